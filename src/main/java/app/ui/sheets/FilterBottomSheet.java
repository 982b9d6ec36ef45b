/*
 * Shows a bottom sheet of LP filters (five type checkboxes, two submission checkboxes and optional
 * subject and status lists) and reports the selection to an EvaluationSortViewModel. setupDialog
 * inflates the layout, restores an earlier selection from the arguments Bundle and calls
 * initFilters, which fills the views before it attaches their listeners. The listener classes keep
 * filterCount and the Apply label in step through the static accessors. submitFilters packs the
 * selection into a map and a Bundle that can be passed back as arguments to reopen the sheet in
 * the same state, and resetFilters clears everything.
 */
package app.ui.sheets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding2.AbstractLPsFilterBinding;
import app.listeners.EvaluationSortViewModel;
import app.listeners.ExpansionFilterListener;
import app.util.CommonUtils;
import in.privevex.management.R;
import in.privevex.models.LPsFilterListPojo;
import in.privevex.view.LPsFilterExpandableListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.binding.BindingUtils;
import app.crash.CrashReporter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FilterBottomSheet extends BottomSheetDialogFragment implements ExpansionFilterListener
{
    /**
     * Selected LP type codes as the strings "1" to "5"; empty on a first opening and rebuilt by
     * each submitFilters call.
     */
    public ArrayList<String> lpsTypes;
    /**
     * Selected submission values, "true" and/or "false", which initFilters reads back with
     * Boolean.parseBoolean.
     */
    public ArrayList<String> submissionTypes;
    /**
     * Set in onAttach; setupDialog and initFilters use it for the inflater and drawables, so the
     * sheet must be attached before they run.
     */
    public Context context;
    /**
     * Receives every applyFilters call from submitFilters and resetFilters, so setFilterListener
     * must be called before either runs.
     */
    public EvaluationSortViewModel filterListener;
    public BottomSheetBehavior behavior;
    /**
     * Maps each filter key to its selected values; a new map replaces it on every submit or reset.
     */
    public HashMap<String, ArrayList<String>> childItems = new HashMap<>();
    /**
     * Subject and status entries from the arguments; initFilters hides a list that has fewer than
     * two entries.
     */
    public List<LPsFilterListPojo> subjectList;
    public List<LPsFilterListPojo> statusList;

    public AbstractLPsFilterBinding binding;
    /**
     * Number of active selections shown on the Apply button. It is changed by the checkbox
     * listeners and onProgress, and restored from TOTAL_FILTERS.
     */
    public int filterCount = 0;
    /**
     * Restored "all selected" states of the two lists; when one is true, initFilters calls check()
     * on the matching list view.
     */
    public boolean allSubjects = false,
            allStatus = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void setFilterListener(EvaluationSortViewModel listener) {
        this.filterListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Hides the soft keyboard once the sheet closes.
        CommonUtils.hideKeyboard(getActivity());
    }

    @Override
    public void setupDialog(Dialog dialog, int style)
    {
        try
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_faculty_lp_evaluation_filter, null, false);
            dialog.setContentView(binding.getRoot());
            // The root's parent is the sheet container created by the dialog, and it exists only
            // after setContentView; BottomSheetBehavior.from needs that container, not the root.
            View view = (View) binding.getRoot().getParent();
            view.setFitsSystemWindows(true);
            behavior = BottomSheetBehavior.from(view);
            binding.getRoot().measure(0, 0);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Activity activity = getActivity();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The peek height is the full display height, so the collapsed sheet already shows as
            // much as fits on screen.
            behavior.setPeekHeight(displayMetrics.heightPixels);
            final Bundle bundle = getArguments();
            // Without arguments every list stays null and initFilters throws; the catch below
            // reports the exception.
            if (bundle != null) {
                lpsTypes = new ArrayList<>();
                submissionTypes = new ArrayList<>();
                // When IS_FIRST is true, the type and submission lists stay empty. When it is
                // false, the values saved by submitFilters come back, including filterCount, so
                // the Apply label shows the old count before any box is touched.
                boolean isFirstTime = bundle.getBoolean("IS_FIRST");
                if(!isFirstTime){
                    lpsTypes = bundle.getStringArrayList("LPS_TYPE");
                    submissionTypes = bundle.getStringArrayList("SUB_TYPE");
                    allSubjects = bundle.getBoolean("ALL_SUBJECTS");
                    allStatus = bundle.getBoolean("ALL_STATUS");
                    filterCount = bundle.getInt("TOTAL_FILTERS");
                    updateApplyButton();
                }
                // Read on every opening, first or not.
                subjectList = bundle.getParcelableArrayList("SUBJECTS");
                statusList = bundle.getParcelableArrayList("STATUS");
            }
            initFilters();
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    /**
     * Recounts from the current view state and does not use filterCount. Example: types 1 and 3
     * checked, submission true checked and two subjects selected give lpsTypes ["1","3"],
     * submissionTypes ["true"] and a total of 5.
     */
    public final void submitFilters() {
        try
        {
            lpsTypes = new ArrayList<>();
            submissionTypes = new ArrayList<>();
            int totalFilter = 0;
            ArrayList<String> selectedSubjectList = new ArrayList<>();
            ArrayList<String> selectedStatusList = new ArrayList<>();
            List<LPsFilterListPojo> subjectItems = binding.sectionFilter.getList();
            List<LPsFilterListPojo> statusItems = binding.batchFilter.getList();

            // Boxes are read in the order 1, 5, 2, 3, 4, and lpsTypes keeps that order.
            if (binding.lpTypeOneCheck.isChecked()) {
                ++totalFilter;
                lpsTypes.add(String.valueOf(1));
            }

            if (binding.lpTypeFiveCheck.isChecked()) {
                ++totalFilter;
                lpsTypes.add(String.valueOf(5));
            }

            if (binding.lpTypeTwoCheck.isChecked()) {
                ++totalFilter;
                lpsTypes.add(String.valueOf(2));
            }

            if (binding.lpTypeThreeCheck.isChecked()) {
                ++totalFilter;
                lpsTypes.add(String.valueOf(3));
            }

            if (binding.lpTypeFourCheck.isChecked()) {
                ++totalFilter;
                lpsTypes.add(String.valueOf(4));
            }

            if (binding.submissionFalseCheck.isChecked()) {
                ++totalFilter;
                submissionTypes.add("false");
            }

            if (binding.submissionTrueCheck.isChecked()) {
                ++totalFilter;
                submissionTypes.add("true");
            }

            // A null list is replaced with an empty one, so the Bundle still holds a list under
            // SUBJECTS; the same holds for STATUS below.
            if (subjectItems != null) {
                for (int i = 0; i < subjectItems.size(); i++) {
                    if (subjectItems.get(i).isSelected()) {
                        selectedSubjectList.add(subjectItems.get(i).getFilterChildValues());
                        ++totalFilter;
                    }
                }
            } else
                subjectItems = new ArrayList<>();

            if (statusItems != null)
            {
                for (int i = 0; i < statusItems.size(); i++) {
                    if (statusItems.get(i).isSelected()) {
                        selectedStatusList.add(statusItems.get(i).getFilterChildValues());
                        ++totalFilter;
                    }
                }
            } else {
                statusItems = new ArrayList<>();
            }

            // These keys match the ones setupDialog reads, so this Bundle passed back as arguments
            // with IS_FIRST false reopens the sheet with this selection.
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("SUBJECTS", (ArrayList<? extends Parcelable>) subjectItems);
            bundle.putParcelableArrayList("STATUS", (ArrayList<? extends Parcelable>) statusItems);
            bundle.putStringArrayList("LPS_TYPE", lpsTypes);
            bundle.putStringArrayList("SUB_TYPE", submissionTypes);
            // Each list view's own checked state is saved here; it is not derived from the
            // selected items.
            bundle.putBoolean("ALL_SUBJECTS", binding.sectionFilter.isChecked());
            bundle.putBoolean("ALL_STATUS", binding.batchFilter.isChecked());
            bundle.putInt("TOTAL_FILTERS", totalFilter);

            // The keys put here are the ones applyFilters receives; lists with nothing selected
            // are still put, empty.
            childItems = new HashMap<>();
            childItems.put("type_of_lp/", lpsTypes);
            childItems.put("submission/", submissionTypes);
            childItems.put("subject/", selectedSubjectList);
            childItems.put("status", selectedStatusList);
            // Any exception in this method, including one from a null filterListener, goes to
            // CrashReporter and nothing is applied.
            filterListener.applyFilters(childItems, bundle, totalFilter);

        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    /**
     * Needs statusList, subjectList, lpsTypes and submissionTypes to be non-null; setupDialog sets
     * them from the arguments first.
     */
    public final void initFilters()
    {
        // A list is shown only when it has two or more entries; with one or none its view is
        // hidden.
        if (statusList.size() > 1) {
            binding.batchFilter.setListeners(getView(), this);
            binding.batchFilter.setItems(statusList, R.color.colorAccent);
            binding.batchFilter.setTitle(BindingUtils.getString(R.string.status_filter_label).toUpperCase(),
                    R.color.colorAccent,
                    ContextCompat.getDrawable(context, R.drawable.subject_filter));
            binding.batchFilter.setSearchHint(BindingUtils.getString(R.string.search_subject_by_name_or_code));
            if (allStatus) {
                binding.batchFilter.check();
            }
            binding.batchFilter.setExpansionTracker(new LayoutStartListener(this));
        } else {
            binding.batchFilter.setVisibility(View.GONE);
        }

        if(subjectList.size() > 1){
            binding.sectionFilter.setListeners(getView(), this);
            binding.sectionFilter.setItems(subjectList, R.color.colorAccent);
            binding.sectionFilter.setTitle(BindingUtils.getString(R.string.subject_filter_label).toUpperCase(),
                    R.color.colorAccent,
                    ContextCompat.getDrawable(context, R.drawable.subject_filter));
            binding.sectionFilter.setSearchHint(BindingUtils.getString(R.string.search_subject_by_name_or_code));
            if(allSubjects){
                binding.sectionFilter.check();
            }
            binding.sectionFilter.setExpansionTracker(new LayoutEndListener(this));
        } else{
            binding.sectionFilter.setVisibility(View.GONE);
        }

        // Each stored code checks its box; codes outside 1 to 5 are skipped, and a non-numeric
        // code throws NumberFormatException. These calls come before the change listeners are
        // attached below, so they do not add to filterCount, which was already restored from
        // TOTAL_FILTERS.
        for(int i=0;i<lpsTypes.size();i++){
            switch (Integer.parseInt(lpsTypes.get(i))){
                case 1:
                    binding.lpTypeOneCheck.setChecked(true);
                    break;
                case 2:
                    binding.lpTypeTwoCheck.setChecked(true);
                    break;
                case 3:
                    binding.lpTypeThreeCheck.setChecked(true);
                    break;
                case 4:
                    binding.lpTypeFourCheck.setChecked(true);
                    break;
                case 5:
                    binding.lpTypeFiveCheck.setChecked(true);
                    break;
            }
        }

        // Two entries check both boxes whatever they hold. With one entry, the True box is checked
        // only when it parses as true, ignoring case, and any other text checks False.
        if(submissionTypes.size() == 2){
            binding.submissionFalseCheck.setChecked(true);
            binding.submissionTrueCheck.setChecked(true);
        } else if(submissionTypes.size() == 1){
            if(!Boolean.parseBoolean(submissionTypes.get(0))){
                binding.submissionFalseCheck.setChecked(true);
            } else
                binding.submissionTrueCheck.setChecked(true);
        }

        // An empty StateListDrawable replaces each box's default check mark, so no mark is drawn.
        binding.lpTypeOneCheck.setButtonDrawable(new StateListDrawable());
        binding.lpTypeTwoCheck.setButtonDrawable(new StateListDrawable());
        binding.lpTypeFiveCheck.setButtonDrawable(new StateListDrawable());
        binding.lpTypeThreeCheck.setButtonDrawable(new StateListDrawable());
        binding.lpTypeFourCheck.setButtonDrawable(new StateListDrawable());
        binding.submissionFalseCheck.setButtonDrawable(new StateListDrawable());
        binding.submissionTrueCheck.setButtonDrawable(new StateListDrawable());

        // Attached last so the restore steps above do not fire them. The third and fourth type
        // boxes use FilterCheckListener and StatusCheckListener, which add or subtract one from
        // filterCount and refresh the label.
        binding.allCheckButton.setOnClickListener(new ActionClickListener(this));
        binding.resetButton.setOnClickListener(new SafeClickListener(this));
        binding.lpTypeOneCheck.setOnCheckedChangeListener(new OptionToggleListener(this));
        binding.lpTypeTwoCheck.setOnCheckedChangeListener(new SecondaryToggleListener(this));
        binding.lpTypeFiveCheck.setOnCheckedChangeListener(new TertiaryToggleListener(this));
        binding.lpTypeThreeCheck.setOnCheckedChangeListener(new FilterCheckListener(this));
        binding.lpTypeFourCheck.setOnCheckedChangeListener(new StatusCheckListener(this));
        binding.submissionFalseCheck.setOnCheckedChangeListener(new FirstToggleStateListener(this));
        binding.submissionTrueCheck.setOnCheckedChangeListener(new SecondToggleStateListener(this));
        binding.applyButton.setOnClickListener(new ToggleClickListener(this));
    }

    /**
     * Reached through onItemChanged; it toggles the given list item's expansion and then hides the
     * keyboard.
     */
    public final void resetItem(LPsFilterExpandableListItem item)
    {
        item.toggleExpansion();
        CommonUtils.hideKeyboard(getActivity());
    }

    /**
     * Unchecking the boxes can fire their change listeners and lower filterCount, so the count is
     * set to zero afterwards rather than left to them. applyFilters then gets an empty map and a
     * null Bundle.
     */
    public static void resetFilters(FilterBottomSheet sheet){
        sheet.binding.lpTypeOneCheck.setChecked(false);
        sheet.binding.lpTypeTwoCheck.setChecked(false);
        sheet.binding.lpTypeThreeCheck.setChecked(false);
        sheet.binding.lpTypeFourCheck.setChecked(false);
        sheet.binding.lpTypeFiveCheck.setChecked(false);
        sheet.binding.submissionTrueCheck.setChecked(false);
        sheet.binding.submissionFalseCheck.setChecked(false);

        sheet.binding.sectionFilter.notifyAdapter();
        sheet.binding.batchFilter.notifyAdapter();
        sheet.filterCount = 0;

        sheet.childItems = new HashMap<>();

        sheet.filterListener.applyFilters(sheet.childItems, null, sheet.filterCount);
    }

    // Accessors used by the listener classes of this sheet.
    public static void onItemChanged(FilterBottomSheet sheet, LPsFilterExpandableListItem item) {
        sheet.resetItem(item);
    }

    public static int incrementFilterCount(FilterBottomSheet sheet) {
        // Post-increment, so it returns the count before the change: a count of 2 returns 2 and
        // leaves 3. The shown callers ignore the result.
        return sheet.filterCount++;
    }

    public static int decrementFilterCount(FilterBottomSheet sheet) {
        // Post-decrement, so it returns the count before the change: a count of 3 returns 3 and
        // leaves 2.
        return sheet.filterCount--;
    }

    public static void refreshApplyLabel(FilterBottomSheet sheet) {
        sheet.updateApplyButton();
    }

    public static void submitFilter(FilterBottomSheet sheet) {
        sheet.submitFilters();
    }

    @Override
    public void onProgress(int count) {
        // Adds count to filterCount and relabels Apply; a negative count lowers it.
        filterCount += count;
        updateApplyButton();
    }

    public final void updateApplyButton(){
        // A filterCount of 3 gives the apply_filter string followed by "(3)"; zero or below shows
        // the plain string.
        if(filterCount > 0) {
            binding.applyButton.setText(BindingUtils.getString(R.string.apply_filter)+"("+filterCount+")");
        } else{
            binding.applyButton.setText(BindingUtils.getString(R.string.apply_filter));
        }
    }
}
