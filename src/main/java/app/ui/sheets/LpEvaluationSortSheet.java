package app.ui.sheets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding2.EvaluationSortBinding;
import app.listeners.EvaluationSortViewModel;
import in.privevex.management.R;

/**
 * Sort sheet of the evaluation overview: subject name, LP title, LP type or evaluation status, each
 * A to Z or Z to A. The option the arguments name ("VIEW_ID") starts checked; checking another
 * hands sortListener its number (1 to 8, in that order) and its view id, and closes the sheet.
 */
public class LpEvaluationSortSheet extends BottomSheetDialogFragment implements CompoundButton.OnCheckedChangeListener {

    public static final int[] OPTION_IDS = {
            R.id.radioBtn_subjectName_first_evaluation_sort, R.id.radioBtn_subjectName_last_evaluation_sort,
            R.id.radioBtn_lpTitle_first_evaluation_sort, R.id.radioBtn_lpTitle_last_evaluation_sort,
            R.id.radioBtn_lpType_first_evaluation_sort, R.id.radioBtn_lpType_last_evaluation_sort,
            R.id.radioBtn_evaluationStatus_first_evaluation_sort, R.id.radioBtn_evaluationStatus_last_evaluation_sort};

    public EvaluationSortBinding binding;
    public EvaluationSortViewModel sortListener;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.bottom_sheet_faculty_lp_evaluation_sort, null, false);
        View root = binding.getRoot();
        dialog.setContentView(root);
        int checkedId = getArguments() == null ? 0 : getArguments().getInt("VIEW_ID");
        for (int id : OPTION_IDS) {
            RadioButton option = root.findViewById(id);
            option.setChecked(id == checkedId);
            option.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (!checked) {
            return;
        }
        for (int i = 0; i < OPTION_IDS.length; i++) {
            if (OPTION_IDS[i] == button.getId()) {
                sortListener.onSortOptionSelected(i + 1, button.getId());
            }
        }
        dismiss();
    }
}
