/*
 * Checks the faculty's subjects page and what it derives from the backend data: one tab per
 * subject, figures per section, LP allocation per section and the list of LPs of one type. Each
 * test signs in to the dashboard and opens My Subjects. For detail it opens the first subject's
 * page through subjectPage. Further checks cover the offline page and a token that runs out while
 * the page loads.
 */
package app.lessonplans;

import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.List;

import app.ui.FacultySubjectsFragment;
import app.ui.SubjectDetailFragment;
import app.ui.sheets.SubjectLpSectionDialog;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.ViewFacultyLPsActivity;
import in.privevex.management.R;

import static app.services.ServicesTestData.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs: my subjects with their figures per section; the LPs of one type allocated to a section. */
public class SubjectsTest extends LessonPlanSteps {

    @Test
    public void mySubjectsShowATabPerSubjectWithItsSectionFigures() {
        DashBoardActivity dash = signIn();
        FacultySubjectsFragment subjects = openSubjects(dash);
        assertEquals(List.of("CS401", "CS402L", "CS201"), subjects.getSubjectsAdapter().titles);
        // every subject's sections are kept, also those of a tab never opened
        waitUntil("the sections kept", () -> count("TABLE_SECTION", null) == 3);
        // There is one stored row per subject and section name. CSE-B of subject 43 appears
        // exactly once, so no duplicate was stored.
        assertEquals(1, count("TABLE_SECTION", "subjectId = ? AND sectionName = ?", "43", "CSE-B"));

        SubjectDetailFragment os = subjectPage(subjects, 0);
        // CSE-A: 14 attended and 1 late of 18 held (83.3%), CP 7.5 of 10, one LP allocated.
        waitUntil("the attendance", () -> os.binding.batchFilter.tvEmpty.getText().length() > 0);
        // The figure counts the late class with the attended ones: 15 of 18 is 83.33, shown to one
        // decimal.
        assertEquals("83.3", os.binding.batchFilter.tvEmpty.getText().toString());
        waitUntil("the subject's header", () -> texts(dash).contains("Operating Systems"));
        List<String> shown = texts(dash);
        assertTrue(shown.toString(), shown.containsAll(List.of("Operating Systems", "B.Tech CSE 2023-27", "Semester 4")));
        waitUntil("the LP count", () -> os.binding.semesterFilter.tvCreatedNumber.getText().length() > 0);
        // The LP count and the CSE-A section row both reflect the single allocated LP.
        assertEquals("1", os.binding.semesterFilter.tvCreatedNumber.getText().toString());
        assertEquals("7.5/10", os.binding.timeFilter.valueOne.getText().toString());
        RecyclerView lpSections = os.binding.semesterFilter.recyclerSection;
        assertEquals("CSE-A : 1 Allocated", ((android.widget.TextView) row(lpSections, 0).findViewById(R.id.tvSection)).getText().toString());

        // offline, the page offers Try Again alone: no subject tabs around it
        setOnline(false);
        // Leaving for another page and coming back builds a new My Subjects fragment, which then
        // loads with the network off.
        openPage(dash, "My Time Table");
        FacultySubjectsFragment offline = (FacultySubjectsFragment) openPage(dash, "My Subjects");
        waitUntil("Try Again", () -> offline.getView() != null && find(offline.getView(), "Try Again").isShown());
        // The tab layout stays hidden while only Try Again shows.
        assertFalse(offline.getBinding().tabLayout.isShown());
    }

    @Test
    public void aSectionsLpsOfOneTypeAreListedAndTheTypeCanBeSwitched() {
        DashBoardActivity dash = signIn();
        SubjectDetailFragment os = subjectPage(openSubjects(dash), 0);
        // the types sheet closes from its close icon; the section opens it again
        row(os.binding.semesterFilter.recyclerSection, 0).performClick();
        // The sheet is the fragment tagged show. Its absence after the close tap proves it was
        // removed, not merely hidden.
        waitUntil("the LP types", () -> dash.getSupportFragmentManager().findFragmentByTag("show") != null);
        tap(dash.getSupportFragmentManager().findFragmentByTag("show").getView().findViewById(R.id.btnclose));
        waitUntil("the LP types closed", () -> dash.getSupportFragmentManager().findFragmentByTag("show") == null);
        row(os.binding.semesterFilter.recyclerSection, 0).performClick();
        waitUntil("the LP types", () -> dash.getSupportFragmentManager().findFragmentByTag("show") != null);
        SubjectLpSectionDialog types = (SubjectLpSectionDialog) dash.getSupportFragmentManager().findFragmentByTag("show");
        RecyclerView typeList = types.getView().findViewById(R.id.list_lp_section);
        // The first LP type row opens this section's LP list in a new activity.
        row(typeList, 0).performClick();

        ViewFacultyLPsActivity lps = awaitNext(dash);
        waitUntil("the assignments", () -> texts(lps).contains("Scheduling worksheet"));
        assertTrue(texts(lps).toString(), texts(lps).contains("CPU scheduling"));

        ((Spinner) lps.findViewById(R.id.lps_list_spinner)).setSelection(2);
        // Spinner position 2 switches the type, and the wait ends once the worksheet is no longer
        // listed.
        waitUntil("no viva", () -> !texts(lps).contains("Scheduling worksheet"));
    }

    @Test
    public void mySubjectsLoadOnceAnExpiredTokenIsRenewed() {
        DashBoardActivity dash = signIn();
        // The page is opened only after the semester data is stored.
        waitUntil("the semesters", () -> new app.database2.FacultyBatchStore().getPatternStartDate("24", "11") != null);
        FacultySubjectsFragment subjects = (FacultySubjectsFragment) openPage(dash, "My Subjects");
        // The token runs out as the page opens: its request waits for the new token, then the tabs show.
        app.database.AppPreferences.putStringPreference("AUTH_TOKEN_EXPIRY", "1");
        // The adapter is set only once the held request answers with the renewed token, and the
        // titles then match those of a normal load.
        waitUntil("the subjects", () -> subjects.getSubjectsAdapter() != null);
        assertEquals(List.of("CS401", "CS402L", "CS201"), subjects.getSubjectsAdapter().titles);
    }
}
