/*
 * Removes one question from a feedback parameter when its remove control is clicked, then
 * rebalances question weightages and refreshes the list. It reaches the data through the adapter's
 * manage listener, which must be a FeedbackParameterFragment. It edits that fragment's
 * parameterList in place before calling notifyDataSetChanged on the fragment's adapter.
 */
package app.adapters;

import android.view.View;
import android.widget.BaseExpandableListAdapter;

import app.listeners.FeedbackParameterCallback;
import app.ui.FeedbackParameterFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackQuestionRemoveListener implements View.OnClickListener {
	public final FeedbackParameterAdapter adapter;
	/**
	 * Positions are fixed when the listener is made and index the question list and parameterList
	 * at click time.
	 */
	public final int questionPosition;
	public final int parameterPosition;

	@Override
	public final void onClick(View v) {
		FeedbackParameterCallback listener = this.adapter.getManageListener();
		int questionPosition = this.questionPosition;
		int parameterPosition = this.parameterPosition;
		// The cast fails with ClassCastException if the manage listener is any other
		// FeedbackParameterCallback.
		FeedbackParameterFragment fragment = (FeedbackParameterFragment) listener;
		fragment.parameterList.get(parameterPosition).getParamaterQuestionList().remove(questionPosition);
		// The question total is stored as a string, one less than the list size after the removal.
		fragment.parameterList.get(parameterPosition).setTotalQuestion(String.valueOf(fragment.parameterList.get(parameterPosition).getParamaterQuestionList().size() - 1));
		int lastIndex = fragment.parameterList.get(parameterPosition).getParamaterQuestionList().size() - 1;
		float weightageTotal = 0.0F;
		try {
			// The sum covers indexes 0 to size-2, so the last entry of the list is left out.
			for (int i = 0; i < lastIndex; i++) {
				weightageTotal += Float.parseFloat(fragment.parameterList.get(parameterPosition).getParamaterQuestionList().get(i).getQuestionWeightage());
			}
		} catch (NumberFormatException e) {
			// A blank or unfinished weightage (a field being typed again) makes no total of 100,
			// so every weightage is spread evenly again below.
			weightageTotal = 0.0F;
		}
		// spread the weightage evenly again when the rest no longer adds up to 100
		if (weightageTotal != 100.0F) {
			// Each entry gets 100 divided by (size - 1), stored as a string; with a size of 4,
			// every weightage becomes 33.333332.
			int size = fragment.parameterList.get(parameterPosition).getParamaterQuestionList().size();
			for (int i = 0; i < size; i++) {
				fragment.parameterList.get(parameterPosition).getParamaterQuestionList().get(i)
						.setQuestionWeightage(String.valueOf(100.0F
						/ (fragment.parameterList.get(parameterPosition).getParamaterQuestionList().size() - 1)));
			}
		}
		BaseExpandableListAdapter feedbackParameterAdapter = fragment.feedbackParameterAdapter;
		if (feedbackParameterAdapter == null) {
			// A fragment whose adapter was never set ends here with
			// UninitializedPropertyAccessException, before any refresh.
			Intrinsics.throwUninitializedPropertyAccessException("feedbackParameterAdapter");
			throw null;
		}
		feedbackParameterAdapter.notifyDataSetChanged();
	}

	public FeedbackQuestionRemoveListener(FeedbackParameterAdapter adapter, int questionPosition, int parameterPosition) {
		this.adapter = adapter;
		this.questionPosition = questionPosition;
		this.parameterPosition = parameterPosition;
	}
}
