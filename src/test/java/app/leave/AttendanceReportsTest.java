/*
 * Tests the attendance reports a faculty member reaches after signing in: a mentee's row menu on
 * My Mentees opens subject-wise or date-wise attendance, and a section on My Subjects opens its
 * sessions by date and then a session's taken attendance. Static helpers find a mentee's row, pick
 * from the popup menu and fill in the date range dialog, and others read the server store to work
 * out the numbers the screens must show. Further tests pause and resume the mentees page, rebind a
 * row to another mentee, and empty then refill a mentor's students to check that the list and its
 * filters recover.
 */
package app.leave;

import android.os.Looper;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.AppTest;
import app.adapters.AttendanceSectionAdapter;
import app.adapters.MenteesAttendanceAdapter;
import app.attendance.AttendanceTest;
import app.database2.FacultyBatchStore;
import app.databinding2.AbstractMenteeAttendanceCardBinding;
import app.databinding2.CardDateWiseAttendanceBinding;
import app.ui.AttendanceCalendarFragment;
import app.ui.FacultySubjectsFragment;
import app.ui.MenteesAttendanceFragment;
import app.ui.SubjectAttendanceFragment;
import app.ui.SubjectDetailFragment;
import app.util.DateUtils;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.DateWiseAttendanceActivity;
import in.privevex.activities.SessionWiseAttendanceActivity;
import in.privevex.activities.StudentAttendanceViewActivity;
import in.privevex.activities.ViewAttendanceActivity;
import in.privevex.management.R;
import in.privevex.models.MenteesAttendancePojo;
import in.privevex.models.SessionsAttendanceHeaderPojo;
import in.privevex.models.SessionsAttendancePojo;
import in.privevex.models.StudentPojo;
import in.privevex.models.SubjectAttendancePojo;
import in.privevex.models.TimeTablePojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Attendance reports: a subject's sessions by date, and the mentees' attendance by day, subject and session. */
public class AttendanceReportsTest extends AppTest {

    /** Counts of the student's marks taken by the attendance area: P, A, L, E. */
    static int[] marks(String studentId) {
        // Indexes 0 to 3 count P, A, L and E, taken from the status's position in "PALE"; for
        // example two P marks and one L give {2, 0, 1, 0}. A status outside those letters gives
        // index -1, and the increment throws ArrayIndexOutOfBoundsException.
        int[] counts = new int[4];
        // The store's monitor is held for the whole scan, the same monitor every other store read
        // and edit in this class takes.
        synchronized (server.store()) {
            for (JsonElement mark : server.store().section("attendance").getAsJsonArray("marks")) {
                JsonObject row = mark.getAsJsonObject();
                if (row.get("studentId").getAsString().equals(studentId))
                    counts["PALE".indexOf(row.get("status").getAsString())]++;
            }
        }
        return counts;
    }

    static MenteesAttendanceFragment mentees(AppTest test) {
        DashBoardActivity dashboard = test.signIn();
        // The mentees page is opened only after FacultyBatchStore holds at least one batch.
        waitUntil("the faculty's batches", () -> !new FacultyBatchStore().getBatches().isEmpty());
        MenteesAttendanceFragment page = (MenteesAttendanceFragment) LeaveApprovalTest.openPage(dashboard, "My Mentees");
        // Three is the full mentee count the tests below expect; the filter checks return to it.
        waitUntil("the mentees", () -> page.adapter != null && page.adapter.getItemCount() == 3);
        return page;
    }

    /** Opens the mentee's attendance menu from its row and picks the item. */
    static StudentAttendanceViewActivity menu(MenteesAttendanceFragment page, String name, int item) {
        // The name is searched in the adapter's filtered list, so a mentee hidden by the batch
        // filter cannot be found; a missing name runs past the end of the list and throws
        // IndexOutOfBoundsException.
        List<MenteesAttendancePojo> shown = MenteesAttendanceAdapter.getFilteredMentees(page.adapter);
        int position = 0;
        while (!shown.get(position).getName().equals(name))
            position++;
        RecyclerView list = page.binding.includedSection.recyclerView;
        // A fixed copy is needed because position changes in the loop above, and the lambda below
        // can capture only an effectively final variable.
        int row = position;
        list.scrollToPosition(row);
        waitUntil("the row of " + name, () -> list.findViewHolderForAdapterPosition(row) != null);
        // The history icon opens the popup menu that pick reads, and the picked item starts the
        // student's attendance screen, which awaitNext returns.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvMentieeStudentHistory).performClick();
        pick(item);
        return awaitNext(page.getActivity());
    }

    /** Taps the item in the popup menu shown last. */
    static void pick(int item) {
        // The ListView is searched inside the content view of the latest popup window; every entry
        // whose MenuItem id matches is clicked, and with no match nothing is clicked.
        android.widget.ListView items = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++)
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == item)
                items.performItemClick(null, i, items.getAdapter().getItemId(i));
    }

    /** The mentee's subject-wise attendance, once its subjects show. */
    static SubjectAttendanceFragment subjects(StudentAttendanceViewActivity student) {
        // The cast on the return line holds only once the visible fragment is a
        // SubjectAttendanceFragment and its adapter is set.
        waitUntil("the subjects", () -> student.findVisibleFragment() instanceof SubjectAttendanceFragment
                && ((SubjectAttendanceFragment) student.findVisibleFragment()).attendanceAdapter != null);
        return (SubjectAttendanceFragment) student.findVisibleFragment();
    }

    /**
     * Depth-first search: a ListView is returned as it is, a ViewGroup's children are searched in
     * order and the first hit wins, and any other view, or no hit, gives null.
     */
    static android.widget.ListView listIn(android.view.View view) {
        if (view instanceof android.widget.ListView)
            return (android.widget.ListView) view;
        // The instanceof test in the loop condition ends the loop at once for a view that is not a
        // group; a matching child is searched twice, once to test it and once to return it.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++)
            if (listIn(((android.view.ViewGroup) view).getChildAt(i)) != null)
                return listIn(((android.view.ViewGroup) view).getChildAt(i));
        return null;
    }

    /** The student's marks in the subject's sessions. */
    static int marksInSubject(String studentId, String subjectId) {
        // Session ids of the subject are gathered from both the timetable list and the attendance
        // sessions, then the student's marks in those sessions are counted.
        List<String> sessions = new ArrayList<>();
        synchronized (server.store()) {
            List<JsonObject> all = new ArrayList<>(server.store().list("timetable"));
            for (JsonElement session : server.store().section("attendance").getAsJsonArray("sessions"))
                all.add(session.getAsJsonObject());
            // An id found in both lists is added twice, but contains below only tests membership,
            // so each mark is still counted once.
            for (JsonObject session : all)
                if (session.get("subjectId").getAsString().equals(subjectId))
                    sessions.add(session.get("id").getAsString());
            int count = 0;
            // For example, with the subject's sessions s1 and s2 and three marks of the student in
            // s1, s2 and another subject's session, the count is 2.
            for (JsonElement mark : server.store().section("attendance").getAsJsonArray("marks"))
                if (mark.getAsJsonObject().get("studentId").getAsString().equals(studentId)
                        && sessions.contains(mark.getAsJsonObject().get("sessionId").getAsString()))
                    count++;
            return count;
        }
    }

    @Test
    public void menteesShowTheirAttendanceFilterByBatchAndOpenSubjectAndSessionViews() {
        MenteesAttendanceFragment page = mentees(this);
        List<String> rows = new ArrayList<>();
        for (MenteesAttendancePojo mentee : MenteesAttendanceAdapter.getFilteredMentees(page.adapter))
            rows.add(mentee.getName() + " " + mentee.getAttendancePercentage());
        // Present and exempted marks, plus late ones, over the marked sessions.
        int[] rohan = marks("201");
        // The first argument sums all four counts and the second leaves out A; with 3 P, 1 A, 1 L
        // and 0 E that is formatPercent(5, 4).
        String rohanPercent = app.util.CommonUtils.formatPercent(rohan[0] + rohan[1] + rohan[2] + rohan[3], rohan[0] + rohan[2] + rohan[3]);
        assertEquals("Rohan Kulkarni " + rohanPercent, rows.get(0));
        // The regex strips a trailing space and number, so only the order of the other two names
        // is checked, not their percentages.
        assertEquals(List.of("Arjun Nair", "Meera Kulkarni"), List.of(rows.get(1).replaceAll(" [0-9.]+$", ""), rows.get(2).replaceAll(" [0-9.]+$", "")));

        // The batch filter keeps the mentees of the picked batch.
        int batch = page.batchNames.indexOf("B.Tech CSE 2024-28");
        // With animate false, and the main looper idled after it, the spinner's selection
        // callbacks run before the wait for one row.
        page.binding.spinnerSection.setSelection(batch, false);
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil("the filtered mentees", () -> page.adapter.getItemCount() == 1);
        assertEquals("Meera Kulkarni", MenteesAttendanceAdapter.getFilteredMentees(page.adapter).get(0).getName());
        // Her row's menu opens her attendance.
        assertEquals("Data Structures", subjects(menu(page, "Meera Kulkarni", R.id.menu_subject_wise_attendance)).subjectList.get(0).getSubjectName());
        // Position 0 brings back all three mentees, as the wait for three rows confirms.
        page.binding.spinnerSection.setSelection(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil("all mentees again", () -> page.adapter.getItemCount() == 3);

        // The first mentee's row starts open with their contact details; a tap on it closes them.
        RecyclerView mentees = page.binding.includedSection.recyclerView;
        // The binding is taken from the laid-out row, so its views are the ones on screen.
        AbstractMenteeAttendanceCardBinding first = androidx.databinding.DataBindingUtil.getBinding(row(mentees, 0));
        assertTrue(onScreen(first.txtRollNo));
        // The tap closes the open card, and the wait leaves time for the close before the roll
        // number is tested again.
        tap(first.layoutContainer);
        waitUntil("the mentee's details to close", () -> !onScreen(first.txtRollNo));

        // Subject-wise attendance of one mentee, then the sessions of one subject.
        StudentAttendanceViewActivity student = menu(page, "Rohan Kulkarni", R.id.menu_subject_wise_attendance);
        SubjectAttendanceFragment subjects = subjects(student);
        List<String> names = new ArrayList<>();
        for (SubjectAttendancePojo subject : subjects.subjectList)
            names.add(subject.getSubjectName());
        assertEquals(List.of("Operating Systems", "Operating Systems Lab"), names);

        RecyclerView list = subjects.binding.includeHeader.recyclerView;
        waitUntil("the subject rows", () -> list.findViewHolderForAdapterPosition(0) != null);
        // The first subject row's container opens the session-wise screen, started from the
        // student activity.
        tap(((app.databinding2.SubjectAttendanceItemBinding) androidx.databinding.DataBindingUtil.getBinding(
                list.findViewHolderForAdapterPosition(0).itemView)).container);
        SessionWiseAttendanceActivity sessions = awaitNext(student);
        waitUntil("the sessions", () -> sessions.adapter != null);
        // One session entry is expected for each mark of student 201 in subject 41's sessions, as
        // marksInSubject counts them in the store.
        assertEquals(marksInSubject("201", "41"), sessions.sessions.size());

        // A custom range from the date popup, over yesterday's mark: its count, then its session.
        java.time.LocalDate yesterday = server.store().today().minusDays(1);
        // The overall adapter is kept so the wait below can tell when the ranged result replaces
        // it.
        app.adapters.SubjectAttendanceAdapter overall = subjects.attendanceAdapter;
        tap(subjects.binding.ivIcon);
        pick(R.id.menu_customize_range);
        // The range runs from two days before the store's today to yesterday, and the dialog is
        // looked up under the fragment's tag.
        setRange(student, "SubjectAttendanceFragment", yesterday.minusDays(1), yesterday);
        // The wait ends on either a new adapter or the footer showing; the assertion after it
        // rules out the footer, so the range produced a new adapter.
        waitUntil("the range's subjects", () -> subjects.attendanceAdapter != overall || onScreen(subjects.binding.includeFooter.layoutContainer));
        assertFalse(onScreen(subjects.binding.includeFooter.layoutContainer));
        app.databinding2.SubjectAttendanceItemBinding ranged = androidx.databinding.DataBindingUtil.getBinding(row(list, 0));
        assertEquals("1 / 1 sessions", ranged.titleText.getText().toString());
        tap(ranged.container);
        SessionWiseAttendanceActivity inRange = awaitNext(student);
        waitUntil("the range's sessions", () -> inRange.adapter != null);
        assertEquals(1, inRange.sessions.size());
        // The date is compared in the dd MMM yyyy form with a US locale, so the month abbreviation
        // is English whatever the default locale.
        assertEquals(yesterday.format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.US)), inRange.sessions.get(0).getSessionDate());
    }

    @Test
    public void theDayViewShowsTodaysSessionsOfTheMentee() {
        MenteesAttendanceFragment page = mentees(this);
        StudentAttendanceViewActivity student = menu(page, "Rohan Kulkarni", R.id.menu_date_wise_attendance);
        // The day view counts as ready only once the visible fragment is the calendar and its
        // sessions list is set and not empty.
        waitUntil("the day's sessions", () -> student.findVisibleFragment() instanceof AttendanceCalendarFragment
                && ((AttendanceCalendarFragment) student.findVisibleFragment()).sessions != null
                && !((AttendanceCalendarFragment) student.findVisibleFragment()).sessions.isEmpty());
        AttendanceCalendarFragment calendar = (AttendanceCalendarFragment) student.findVisibleFragment();
        // The month picked on the screen and the day strip's month agree: today is selected.
        assertEquals(DateUtils.getCurrentDate(), DateUtils.formatDate(calendar.month - 1, calendar.selectedDay, calendar.year));
        List<String> subjects = new ArrayList<>();
        for (TimeTablePojo session : calendar.sessions)
            subjects.add(session.getSubjectName() + " " + session.getAttendanceStatus());
        // The list itself is the failure message, so a miss shows every subject and status read.
        assertTrue(subjects.toString(), subjects.contains("Operating Systems P"));
        // A session's faculty and room show once its card is tapped open.
        CardDateWiseAttendanceBinding card = androidx.databinding.DataBindingUtil.getBinding(row(calendar.binding.profileInclude.recyclerView, 0));
        // A closed card hides the faculty; tapping its header opens it, and the wait covers the
        // opening.
        assertFalse(onScreen(card.txtFaculty));
        tap(card.layoutHeader);
        waitUntil("the session's details", () -> onScreen(card.txtFaculty));
    }

    /** Picks a range on the date range dialog the menu opens and confirms it. */
    static void pickRange(DateWiseAttendanceActivity dates, java.time.LocalDate from, java.time.LocalDate to) {
        // setRange is then given the tag DateWiseAttendanceActivity, under which the dialog this
        // menu item opens is looked up.
        shadowOf(dates).clickMenuItem(R.id.menu_customize_range);
        setRange(dates, "DateWiseAttendanceActivity", from, to);
    }

    /** Picks a range on the date range dialog shown under the tag and confirms it. */
    static void setRange(androidx.fragment.app.FragmentActivity screen, String tag, java.time.LocalDate from, java.time.LocalDate to) {
        // The dialog is looked up in the given screen's fragment manager, so a fragment's dialog
        // is found through its activity with the fragment's tag.
        waitUntil("the range dialog", () -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // LocalDate months run from 1 to 12 while DatePicker.updateDate takes 0 to 11, hence the
        // minus one in both calls below.
        app.ui.sheets.DateRangePickerDialog picker = (app.ui.sheets.DateRangePickerDialog) screen.getSupportFragmentManager().findFragmentByTag(tag);
        // The start tab's picker, then the end tab's.
        ((android.widget.DatePicker) picker.getDialog().findViewById(R.id.start_date_picker)).updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        ((android.widget.DatePicker) picker.getDialog().findViewById(R.id.end_date_picker)).updateDate(to.getYear(), to.getMonthValue() - 1, to.getDayOfMonth());
        // OK is pressed only after both pickers are set; idling the main looper runs the work the
        // confirmation posts.
        picker.getDialog().findViewById(R.id.tvOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** My Subjects, the first subject's (Operating Systems) page: its section CSE-A opens the sessions by date. */
    DateWiseAttendanceActivity sessionsByDate() {
        DashBoardActivity dash = signIn();
        // My Subjects is opened only once the batch store returns a pattern start date for these
        // keys.
        waitUntil("the semesters", () -> new FacultyBatchStore().getPatternStartDate("24", "11") != null);
        FacultySubjectsFragment subjects = (FacultySubjectsFragment) openPage(dash, "My Subjects");
        // The first subject page's binding must exist, because its section list is read from it.
        waitUntil("the subject pages", () -> subjects.getSubjectsAdapter() != null
                && ((SubjectDetailFragment) subjects.getSubjectsAdapter().fragments.get(0)).binding != null);
        RecyclerView sections = ((SubjectDetailFragment) subjects.getSubjectsAdapter().fragments.get(0)).binding.batchFilter.recyclerView;
        waitUntil("the subject's sections", () -> sections.findViewHolderForAdapterPosition(0) != null);
        // The first section row opens the sessions by date, started from the dashboard.
        sections.findViewHolderForAdapterPosition(0).itemView.performClick();
        DateWiseAttendanceActivity dates = awaitNext(dash);
        waitUntil("the sessions by date", () -> dates.sessionsAdapter != null);
        return dates;
    }

    @Test
    public void aSubjectsSessionsAreListedByDateAndOpenTheirAttendance() {
        DateWiseAttendanceActivity dates = sessionsByDate();

        List<String> headers = new ArrayList<>();
        for (SessionsAttendanceHeaderPojo header : dates.sessionsAdapterList)
            headers.add(header.getSessionDate());
        String yesterday = server.store().today().minusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.US));
        // Only the first header is compared, and it must be yesterday by the store's today.
        assertEquals(yesterday, headers.get(0));
        SessionsAttendancePojo first = dates.sessionsAdapterList.get(0).getSessionsAttendancePojoArrayList().get(0);
        assertEquals("901", first.getSessionId());
        // The session id and total are strings in the model, so they are compared as text.
        assertEquals("3", first.getTotalSessions());

        // A range picked on the calendar dialog reloads the list; an end before the start is refused.
        java.time.LocalDate day = server.store().today().minusDays(1);
        pickRange(dates, day, day);
        // A one-day range must leave exactly one date header, for that day.
        waitUntil("the picked range", () -> dates.sessionsAdapterList.size() == 1);
        assertEquals(yesterday, dates.sessionsAdapterList.get(0).getSessionDate());
        // A start one day after the end is refused with the end-after-start message, which
        // LeaveApprovalTest.confirm matches and confirms.
        pickRange(dates, day.plusDays(1), day);
        LeaveApprovalTest.confirm(app.binding.BindingUtils.getString(R.string.end_date_should_be_after_start_date));

        // The session's row opens the attendance taken in it: Rohan present, Arjun late, Sara exempted.
        RecyclerView list = dates.binding.includeRecyclerView.recyclerView;
        // sessionRow gives null until the row of session 901 is laid out, so the wait retries it.
        waitUntil("the session's row", () -> sessionRow(list, "901") != null);
        tap(sessionRow(list, "901").binding.layout);
        ViewAttendanceActivity view = awaitNext(dates);
        waitUntil("the attendance", () -> !view.students.isEmpty());
        List<String> statuses = new ArrayList<>();
        for (StudentPojo student : view.students)
            statuses.add(student.getAttendanceStatus());
        // Statuses are read in list order, so the order of the three students is checked as well.
        assertEquals(List.of("P", "L", "E"), statuses);
    }

    /** A range without sessions says so, and its menu stays, so that another range can be picked. */
    @Test
    public void aRangeWithoutSessionsLeavesTheRangeMenu() {
        DateWiseAttendanceActivity dates = sessionsByDate();

        // The test expects no sessions three days before the store's today, so this one-day range
        // comes back empty.
        java.time.LocalDate day = server.store().today().minusDays(3);
        pickRange(dates, day, day);
        waitUntil("the empty range", () -> dates.sessionsAdapterList.isEmpty() && dates.binding.includeEmptyView.layoutContainer.isShown());
        assertEquals("No sessions", dates.binding.includeEmptyView.txtMessage.getText().toString());
        // The range item stays visible in the options menu after the empty result.
        assertTrue(shadowOf(dates).getOptionsMenu().findItem(R.id.menu_date_range).isVisible());
    }

    static AttendanceSectionAdapter.AttendanceChildHolder sessionRow(RecyclerView list, String sessionId) {
        // Each adapter position is checked: a position not laid out gives a null holder, and
        // header rows have another holder type, so both are skipped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row instanceof AttendanceSectionAdapter.AttendanceChildHolder
                    && ((AttendanceSectionAdapter.AttendanceChildHolder) row).binding.mAttendance.getSessionId().equals(sessionId))
                return (AttendanceSectionAdapter.AttendanceChildHolder) row;
        }
        // Null when no laid-out child row carries the id.
        return null;
    }

    /** The mentees page left for another app and come back to, twice, stays open. */
    @Test
    public void theMenteesPageIsLeftAndReturnedToTwice() {
        MenteesAttendanceFragment page = mentees(this);
        for (int i = 0; i < 2; i++) {
            // performPause and performResume(false, "back") are called on Activity by reflection,
            // so the page is paused and resumed without stop or restart, twice over.
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.app.Activity.class, page.getActivity(), "performPause");
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.app.Activity.class, page.getActivity(), "performResume",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false),
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "back"));
        }
        // Afterwards the fragment must still be resumed and keep all three mentees.
        assertTrue(page.isResumed());
        assertEquals(3, page.adapter.getItemCount());
    }

    /** A row taken over by a closed mentee, as scrolling the list does, shows that mentee closed. */
    @Test
    public void aRowReusedForAClosedMenteeShowsItClosed() {
        MenteesAttendanceFragment page = mentees(this);
        RecyclerView list = page.binding.includedSection.recyclerView;
        // Row 0's card starts expanded, as the first mentee's does when the list opens.
        RecyclerView.ViewHolder open = list.getChildViewHolder(row(list, 0));
        AbstractMenteeAttendanceCardBinding card = androidx.databinding.DataBindingUtil.getBinding(open.itemView);
        assertTrue(card.expandableLayout.isExpanded());
        // Binding position 1 into the same holder stands for recycling while scrolling; the
        // expanded state must follow the new mentee, not the holder.
        page.adapter.bindViewHolder(open, 1);
        assertFalse(card.expandableLayout.isExpanded());
    }

    /** A refresh finds no mentees, a later one finds them again: the course and batch filters work again. */
    @Test
    public void theFiltersComeBackWithTheMentees() {
        MenteesAttendanceFragment page = mentees(this);
        // The buttons' text colours are saved before any change, for the comparison at the end.
        android.content.res.ColorStateList colors = page.binding.btnNegative.getTextColors();
        // The test takes the first mentor in the leave section as the owner of the students the
        // page lists.
        JsonObject mentor = server.store().section("leave").getAsJsonArray("mentors").get(0).getAsJsonObject();
        JsonElement students;
        synchronized (server.store()) {
            // remove returns the array, so the same students can be put back unchanged.
            students = mentor.remove("students");
            mentor.add("students", new com.google.gson.JsonArray());
        }
        // The get_mentees broadcast triggers the reload the test waits on; a disabled negative
        // button marks the empty result.
        page.getActivity().sendBroadcast(new android.content.Intent("get_mentees"));
        waitUntil("no mentees", () -> !page.binding.btnNegative.isEnabled());
        // Kept so that the next load's adapter can be told apart from this one.
        MenteesAttendanceAdapter before = page.adapter;
        synchronized (server.store()) {
            // JsonObject.add on an existing key replaces the empty array with the saved one.
            mentor.add("students", students);
        }
        page.getActivity().sendBroadcast(new android.content.Intent("get_mentees"));
        // Both a new adapter and three rows are required, so the old adapter's rows cannot end the
        // wait.
        waitUntil("the mentees again", () -> page.adapter != before && page.adapter.getItemCount() == 3);
        assertTrue(page.binding.btnNegative.isEnabled() && page.binding.btnPositive.isEnabled());
        // The colours must equal those saved at the start, so the empty state's look is undone
        // together with the enabled state.
        assertEquals(colors, page.binding.btnNegative.getTextColors());
        assertEquals(colors, page.binding.btnPositive.getTextColors());
    }
}
