/*
 * Click listener for a student group row's offline-submitted switch. When the switch is checked
 * after the click, it reports that row's student to the adapter's SubmissionController; an
 * unchecked switch does nothing. A null helper or null student list throws a NullPointerException.
 */
package app.adapters;

import android.view.View;
import android.widget.Switch;

import app.listeners.SubmissionController;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OfflineSubmittedClickListener implements View.OnClickListener {
	public final EvaluationStudentAdapter.GroupViewHolder holder;

	public OfflineSubmittedClickListener(EvaluationStudentAdapter.GroupViewHolder groupViewHolder) {
		this.holder = groupViewHolder;
	}

	@Override
	public final void onClick(View view) {
		Switch offlineSwitch = this.holder.getCardEvaluationStudentGroupViewBinding().switchToggle;
		Intrinsics.checkExpressionValueIsNotNull(offlineSwitch, "cardEvaluationStudentGro\u2026ng.switchOfflineSubmitted");
		if (offlineSwitch.isChecked()) {
			SubmissionController helper = this.holder.adapter.helper;
			if (helper != null) {
				EvaluationStudentAdapter.GroupViewHolder groupViewHolder = this.holder;
				ArrayList arrayList = groupViewHolder.adapter.studentListModel;
				if (arrayList != null) {
					// Reports the student at the holder's index from getAdapterPosition(), with both flags true.
					int position = groupViewHolder.getAdapterPosition();
					// getAdapterPosition() is negative (NO_POSITION) while the row is detached or
					// awaiting layout; such clicks are dropped instead of being used to index the
					// list.
					if (position < 0) {
						return;
					}
					helper.onSubmitAction(arrayList.get(position), position, true, true);
				} else {
					Intrinsics.throwNpe();
					throw null;
				}
			} else {
				Intrinsics.throwNpe();
				throw null;
			}
		}
	}
}
