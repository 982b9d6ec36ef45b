/*
 * Drives the evaluation student list screen end to end from the dashboard. Each test signs in,
 * opens an LP from the evaluation overview and waits for the list's adapter. It then acts on rows
 * and checks both the screen and the submissions kept in the fake server's store. deadlockGroups
 * and openTeamBeta chain, so the group tests start from the same two-group list. A group's members
 * go into a second adapter, groupAdapter, shown in binding.recyclerView, while groups or students
 * stay in recyclerViewSecond. The static helpers read adapter models, find sheets and the marks
 * fragment, read stored JSON fields and force a RecyclerView layout so row holders exist before a
 * test touches them.
 */
package app.evaluation;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import app.databinding2.EvaluationMarksCardBinding;
import app.databinding2.EvaluationStudentCardBinding;
import app.databinding2.EvaluationStudentGroupBinding;
import app.binding.BindingUtils;
import app.ui.sheets.EvaluationFilterSheet;
import app.ui.sheets.EvaluationMarksFragment;
import app.ui.sheets.EvaluationSortDialog;
import in.privevex.view.LPsFilterExpandableListItem;

import java.util.List;
import app.ui.FacultyEvaluationFragment;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.EvaluationStudentListActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: the students (or groups) of one LP: members, offline submissions, remarks, quick marks. */
public class StudentListTest extends EvaluationTest {

    /** Opens the groups of the deadlock case study (all allocated). */
    EvaluationStudentListActivity deadlockGroups(DashBoardActivity dashboard) {
        // The LP's allocated-count container is the tap target that opens its list, and the screen
        // started from the dashboard is then picked up by awaitNext.
        FacultyEvaluationFragment overview = openEvaluation(dashboard);
        tap(count(overview, "Deadlock Case Study", R.id.lpAllocatedContainer));
        EvaluationStudentListActivity groups = awaitNext(dashboard);
        // The adapter is only set once the groups have loaded, so returning earlier would let
        // callers read a missing list.
        waitUntil("the groups", () -> groups.adapter != null);
        return groups;
    }

    /** The deadlock case study's groups, and Team Beta's members. */
    EvaluationStudentListActivity openTeamBeta(DashBoardActivity dashboard) {
        EvaluationStudentListActivity groups = deadlockGroups(dashboard);
        // The case study has exactly two groups, so row 1 is the second group, which the next
        // lines open.
        assertEquals(2, groups.adapter.getStudentListCount());
        View teamBeta = row(groups.binding.recyclerViewSecond.recyclerView, 1);
        ((EvaluationStudentGroupBinding) DataBindingUtil.getBinding(teamBeta)).switchToggle.performClick();
        // Toggling the group fills groupAdapter with its members; until it is non-null there are
        // no member rows in binding.recyclerView to read.
        waitUntil("Team Beta's members", () -> groups.groupAdapter != null);
        return groups;
    }

    @Test
    public void groupMemberIsMarkedSubmittedOfflineWithARemark() {
        DashBoardActivity dashboard = signIn();
        EvaluationStudentListActivity groups = openTeamBeta(dashboard);
        assertTrue(texts(groups).contains("Sara Thomas"));
        // Members are listed in binding.recyclerView, not recyclerViewSecond where the groups
        // stay, so row 0 here is the first member.
        View sara = row(groups.binding.recyclerView.recyclerView, 0);
        assertTrue(textsOf(sara).containsAll(List.of("Marks", "Submission", "Remark")));

        // The remarks case studies offer; picking one for Sara goes to the server.
        Spinner remarks = sara.findViewById(R.id.spinnerRemarkSelection);
        // The drop-down row for position 1 is built and clicked; the wait below expects this to
        // store the remark "Incomplete" on the member's submission row.
        remarks.getAdapter().getDropDownView(1, null, remarks).performClick();
        // field yields null while the stored row has no remark, so the condition is false rather
        // than throwing until the server has saved it.
        waitUntil("the remark saved", () -> "Incomplete".equals(field(submission(702, 204), "remark")));
        dialogShowing("Assessment remark updated").findViewById(R.id.tvOk).performClick();

        // Marking the group's submission done offline, after confirming.
        sara.findViewById(R.id.tvSubmissionStatus).performClick();
        dialogShowing("Yes").findViewById(R.id.tvOk).performClick();
        // Only after submitted turns true is the offline flag asserted, so both flags are checked
        // on the same saved row.
        waitUntil("the offline submission", () -> submission(702, 204).get("submitted").getAsBoolean());
        assertTrue(submission(702, 204).get("offline").getAsBoolean());
        dialogShowing("Submitted successfully").findViewById(R.id.tvOk).performClick();

        // Tapped again, the offline mark is taken back.
        row(groups.binding.recyclerView.recyclerView, 0).findViewById(R.id.tvSubmissionStatus).performClick();
        // The row tapped above was looked up again rather than reusing the earlier view, because
        // the list can rebind its views after the submission changed. A second tap on the status
        // asks to revert instead of submitting.
        dialogShowing("Are you sure you want to revert this submission?").findViewById(R.id.tvOk).performClick();
        waitUntil("the submission reverted", () -> !submission(702, 204).get("submitted").getAsBoolean());
        // Only the revert message is checked; the dialog is left showing as the test ends.
        dialogShowing("Submission reverted");
    }

    /** A student's remark the server refuses (the LP withdrawn): the alert says so and closes on OK. */
    @Test
    public void refusedRemarkIsReported() {
        DashBoardActivity dashboard = signIn();
        // This LP lists students directly in recyclerViewSecond, and row 0 there carries the
        // remark spinner, so no group toggle is needed.
        tap(count(openEvaluation(dashboard), "Linked List Presentation", R.id.lpAllocatedContainer));
        EvaluationStudentListActivity students = awaitNext(dashboard);
        // Waiting for a non-zero count, not just an adapter, makes sure row 0 exists before it is
        // read.
        waitUntil("the students", () -> students.adapter != null && students.adapter.getStudentListCount() > 0);
        // The store is edited while holding its monitor, after the list is already shown. The
        // stored LP with id 704 then carries id 0 by the time the remark is picked.
        synchronized (server.store()) {
            for (com.google.gson.JsonElement lp : server.store().section("evaluation").getAsJsonArray("lps"))
                if (lp.getAsJsonObject().get("id").getAsInt() == 704) lp.getAsJsonObject().addProperty("id", 0);
        }
        Spinner remarks = row(students.binding.recyclerViewSecond.recyclerView, 0).findViewById(R.id.spinnerRemarkSelection);
        remarks.getAdapter().getDropDownView(1, null, remarks).performClick();
        android.app.Dialog refused = dialogShowing("Alert");
        refused.findViewById(R.id.tvOk).performClick();
        assertFalse(refused.isShowing());
    }

    @Test
    public void sortOrdersTheStudentsAndTheFilterCountsAndNarrowsThem() {
        DashBoardActivity dashboard = signIn();
        FacultyEvaluationFragment overview = openEvaluation(dashboard);
        tap(count(overview, "Process Scheduling Assignment", R.id.lpAllocatedContainer));
        EvaluationStudentListActivity students = awaitNext(dashboard);
        // Exactly three students must be loaded, because the Z to A check below compares all three
        // names in order.
        waitUntil("the students", () -> students.adapter != null && students.adapter.getStudentListCount() == 3);
        // An assignment offers no remarks and its cards keep the offline switch away; a card's
        // dates stay folded until its arrow is tapped.
        View first = row(students.binding.recyclerViewSecond.recyclerView, 0);
        EvaluationStudentCardBinding card = (EvaluationStudentCardBinding) DataBindingUtil.getBinding(first);
        // isShown is false when the view or any ancestor is not visible, so this holds whether the
        // card hides the spinner and switch themselves or their containers.
        assertTrue(!card.spinnerRemarkSelection.isShown() && !card.switchOfflineSubmitted.isShown());
        assertTrue(folded(card.tvExemptionReason, first));
        tap(card.ivExpandLayoutArrow);
        // The row is fetched again inside the condition because unfolding can rebind the card; the
        // reason view must then no longer count as folded.
        waitUntil("the dates unfolded", () -> !folded(card.tvExemptionReason, row(students.binding.recyclerViewSecond.recyclerView, 0)));

        // Robolectric's clickMenuItem runs the activity's menu handling for the sort item without
        // a real toolbar tap.
        shadowOf(students).clickMenuItem(R.id.menu_evaluation_sort);
        // The sort dialog is found under the fragment tag "Sort"; sheet waits until its dialog
        // exists, so its binding can be read.
        EvaluationSortDialog sort = (EvaluationSortDialog) sheet(students, "Sort");
        assertTrue(textsOf(sort.binding.getRoot()).containsAll(List.of("Evaluation date", "Latest first", "Student name", "Z to A")));
        tap(sort.binding.getRoot().findViewById(R.id.rb_student_name_z_a));
        // Z to A orders names descending, so the adapter's model must return the three names in
        // reverse alphabetical order.
        waitUntil("Z to A", () -> names(students).equals(List.of("Sara Thomas", "Rohan Kulkarni", "Arjun Nair")));

        // The filter's action view: one status picked counts 1 on the sheet's button and the badge.
        shadowOf(students).getOptionsMenu().findItem(R.id.menu_evaluation_filter).getActionView().performClick();
        // Clicking the filter item's action view, not clickMenuItem, is what opens the sheet
        // tagged "Filter".
        EvaluationFilterSheet filter = (EvaluationFilterSheet) sheet(students, "Filter");
        LPsFilterExpandableListItem status = filter.binding.filterTeacher;
        // Tapping the header expands the status section so its option rows can be bound and read.
        status.headerLayout.performClick();
        // Labels are collected in adapter order so the pending status is found by its text rather
        // than by a fixed position.
        List<String> options = new java.util.ArrayList<>();
        for (int i = 0; i < status.recyclerView.getAdapter().getItemCount(); i++)
            options.add(((android.widget.TextView) row(status.recyclerView, i).findViewById(R.id.cbFilterChild)).getText().toString());
        int pending = options.indexOf("Submission pending");
        // indexOf gives -1 when the label is absent; the message then prints every collected label
        // to show what the sheet offered.
        assertTrue(options.toString(), pending >= 0);
        row(status.recyclerView, pending).findViewById(R.id.cbFilterChild).performClick();
        // The button's label ends with the number of picked options in parentheses, so one
        // checkbox clicked gives "(1)".
        assertTrue(filter.binding.btnClear.getText().toString().endsWith("(1)"));
        // This click applies the pick: afterwards the list narrows to the one pending student and
        // the badge reads 1.
        filter.binding.btnClear.performClick();
        waitUntil("only Sara", () -> names(students).equals(List.of("Sara Thomas")));
        assertEquals("1", students.filterBadge.getText().toString());

        // With one student shown, sorting is refused.
        shadowOf(students).clickMenuItem(R.id.menu_evaluation_sort);
        // With a single row left there is nothing to order, so the sort item shows this message
        // instead of the sort dialog.
        dialogShowing(BindingUtils.getString(R.string.noStudentListForSorting));
    }

    @Test
    public void groupMemberEvaluatedFromTheMembersIsMarkedAmongThem() {
        EvaluationStudentListActivity groups = deadlockGroups(signIn());
        View teamAlpha = row(groups.binding.recyclerViewSecond.recyclerView, 0);
        ((EvaluationStudentGroupBinding) DataBindingUtil.getBinding(teamAlpha)).switchToggle.performClick();
        // The first group has two members; the second, at index 1, is the one evaluated below.
        waitUntil("Team Alpha's members", () -> groups.groupAdapter != null && groups.groupAdapter.getStudentListCount() == 2);

        // The second member's submission is marked; back on the members, that row shows evaluated.
        View member = row(groups.binding.recyclerView.recyclerView, 1);
        // Tapping the member card's session area starts the evaluation screen, which awaitNext
        // picks up from the groups list.
        tap(((EvaluationStudentCardBinding) DataBindingUtil.getBinding(member)).sessionLayout);
        in.privevex.activities.StudentEvaluationActivity screen = awaitNext(groups);
        app.ui.SubmissionDetailsFragment submission = EvaluateSubmissionTest.page(screen, app.ui.SubmissionDetailsFragment.class);
        // Parameter rows can only be read once the toolbar binding's recycler has an adapter.
        waitUntil("the evaluation parameters", () -> submission.getBinding().toolbarBinding.recyclerView.getAdapter() != null);
        submission.getBinding().toolbarBinding.tvTitle.performClick();
        ((EvaluationMarksCardBinding) DataBindingUtil.getBinding(row(submission.getBinding().toolbarBinding.recyclerView, 0))).marksInput.setText("7");
        // Seven marks were typed into the first parameter row; the secondary button saves them.
        submission.getBinding().toolbarBinding.btnSecondary.performClick();
        // Declining the remarks prompt with cancel still lets the save go through, as the next
        // dialog shows.
        dialogShowing("Please add your remarks").findViewById(R.id.tvCancel).performClick();
        dialogShowing("Evaluation saved successfully").findViewById(R.id.tvOk).performClick();
        // The evaluation screen finishes after the success dialog, and only then are its result
        // code and data final.
        waitUntil("the evaluation closed", screen::isFinishing);
        // Robolectric does not hand a finished activity's result back on its own, so receiveResult
        // delivers it to the groups screen, which then updates its rows.
        shadowOf(groups).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The member row in groupAdapter is marked evaluated while the second row of the groups
        // adapter is not, so the result reaches only the members list.
        assertTrue(groups.groupAdapter.studentListModel.get(1).isEvaluationDone());
        assertFalse(groups.adapter.studentListModel.get(1).isEvaluationDone());
    }

    /**
     * Names come from the adapter's model in adapter order, so the list reflects sorting and
     * filtering as applied there, and it is empty when the count is 0.
     */
    static List<String> names(EvaluationStudentListActivity screen) {
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < screen.adapter.getStudentListCount(); i++)
            out.add(screen.adapter.studentListModel.get(i).getName());
        return out;
    }

    /**
     * Waits for both the fragment under the tag and its dialog; the cast assumes the tagged
     * fragment is a DialogFragment and throws ClassCastException otherwise.
     */
    static androidx.fragment.app.Fragment sheet(EvaluationStudentListActivity screen, String tag) {
        waitUntil("the " + tag + " sheet", () -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void quickMarksSheetEvaluatesTheWholeGroup() {
        EvaluationStudentListActivity groups = deadlockGroups(signIn());
        View teamAlpha = row(groups.binding.recyclerViewSecond.recyclerView, 0);
        // Before the tap the group's status is still folded; tapping the expand icon is what
        // brings up the marks sheet waited for below.
        assertTrue(folded(((EvaluationStudentGroupBinding) DataBindingUtil.getBinding(teamAlpha)).tvStatus, teamAlpha));
        tap(((EvaluationStudentGroupBinding) DataBindingUtil.getBinding(teamAlpha)).expandIcon);

        EvaluationMarksFragment sheet = marksSheet(groups);
        // paramAdapter is set once the evaluation parameters load; reading row 0 earlier would
        // find no holder.
        waitUntil("the evaluation parameters", () -> sheet.paramAdapter != null);
        // The sheet's title is hidden here, unlike the single submission page, where the title is
        // tapped before marking.
        assertFalse(sheet.binding.tvTitle.isShown());
        View analysis = row(sheet.binding.recyclerView, 0);
        ((EvaluationMarksCardBinding) DataBindingUtil.getBinding(analysis)).marksInput.setText("8");
        sheet.binding.btnSecondary.performClick();
        dialogShowing("Evaluation saved successfully").findViewById(R.id.tvOk).performClick();
        // One save covers each member of the group: row 201 is flagged evaluated and row 203 holds
        // the marks, read back as "8.0" through getAsString.
        assertTrue(submission(702, 201).get("evaluated").getAsBoolean());
        assertEquals("8.0", field(submission(702, 203), "marks"));
        // The group row updates after the save, so its state is waited for rather than asserted at
        // once.
        waitUntil("Team Alpha marked evaluated", () -> groups.adapter.studentListModel.get(0).isEvaluationDone());

        // No group's members were opened, so back closes the list.
        groups.onBackPressed();
        assertTrue(groups.isFinishing());
    }

    /**
     * Requires both the fragment and its binding, since callers read binding right away.
     */
    static EvaluationMarksFragment marksSheet(EvaluationStudentListActivity screen) {
        waitUntil("the marks sheet", () -> find(screen) != null && find(screen).binding != null);
        return find(screen);
    }

    /**
     * Scans the activity's fragments in order and returns the first EvaluationMarksFragment, or
     * null when none is attached yet.
     */
    static EvaluationMarksFragment find(EvaluationStudentListActivity screen) {
        for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments())
            if (fragment instanceof EvaluationMarksFragment)
                return (EvaluationMarksFragment) fragment;
        return null;
    }

    /**
     * Returns null for a missing row or key, so wait conditions can compare without throwing; a
     * value that is present is read with getAsString, so a numeric one comes back in its string
     * form.
     */
    static String field(com.google.gson.JsonObject row, String key) {
        return row == null || !row.has(key) ? null : row.get(key).getAsString();
    }

    public static View row(RecyclerView list, int position) {
        // scrollToPosition only records the target; the measure and layout below apply it.
        list.scrollToPosition(position);
        // EXACTLY specs of 1080 by 4000 pixels give the list a fixed size, so a layout pass can
        // bind holders without a real window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // If no holder is laid out at position, findViewHolderForAdapterPosition returns null and
        // reading itemView throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
