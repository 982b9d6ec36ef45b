/*
 * Collects a step's duration, evaluation marks and group choice. onAttach takes the host activity
 * as both LearningParameterCallback and SubmissionSaveCallback, and onCreateView inflates the main
 * layout plus two picker layouts. onViewCreated restores saved state, then calls setupViews and
 * then setupClickListeners. Hours and minutes come from number pickers in two dialogs and are
 * committed only when the confirm view is tapped. onSaveInstanceState and the restore path share
 * the keys "hours", "minutes", "Marks", "isEvalutionStatus" and "Group", and validate reads the
 * same fields.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.NumberPicker;

import app.listeners.AllocationStepValidator;
import app.callbacks.LearningParameterCallback;
import app.callbacks.SubmissionSaveCallback;
import app.database.AppPreferences;
import app.databinding2.NumberPickerBinding;
import app.databinding2.SwitchExpandableBinding;
import app.ui.sheets.AlertDialogFragment;
import app.util.DateUtils;
import androidx.core.content.ContextCompat;

import androidx.fragment.app.Fragment;
import in.privevex.management.R;
import androidx.databinding.DataBindingUtil;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

/**
 * Step fragment that collects a duration, evaluation marks and a group or individual choice. As an
 * AllocationStepValidator, it passes these values to the host's SubmissionSaveCallback only when
 * validate succeeds.
 */
public class LpSubmissionFragment extends Fragment implements AllocationStepValidator,
        NumberPicker.OnValueChangeListener {

    /**
     * Created in setupViews and dismissed in onDestroyView when present.
     */
    public Dialog hoursDialog;
    public Dialog minutesDialog;
    /**
     * Set true by the first check box and false by the second; saved under "Group" and passed to
     * saveEvaluation.
     */
    public boolean isGroup = false;
    /**
     * Follows the switch through its listener and is re-read from it in onSaveInstanceState;
     * validate checks the switch directly.
     */
    public boolean isEvaluation = false;
    /**
     * hours and minutes stay 0 until the user confirms a picker value. validate rejects the
     * step while both are still 0.
     */
    public int hours = 0;
    public int minutes = 0;

    /**
     * Read from the "learningParametertype" argument in setupViews. A value of 4 hides the
     * evaluation switch; without arguments it stays 0 and the switch shows.
     */
    public int learningParamType;

    /**
     * Set in onAttach; used for drawables and for the AlertDialogFragment in showMessage.
     */
    public Context context;
    public SwitchExpandableBinding mainBinding;
    /**
     * Inflated with no parent so that their roots can become the content views of the two dialogs.
     */
    public NumberPickerBinding hoursBinding;
    public NumberPickerBinding minutesBinding;

    /**
     * Both refer to the host activity, cast in onAttach; an activity lacking either interface
     * causes a ClassCastException there.
     */
    public LearningParameterCallback parentListener;
    public SubmissionSaveCallback saveListener;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The null checks cover the case where setupViews never ran, for example when
        // onViewCreated failed before reaching it.
        if (hoursDialog != null) {
            hoursDialog.dismiss();
        }
        if (minutesDialog != null) {
            minutesDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        mainBinding = (SwitchExpandableBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_set_lp_submission_details,
                container, false);
        hoursBinding = (NumberPickerBinding) DataBindingUtil.inflate(inflater, R.layout.number_picker_dialog, null, false);
        minutesBinding = (NumberPickerBinding) DataBindingUtil.inflate(inflater, R.layout.number_picker_dialog, null, false);
        return mainBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        parentListener = (LearningParameterCallback) getActivity();
        saveListener = (SubmissionSaveCallback) getActivity();
    }

    /**
     * Initialize views.
     */
    public final void setupViews() {
        if (getArguments() != null) {
            learningParamType = getArguments().getInt("learningParametertype");
        }
        // An empty StateListDrawable draws nothing, so it replaces each check box's standard
        // button graphic.
        mainBinding.checkBoxSecond.setButtonDrawable(new StateListDrawable());
        mainBinding.checkBoxFirst.setButtonDrawable(new StateListDrawable());
        mainBinding.tvFirst.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_duration), null, null, null);
        mainBinding.tvThird.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_clock), null, null, null);
        mainBinding.tvFourth.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_clock), null, null, null);
        mainBinding.tvFifth.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_submission_type), null, null, null);
        mainBinding.tvSecond.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_evaluation), null, null, null);
        // Both dialogs are built from getActivity() here, so setupViews has to run after attach.
        hoursDialog = new Dialog(getActivity());
        hoursDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        hoursBinding.footerText.setText(BindingUtils.getString(R.string.selectHours));
        hoursDialog.setContentView(hoursBinding.getRoot());
        // Hours range from 0 to 100 (101 items) and minutes from 0 to 59 (60 items); the footer
        // texts rely on these counts.
        hoursBinding.valuePicker.setMinValue(0);
        hoursBinding.valuePicker.setMaxValue(100);
        hoursBinding.valuePicker.setWrapSelectorWheel(true);

        minutesDialog = new Dialog(getActivity());
        minutesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        minutesBinding.footerText.setText(BindingUtils.getString(R.string.selectMinutes));
        minutesDialog.setContentView(minutesBinding.getRoot());
        minutesBinding.valuePicker.setMinValue(0);
        minutesBinding.valuePicker.setMaxValue(59);
        minutesBinding.valuePicker.setWrapSelectorWheel(true);
    }

    /**
     * Initialized click listeners for views.
     */
    public final void setupClickListeners() {
        try {
            // This reads learningParamType at once, which is why setupViews must run first. Type 4
            // hides the evaluation label, switch and divider.
            if (learningParamType == 4) {
                mainBinding.tvSecond.setVisibility(View.GONE);
                mainBinding.switchToggle.setVisibility(View.GONE);
                mainBinding.divider.setVisibility(View.GONE);
            } else {
                mainBinding.tvSecond.setVisibility(View.VISIBLE);
                mainBinding.switchToggle.setVisibility(View.VISIBLE);
                mainBinding.divider.setVisibility(View.VISIBLE);
            }
            mainBinding.tvThird.setOnClickListener((View v) -> {
                // The label shows the current value 1-based. For example, hours = 3 shows "Item 4
                // out of 101".
                hoursBinding.footerText.setText("Item " + (hours + 1) + " out of " + (hoursBinding.valuePicker.getMaxValue() + 1));
                // The change listener is replaced on every tap. It keeps the footer current, e.g.
                // newVal 10 gives "Item 11 out of 101", and reapplies the 0 to 100 range with no
                // custom labels.
                hoursBinding.valuePicker.setOnValueChangedListener((NumberPicker picker, int oldVal, int newVal) -> {
                    hoursBinding.footerText.setText("Item " + (newVal + 1) + " out of " + (hoursBinding.valuePicker.getMaxValue() + 1));
                    hoursBinding.valuePicker.setDisplayedValues(null);
                    hoursBinding.valuePicker.invalidate();
                    hoursBinding.valuePicker.setMinValue(0);
                    hoursBinding.valuePicker.setMaxValue(100);
                    hoursBinding.valuePicker.setWrapSelectorWheel(true);
                });

                hoursDialog.show();
            });
            mainBinding.tvFourth.setOnClickListener((View v) -> {
                // 60 is the fixed count of minute values 0 to 59, so minutes 0 shows "Item 1 out
                // of 60".
                minutesBinding.footerText.setText("Item " + (minutes + 1) + " out of " + 60);
                minutesBinding.valuePicker.setOnValueChangedListener((NumberPicker picker, int oldVal, int newVal) -> {
                    minutesBinding.footerText.setText("Item " + (newVal + 1) + " out of " + 60);
                    minutesBinding.valuePicker.setDisplayedValues(null);
                    minutesBinding.valuePicker.invalidate();
                    minutesBinding.valuePicker.setMinValue(0);
                    minutesBinding.valuePicker.setMaxValue(59);
                    minutesBinding.valuePicker.setWrapSelectorWheel(true);
                });

                minutesDialog.show();
            });
            mainBinding.switchToggle.setOnCheckedChangeListener((CompoundButton
                                                                         buttonView, boolean isChecked) -> {
                // The host hears of every toggle through onUpdateToggled. Both branches clear
                // errors on the hour and minute rows; only the marks field's visibility differs.
                isEvaluation = isChecked;
                parentListener.onUpdateToggled(isChecked);
                if (isChecked) {
                    mainBinding.tvThird.setError(null);
                    mainBinding.tvFourth.setError(null);
                    mainBinding.editText.setVisibility(View.VISIBLE);
                } else {
                    mainBinding.tvThird.setError(null);
                    mainBinding.tvFourth.setError(null);
                    mainBinding.editText.setVisibility(View.GONE);
                }
            });
            // A CheckBox toggles before its click listener runs, so the pair acts like radio
            // buttons. Tapping the first while the second is checked leaves only the first
            // checked. Tapping an already checked first box unchecks it, and the else branch
            // checks it again.
            mainBinding.checkBoxFirst.setOnClickListener((View v) -> {
                if (mainBinding.checkBoxFirst.isChecked() && mainBinding.checkBoxSecond.isChecked()) {
                    mainBinding.checkBoxSecond.setChecked(false);
                    mainBinding.checkBoxFirst.setChecked(true);
                    isGroup = true;
                } else {
                    mainBinding.checkBoxFirst.setChecked(false);
                    mainBinding.checkBoxFirst.setChecked(true);
                    isGroup = true;
                }
            });
            // Mirrors the first box: the second ends checked and isGroup false, and a tap cannot
            // uncheck an already checked second box.
            mainBinding.checkBoxSecond.setOnClickListener((View v) -> {
                if (mainBinding.checkBoxFirst.isChecked() && mainBinding.checkBoxSecond.isChecked()) {
                    mainBinding.checkBoxSecond.setChecked(true);
                    mainBinding.checkBoxFirst.setChecked(false);
                    isGroup = false;
                } else {
                    mainBinding.checkBoxSecond.setChecked(false);
                    mainBinding.checkBoxSecond.setChecked(true);
                    isGroup = false;
                }
            });
            // titleText cancels, closing the dialog with hours unchanged; subtitleText commits the
            // picker value, updates the row text and clears its error.
            hoursBinding.titleText.setOnClickListener((View v)
                    -> hoursDialog.dismiss());
            hoursBinding.subtitleText.setOnClickListener((View v) -> {
                hours = hoursBinding.valuePicker.getValue();
                mainBinding.tvThird.setText(hours + " " + BindingUtils.getString(R.string.hour));
                mainBinding.tvThird.setError(null);
                hoursDialog.dismiss();
            });
            minutesBinding.titleText.setOnClickListener((View v) -> minutesDialog.dismiss());
            // Commits minutes the same way; a non-zero minute value alone passes validate's
            // duration check.
            minutesBinding.subtitleText.setOnClickListener((View v) -> {
                minutes = minutesBinding.valuePicker.getValue();
                mainBinding.tvFourth.setText(minutes + " " + BindingUtils.getString(R.string.minute));
                mainBinding.tvFourth.setError(null);
                minutesDialog.dismiss();
            });
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            DateUtils.getCalendarNow();
            // Restores the keys written in onSaveInstanceState(). "Marks" exists only if evaluation was on when
            // state was saved, so marks may be null here. It is only used when isEvaluation is
            // true.
            if (savedInstanceState != null) {
                // Restored row labels show the numbers even when they are 0, instead of the select
                // prompt.
                hours = savedInstanceState.getInt("hours");
                minutes = savedInstanceState.getInt("minutes");
                String marks = savedInstanceState.getString("Marks");
                mainBinding.tvThird.setText(hours + " " + BindingUtils.getString(R.string.hour));
                mainBinding.tvFourth.setText(minutes + " " + BindingUtils.getString(R.string.minute));
                isEvaluation = savedInstanceState.getBoolean("isEvalutionStatus");
                // The switch listener is added later in setupClickListeners, so restoring the
                // checked state does not call onUpdateToggled.
                mainBinding.switchToggle.setChecked(isEvaluation);
                if (isEvaluation) {
                    mainBinding.editText.setText(marks);
                }
                isGroup = savedInstanceState.getBoolean("Group");
                // Only the first box is set from isGroup; the second keeps its inflated state.
                mainBinding.checkBoxFirst.setChecked(isGroup);
            } else {
                mainBinding.tvThird.setText(BindingUtils.getString(R.string.select) + " " + BindingUtils.getString(R.string.hour));
                mainBinding.tvFourth.setText(BindingUtils.getString(R.string.select) + " " + BindingUtils.getString(R.string.minute));
            }
            // setupViews must come first because setupClickListeners reads learningParamType at
            // once, and setupViews loads it from the arguments.
            setupViews();
            setupClickListeners();
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        String marks = mainBinding.editText.getText().toString();
        // isEvaluation is refreshed from the switch before saving, so the stored flag matches what
        // is on screen.
        isEvaluation = mainBinding.switchToggle.isChecked();
        savedInstanceState.putInt("hours", hours);
        savedInstanceState.putInt("minutes", minutes);
        if (isEvaluation) {
            savedInstanceState.putString("Marks", marks);
        }
        savedInstanceState.putBoolean("isEvalutionStatus", isEvaluation);
        savedInstanceState.putBoolean("Group", isGroup);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

    }

    /**
     * Shows a non-cancelable AlertDialogFragment built with R.string.something_wrong, with message
     * set before show(); a failure to show goes to CrashReporter.
     */
    public final void showMessage(String message) {
        try {
            AlertDialogFragment dialogFragment = new AlertDialogFragment(context,
                    null, BindingUtils.getString(R.string.something_wrong),
                    true, null);
            dialogFragment.setCancelable(false);
            dialogFragment.setCanceledOnTouchOutside(false);
            dialogFragment.message = message;
            dialogFragment.show();
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    @Override
    public boolean validate() {
        try {
            // Checks run in order: marks (only with the switch on), then duration, then save.
            // Marks of "0" or "-3" fail; "abc" fails through the NumberFormatException handler
            // with the same message; "15" with 0 h 0 min fails on duration.
            if (mainBinding.switchToggle.isChecked()) {
                String marks = mainBinding.editText.getText().toString();
                if (marks.isEmpty()) {
                    showMessage(BindingUtils.getString(R.string.enterEvaluationMarks));
                    return false;
                } else if (Integer.parseInt(marks) <= 0) {
                    showMessage(BindingUtils.getString(R.string.enterEvaluationMarks));
                    return false;
                } else {
                    if (hours == 0 && minutes == 0) {
                        showMessage(BindingUtils.getString(R.string.select_hours));
                        return false;
                    } else {
                        // On success saveEvaluation runs before saveDuration; with the switch off,
                        // the marks value sent is 0.
                        saveListener.saveEvaluation(Integer.parseInt(marks), isGroup);
                        saveListener.saveDuration(hours, minutes);
                        return true;
                    }
                }
            } else {
                if (hours == 0 && minutes == 0) {
                    showMessage(BindingUtils.getString(R.string.select_hours));
                    return false;
                } else {
                    // Falls through to the final return true.
                    saveListener.saveEvaluation(0, isGroup);
                    saveListener.saveDuration(hours, minutes);
                }
            }
        } catch (NumberFormatException e) {
            showMessage(BindingUtils.getString(R.string.enterEvaluationMarks));
            return false;
        } catch (Exception e) {
            // Any other exception is logged and blocks the step, without a message to the user.
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            return false;
        }
        return true;
    }
}
