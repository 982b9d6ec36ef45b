package app.lessonplans;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import app.AppTest;
import app.database2.FacultyBatchStore;
import app.ui.FacultySubjectsFragment;
import app.ui.SubjectDetailFragment;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.FacultySessionPlanActivity;
import in.privevex.management.R;

/** Steps shared by the subjects and lesson plans tests. */
public abstract class LessonPlanSteps extends AppTest {
    /** Opens My Subjects from the drawer; returns it once its tabs are there. */
    static FacultySubjectsFragment openSubjects(DashBoardActivity dash) {
        // the batches and semesters that sign-in stores tell which subjects have started
        waitUntil("the semesters", () -> new FacultyBatchStore().getPatternStartDate("24", "11") != null);
        openPage(dash, "My Subjects");
        waitUntil("the subjects", () -> {
            Object page = dash.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer);
            return page instanceof FacultySubjectsFragment && ((FacultySubjectsFragment) page).getSubjectsAdapter() != null;
        });
        return (FacultySubjectsFragment) dash.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer);
    }

    /** The page of the subject tab at position, once its LP figures are in. */
    static SubjectDetailFragment subjectPage(FacultySubjectsFragment subjects, int position) {
        ViewPager pager = subjects.getBinding().viewPager;
        pager.setCurrentItem(position);
        SubjectDetailFragment page = (SubjectDetailFragment) subjects.getSubjectsAdapter().fragments.get(position);
        waitUntil("the subject's LPs", () -> page.binding != null
                && page.binding.semesterFilter.layoutLp.getVisibility() == View.VISIBLE);
        return page;
    }

    /** Opens the session plan of the first subject (Operating Systems); returns it with its topics. */
    FacultySessionPlanActivity openSessionPlan() {
        return openSessionPlan(signIn());
    }

    public static FacultySessionPlanActivity openSessionPlan(DashBoardActivity dash) {
        SubjectDetailFragment os = subjectPage(openSubjects(dash), 0);
        os.binding.batchLabel.performClick();
        FacultySessionPlanActivity plan = awaitNext(dash);
        waitUntil("the topics", () -> FacultySessionPlanActivity.getTopicList(plan) != null
                && FacultySessionPlanActivity.getTopicParamList(plan) != null);
        return plan;
    }

    /** Waits for a message of the app and taps its OK. */
    static void okOnMessage() {
        waitUntil("a message", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvOk) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
    }

    /** Once a screen has finished, hands its result to the screen that started it, as Android would. */
    static void returnResult(android.app.Activity finished, android.app.Activity caller) {
        waitUntil(finished.getClass().getSimpleName() + " finished", finished::isFinishing);
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(finished);
        org.robolectric.Shadows.shadowOf(caller).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /** All texts in a view, hidden and empty ones too. */
    static List<String> allTextsOf(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof android.widget.TextView)
            texts.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                texts.addAll(allTextsOf(((android.view.ViewGroup) view).getChildAt(i)));
        return texts;
    }

    /** The rows of a list of the stand-in's lesson plan data (read under its lock). */
    static List<JsonObject> rows(String list) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (server.store()) {
            for (JsonElement row : server.store().section("lessonplans").getAsJsonArray(list)) {
                rows.add(row.getAsJsonObject().deepCopy());
            }
        }
        return rows;
    }
}
