/*
 * Tests the faculty evaluation overview reached from the dashboard drawer: the LP counts that lead
 * to a student list, the filter and sort sheets, loading a second page on scroll, and the
 * no-internet panel with retry. Each test signs in through the shared base and reads the overview
 * fragment's lists directly. When more rows are needed, a test changes the fake server's data
 * under the store's lock before signing in. menuAction and sheet give the tests a clickable menu
 * entry and the bottom sheet it opens.
 */
package app.evaluation;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import app.ui.FacultyEvaluationFragment;
import app.ui.sheets.FilterBottomSheet;
import app.ui.sheets.LpEvaluationSortSheet;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.EvaluationStudentListActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: the evaluation overview, its LP counts and the students behind a count. */
public class EvaluationOverviewTest extends EvaluationTest {

    @Test
    public void countsOpenTheStudentsBehindThem() {
        DashBoardActivity dashboard = signIn();
        FacultyEvaluationFragment overview = openEvaluation(dashboard);
        // The fake server holds four LPs, so all of them fit on the first page.
        assertEquals(4, overview.lpList.size());
        List<String> texts = texts(dashboard);
        assertTrue(texts.toString(), texts.contains("Process Scheduling Assignment"));

        // Process Scheduling: 3 allocated, 1 on time (Rohan), 1 late (Arjun), 1 pending (Sara).
        tap(count(overview, "Process Scheduling Assignment", R.id.lpSubmittedContainer));
        EvaluationStudentListActivity students = awaitNext(dashboard);
        waitUntil("the submitted students", () -> students.adapter != null);
        // Only on-time submissions sit behind this count, so exactly one student is listed and the
        // late one is not.
        assertEquals(1, students.adapter.getStudentListCount());
        assertTrue(texts(students).contains("Rohan Kulkarni"));
        assertTrue(!texts(students).contains("Arjun Nair"));
    }

    @Test
    public void filterAndSortNarrowAndOrderTheLoadedLps() {
        DashBoardActivity dashboard = signIn();
        FacultyEvaluationFragment overview = openEvaluation(dashboard);
        menuAction(dashboard, R.id.menu_evaluation_filter).performClick();
        FilterBottomSheet filter = (FilterBottomSheet) sheet(overview, "Filter");
        // Checking one LP type and applying it leaves a single LP in displayList, the filtered
        // view, while lpList keeps every loaded LP.
        filter.binding.lpTypeTwoCheck.setChecked(true);
        filter.binding.applyButton.performClick();
        waitUntil("only the case study", () -> overview.adapter.displayList.size() == 1);
        assertEquals("Deadlock Case Study", overview.adapter.displayList.get(0).getLpTitle());
        // The badge shows the number of active filters, one here.
        assertEquals("1", overview.filterBadge.getText().toString());

        // The sort sheet orders by subject name, Z to A; the filter stays.
        menuAction(dashboard, R.id.menu_evaluation_sort).performClick();
        LpEvaluationSortSheet sort = (LpEvaluationSortSheet) sheet(overview, "Sort");
        // The sort applies on tap: lpList is reordered, as checked at its first and fourth
        // entries, while displayList keeps the filter's single entry.
        tap(sort.binding.getRoot().findViewById(R.id.radioBtn_subjectName_last_evaluation_sort));
        assertEquals(1, overview.adapter.displayList.size());
        assertEquals("Operating Systems Lab", overview.lpList.get(0).getSubjectName());
        assertEquals("Data Structures", overview.lpList.get(3).getSubjectName());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        // Eight copies of the first LP, with ids 800 to 807, are added before sign-in, giving 4 +
        // 8 = 12 LPs, of which the first load returns PAGE_SIZE.
        synchronized (server.store()) {
            JsonArray lps = server.store().section("evaluation").getAsJsonArray("lps");
            for (int i = 0; i < 8; i++) {
                JsonObject lp = lps.get(0).getAsJsonObject().deepCopy();
                lp.addProperty("id", 800 + i);
                lp.addProperty("title", "Extra LP " + i);
                lps.add(lp);
            }
        }
        DashBoardActivity dashboard = signIn();
        FacultyEvaluationFragment overview = openEvaluation(dashboard);
        assertEquals(FacultyEvaluationFragment.PAGE_SIZE, overview.lpList.size());
        RecyclerView list = overview.binding.recyclerViewInclude.recyclerView;
        // The list is measured and laid out at 1080 by 1920 so that scrolling has real item
        // positions to work with.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(overview.lpList.size() - 1);
        // The small scroll after jumping to the last item is what fires the list's scroll handling
        // at the end.
        list.scrollBy(0, 10);
        // Waiting on loading as well makes sure the second request has finished; 12 means every
        // added LP arrived, the last being Extra LP 7.
        waitUntil("the second page", () -> overview.lpList.size() == 12 && !overview.loading);
        assertEquals("Extra LP 7", overview.lpList.get(11).getLpTitle());
    }

    @Test
    public void offlineShowsNoInternetUntilARetryOnline() {
        DashBoardActivity dashboard = signIn();
        // Going offline after sign-in but before the page opens makes the page's first load fail.
        setOnline(false);
        // openOverview is used here because openEvaluation would wait for LPs that cannot arrive
        // while offline.
        FacultyEvaluationFragment overview = openOverview(dashboard);
        assertEquals(View.VISIBLE, overview.binding.noInternetInclude.getRoot().getVisibility());
        setOnline(true);
        overview.binding.noInternetInclude.retryButton.performClick();
        waitUntil("the LP counts", () -> overview.lpList.size() == 4);
        assertEquals(View.GONE, overview.binding.noInternetInclude.getRoot().getVisibility());
    }

    static View menuAction(DashBoardActivity dashboard, int itemId) {
        // Invalidating the menu makes it rebuild, so the item can be found even if the page has
        // changed the menu.
        dashboard.invalidateOptionsMenu();
        waitUntil("the menu", () -> shadowOf(dashboard).getOptionsMenu() != null && shadowOf(dashboard).getOptionsMenu().findItem(itemId) != null);
        MenuItem item = shadowOf(dashboard).getOptionsMenu().findItem(itemId);
        // An item with an action view is clicked through that view; otherwise the returned view's
        // performClick clicks the item through the activity's shadow menu.
        return item.getActionView() != null ? item.getActionView() : new View(dashboard) {
            @Override
            public boolean performClick() {
                return shadowOf(dashboard).clickMenuItem(itemId);
            }
        };
    }

    static Fragment sheet(FacultyEvaluationFragment overview, String tag) {
        // The sheet is added to the overview's child fragment manager under this tag.
        waitUntil("the " + tag + " sheet", () -> overview.getChildFragmentManager().findFragmentByTag(tag) != null);
        return overview.getChildFragmentManager().findFragmentByTag(tag);
    }
}
