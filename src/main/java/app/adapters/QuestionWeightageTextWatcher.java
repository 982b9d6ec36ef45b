/*
 * Keeps a feedback question's weightage model in step with its text field and checks that a
 * parameter's weightages stay at or below 100. Each change first stores the raw text. After the
 * change, a running sum is checked, and when it goes over 100 a message is shown and the edited
 * question is set back to 0.0.
 */
package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import app.database.AppPreferences;
import in.privevex.management.R;
import app.binding.BindingUtils;

public final class QuestionWeightageTextWatcher implements TextWatcher {
	public final FeedbackParameterAdapter adapter;
	public final int parameterPosition;
	public final int questionPosition;

	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The text is stored as typed, even when blank or partial, and is only parsed in
		// afterTextChanged.
		this.adapter.getParameterList().get(this.parameterPosition).getParamaterQuestionList().get(this.questionPosition).setQuestionWeightage(String.valueOf(s));
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void afterTextChanged(Editable s) {
		try {
			int feedbackQuestionSize = this.adapter.getParameterList().get(this.parameterPosition).getParamaterQuestionList().size();
			int feedbackQuestionLastIndex = feedbackQuestionSize - 1;
			float weightageTotal = 0.0F;

            // Only indexes 0 to size-2 are summed, so the last entry of the list is left out.
            for(int i = 0; i < feedbackQuestionLastIndex; ++i) {
			    float questionWeightage = Float.parseFloat(this.adapter.getParameterList().get(this.parameterPosition).getParamaterQuestionList().get(i).getQuestionWeightage());
			    weightageTotal += questionWeightage;
			    // Example: weightages of 60 and 50 give 110 after the second one, so the dialog
			    // shows and the loop stops.
			    if (weightageTotal > (float)100) {
				    this.adapter.getManageListener().showMessageDialog(BindingUtils.getString(R.string.question_weightage_grater_than_100));
				    // Only the model is reset to 0.0; the text field keeps what was typed.
				    this.adapter.getParameterList().get(this.parameterPosition).getParamaterQuestionList().get(this.questionPosition).setQuestionWeightage("0.0");
				    break;
			    }
		    }
		} catch (Exception e) {
			// A blank or non-numeric weightage throws NumberFormatException from the parse; it is
			// logged here and the check stops.
			AppPreferences.logThrowableWithMessage(e.getMessage(), e);
		}
	}

	public QuestionWeightageTextWatcher(FeedbackParameterAdapter adapter, int parameterPosition, int questionPosition) {
		this.adapter = adapter;
		this.parameterPosition = parameterPosition;
		this.questionPosition = questionPosition;
	}
}
