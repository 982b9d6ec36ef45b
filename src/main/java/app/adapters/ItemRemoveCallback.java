/*
 * Confirmation-dialog handler for removing one task from a LearningTaskAdapter. Confirming removes
 * the item at the stored position, refreshes the list, has the listener (a TaskDetailFragment)
 * show the add-task form with the new item count, and then dismisses the adapter's dialog.
 * Cancelling only dismisses the dialog. A null items list, listener or dialog throws a
 * NullPointerException instead.
 */
package app.adapters;

import android.app.Dialog;

import app.callbacks.DialogButtonListener;
import app.listeners.LearningTaskListener;
import app.ui.sheets.TaskDetailFragment;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.models.LearningTaskListModel;

import java.util.ArrayList;

public final class ItemRemoveCallback implements DialogButtonListener {
	public final LearningTaskAdapter owner;
	/**
	 * The position is captured when the callback is created and used as is, so it must still point
	 * at the intended item when the user confirms.
	 */
	public final int position;

	@Override
	public void onPositiveClick() {
		ArrayList<LearningTaskListModel> arrayList = this.owner.items;
		if (arrayList == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		arrayList.remove(position);
		this.owner.notifyDataSetChanged();
		LearningTaskAdapter adapter = owner;

		LearningTaskListener taskListener = adapter.listener;
		if (taskListener == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		ArrayList<LearningTaskListModel> arrayList2 = adapter.items;
		if (arrayList2 != null) {
			((TaskDetailFragment) taskListener).showAddTaskForm(arrayList2.size());
			Dialog dialog = adapter.dialog;
			if (dialog == null) {
				Intrinsics.throwNpe();
				throw null;
			}
			dialog.dismiss();
			return;
		}
		Intrinsics.throwNpe();
		throw null;
	}

	@Override
	public void onNegativeClick() {
		Dialog dialog = this.owner.dialog;
		if (dialog != null) {
			dialog.dismiss();
		} else {
			Intrinsics.throwNpe();
			throw null;
		}
	}

	public ItemRemoveCallback(LearningTaskAdapter learningTaskAdapter, int i) {
		this.owner = learningTaskAdapter;
		this.position = i;
	}
}
