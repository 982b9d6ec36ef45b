/*
 * Each test signs a faculty user in, goes through My Subjects and the Operating Systems session
 * plan to the feedback-question screen of topic 301, then acts on it and reads the server's
 * "questions" list through stored, keeping rows whose topicId is "301". tapProcessStates does the
 * navigation and can cut the connection just before the last tap, while openProcessStates adds the
 * checks that the questions loaded. Going by the counts asserted, the topic starts with two
 * questions. Sending, saving as a draft, sending with a blank row and retrying after an offline
 * start each leave a different state in the store.
 */
package app.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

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
import in.privevex.view.ExpandableLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: the faculty writes a topic's feedback questions, sends them or keeps them as a draft. */
public class TopicQuestionsTest extends FeedbackSteps {

    /**
     * Opens the questions of topic "Process states" from its row in the session plan of Operating
     * Systems (My Subjects). FacultyTopicAdapter keeps the row's feedback link GONE, as the first
     * commit has it, so the test taps it in code.
     */
    private FacultyCreateFeedbackActivity openProcessStates() {
        // Passing true keeps the device online, so the "Try Again" check confirms that the first
        // load of questions did not fail.
        FacultyCreateFeedbackActivity screen = tapProcessStates(true);
        assertFalse(texts(screen).contains("Try Again"));
        waitUntil("the topic's questions", screen::getHasQuestions);
        assertTrue(texts(screen).containsAll(List.of("Operating Systems (CS401)", "Topic", "Process states", "Session")));
        return screen;
    }

    /** Opens the session plan, then (online or not) taps the topic's feedback link. */
    private FacultyCreateFeedbackActivity tapProcessStates(boolean online) {
        DashBoardActivity dash = signIn();
        // Blocks until the batch store holds a pattern start date for the keys "24" and "11", and
        // only then opens My Subjects.
        waitUntil("the semesters", () -> new FacultyBatchStore().getPatternStartDate("24", "11") != null);
        openPage(dash, "My Subjects");
        // Both parts are needed: the container can hold the subjects fragment before its adapter
        // exists, and the cast below would fail on any other fragment.
        waitUntil("the subjects", () -> dash.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer) instanceof FacultySubjectsFragment
                && ((FacultySubjectsFragment) dash.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer)).getSubjectsAdapter() != null);
        FacultySubjectsFragment subjects = (FacultySubjectsFragment) dash.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer);
        // The first page of the subjects adapter is taken to be Operating Systems, which
        // openProcessStates later checks against the header text.
        SubjectDetailFragment os = (SubjectDetailFragment) subjects.getSubjectsAdapter().fragments.get(0);
        // The wait covers a null binding as well as the semester filter not yet being visible, so
        // batchLabel is clicked only once the page has finished loading.
        waitUntil("the subject's page", () -> os.binding != null && os.binding.semesterFilter.layoutLp.getVisibility() == View.VISIBLE);
        os.binding.batchLabel.performClick();
        FacultySessionPlanActivity plan = awaitNext(dash);
        RecyclerView topics = plan.binding.includeFooter.recyclerView;
        waitUntil("the topics", () -> topics.findViewHolderForAdapterPosition(0) != null);
        // The connection is dropped only after the topic rows have loaded, so only the request of
        // the questions screen sees it offline.
        if (!online)
            setOnline(false);
        topics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvViewFacultyFeedback).performClick();
        return awaitNext(plan);
    }

    @Test
    public void facultyAddsAQuestionAndSendsThem() {
        FacultyCreateFeedbackActivity screen = openProcessStates();
        // The header's arrow shows the topic and session.
        ExpandableLayout header = screen.getBinding().expandableLayout;
        // A height of 0 means the header starts collapsed, and the arrow tap below is what opens
        // it.
        assertEquals(0, header.getHeight());
        screen.getBinding().imageView.performClick();
        waitUntil("the topic and session", () -> header.getHeight() > 0);
        FacultyQuestionAdapter adapter = screen.getAdapter();
        assertEquals(List.of("How well did you understand the process states?", "Can you trace a process through its states?"),
                adapter.questionList.stream().map(q -> q.getMQuestion()).collect(Collectors.toList()));

        RecyclerView list = screen.getBinding().recyclerView;
        // The add button on row 1, the last of the two existing questions, appends an empty row at
        // position 2.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.addFacultyQuestion).performClick();
        waitUntil("the new row", () -> list.findViewHolderForAdapterPosition(2) != null);
        ((EditText) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.facultyAddQuestion)).setText("Name the five process states");
        ((Spinner) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.facultySelectCompetency)).setSelection(3);

        shadowOf(screen).clickMenuItem(R.id.menu_send_question);
        // dialogTexts collects every non-empty TextView in the latest dialog, so this wait matches
        // the success text wherever the dialog places it.
        waitUntil("the questions sent", () -> dialogTexts().contains("Questions sent for feedback"));
        List<JsonObject> topic = stored("questions").stream().filter(q -> q.get("topicId").getAsString().equals("301")).collect(Collectors.toList());
        // The two existing questions plus the added one give 3, and the added question is last in
        // store order, hence get(2).
        assertEquals(3, topic.size());
        JsonObject added = topic.get(2);
        assertEquals("Name the five process states", added.get("question").getAsString());
        assertEquals(3, added.get("competencyId").getAsInt());
        // Sending sets visibility to "Y" on every question of the topic, the old ones included.
        assertTrue(topic.stream().allMatch(q -> q.get("visibility").getAsString().equals("Y")));
    }

    @Test
    public void aDraftStaysHiddenFromStudents() {
        FacultyCreateFeedbackActivity screen = openProcessStates();
        // The save and edit buttons show only once the menu button opens them.
        assertFalse(screen.getBinding().fabTertiary.isShown());
        // fabSecondary only reveals the save and edit buttons, and fabTertiary is the one that
        // saves.
        screen.getBinding().fabSecondary.performClick();
        assertTrue(screen.getBinding().fabTertiary.isShown());
        screen.getBinding().fabTertiary.performClick();
        awaitMessage("Question saved successfully");
        List<JsonObject> topic = stored("questions").stream().filter(q -> q.get("topicId").getAsString().equals("301")).collect(Collectors.toList());
        assertEquals(2, topic.size());
        // Saving does not add a question, and it leaves both existing ones at visibility "N", the
        // draft state.
        assertTrue(topic.stream().allMatch(q -> q.get("visibility").getAsString().equals("N")));
    }

    @Test
    public void anEmptyQuestionIsNotSent() {
        FacultyCreateFeedbackActivity screen = openProcessStates();
        RecyclerView list = screen.getBinding().recyclerView;
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.addFacultyQuestion).performClick();
        // The wait checks the adapter's list size instead of a view holder, since only the row
        // count matters before sending.
        waitUntil("the new row", () -> screen.getAdapter().questionList.size() == 3);
        shadowOf(screen).clickMenuItem(R.id.menu_send_question);
        awaitMessage("Please add all questions");
        // The count stays at 2, so the blank row blocked the whole send and not just itself.
        assertEquals(2, stored("questions").stream().filter(q -> q.get("topicId").getAsString().equals("301")).count());
    }

    @Test
    public void offlineTheQuestionsLoadOnRetry() {
        FacultyCreateFeedbackActivity screen = tapProcessStates(false);
        waitUntil("the no-internet view", () -> screen.getBinding().noInternetView.container.getVisibility() == View.VISIBLE);
        // While offline, the no-internet view replaces the content, so the header label "Topic" is
        // not shown.
        assertFalse(texts(screen).contains("Topic"));
        setOnline(true);
        // Connectivity is restored before the tap, so the retry's request can succeed.
        screen.getBinding().noInternetView.retryButton.performClick();
        waitUntil("the topic's questions", screen::getHasQuestions);
        assertEquals(2, screen.getAdapter().questionList.size());
        assertTrue(texts(screen).contains("Topic"));
        // A successful retry hides the no-internet container again, as GONE and not merely
        // INVISIBLE.
        assertEquals(View.GONE, screen.getBinding().noInternetView.container.getVisibility());
    }
}
