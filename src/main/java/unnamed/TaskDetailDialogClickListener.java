/*
 * Handles clicks in the internship task detail dialog by dispatching on the mode fixed at
 * construction, with target cast to TaskDetailFragment in each handled mode. Mode 0 calls
 * showLearningInput and mode 1 adds the typed learning. Mode 2 validates the form and saves it
 * through the fragment's callback, and mode 3 toggles the expandable toolbar section. Modes 4 to 9
 * show, confirm or dismiss the hour and minute picker dialogs; confirming writes the picker value
 * into the fragment and its label, and saving later reads those stored values. A null binding,
 * dialog or picker binding on the paths that require it ends the click in a NullPointerException.
 */
package unnamed;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.databinding2.StudentIntershipTaskDetailDailogBinding;
import app.databinding2.NumberPickerBinding;
import app.ui.sheets.TaskDetailFragment;

import kotlin.jvm.internal.Intrinsics;
import in.privevex.management.R;
import in.privevex.view.ExpandableLayout;

import java.util.ArrayList;
import app.binding.BindingUtils;

/* Click listener for the task detail dialog; mode selects the action. */
public final class TaskDetailDialogClickListener implements View.OnClickListener {
    /**
     * Selects one of ten actions, 0 through 9; any other value makes onClick throw a
     * NullPointerException.
     */
    public final int mode;
    /**
     * Must be the TaskDetailFragment that owns the dialog for every handled mode, since each
     * branch casts it before use.
     */
    public final Object target;

    public TaskDetailDialogClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((TaskDetailFragment) this.target).showLearningInput(false, 0);
                return;
            case 1: {
                StudentIntershipTaskDetailDailogBinding binding = ((TaskDetailFragment) this.target).binding;
                EditText learningInput;
                Editable editable;
                if (binding != null && (learningInput = binding.firstInput) != null) {
                    editable = learningInput.getText();
                } else {
                    editable = null;
                }
                String value = String.valueOf(editable);
                // Empty input is ignored; otherwise the text goes to addLearning and the field is
                // cleared so the next learning starts blank, which requires the binding to still
                // be non-null.
                if (value.length() != 0) {
                    ((TaskDetailFragment) this.target).addLearning(value);
                    StudentIntershipTaskDetailDailogBinding clearBinding = ((TaskDetailFragment) this.target).binding;
                    if (clearBinding == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    clearBinding.firstInput.getText().clear();
                }
                return;
            }
            case 2: {
                StudentIntershipTaskDetailDailogBinding taskBinding = ((TaskDetailFragment) this.target).binding;
                if (taskBinding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Each field is read behind a fresh null check on the binding, so a missing
                // binding throws before any validation prompt is shown.
                String task = taskBinding.secondInput.getText().toString();
                StudentIntershipTaskDetailDailogBinding hourBinding = ((TaskDetailFragment) this.target).binding;
                if (hourBinding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The hour check below reads this label's text, which mode 6 fills when the hour
                // picker is confirmed.
                String hour = hourBinding.statusLabel.getText().toString();
                StudentIntershipTaskDetailDailogBinding minuteBinding = ((TaskDetailFragment) this.target).binding;
                if (minuteBinding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                minuteBinding.countLabel.getText().toString();
                StudentIntershipTaskDetailDailogBinding startBinding = ((TaskDetailFragment) this.target).binding;
                if (startBinding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String startTime = startBinding.footerLabel.getText().toString();
                StudentIntershipTaskDetailDailogBinding endBinding = ((TaskDetailFragment) this.target).binding;
                if (endBinding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String endTime = endBinding.valueLabel.getText().toString();
                // Fields are checked in the order task, hour label, start time, end time; the
                // first empty one shows its prompt through showProgressDialog and stops, so an
                // empty task and an empty start time show only "Enter Task".
                if (task.length() == 0) {
                    ((TaskDetailFragment) this.target).showProgressDialog("Enter Task");
                    return;
                } else if (hour.length() == 0) {
                    ((TaskDetailFragment) this.target).showProgressDialog("Enter hour");
                    return;
                } else if (startTime.length() == 0) {
                    ((TaskDetailFragment) this.target).showProgressDialog("Enter StartTime");
                    return;
                } else if (endTime.length() == 0) {
                    ((TaskDetailFragment) this.target).showProgressDialog("Enter EndTime");
                    return;
                } else {
                    // At least one learning is required: an empty list shows the learning prompt,
                    // and a null list throws.
                    ArrayList learnings = ((TaskDetailFragment) this.target).getLearningList();
                    if (learnings == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else if (learnings.size() != 0) {
                        ((TaskDetailFragment) this.target).getTaskModel().setTaskLearnings(((TaskDetailFragment) this.target).getLearningList());
                        ((TaskDetailFragment) this.target).getTaskModel().setTask(task);
                        ((TaskDetailFragment) this.target).getTaskModel().setReqHour(((TaskDetailFragment) this.target).getHour());
                        ((TaskDetailFragment) this.target).getTaskModel().setReqMinute(((TaskDetailFragment) this.target).getMinute());
                        ((TaskDetailFragment) this.target).getTaskModel().setTakenTime(((TaskDetailFragment) this.target).getTakenTimeText());
                        ((TaskDetailFragment) this.target).getTaskModel().setStartTime(startTime);
                        ((TaskDetailFragment) this.target).getTaskModel().setEndTime(endTime);
                        ((TaskDetailFragment) this.target).callback.onTaskSaved(((TaskDetailFragment) this.target).getTaskModel());
                        // The dialog is dismissed only after callback.onTaskSaved has received the
                        // filled model; hour and minute come from the values stored by the picker
                        // confirm actions, not from the label text checked above.
                        Dialog taskDialog = ((TaskDetailFragment) this.target).getDialog();
                        if (taskDialog != null) {
                            taskDialog.dismiss();
                            return;
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        ((TaskDetailFragment) this.target).showProgressDialog("Enter Learning parameter");
                        return;
                    }
                }
            }
            case 3: {
                StudentIntershipTaskDetailDailogBinding remarkBinding = ((TaskDetailFragment) this.target).binding;
                if (remarkBinding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ExpandableLayout remarkLayout = remarkBinding.includedToolbar.expandableLayout;
                // Toggles the section: an expanded layout is collapsed and a collapsed one is
                // expanded.
                if (remarkLayout.isExpanded()) {
                    StudentIntershipTaskDetailDailogBinding collapseBinding = ((TaskDetailFragment) this.target).binding;
                    if (collapseBinding != null) {
                        collapseBinding.includedToolbar.expandableLayout.collapse();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    StudentIntershipTaskDetailDailogBinding expandBinding = ((TaskDetailFragment) this.target).binding;
                    if (expandBinding != null) {
                        expandBinding.includedToolbar.expandableLayout.expand();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                return;
            }
            case 4: {
                // Outside touches are disabled before showing, so the picker closes only through
                // its own confirm or dismiss actions; the dialog must already exist or the click
                // throws.
                Dialog hourDialog = ((TaskDetailFragment) this.target).getHourDialog();
                if (hourDialog != null) {
                    hourDialog.setCanceledOnTouchOutside(false);
                    Dialog shownHourDialog = ((TaskDetailFragment) this.target).getHourDialog();
                    if (shownHourDialog != null) {
                        shownHourDialog.show();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
                return;
            }
            case 5: {
                // Same as mode 4 for the minute dialog, which must also already exist.
                Dialog minuteDialog = ((TaskDetailFragment) this.target).getMinuteDialog();
                if (minuteDialog != null) {
                    minuteDialog.setCanceledOnTouchOutside(false);
                    Dialog shownMinuteDialog = ((TaskDetailFragment) this.target).getMinuteDialog();
                    if (shownMinuteDialog != null) {
                        shownMinuteDialog.show();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
                return;
            }
            case 6: {
                // Stores the picker's current value as the hour, then shows it in the hour label
                // followed by the hour string resource, so a value of 3 shows "3" followed by that
                // suffix.
                NumberPickerBinding hourPickerBinding = ((TaskDetailFragment) this.target).getHourPickerBinding();
                if (hourPickerBinding != null) {
                    NumberPicker hourPicker = hourPickerBinding.valuePicker;
                    ((TaskDetailFragment) this.target).setHour(hourPicker.getValue());
                    StudentIntershipTaskDetailDailogBinding hourLabelBinding = ((TaskDetailFragment) this.target).binding;
                    // The label update is skipped when the binding or label is null, unlike the
                    // picker binding, which must exist.
                    if (hourLabelBinding != null) {
                        TextView hourLabel = hourLabelBinding.statusLabel;
                        if (hourLabel != null) {
                            hourLabel.setText(String.valueOf(((TaskDetailFragment) this.target).getHour()) + BindingUtils.getString(R.string.hour));
                        }
                    }
                    // A missing dialog is tolerated here, because the value is already stored and
                    // the label updated.
                    Dialog hourDialog = ((TaskDetailFragment) this.target).getHourDialog();
                    if (hourDialog == null) {
                        return;
                    }
                    hourDialog.dismiss();
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            case 7: {
                // Closes the hour dialog without reading the picker, so the stored hour and its
                // label keep their previous values.
                Dialog hourDialog = ((TaskDetailFragment) this.target).getHourDialog();
                if (hourDialog != null) {
                    hourDialog.dismiss();
                    return;
                }
                return;
            }
            case 8: {
                // Minute counterpart of mode 6, storing the picker value and writing it to the
                // minute label with the minute suffix.
                NumberPickerBinding minutePickerBinding = ((TaskDetailFragment) this.target).getMinutePickerBinding();
                if (minutePickerBinding != null) {
                    NumberPicker minutePicker = minutePickerBinding.valuePicker;
                    ((TaskDetailFragment) this.target).setMinute(minutePicker.getValue());
                    StudentIntershipTaskDetailDailogBinding minuteLabelBinding = ((TaskDetailFragment) this.target).binding;
                    if (minuteLabelBinding != null) {
                        TextView minuteLabel = minuteLabelBinding.countLabel;
                        if (minuteLabel != null) {
                            minuteLabel.setText(String.valueOf(((TaskDetailFragment) this.target).getMinute()) + BindingUtils.getString(R.string.minute));
                        }
                    }
                    Dialog minuteDialog = ((TaskDetailFragment) this.target).getMinuteDialog();
                    if (minuteDialog == null) {
                        return;
                    }
                    minuteDialog.dismiss();
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            case 9: {
                // Minute counterpart of mode 7, which leaves the stored minute and its label
                // unchanged.
                Dialog minuteDialog = ((TaskDetailFragment) this.target).getMinuteDialog();
                if (minuteDialog != null) {
                    minuteDialog.dismiss();
                    return;
                }
                return;
            }
            default:
                // Unknown modes throw a NullPointerException, because Java raises that for throw
                // null.
                throw null;
        }
    }
}
