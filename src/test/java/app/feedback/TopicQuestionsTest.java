package app.feedback;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;
import java.util.stream.Collectors;

import app.adapters.FacultyQuestionAdapter;
import app.database2.FacultyBatchStore;
import app.ui.FacultySubjectsFragment;
import app.ui.SubjectDetailFragment;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.FacultySessionPlanActivity;
import in.privevex.activities.FacultyCreateFeedbackActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: the faculty writes a topic's feedback questions, sends them or keeps them as a draft. */
public class TopicQuestionsTest extends FeedbackSteps {

    /**
     * Opens the questions of topic "Process states" from its row in the session plan of Operating
     * Systems (My Subjects). The row's feedback link is hidden (FacultyTopicAdapter), so it is
     * tapped in code.
     */
    private FacultyCreateFeedbackActivity openProcessStates() {
        DashBoardActivity dash = signIn();
        waitUntil("the semesters", () -> new FacultyBatchStore().getPatternStartDate("24", "11") != null);
        DashBoardActivity.openMenuItem(dash, 3);
        waitUntil("the subjects", () -> dash.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer) instanceof FacultySubjectsFragment
                && ((FacultySubjectsFragment) dash.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer)).getSubjectsAdapter() != null);
        FacultySubjectsFragment subjects = (FacultySubjectsFragment) dash.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer);
        SubjectDetailFragment os = (SubjectDetailFragment) subjects.getSubjectsAdapter().fragments.get(0);
        waitUntil("the subject's page", () -> os.binding != null && os.binding.semesterFilter.layoutLp.getVisibility() == View.VISIBLE);
        os.binding.batchLabel.performClick();
        FacultySessionPlanActivity plan = awaitNext(dash);
        RecyclerView topics = plan.binding.includeFooter.recyclerView;
        waitUntil("the topics", () -> topics.findViewHolderForAdapterPosition(0) != null);
        topics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvViewFacultyFeedback).performClick();
        FacultyCreateFeedbackActivity screen = awaitNext(plan);
        waitUntil("the topic's questions", screen::getHasQuestions);
        assertTrue(texts(screen).containsAll(List.of("Operating Systems (CS401)", "Process states")));
        return screen;
    }

    /** The create screen of topic "Process states", as its session plan row opens it. */
    private static FacultyCreateFeedbackActivity openScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FacultyCreateFeedbackActivity.class);
        intent.putExtra("topic", "Process states");
        intent.putExtra("topicId", "301");
        intent.putExtra("subjectId", "41");
        intent.putExtra("sessionName", "Session 1");
        intent.putExtra("subjectName", "Operating Systems");
        intent.putExtra("subjectCode", "CS401");
        return open(FacultyCreateFeedbackActivity.class, intent);
    }

    @Test
    public void facultyAddsAQuestionAndSendsThem() {
        FacultyCreateFeedbackActivity screen = openProcessStates();
        FacultyQuestionAdapter adapter = screen.getAdapter();
        assertEquals(List.of("How well did you understand the process states?", "Can you trace a process through its states?"),
                adapter.questionList.stream().map(q -> q.getMQuestion()).collect(Collectors.toList()));

        RecyclerView list = screen.getBinding().recyclerView;
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.addFacultyQuestion).performClick();
        waitUntil("the new row", () -> list.findViewHolderForAdapterPosition(2) != null);
        ((EditText) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.facultyAddQuestion)).setText("Name the five process states");
        ((Spinner) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.facultySelectCompetency)).setSelection(3);

        screen.onOptionsItemSelected(new RoboMenuItem(R.id.menu_send_question));
        waitUntil("the questions sent", () -> dialogTexts().contains("Questions sent for feedback"));
        List<JsonObject> topic = stored("questions").stream().filter(q -> q.get("topicId").getAsString().equals("301")).collect(Collectors.toList());
        assertEquals(3, topic.size());
        JsonObject added = topic.get(2);
        assertEquals("Name the five process states", added.get("question").getAsString());
        assertEquals(3, added.get("competencyId").getAsInt());
        assertTrue(topic.stream().allMatch(q -> q.get("visibility").getAsString().equals("Y")));
    }

    @Test
    public void aDraftStaysHiddenFromStudents() {
        FacultyCreateFeedbackActivity screen = openProcessStates();
        screen.getBinding().fabSecondary.performClick();
        screen.getBinding().fabTertiary.performClick();
        awaitMessage("Question saved successfully");
        List<JsonObject> topic = stored("questions").stream().filter(q -> q.get("topicId").getAsString().equals("301")).collect(Collectors.toList());
        assertEquals(2, topic.size());
        assertTrue(topic.stream().allMatch(q -> q.get("visibility").getAsString().equals("N")));
    }

    @Test
    public void anEmptyQuestionIsNotSent() {
        FacultyCreateFeedbackActivity screen = openProcessStates();
        RecyclerView list = screen.getBinding().recyclerView;
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.addFacultyQuestion).performClick();
        waitUntil("the new row", () -> screen.getAdapter().questionList.size() == 3);
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.menu_send_question));
        awaitMessage("Please add all questions");
        assertEquals(2, stored("questions").stream().filter(q -> q.get("topicId").getAsString().equals("301")).count());
    }

    @Test
    public void offlineTheQuestionsLoadOnRetry() {
        signIn();
        setOnline(false);
        FacultyCreateFeedbackActivity screen = openScreen();
        waitUntil("the no-internet view", () -> screen.getBinding().noInternetView.container.getVisibility() == View.VISIBLE);
        setOnline(true);
        screen.getBinding().noInternetView.retryButton.performClick();
        waitUntil("the topic's questions", screen::getHasQuestions);
        assertEquals(2, screen.getAdapter().questionList.size());
        assertEquals(View.GONE, screen.getBinding().noInternetView.container.getVisibility());
    }
}
