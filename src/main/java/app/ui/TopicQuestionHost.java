package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import in.privevex.models.TopicQuestion;

/**
 * A page of the feedback questions (FeedbackQuestionFragment), as its answer listener
 * (AnswerCheckedListener) sees it: the question shown and the look of the answer buttons.
 */
public abstract class TopicQuestionHost extends Fragment {
    public TopicQuestion currentQuestion;

    public abstract Drawable getButtonDrawable(int viewId);

    public abstract void styleCheckedButton(RadioButton button, RadioGroup group);

    /** The background of a chosen answer button. */
    public static Drawable getSelectedDrawable(TopicQuestionHost host, int viewId) {
        return host.getButtonDrawable(viewId);
    }

    /** Gives the chosen button the chosen look and the others the plain one. */
    public static void updateRadioButtons(TopicQuestionHost host, RadioButton button, RadioGroup group) {
        host.styleCheckedButton(button, group);
    }
}
