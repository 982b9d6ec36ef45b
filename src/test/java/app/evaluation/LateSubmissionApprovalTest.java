/*
 * Tests the faculty screen for students' late-submission requests, opened from the late-request
 * button of the first created assignment. The tests cover allowing a request with its proposed
 * deadline or with a picked date and time, denying one or several together, filtering by status
 * and searching, picking a date range, paging on scroll, and a server that no longer has the
 * request. Each test opens the screen through openRequests, acts on its cards, and waits for the
 * fake server's stored request rows to change, which request reads under the store's lock. When
 * more rows are needed, a test seeds the store before sign-in.
 */
package app.evaluation;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;

import androidx.databinding.DataBindingUtil;

import app.adapters.LateSubmissionApprovalAdapter;
import app.databinding2.CardLpAllocationFacultyBinding;
import app.ui.LateSubmissionFilterSheet;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.FacultyViewCreatedLpsActivity;
import in.privevex.activities.LateSubmissionRequestApprovalActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job: approve or deny students' requests to submit late (the created LPs' late-request button):
 * allow as proposed or with another date and time, deny, filter, search, page, the server refusing.
 */
public class LateSubmissionApprovalTest extends EvaluationTest {

    /** The requests screen from the late-request button of the topic's first assignment; returns once the first page is in. */
    LateSubmissionRequestApprovalActivity openRequests(DashBoardActivity dashboard) {
        // Reuses the created-LPs test's route to the topic's assignments.
        FacultyViewCreatedLpsActivity created = app.lessonplans.CreatedLpsTest.openCreatedAssignments(dashboard);
        waitUntil("the created LPs", () -> !created.lpList.isEmpty());
        View lp = row(created.binding.recyclerInclude.recyclerView, 0);
        ((CardLpAllocationFacultyBinding) DataBindingUtil.getBinding(lp)).tvCaption.performClick();
        LateSubmissionRequestApprovalActivity screen = awaitNext(created);
        // The adapter, read through a static accessor, stays null until the first page of requests
        // has loaded.
        waitUntil("the requests", () -> adapter(screen) != null);
        return screen;
    }

    static LateSubmissionApprovalAdapter adapter(LateSubmissionRequestApprovalActivity screen) {
        return LateSubmissionRequestApprovalActivity.getAdapter(screen);
    }

    static View card(LateSubmissionRequestApprovalActivity screen, int position) {
        return row(screen.findViewById(R.id.list), position);
    }

    /** The server's request with this id. */
    static JsonObject request(int id) {
        // Reads hold the store's lock, like the other scans of the server's sections in these
        // tests.
        synchronized (server.store()) {
            for (com.google.gson.JsonElement row : server.store().section("evaluation").getAsJsonArray("lateRequests"))
                if (row.getAsJsonObject().get("id").getAsInt() == id)
                    return row.getAsJsonObject();
        }
        // Returns null when no request has this id, as after the refusal test removes one.
        return null;
    }

    @Test
    public void pendingRequestIsAllowedAsProposedAndAnotherDenied() {
        LateSubmissionRequestApprovalActivity screen = openRequests(signIn());
        // The default view lists two requests; a denied one shows up only under the denied filter
        // tested below.
        assertEquals(2, adapter(screen).getItemCount());
        assertTrue(texts(screen).contains("Sara Thomas"));
        assertTrue(textsOf(card(screen, 0)).containsAll(java.util.List.of("Allow", "Deny", "Proposed deadline")));
        // The request's reason is on the card but in a part folded to zero height.
        assertTrue(folded(find(card(screen, 0), "Was down with fever"), card(screen, 0)));
        assertEquals(View.GONE, screen.findViewById(R.id.txtViewnoDataFound).getVisibility());

        // Sara proposes a day before the evaluation: allowed at once, until what she proposed.
        card(screen, 0).findViewById(R.id.tvAllow).performClick();
        // Status "Y" marks the request allowed; the stored date must equal the store's dateTime(1)
        // and the time 17:00:00.
        waitUntil("Sara's request allowed", () -> "Y".equals(StudentListTest.field(request(1), "status")));
        assertEquals(server.store().dateTime(1), StudentListTest.field(request(1), "allowedDate"));
        assertEquals("17:00:00", StudentListTest.field(request(1), "allowedTime"));
        // The allowed card leaves the list, so the remaining request moves up to position 0.
        waitUntil("Sara's card gone", () -> adapter(screen).getItemCount() == 1);

        // The card at 0 is now request 2, which becomes "N" when denied.
        card(screen, 0).findViewById(R.id.tvDeny).performClick();
        waitUntil("Meera's request denied", () -> "N".equals(StudentListTest.field(request(2), "status")));
        waitUntil("no requests left", () -> adapter(screen).getItemCount() == 0);
        // With no requests left, the empty-list text takes the list's place.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txtViewnoDataFound).getVisibility());
    }

    @Test
    public void requestAllowedAsTheTokenRunsOutIsSentOnceItIsRenewed() {
        LateSubmissionRequestApprovalActivity screen = openRequests(signIn());
        // Setting the expiry preference to "1" is the token running out that the test name speaks
        // of; the allow must still reach the server.
        app.database.AppPreferences.putStringPreference("AUTH_TOKEN_EXPIRY", "1");
        card(screen, 0).findViewById(R.id.tvAllow).performClick();
        waitUntil("Sara's request allowed", () -> "Y".equals(StudentListTest.field(request(1), "status")));
        waitUntil("Sara's card gone", () -> adapter(screen).getItemCount() == 1);
    }

    @Test
    public void requestsSelectedTogetherAreDeniedInOneUpdate() {
        LateSubmissionRequestApprovalActivity screen = openRequests(signIn());
        // A long click starts selection with card 0, and a plain click then adds card 1 to the
        // selection.
        card(screen, 0).performLongClick();
        card(screen, 1).performClick();
        assertEquals(2, adapter(screen).getSelectedRequests().size());
        // The deny button of the selection bar exists only once selection mode is on.
        waitUntil("the selection bar", () -> screen.findViewById(R.id.btnDeny) != null);
        screen.findViewById(R.id.btnDeny).performClick();
        // Both rows change on the one press.
        waitUntil("both denied", () -> "N".equals(StudentListTest.field(request(1), "status"))
                && "N".equals(StudentListTest.field(request(2), "status")));
        waitUntil("no requests left", () -> adapter(screen).getItemCount() == 0);
    }

    @Test
    public void requestProposingPastTheEvaluationIsAllowedWithAnotherDateAfterConfirming() {
        LateSubmissionRequestApprovalActivity screen = openRequests(signIn());
        // Meera's own date is after the LP's evaluation; the faculty picks another date and time.
        card(screen, 1).findViewById(R.id.tvChangeDateTime).performClick();
        // The date is taken from the store's today rather than the device clock, so it agrees with
        // the server's data.
        LocalDate date = server.store().today().plusDays(5);
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, hence getMonthValue() - 1.
        datePicker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date callback, which opens the time picker, so that picker is then the
        // latest dialog.
        ShadowLooper.idleMainLooper();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(10, 30);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // With a changed date, Allow first asks for confirmation, and only its OK sends the
        // update.
        card(screen, 1).findViewById(R.id.tvAllow).performClick();
        dialogShowing("Allow").findViewById(R.id.tvOk).performClick();
        waitUntil("Meera's request allowed", () -> "Y".equals(StudentListTest.field(request(2), "status")));
        // The picked day is stored as midnight, with the time kept in its own field: 10:30 becomes
        // 10:30:00.
        assertEquals(date + "T00:00:00", StudentListTest.field(request(2), "allowedDate"));
        assertEquals("10:30:00", StudentListTest.field(request(2), "allowedTime"));
    }

    @Test
    public void filterShowsDeniedRequestsAndSearchFindsAStudent() {
        LateSubmissionRequestApprovalActivity screen = openRequests(signIn());
        LateSubmissionFilterSheet sheet = openFilter(screen);
        // The checked status is applied on submit, and the list is reloaded with denied requests
        // only.
        sheet.binding.groupSecond.check(R.id.rbStatusDenied);
        sheet.binding.submitButton.performClick();
        waitUntil("the denied requests", () -> adapter(screen).getItemCount() == 1 && texts(screen).contains("Arjun Nair"));
        assertTrue(texts(screen).contains("Denied"));
        // A denied card offers no Allow action.
        assertFalse(textsOf(card(screen, 0)).contains("Allow"));

        // A search within the filter: nobody by that name was denied.
        LateSubmissionRequestApprovalActivity.getSearchView(screen).setQuery("Meera", true);
        waitUntil("no match", () -> screen.findViewById(R.id.list).getVisibility() == View.GONE);
        assertTrue(texts(screen).contains("No data found"));
    }

    /** A range picked a second time replaces the first on the filter's requested-on line. */
    @Test
    public void secondRequestedOnRangeReplacesTheFirst() {
        LateSubmissionRequestApprovalActivity screen = openRequests(signIn());
        LateSubmissionFilterSheet sheet = openFilter(screen);
        LocalDate today = server.store().today();
        // A 20-day range is picked first and a 5-day range second; only the second may remain on
        // the label.
        for (int days : new int[]{20, 5}) {
            sheet.binding.labelFirst.performClick();
            // The range dialog sits on the activity's manager under this tag, not on the sheet's.
            waitUntil("the range dialog", () -> screen.getSupportFragmentManager().findFragmentByTag("LateSubmissionFilterSheet") != null);
            app.ui.sheets.DateRangePickerDialog picker = (app.ui.sheets.DateRangePickerDialog) screen.getSupportFragmentManager().findFragmentByTag("LateSubmissionFilterSheet");
            LocalDate from = today.minusDays(days);
            ((android.widget.DatePicker) picker.getDialog().findViewById(R.id.start_date_picker)).updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
            ((android.widget.DatePicker) picker.getDialog().findViewById(R.id.end_date_picker)).updateDate(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
            picker.getDialog().findViewById(R.id.tvOk).performClick();
            // Idling lets the OK click update the sheet's label before the next pass or the check.
            ShadowLooper.idleMainLooper();
        }
        java.time.format.DateTimeFormatter shown = java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.US);
        // The label joins both ends in dd MMM yyyy form with " to "; the US locale fixes the month
        // names.
        assertEquals(today.minusDays(5).format(shown) + " to " + today.format(shown), sheet.binding.labelFirst.getText().toString());
    }

    /** Opens the screen's filter sheet from its menu. */
    static LateSubmissionFilterSheet openFilter(LateSubmissionRequestApprovalActivity screen) {
        shadowOf(screen).clickMenuItem(R.id.menu_filter);
        waitUntil("the filter", () -> filter(screen) != null && filter(screen).binding != null);
        return filter(screen);
    }

    static LateSubmissionFilterSheet filter(LateSubmissionRequestApprovalActivity screen) {
        // Returns the first filter sheet among the activity's fragments, or null while it is still
        // being added.
        for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments())
            if (fragment instanceof LateSubmissionFilterSheet)
                return (LateSubmissionFilterSheet) fragment;
        return null;
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilTheLast() {
        synchronized (server.store()) {
            JsonArray requests = server.store().section("evaluation").getAsJsonArray("lateRequests");
            // Ten copies of the first request, with ids 100 to 109, make 12 requests in all, of
            // which the first page holds 8.
            for (int i = 0; i < 10; i++) {
                JsonObject request = requests.get(0).getAsJsonObject().deepCopy();
                request.addProperty("id", 100 + i);
                requests.add(request);
            }
        }
        LateSubmissionRequestApprovalActivity screen = openRequests(signIn());
        assertEquals(8, adapter(screen).getItemCount());
        card(screen, 7);
        ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.list)).scrollBy(0, 4000);
        waitUntil("the second page", () -> adapter(screen).getItemCount() == 12);
        // Once the second page brings the total to 12, the screen must report that it has reached
        // the last page.
        assertTrue(LateSubmissionRequestApprovalActivity.isLastPage(screen));
    }

    @Test
    public void requestTheServerNoLongerHasStaysListedWithAnError() {
        LateSubmissionRequestApprovalActivity screen = openRequests(signIn());
        synchronized (server.store()) {
            // The request is removed only from the server; the screen still lists it, so allowing
            // it must fail.
            server.store().section("evaluation").getAsJsonArray("lateRequests").remove(0);
        }
        card(screen, 0).findViewById(R.id.tvAllow).performClick();
        dialogShowing("Failed to update the learning parameter");
        // The failed request stays on screen, so both cards remain.
        assertEquals(2, adapter(screen).getItemCount());
    }

    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Delegates to StudentListTest so that the row lookup here is the same one used there.
        return StudentListTest.row(list, position);
    }
}
