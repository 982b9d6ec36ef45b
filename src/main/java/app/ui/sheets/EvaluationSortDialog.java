/*
 * Shows a bottom sheet of eight radio options for sorting an evaluation list. onAttach stores the
 * context, and setupDialog uses it to inflate the layout and clear every option. setupDialog then
 * disables and greys options according to the fragment arguments, pre-checks the option whose view
 * id arrived in VIEW_ID, and only after that attaches one listener per option. Each listener acts
 * when its option becomes checked: it unchecks the other seven, reports its option number and view
 * id to the view model through the static getters, and dismisses the sheet.
 */
package app.ui.sheets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;

import app.databinding2.RadioFilterBinding;
import app.listeners.EvaluationSortViewModel;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import in.privevex.management.R;

public class EvaluationSortDialog extends BottomSheetDialogFragment {

    /**
     * Holds the inflated sheet views. It is null until setupDialog inflates it, and the option
     * listeners reach it through getBinding.
     */
    public RadioFilterBinding binding;
    /**
     * Receives each chosen option number and button view id from the option listeners, which reach
     * it through getViewModel.
     */
    public EvaluationSortViewModel viewModel;
    /**
     * Set in onAttach and read in setupDialog to get the layout inflater.
     */
    public Context context;

    /**
     * The context must already be stored by onAttach(Context) before this runs, because inflation depends
     * on it.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
       try {
           // If context is still null here, the exception goes to the catch below, so the dialog
           // gets no content view and no listeners.
           binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.bottom_sheet_evaluation_student_list_sort, null, false);
           /** pass the UI view to the dialog */
           View contentView = binding.getRoot();
           dialog.setContentView(contentView);
           /** get the bundle data*/
           Bundle bundle = getArguments();

           // This runs before the VIEW_ID option is checked below, so that check is the last
           // change made to the options during setup.
           resetRadioButtons();
           if (bundle != null) {
               int selectionID = bundle.getInt("VIEW_ID");
               int titleSize = bundle.getInt("Size");
               boolean isGroup = bundle.getBoolean("isGroup");
               boolean eveluationDate = bundle.getBoolean("isSortByEvaluationDate");

               // Options one and two are disabled and greyed in two cases: sorting by evaluation
               // date is off, or it is on and Size is 1. For example, isSortByEvaluationDate true
               // with Size 3 reaches the enabling branch.
               if (!eveluationDate) {

                   binding.sortOptionOne.setEnabled(false);
                   binding.sortOptionTwo.setEnabled(false);

                   binding.sortOptionOne.setBackgroundColor(getResources().getColor(R.color.colorSecondaryWhiteText));
                   binding.sortOptionTwo.setBackgroundColor(getResources().getColor(R.color.colorSecondaryWhiteText));

                   binding.sortOptionOne.setTextColor(getResources().getColor(R.color.selectedFileToUpload));
                   binding.sortOptionTwo.setTextColor(getResources().getColor(R.color.selectedFileToUpload));

               } else {
                   if (titleSize == 1) {
                       binding.sortOptionOne.setEnabled(false);
                       binding.sortOptionTwo.setEnabled(false);

                       binding.sortOptionOne.setBackgroundColor(getResources().getColor(R.color.colorSecondaryWhiteText));
                       binding.sortOptionTwo.setBackgroundColor(getResources().getColor(R.color.colorSecondaryWhiteText));

                       binding.sortOptionOne.setTextColor(getResources().getColor(R.color.selectedFileToUpload));
                       binding.sortOptionTwo.setTextColor(getResources().getColor(R.color.selectedFileToUpload));
                   } else {
                       // Only the enabled state and text color are restored here. The background
                       // color is left as the layout set it.
                       binding.sortOptionOne.setEnabled(true);
                       binding.sortOptionTwo.setEnabled(true);
                       binding.sortOptionOne.setTextColor(getResources().getColor(R.color.colorBlack));
                       binding.sortOptionTwo.setTextColor(getResources().getColor(R.color.colorBlack));
                   }
               }

               // For groups, the heading reads GROUP NAME and options seven and eight are disabled
               // and greyed, whatever the evaluation-date flag says.
               if (isGroup ) {
                   binding.sectionTitle.setText("GROUP NAME");
                   binding.sortOptionSeven.setEnabled(false);
                   binding.sortOptionEight.setEnabled(false);

                   binding.sortOptionSeven.setBackgroundColor(getResources().getColor(R.color.colorSecondaryWhiteText));
                   binding.sortOptionEight.setBackgroundColor(getResources().getColor(R.color.colorSecondaryWhiteText));

                   binding.sortOptionSeven.setTextColor(getResources().getColor(R.color.selectedFileToUpload));
                   binding.sortOptionEight.setTextColor(getResources().getColor(R.color.selectedFileToUpload));

               }

               /** get the radiobutton from the view for selections*/
               RadioButton radioButton1 = contentView.findViewById(selectionID);
               // If no view in the sheet has the VIEW_ID id, findViewById returns null and this
               // call throws into the catch below, which also skips setClickListeners.
               radioButton1.setChecked(true);
           }
           // Listeners are attached only after the pre-check above, so restoring the earlier
           // choice neither reports a selection nor dismisses the sheet.
           setClickListeners();
       }catch (Exception e){
           // Any failure in the steps above is only logged. The sheet then keeps whatever setup
           // steps finished before the throw.
           GeneratedOutlineSupport.logException(e,e);
       }

    }

    /**
     * Each of the eight options gets its own listener holding this dialog. The listener classes
     * differ only in which option number they report and which seven options they uncheck.
     */
    public final void setClickListeners() {
        binding.sortOptionOne.setOnCheckedChangeListener(new FirstOptionCheckListener(this));
        binding.sortOptionTwo.setOnCheckedChangeListener(new SecondOptionCheckListener(this));
        binding.sortOptionThree.setOnCheckedChangeListener(new ThirdOptionCheckListener(this));
        binding.sortOptionFour.setOnCheckedChangeListener(new SortOptionFourListener(this));
        binding.sortOptionFive.setOnCheckedChangeListener(new SortOptionFiveListener(this));
        binding.sortOptionSix.setOnCheckedChangeListener(new SortOptionSixListener(this));
        binding.sortOptionSeven.setOnCheckedChangeListener(new SortOptionSevenListener(this));
        binding.sortOptionEight.setOnCheckedChangeListener(new SortOptionEightListener(this));

    }

    /**
     * Passes each of the eight options to GeneratedOutlineSupport.uncheck. setupDialog calls this
     * before any option is pre-checked.
     */
    public final void resetRadioButtons() {
        GeneratedOutlineSupport.uncheck(binding.sortOptionOne);
        GeneratedOutlineSupport.uncheck(binding.sortOptionTwo);
        GeneratedOutlineSupport.uncheck(binding.sortOptionThree);
        GeneratedOutlineSupport.uncheck(binding.sortOptionFour);
        GeneratedOutlineSupport.uncheck(binding.sortOptionFive);
        GeneratedOutlineSupport.uncheck(binding.sortOptionSix);
        GeneratedOutlineSupport.uncheck(binding.sortOptionSeven);
        GeneratedOutlineSupport.uncheck(binding.sortOptionEight);
    }

    /**
     * These static accessors let the option listeners reach the binding and view model of the
     * dialog they were built with.
     */
    public static RadioFilterBinding getBinding(EvaluationSortDialog instance) {
        return instance.binding;
    }

    public static EvaluationSortViewModel getViewModel(EvaluationSortDialog instance) {
        return instance.viewModel;
    }

    /**
     * Keeps the context for the inflation done in setupDialog(Dialog, int).
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
