/*
 * Copies each edit of a feedback question's text into the matching question model in the adapter's
 * parameter list while the user types. Only onTextChanged acts; the other two callbacks are empty.
 */
package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;


public final class FeedbackQuestionTextWatcher implements TextWatcher {
	public final FeedbackParameterAdapter adapter;
	public final int parameterPosition;
	public final int questionPosition;

	public FeedbackQuestionTextWatcher(FeedbackParameterAdapter adapter, int parameterPosition, int questionPosition) {
		this.adapter = adapter;
		this.parameterPosition = parameterPosition;
		this.questionPosition = questionPosition;
	}

	/**
	 * The positions are fixed at construction, so this watcher must be on the field for that same
	 * parameter and question.
	 */
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		this.adapter.getParameterList().get(this.parameterPosition).getParamaterQuestionList().get(this.questionPosition).setQuestion(String.valueOf(s));
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void afterTextChanged(Editable s) {
	}
}
