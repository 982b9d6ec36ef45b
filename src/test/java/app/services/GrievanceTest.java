/*
 * Tests the dashboard's grievance list: the order of the first page, the filter sheet, and loading
 * the next page. openGrievances, list and select are shared with the chat and file viewer tests,
 * which reach their screens through the first card. ids joins the ids of the listed GrievanceModel
 * items, so checks compare order, not only counts. The filter sheet is a fragment found by the tag
 * "Filter". openFilterSheet waits for a new instance and its loaded lists, and filterByStatus
 * expands the status list, taps a value and applies it. The paging test adds 21 older rows to the
 * store before signing in.
 */
package app.services;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;


import app.AppTest;
import app.databinding2.GrievanceFilterBinding;
import app.interfaces.GrievanceListItem;
import app.ui.GrievanceFragment;
import app.ui.sheets.GrievanceFilterDialog;
import in.privevex.activities.DashBoardActivity;
import in.privevex.management.R;
import in.privevex.models.GrievanceModel;
import in.privevex.view.GrievanceFilterExpandableListItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The grievances the faculty member answers, from the drawer: pages of 20, filters with categories. */
public class GrievanceTest extends AppTest {

    /** The drawer's Grievance entry; waits for the first page. */
    static GrievanceFragment openGrievances(DashBoardActivity dashboard) {
        GrievanceFragment grievances = (GrievanceFragment) openPage(dashboard, "Grievance");
        // Returns only once the first card has a bound holder, so callers can tap it at once.
        waitUntil("the grievances", () -> list(grievances).findViewHolderForAdapterPosition(0) != null);
        return grievances;
    }

    static RecyclerView list(GrievanceFragment grievances) {
        return GrievanceFragment.getBinding(grievances).recyclerViewInclude.recyclerView;
    }

    @Test
    public void theDrawerOpensTheGrievancesOfTheResponderNewestFirst() {
        DashBoardActivity dashboard = signIn();
        GrievanceFragment grievances = openGrievances(dashboard);
        // The seeded grievances are listed as 501, 502, 503, newest first.
        assertEquals("501 502 503", ids(grievances));
        View first = list(grievances).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(text(first, R.id.txtGrievanceSubject).endsWith("Internal marks missing"));
        assertTrue(text(first, R.id.txtGrievanceCategory).endsWith("Academics"));
    }

    /** The ids of the grievances listed, in order. */
    static String ids(GrievanceFragment grievances) {
        StringBuilder ids = new StringBuilder();
        for (GrievanceListItem item : GrievanceFragment.getListAdapter(grievances).getGrievanceList()) {
            // The adapter's list can hold GrievanceListItem kinds other than GrievanceModel; only
            // grievances add an id.
            if (item instanceof GrievanceModel)
                ids.append(ids.length() > 0 ? " " : "").append(((GrievanceModel) item).getId());
        }
        return ids.toString();
    }

    /**
     * The filter sheet lists the responder's categories; a status chosen there narrows the list, and
     * one that no grievance has says so in place of the rows shown before.
     */
    @Test
    public void theFilterSheetNarrowsTheList() {
        DashBoardActivity dashboard = signIn();
        GrievanceFragment grievances = openGrievances(dashboard);
        View root = openFilterSheet(dashboard, grievances, null);
        GrievanceFilterExpandableListItem categories = root.findViewById(R.id.category_filter_list);
        // The responder has two categories, and the second is "Hostel".
        waitUntil("the categories", () -> categories.getList() != null && categories.getList().size() == 2);
        assertEquals("Hostel", categories.getList().get(1).getFilterChildValues());
        assertEquals("Start date", ((TextView) root.findViewById(R.id.etStartDate)).getHint().toString());
        // At this point the category list's count view is hidden.
        assertEquals(View.GONE, categories.countView.getVisibility());

        filterByStatus(root, "Resolved");
        waitUntil("the filtered list", () -> list(grievances).getAdapter().getItemCount() == 1);
        // Only grievance 503 has the status "Resolved".
        assertEquals("503", ids(grievances));

        // Passing the current sheet as the earlier one makes openFilterSheet wait for a new
        // instance instead of reusing the first.
        filterByStatus(openFilterSheet(dashboard, grievances, sheet(grievances)), "Closed");
        // With no grievance "Closed", the list is hidden and the empty message shows in its place.
        waitUntil("no grievance found", () -> list(grievances).getVisibility() == View.GONE);
        assertTrue(texts(dashboard).contains("No grievances found"));
    }

    /** Opens the filter sheet from the menu (a new one, after the earlier one) and waits for its lists; returns its view. */
    private static View openFilterSheet(DashBoardActivity dashboard, GrievanceFragment grievances, GrievanceFilterDialog earlier) {
        shadowOf(dashboard).clickMenuItem(R.id.menu_evaluation_filter);
        // The sheet must exist, differ from the earlier one and have a dialog before its views can
        // be looked up.
        waitUntil("the filter sheet", () -> sheet(grievances) != null && sheet(grievances) != earlier && sheet(grievances).getDialog() != null);
        // Both filter lists live in the dialog's window, so its root view is returned for lookups.
        View root = sheet(grievances).getDialog().findViewById(R.id.category_filter_list).getRootView();
        GrievanceFilterExpandableListItem status = root.findViewById(R.id.status_filter_list);
        waitUntil("the filter lists", () -> status.getList() != null);
        return root;
    }

    private static void filterByStatus(View root, String value) {
        GrievanceFilterExpandableListItem status = root.findViewById(R.id.status_filter_list);
        // Tapping the header expands the status list so its rows can be bound.
        status.headerLayout.performClick();
        select(status, value);
        tap(root.findViewById(R.id.button_apply_filter));
    }

    /** Scrolling to the end loads the next page after the first 20, keeping every row of the first. */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        synchronized (server.store()) {
            // Adds 21 copies of the first seeded row with ids 600 to 620 and created values -100
            // to -120, so they sort as older than the seeded rows and make 24 in all.
            JsonArray rows = server.store().section("grievance").getAsJsonArray("grievances");
            for (int i = 0; i < 21; i++) {
                JsonObject row = rows.get(0).getAsJsonObject().deepCopy();
                row.addProperty("id", 600 + i);
                row.addProperty("subject", "Older grievance " + i);
                row.addProperty("created", -100 - i);
                rows.add(row);
            }
        }
        DashBoardActivity dashboard = signIn();
        GrievanceFragment grievances = openGrievances(dashboard);
        RecyclerView list = list(grievances);
        // The first page stops at 20 of the 24.
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollToPosition(19);
        // Scrolling to the last loaded row fetches the rest: 24 items, with view type 0 at
        // position 23.
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 24
                && list.getAdapter().getItemViewType(23) == 0);
        // Scrolls again because the list changed, so row 19 is bound afresh.
        list.scrollToPosition(19);
        waitUntil("row 20", () -> list.findViewHolderForAdapterPosition(19) != null);
        // Position 19 is the three seeded rows plus copies 0 to 16, so it holds "Older grievance
        // 16".
        assertTrue(text(list.findViewHolderForAdapterPosition(19).itemView, R.id.txtGrievanceSubject).contains("Older grievance 16"));
    }

    private static GrievanceFilterDialog sheet(GrievanceFragment grievances) {
        // The sheet is looked up in the fragment's manager by its tag; this is null before it is
        // shown.
        return (GrievanceFilterDialog) grievances.requireFragmentManager().findFragmentByTag("Filter");
    }

    /** Taps the row of the value in an expanded filter list. */
    static void select(GrievanceFilterExpandableListItem filter, String value) {
        int position = 0;
        // Finds the value by a linear scan; a value not in the list runs past the end and throws.
        while (!filter.getList().get(position).getFilterChildValues().equals(value))
            position++;
        int row = position;
        // Scrolls so the row's holder is bound before it is clicked.
        filter.recyclerView.scrollToPosition(row);
        waitUntil("the " + value + " row", () -> filter.recyclerView.findViewHolderForAdapterPosition(row) != null);
        textView(filter.recyclerView.findViewHolderForAdapterPosition(row).itemView, value).performClick();
    }

    private static View textView(View view, String text) {
        // Searches depth first and returns the first view in child order whose text equals the
        // given one, or null when none does.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
            return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = textView(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
