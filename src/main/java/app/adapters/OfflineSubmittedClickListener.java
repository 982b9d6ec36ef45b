package app.adapters;

import android.view.View;
import android.widget.Switch;

import app.interfaces.SubmissionController;

import g.b.b.d_2;

import java.util.ArrayList;

public final class OfflineSubmittedClickListener implements View.OnClickListener {
	public final EvaluationStudentAdapter.GroupViewHolder holder;

	public OfflineSubmittedClickListener(EvaluationStudentAdapter.GroupViewHolder groupViewHolder) {
		this.holder = groupViewHolder;
	}

	@Override
	public final void onClick(View view) {
		Switch offlineSwitch = this.holder.groupBinding.switchOfflineSubmitted;
		d_2.a(offlineSwitch, "cardEvaluationStudentGro\u2026ng.switchOfflineSubmitted");
		// Acts only when the switch is checked after the tap. Unchecking sends nothing to the
		// controller.
		if (offlineSwitch.isChecked()) {
			SubmissionController helper = EvaluationStudentAdapter.getHelper(this.holder.adapter);
			if (helper != null) {
				EvaluationStudentAdapter.GroupViewHolder groupViewHolder = this.holder;
				ArrayList arrayList = groupViewHolder.adapter.studentListModel;
				if (arrayList != null) {
					// Reports the student at the holder's index from c(), with both flags true.
					helper.onSubmissionChanged(arrayList.get(groupViewHolder.c()), this.holder.c(), true, true);
				} else {
					d_2.c();
					throw null;
				}
			} else {
				d_2.c();
				throw null;
			}
		}
	}
}
