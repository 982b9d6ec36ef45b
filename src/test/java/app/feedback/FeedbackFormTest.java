/*
 * Exercises the feedback parameter form reached from the drawer. openForm signs in, can start
 * offline to cover the retry button, and waits until three parameters have loaded, the first with
 * three questions. Tests then add, remove and fill parameters and questions through the form's
 * expandable list and confirm the form. They check both the fragment's parameterList and what the
 * fake server stored. questionRow expands a parameter and forces a layout so question rows exist
 * before a test edits them.
 */
package app.feedback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import app.ui.FeedbackParameterFragment;
import in.privevex.activities.DashBoardActivity;
import in.privevex.management.R;
import in.privevex.models.FeedbackParameterPojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job: the general feedback form, its parameters and their questions, from the drawer. */
public class FeedbackFormTest extends FeedbackSteps {

    /** Offline, the form first shows only its retry button, which then loads it. */
    private FeedbackParameterFragment openForm(boolean online) {
        DashBoardActivity dash = signIn();
        setOnline(online);
        FeedbackParameterFragment form = (FeedbackParameterFragment) openPage(dash, "Feedback Parameters");
        // Offline, the retry button shows and the add label does not; going online before tapping
        // retry lets the reload load the form.
        if (!online) {
            assertTrue(textsOf(form.requireView()).contains("Try Again"));
            assertFalse(textsOf(form.requireView()).contains("Add new parameter"));
            setOnline(true);
            form.requireView().findViewById(R.id.btnTryAgain).performClick();
        }
        // Both counts are waited for, three parameters and three questions in the first, because
        // the tests index parameters 0 to 2 and question rows 0 and 1.
        waitUntil("the parameters and their questions", () -> form.parameterList.size() == 3
                && form.parameterList.get(0).getParamaterQuestionList().size() == 3);
        return form;
    }

    @Test
    public void facultyAddsAParameterAndConfirmsTheForm() {
        FeedbackParameterFragment form = openForm(true);
        assertEquals(List.of("Teaching", "Engagement", "Punctuality"),
                form.parameterList.stream().map(FeedbackParameterPojo::getParameterName).collect(Collectors.toList()));
        // A parameter without questions starts with one empty question of weightage 100.
        assertEquals("100.0", form.parameterList.get(2).getParamaterQuestionList().get(0).getQuestionWeightage());

        tap(form.requireView().findViewById(R.id.imgAddParameter));
        // getLatestDialog returns the most recently shown dialog, which is the add dialog the tap
        // just opened.
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.view_parameter_text_field)).setText("Clarity");
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitMessage("Parameter added successfully").findViewById(R.id.tvOk).performClick();
        // The new parameter appears as the fourth entry, index 3, only once the form's list has
        // grown, so the size is waited for.
        waitUntil("the new parameter", () -> form.parameterList.size() == 4);
        assertEquals("Clarity", form.parameterList.get(3).getParameterName());

        // The new parameter's first question, then the whole form confirmed.
        typeQuestion(form, 3, "The explanations were easy to follow");
        // Its row's icons add a question below it and remove that one again.
        tap(questionRow(form, 3, 0).findViewById(R.id.imgAddQuestion));
        // Adding a question brings up the weightage reminder; the parameter then holds three
        // questions, and removing child 1 leaves two.
        awaitMessage("Please set the weightage for each question").findViewById(R.id.tvOk).performClick();
        assertEquals(3, form.parameterList.get(3).getParamaterQuestionList().size());
        tap(questionRow(form, 3, 1).findViewById(R.id.imgRemoveQuestion));
        assertEquals(2, form.parameterList.get(3).getParamaterQuestionList().size());
        typeQuestion(form, 2, "The session started on time");
        // The form's labels and its question rows'.
        assertTrue(textsOf(form.requireView()).containsAll(List.of("Add new parameter", "Parameters", "Mandatory", "Question", "Weightage")));
        // Confirming sends the form, and the stored questions are checked once the saved message
        // is shown.
        form.requireView().findViewById(R.id.btnConfirmChanges).performClick();
        awaitMessage("Changes saved for the question");
        // Questions are filtered by the stored parameterId "4"; exactly one, the typed text, is
        // saved for the new parameter.
        List<JsonObject> clarity = stored("questions").stream().filter(q -> q.get("parameterId").getAsString().equals("4")).collect(Collectors.toList());
        assertEquals(1, clarity.size());
        assertEquals("The explanations were easy to follow", clarity.get(0).get("question").getAsString());
        // Five questions of type General must be stored in all after the confirm.
        assertEquals(5, stored("questions").stream().filter(q -> q.get("type").getAsString().equals("General")).count());
    }

    /** A question's weightage cleared to be typed again, then another question removed: the rest are weighted evenly. */
    @Test
    public void aQuestionRemovedWhileAWeightageIsBlank() {
        FeedbackParameterFragment form = openForm(true);
        ((EditText) questionRow(form, 0, 0).findViewById(R.id.edtWeightPercentage)).setText("");
        // The first question's weightage is blank when the second question is removed; two
        // questions remain and the first reads "100.0".
        tap(questionRow(form, 0, 1).findViewById(R.id.imgRemoveQuestion));
        assertEquals(2, form.parameterList.get(0).getParamaterQuestionList().size());
        assertEquals("100.0", form.parameterList.get(0).getParamaterQuestionList().get(0).getQuestionWeightage());
    }

    /** Taps the parameter's row open and types into its first question. */
    private static void typeQuestion(FeedbackParameterFragment form, int group, String text) {
        ((EditText) questionRow(form, group, 0).findViewById(R.id.edtParameterQuestion)).setText(text);
    }

    /** The parameter's row tapped open; the row of one of its questions, laid out. */
    private static View questionRow(FeedbackParameterFragment form, int group, int child) {
        ExpandableListView list = form.requireView().findViewById(R.id.feedbackExpandListView);
        // Only a collapsed group is clicked, since a click on an expanded group folds it again.
        if (!list.isGroupExpanded(group))
            list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), group);
        // A fixed 1080 by 6000 pixel layout creates the child views, because the list only builds
        // rows that fit its laid-out height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        // The flat position counts visible group and child rows; subtracting the first visible
        // position gives an index among the list's current child views, and getChildAt returns
        // null when the row is not among them.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        return list.getChildAt(flat - list.getFirstVisiblePosition());
    }

    @Test
    public void aParameterNameInUseIsRefused() {
        // Starting offline also runs the retry path before the duplicate name is tried.
        FeedbackParameterFragment form = openForm(false);
        tap(form.requireView().findViewById(R.id.imgAddParameter));
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.view_parameter_text_field)).setText("Teaching");
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitMessage("Failed to add the parameter");
        // The server still holds three parameters and the form's list is unchanged, so the name
        // "Teaching", already in use, added nothing.
        assertEquals(3, stored("parameters").size());
        assertTrue(form.parameterList.size() == 3);
    }

    @Test
    public void theMandatorySwitchKeepsTheParametersToConfirm() {
        FeedbackParameterFragment form = openForm(true);
        // Every parameter made mandatory: the form keeps its parameters, and a question typed then is saved.
        tap(form.requireView().findViewById(R.id.switchFeedbackMandatory));
        assertEquals(3, form.parameterList.size());
        typeQuestion(form, 2, "The session started on time");
        form.requireView().findViewById(R.id.btnConfirmChanges).performClick();
        awaitMessage("Changes saved for the question");
        // The question typed after the switch was tapped must be stored with mandatory "Y".
        assertTrue(stored("questions").stream().anyMatch(q -> q.get("question").getAsString().equals("The session started on time")
                && q.get("mandatory").getAsString().equals("Y")));
    }
}
