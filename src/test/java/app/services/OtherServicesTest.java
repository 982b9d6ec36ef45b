/*
 * Tests the colour of subject-wise attendance figures reached from the mentees page. The path runs
 * through the UI: sign in, wait for the faculty's batches in FacultyBatchStore, open "My Mentees",
 * tap the first mentee's attendance, then choose the subject-wise entry in the popup menu that tap
 * opens. The popup lives in its own window, so listIn searches the last view Robolectric's window
 * manager holds. The test then waits for StudentAttendanceViewActivity to show
 * SubjectAttendanceFragment and compares the first two subjects' figure colours with colour
 * resources.
 */
package app.services;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import app.AppTest;
import app.database2.FacultyBatchStore;
import app.databinding2.AbstractMenteeAttendanceCardBinding;
import app.databinding2.SubjectAttendanceItemBinding;
import app.ui.MenteesAttendanceFragment;
import app.ui.SubjectAttendanceFragment;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.StudentAttendanceViewActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;

/** The other background services: the semester's attendance benchmark (BenchmarkService). */
public class OtherServicesTest extends AppTest {

    /**
     * A mentee's subject-wise attendance starts BenchmarkService; each subject's figure is coloured
     * against the benchmark it broadcasts (75): a subject no session of which is completed yet can
     * still reach it (orange), a full one is above it (green). Without the benchmark both are green.
     */
    @Test
    public void subjectFiguresAreColouredAgainstTheSemestersBenchmark() {
        DashBoardActivity dashboard = signIn();
        // The mentees page is opened only after the faculty's batches are stored locally.
        waitUntil("the faculty's batches", () -> !new FacultyBatchStore().getBatches().isEmpty());
        MenteesAttendanceFragment mentees = (MenteesAttendanceFragment) openPage(dashboard, "My Mentees");
        RecyclerView rows = mentees.binding.includedSection.recyclerView;
        waitUntil("the mentees", () -> rows.findViewHolderForAdapterPosition(0) != null);
        ((AbstractMenteeAttendanceCardBinding) DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView))
                .txtAttendance.performClick();
        // The row's popup menu: its "Subject wise attendance" entry, as the user taps it.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(dashboard.getSystemService(Context.WINDOW_SERVICE))).getViews();
        ListView menu = listIn(windows.get(windows.size() - 1));
        // Matches the entry by its menu id, not its title, and clicks it as the ListView would.
        for (int i = 0; i < menu.getAdapter().getCount(); i++)
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.menu_subject_wise_attendance)
                menu.performItemClick(null, i, i);

        StudentAttendanceViewActivity student = awaitNext(dashboard);
        // Waits until the visible fragment is the subject list and its adapter is set.
        waitUntil("the subjects", () -> student.findVisibleFragment() instanceof SubjectAttendanceFragment
                && ((SubjectAttendanceFragment) student.findVisibleFragment()).attendanceAdapter != null);
        RecyclerView subjects = ((SubjectAttendanceFragment) student.findVisibleFragment()).binding.includeHeader.recyclerView;
        waitUntil("the first subject", () -> subjects.findViewHolderForAdapterPosition(0) != null);
        // The first subject's figure uses colorPresent.
        assertEquals(student.getColor(R.color.colorPresent), figure(subjects, 0).getCurrentTextColor());
        // Scrolls so the second subject's holder is bound.
        subjects.scrollToPosition(1);
        waitUntil("the second subject", () -> subjects.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Operating Systems Lab", ((SubjectAttendanceFragment) student.findVisibleFragment()).subjectList.get(1).getSubjectName());
        // The second subject, "Operating Systems Lab", uses colorExemption.
        assertEquals(student.getColor(R.color.colorExemption), figure(subjects, 1).getCurrentTextColor());
    }

    private static TextView figure(RecyclerView subjects, int row) {
        // The row view's data binding gives the percentage text view directly.
        return ((SubjectAttendanceItemBinding) DataBindingUtil.getBinding(subjects.findViewHolderForAdapterPosition(row).itemView)).percentText;
    }

    private static ListView listIn(View view) {
        // Searches depth first and returns the first ListView found, or null when the window has
        // none.
        if (view instanceof ListView)
            return (ListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }
}
