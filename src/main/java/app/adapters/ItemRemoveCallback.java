package app.adapters;

import android.app.Dialog;

import app.interfaces.ActivityLogBookListener;
import app.interfaces.TaskListListener;
import app.ui.sheets.TaskDetailFragment;

import g.b.b.d_2;

import in.privevex.models.LearningTaskListModel;

import java.util.ArrayList;

/**
 * Handles confirm and cancel for removing one task row. The position is fixed when the callback is
 * built, so it must still index the same item when confirm runs.
 */
public final class ItemRemoveCallback implements ActivityLogBookListener {
	public final LearningTaskAdapter owner;
	public final int position;

	@Override
	public void confirm() {
		ArrayList<LearningTaskListModel> arrayList = this.owner.items;
		if (arrayList == null) {
			d_2.c();
			throw null;
		}
		// Removal comes before the listener call, so the form gets the count after deletion.
		arrayList.remove(position);
		this.owner.a_5.b();
		LearningTaskAdapter adapter = owner;

		TaskListListener taskListener = adapter.listener;
		if (taskListener == null) {
			d_2.c();
			throw null;
		}
		ArrayList<LearningTaskListModel> arrayList2 = adapter.items;
		if (arrayList2 != null) {
			((TaskDetailFragment) taskListener).showAddTaskForm(arrayList2.size());
			Dialog dialog = adapter.dialog;
			if (dialog == null) {
				d_2.c();
				throw null;
			}
			dialog.dismiss();
			return;
		}
		d_2.c();
		throw null;
	}

	@Override
	public void cancel() {
		Dialog dialog = this.owner.dialog;
		if (dialog != null) {
			dialog.dismiss();
		} else {
			d_2.c();
			throw null;
		}
	}

	public ItemRemoveCallback(LearningTaskAdapter learningTaskAdapter, int i) {
		this.owner = learningTaskAdapter;
		this.position = i;
	}
}
