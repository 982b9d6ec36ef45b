/*
 * Robolectric tests for allocating a created LP. The allocation screen has three pages in a
 * TabPagerAdapter, stepped through by its Next button: timing, students, and SCPS, meaning sector,
 * company, product and service. Each test either reads what Next posted to the fake server's
 * "allocations" rows or checks that Next stayed on the page. pickDate and pickTime tap a field,
 * set the picker dialog that opens and press its positive button. timedAllocation opens the first
 * created LP and fills all four times. sectionStudents and scpsForm wait until their page's data
 * has arrived before a test uses it.
 */
package app.lessonplans;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.databinding2.AddGroupFormBinding;
import app.ui.CheckableController;
import app.ui.LpAllocationFragment;
import in.privevex.activities.FacultyViewCreatedLpsActivity;
import in.privevex.activities.LPsAllocationActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: allocate an LP: timing, students, sector/company/product/service, then the allocation is posted. */
public class AllocationTest extends LessonPlanSteps {

    /** Spinners as on a device: the students page steps its spinner from its own reply handler. */
    @org.junit.Before
    public void realSpinners() {
        // The property is set before every test in this class, ahead of the screens that read it.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @Test
    public void aWorksheetIsAllocatedToTheRestOfItsSection() {
        FacultyViewCreatedLpsActivity created = CreatedLpsTest.openCreatedAssignments(signIn());
        RecyclerView list = created.binding.recyclerInclude.recyclerView;

        // another faculty's LP cannot be allocated
        row(list, 1).findViewById(R.id.btnAllocate).performClick();
        assertTrue(LpCreationTest.message(), LpCreationTest.message().contains("You are not allowed to allocate"));
        okOnMessage();

        row(list, 0).findViewById(R.id.btnAllocate).performClick();
        LPsAllocationActivity allocation = awaitNext(created);
        CheckableController timing = (CheckableController) pages(allocation).get(0);
        waitUntil("the timing page", () -> timing.getView() != null);

        // timing: nothing picked is refused
        allocation.binding.nextButton.performClick();
        okOnMessage();

        // The allocation is tomorrow and the deadline is four days from today, so both lie in the
        // future whatever the clock says.
        LocalDate tomorrow = LocalDate.now().plusDays(1), due = LocalDate.now().plusDays(4);
        pickDate(CheckableController.getBinding(timing).tvAllocationDate, tomorrow);
        pickTime(CheckableController.getBinding(timing).tvAllocationTime, 9, 0);
        pickDate(CheckableController.getBinding(timing).tvSubmissionDate, due);
        pickTime(CheckableController.getBinding(timing).tvSubmissionTime, 17, 0);
        // an additional faculty: the campus's other faculty, fetched once, behind a prompt
        android.widget.Spinner faculty = CheckableController.getBinding(timing).spAddFaculty;
        // The spinner is waited for until it has its two entries.
        waitUntil("the additional faculty", () -> faculty.getCount() == 2);
        CheckableController.getBinding(timing).btnAddFaculty.performClick();
        // Picking entry 1 sets the button's text to that faculty's name, which is what the wait
        // checks.
        faculty.setSelection(1);
        waitUntil("the faculty chosen", () -> "Vikram Mehta".equals(CheckableController.getBinding(timing).btnAddFaculty.getText().toString()));
        allocation.binding.nextButton.performClick();
        assertEquals(1, allocation.binding.allocationViewPager.getCurrentItem());

        LpAllocationFragment students = (LpAllocationFragment) pages(allocation).get(1);
        // every group and section is fetched in turn, then the last one's students are shown
        waitUntil("the students", () -> LpAllocationFragment.getStudentAdapter(students) != null);
        // the section's students: two already have the worksheet, the third is ticked
        RecyclerView studentRows = sectionStudents(students, "CSE-A");
        // Rows 0 and 1 already have the worksheet, so row 2 is the one student this tap ticks.
        row(studentRows, 2).performClick();
        // the students chosen so far, in a sheet its close icon closes
        LpAllocationFragment.getBinding(students).tvTotalAllocation.performClick();
        app.ui.sheets.SelectedLpAllocationStudentSheet chosen = LpAllocationFragment.getDialogHelper(students);
        waitUntil("the chosen students", () -> chosen.getDialog() != null && chosen.getDialog().isShowing());
        tap(chosen.getDialog().findViewById(R.id.btnclose));
        // The sheet counts as closed when its dialog is gone or is no longer showing.
        waitUntil("the sheet closed", () -> chosen.getDialog() == null || !chosen.getDialog().isShowing());
        allocation.binding.nextButton.performClick();
        assertEquals(2, allocation.binding.allocationViewPager.getCurrentItem());
        app.databinding2.ExpandableFormBinding form = scpsForm(allocation);
        // the sector, company, product and service fields show once SCPS is switched on
        assertFalse(onScreen(form.spSector));
        form.switchActive.performClick();
        waitUntil("the SCPS fields", () -> onScreen(form.spSector));
        // Each pick at index 1 loads the next spinner, so every step waits until that spinner has
        // two entries.
        form.spSector.setSelection(1);
        waitUntil("the sector's companies", () -> form.spCompany.getCount() == 2);
        form.spCompany.setSelection(1);
        waitUntil("the company's products", () -> form.spProduct.getCount() == 2);
        form.spProduct.setSelection(1);
        waitUntil("the services", () -> form.spServices.getCount() == 2);

        // a service that is not listed yet is added, and the list stays sorted by name
        addService(form, "Code review", 3);
        form.edtTopic.setText("Scheduling in practice");

        allocation.binding.nextButton.performClick();
        // The store held two allocations already, so a third row is the one Next posted.
        waitUntil("the allocation posted", () -> rows("allocations").size() == 3);
        JsonObject posted = rows("allocations").get(2);
        assertEquals("204", posted.get("studentId").getAsString());
        assertEquals("31", posted.get("sectionId").getAsString());
        // The date is posted as month, day and year with a dash between them, the first two padded
        // to two digits, so month 3 and day 7 begin "03-07-".
        assertEquals(String.format("%02d-%02d-%d", tomorrow.getMonthValue(), tomorrow.getDayOfMonth(), tomorrow.getYear()),
                posted.get("allocateDate").getAsString());
        assertEquals("17:00", posted.get("deadLineTime").getAsString());
        assertEquals("1", posted.get("sectorId").getAsString());
        assertEquals("1", posted.get("productId").getAsString());
        // The posted service is the one at index 1 of the stored services, which is the added
        // "Code review".
        assertEquals(rows("services").get(1).get("id").getAsString(), posted.get("serviceId").getAsString());
        assertEquals("Scheduling in practice", posted.get("topic").getAsString());
        // 5002 is the id of Vikram Mehta, picked as the additional faculty.
        assertEquals("5002", posted.get("additionalFacultyId").getAsString());

        assertEquals("The allocation is done", LpCreationTest.message());
        // A reference to the shown list is kept, so the wait below can tell a fresh fetch from the
        // old list.
        java.util.List<?> shown = created.lpList;
        okOnMessage();
        // Handing the allocation screen's result back makes the created list fetch again, now with
        // two LPs.
        returnResult(allocation, created);
        waitUntil("the list fetched again", () -> created.lpList != shown && created.lpList.size() == 2);
    }

    /** A group allocation: a student ticked under a student group goes with the group and the name typed. */
    @Test
    public void aWorksheetIsAllocatedToAStudentGroup() {
        LPsAllocationActivity allocation = timedAllocation();
        CheckableController timing = (CheckableController) pages(allocation).get(0);
        // Choosing the group option makes the group name required, so it is typed before Next.
        timing.getView().findViewById(R.id.rBtnGroup).performClick();
        CheckableController.getBinding(timing).edtGroupName.setText("Kernel hackers");
        allocation.binding.nextButton.performClick();
        assertEquals(1, allocation.binding.allocationViewPager.getCurrentItem());

        LpAllocationFragment students = (LpAllocationFragment) pages(allocation).get(1);
        waitUntil("the students", () -> LpAllocationFragment.getStudentAdapter(students) != null);
        // The last section flagged "Y" is taken; the assertion below also rules out index 0 and
        // prints the list when it fails.
        int team = -1;
        for (int i = 0; i < LpAllocationFragment.getSectionList(students).size(); i++)
            if ("Y".equals(LpAllocationFragment.getSectionList(students).get(i).getIsGroup()))
                team = i;
        assertTrue(String.valueOf(LpAllocationFragment.getSectionList(students)), team > 0);
        LpAllocationFragment.getBinding(students).spSection.setSelection(team);
        // Team Kernel: two members already have the worksheet, the third is ticked
        RecyclerView members = LpAllocationFragment.getBinding(students).recyclerInclude.recyclerView;
        // The wait also needs the section id to be "91", so the rows counted belong to the group
        // and not to the section shown before.
        waitUntil("the group's members", () -> members.getAdapter() != null && members.getAdapter().getItemCount() == 3
                && "91".equals(LpAllocationFragment.getSectionId(students)));
        row(members, 2).performClick();
        // The first Next moves to SCPS and the second posts, with SCPS left switched off.
        allocation.binding.nextButton.performClick();
        allocation.binding.nextButton.performClick();

        waitUntil("the allocation posted", () -> rows("allocations").size() == 3);
        JsonObject posted = rows("allocations").get(2);
        assertEquals("204", posted.get("studentId").getAsString());
        assertEquals("91", posted.get("sectionId").getAsString());
        assertEquals("Y", posted.get("isgroup").getAsString());
        assertEquals("Kernel hackers", posted.get("groupName").getAsString());
        assertEquals("The allocation is done", LpCreationTest.message());
    }

    /** Turning the device keeps the times picked: a deadline picked afterwards is checked against the allocation shown. */
    @Test
    public void theTimesPickedStayWhenTheScreenIsRecreated() {
        FacultyViewCreatedLpsActivity created = CreatedLpsTest.openCreatedAssignments(signIn());
        row(created.binding.recyclerInclude.recyclerView, 0).findViewById(R.id.btnAllocate).performClick();
        waitUntil("the allocation screen", () -> shadowOf(created).peekNextStartedActivity() != null);
        // The activity is built from the started intent through an ActivityController, so the test
        // can recreate it; setup runs it up to resumed.
        ActivityController<LPsAllocationActivity> screen = Robolectric.buildActivity(LPsAllocationActivity.class,
                shadowOf(created).getNextStartedActivity()).setup();
        CheckableController timing = (CheckableController) pages(screen.get()).get(0);
        waitUntil("the timing page", () -> timing.getView() != null);
        pickDate(CheckableController.getBinding(timing).tvAllocationDate, LocalDate.now().plusDays(1));
        pickTime(CheckableController.getBinding(timing).tvAllocationTime, 9, 0);
        pickDate(CheckableController.getBinding(timing).tvSubmissionDate, LocalDate.now().plusDays(4));

        screen.recreate();
        // Recreating replaces the fragments, so the timing page is looked up again from the new
        // activity, not reused from before.
        CheckableController shown = (CheckableController) screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof CheckableController).findFirst().get();
        waitUntil("the timing page again", () -> shown.getView() != null);
        // The deadline is picked after recreation; it is accepted only if the allocation times
        // picked before were kept.
        pickTime(CheckableController.getBinding(shown).tvSubmissionTime, 17, 0);
        assertEquals("17:00", CheckableController.getBinding(shown).tvSubmissionTime.getText().toString());
    }

    /**
     * A time refused when it is picked is not kept: after an allocation time already past, or a
     * deadline sooner than the LP's hour after allocation, Next stays on the timing page.
     */
    @Test
    public void aRefusedTimeIsNotAllocated() {
        TimeZone zone = TimeZone.getDefault();
        // a zone where it is now about noon, so the start of today is past
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).getHour())));
        try {
            LPsAllocationActivity allocation = timedAllocation();
            AddGroupFormBinding form = CheckableController.getBinding((CheckableController) pages(allocation).get(0));
            pickDate(form.tvAllocationDate, LocalDate.now());
            // Midnight today is already past, so the picker's own check shows a message straight
            // away, and the next line closes it.
            pickTime(form.tvAllocationTime, 0, 0);
            okOnMessage();
            allocation.binding.nextButton.performClick();
            // The refused time is not kept, so Next shows another message and stays on page 0.
            assertEquals(0, allocation.binding.allocationViewPager.getCurrentItem());
            okOnMessage();

            pickDate(form.tvAllocationDate, LocalDate.now().plusDays(1));
            pickTime(form.tvAllocationTime, 9, 0);
            pickDate(form.tvSubmissionDate, LocalDate.now().plusDays(1));
            // A deadline thirty minutes after a 9:00 allocation is under the LP's hour, so it is
            // refused like the past time.
            pickTime(form.tvSubmissionTime, 9, 30);
            okOnMessage();
            allocation.binding.nextButton.performClick();
            assertEquals(0, allocation.binding.allocationViewPager.getCurrentItem());
            okOnMessage();

            // A deadline of 10:00 is exactly one hour after the allocation, which is enough to
            // move on to page 1.
            pickTime(form.tvSubmissionTime, 10, 0);
            allocation.binding.nextButton.performClick();
            assertEquals(1, allocation.binding.allocationViewPager.getCurrentItem());
        } finally {
            // The default zone is set back even if an assertion fails, so later tests run with the
            // zone they started with.
            TimeZone.setDefault(zone);
        }
    }

    static java.util.List<androidx.fragment.app.Fragment> pages(LPsAllocationActivity allocation) {
        // The pages are the pager adapter's fragments list: 0 is timing, 1 is students and 2 is
        // SCPS.
        return ((app.adapters.TabPagerAdapter) allocation.binding.allocationViewPager.getAdapter()).fragments;
    }

    static void pickDate(View field, LocalDate date) {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The assertion message prints the dialog, so a tap that opened no date picker, or the
        // wrong kind of dialog, shows what did open.
        assertTrue(String.valueOf(dialog), dialog instanceof DatePickerDialog && dialog.isShowing());
        ((DatePickerDialog) dialog).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        ((DatePickerDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the date set", () -> !dialog.isShowing());
    }

    /** Opens the first created LP's allocation and picks its allocation and submission times. */
    LPsAllocationActivity timedAllocation() {
        FacultyViewCreatedLpsActivity created = CreatedLpsTest.openCreatedAssignments(signIn());
        row(created.binding.recyclerInclude.recyclerView, 0).findViewById(R.id.btnAllocate).performClick();
        LPsAllocationActivity allocation = awaitNext(created);
        CheckableController timing = (CheckableController) pages(allocation).get(0);
        waitUntil("the timing page", () -> timing.getView() != null);
        pickDate(CheckableController.getBinding(timing).tvAllocationDate, LocalDate.now().plusDays(1));
        pickTime(CheckableController.getBinding(timing).tvAllocationTime, 9, 0);
        pickDate(CheckableController.getBinding(timing).tvSubmissionDate, LocalDate.now().plusDays(4));
        pickTime(CheckableController.getBinding(timing).tvSubmissionTime, 17, 0);
        return allocation;
    }

    /** Shows the section whose name starts with prefix and returns its three students' rows. */
    static RecyclerView sectionStudents(LpAllocationFragment students, String prefix) {
        int section = -1;
        for (int i = 0; i < LpAllocationFragment.getSectionList(students).size(); i++)
            if (LpAllocationFragment.getSectionList(students).get(i).getSectionName().startsWith(prefix))
                section = i;
        assertTrue(String.valueOf(LpAllocationFragment.getSectionList(students)), section > 0);
        LpAllocationFragment.getBinding(students).spSection.setSelection(section);
        RecyclerView studentRows = LpAllocationFragment.getBinding(students).recyclerInclude.recyclerView;
        waitUntil("the section's students", () -> studentRows.getAdapter() != null && studentRows.getAdapter().getItemCount() == 3);
        return studentRows;
    }

    /** The SCPS page's form, once its sectors are fetched. */
    static app.databinding2.ExpandableFormBinding scpsForm(LPsAllocationActivity allocation) {
        app.ui.ScpsAllocationFragment scps = (app.ui.ScpsAllocationFragment) pages(allocation).get(2);
        // More than one sector entry means the sectors have arrived; the form's binding is then
        // taken from the page's root view.
        waitUntil("the sectors", () -> scps.getView() != null && ((android.widget.Spinner) scps.getView().findViewById(R.id.spSector)).getCount() > 1);
        app.databinding2.ExpandableFormBinding form = androidx.databinding.DataBindingUtil.getBinding(scps.getView());
        return form;
    }

    /** Adds a service through its dialog; the list then holds count entries, the new one first after the prompt. */
    static void addService(app.databinding2.ExpandableFormBinding form, String name, int count) {
        form.btnServices.performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        // The dialog's binding is read from the first child of its content view.
        app.databinding2.TextInputBinding addForm = androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) add.findViewById(android.R.id.content)).getChildAt(0));
        addForm.etInput.setText(name);
        // Tapping tvError sends the typed name; the wait then needs the service list to reach
        // count.
        addForm.tvError.performClick();
        waitUntil("the service added", () -> form.spServices.getCount() == count);
        assertEquals("Service Added successfully", LpCreationTest.message());
        okOnMessage();
        // Entry 1 must now hold the new name, as the assertion below checks.
        form.spServices.setSelection(1);
        assertEquals(name, form.spServices.getSelectedItem());
    }

    static void pickTime(View field, int hour, int minute) {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // As in pickDate, a missing or wrong dialog fails here with the dialog printed; the chosen
        // time is then set and accepted.
        assertTrue(String.valueOf(dialog), dialog instanceof TimePickerDialog && dialog.isShowing());
        ((TimePickerDialog) dialog).updateTime(hour, minute);
        ((TimePickerDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the time set", () -> !dialog.isShowing());
    }

    /** A service added before any product is chosen shows in the service list and can be chosen. */
    @Test
    public void aServiceIsAddedBeforeAProductIsChosen() {
        LPsAllocationActivity allocation = timedAllocation();
        // This Next moves from the times filled in by timedAllocation to the students page.
        allocation.binding.nextButton.performClick();

        LpAllocationFragment students = (LpAllocationFragment) pages(allocation).get(1);
        waitUntil("the students", () -> LpAllocationFragment.getStudentAdapter(students) != null);
        RecyclerView studentRows = sectionStudents(students, "CSE-A");
        row(studentRows, 2).performClick();
        allocation.binding.nextButton.performClick();

        app.databinding2.ExpandableFormBinding form = scpsForm(allocation);
        form.switchActive.performClick();
        waitUntil("the SCPS fields", () -> onScreen(form.spSector));
        // With no product chosen, the service list reaches only two entries: the added service and
        // one other.
        addService(form, "Code review", 2);
    }
}
