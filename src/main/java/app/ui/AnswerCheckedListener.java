/*
 * Records the radio answer chosen for the host's current TopicQuestion and restyles the chosen
 * button. Each check change stores the button text and its child index, overrides the text with a
 * fixed label for the three understanding options, sets the background from
 * TopicQuestionHost.getSelectedDrawable and then calls TopicQuestionHost.updateRadioButtons.
 * currentQuestion must be set before any button is checked, or the listener throws.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.management.R;
import in.privevex.models.TopicQuestion;

public final class AnswerCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final TopicQuestionHost owner;

    public AnswerCheckedListener(TopicQuestionHost owner) {
        this.owner = owner;
    }

    @Override public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is the id of the newly checked child, so the view is looked up inside the
        // group and cast to RadioButton; any other kind of checked child would fail the cast.
        View findViewById = group.findViewById(checkedId);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "group.findViewById(checkedId)");
        RadioButton radio = (RadioButton) findViewById;
        TopicQuestion question = this.owner.currentQuestion;
        if (question == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        question.setSelectedAnswer(radio.getText().toString());
        TopicQuestion question2 = this.owner.currentQuestion;
        if (question2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The rating is the button's position among the group's children, e.g. the third child
        // gives 2, so any non-button child placed before it shifts the number.
        question2.setSelectedRatingValume(group.indexOfChild(radio));
        // Only the three understanding buttons replace the stored answer with a fixed label; the
        // agree scale and not-applicable keep the button text and change only the background.
        switch (checkedId) {
            case R.id.btnUnderstood: {
                TopicQuestion question3 = this.owner.currentQuestion;
                if (question3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The stored answer becomes this fixed string, so it does not depend on the
                // button's displayed label.
                question3.setSelectedAnswer("Understand");
                radio.setBackgroundDrawable(TopicQuestionHost.getSelectedDrawable(this.owner, R.id.btnUnderstood));
                break;
            }
            case R.id.btnPartiallyUnderstood: {
                TopicQuestion question3 = this.owner.currentQuestion;
                if (question3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                question3.setSelectedAnswer("Partially Understand");
                radio.setBackgroundDrawable(TopicQuestionHost.getSelectedDrawable(this.owner, R.id.btnPartiallyUnderstood));
                break;
            }
            case R.id.btnNotUnderstood: {
                TopicQuestion question3 = this.owner.currentQuestion;
                if (question3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                question3.setSelectedAnswer("Not Understand");
                radio.setBackgroundDrawable(TopicQuestionHost.getSelectedDrawable(this.owner, R.id.btnNotUnderstood));
                break;
            }
            case R.id.btnAgree:
                radio.setBackgroundDrawable(TopicQuestionHost.getSelectedDrawable(this.owner, R.id.btnAgree));
                break;
            case R.id.btnStronglyAgree:
                radio.setBackgroundDrawable(TopicQuestionHost.getSelectedDrawable(this.owner, R.id.btnStronglyAgree));
                break;
            case R.id.btnNotApplicable:
                radio.setBackgroundDrawable(TopicQuestionHost.getSelectedDrawable(this.owner, R.id.btnNotApplicable));
                break;
            case R.id.btnDisAgree:
                radio.setBackgroundDrawable(TopicQuestionHost.getSelectedDrawable(this.owner, R.id.btnDisAgree));
                break;
            case R.id.btnStronglyDisAgree:
                radio.setBackgroundDrawable(TopicQuestionHost.getSelectedDrawable(this.owner, R.id.btnStronglyDisAgree));
                break;
            // An id outside the eight cases leaves the background untouched, but the answer and
            // rating above are still stored.
            default:
                break;
        }
        TopicQuestionHost host = this.owner;
        Intrinsics.checkExpressionValueIsNotNull(group, "group");
        // Reached for every check change, including the default case, with the chosen button and
        // its group.
        TopicQuestionHost.updateRadioButtons(host, radio, group);
    }
}
