/*
 * A bottom sheet for choosing five evaluation filters: status, section, and allocation, submission
 * and evaluation dates. setupDialog inflates the layout, opens the sheet at full screen height,
 * reads the option lists and the running filter count from the fragment arguments, and then builds
 * each filter row through setupFilterItem. setupFilterItem registers the sheet as each row's
 * listener, and onProgress, the callback, keeps totalFilters and the apply label in step.
 * notifyFilterChanged collects the selected codes of every visible row into selectedFilters and
 * passes them, with the original arguments and the count, to the listener. reset hides all rows
 * first, so it always sends empty lists.
 */
package app.ui.sheets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.database.AppPreferences;
import app.databinding2.LPsFilterBinding;
import app.listeners.EvaluationSortViewModel;
import app.listeners.ExpansionFilterListener;

import in.privevex.models.EvaluationStudantFilter;
import in.privevex.models.LPsFilterListPojo;
import in.privevex.view.LPsFilterExpandableListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.binding.BindingUtils;
import app.crash.CrashReporter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class EvaluationFilterSheet extends BottomSheetDialogFragment implements ExpansionFilterListener {

    /**
     * Behavior of the sheet's parent view, set in setupDialog. notifyFilterChanged hides the sheet
     * through it, so it must be set before any call that dismisses.
     */
    public BottomSheetBehavior behavior;
    public Context context;
    public EvaluationSortViewModel listener;
    public LPsFilterBinding binding;
    /**
     * Registered in setupDialog as the bottom sheet callback on whatever BottomSheetBehavior the
     * parent's layout params hold.
     */
    public BottomSheetBehavior.BottomSheetCallback behaviorCallback = new BottomSheetCollapseListener(this);

    /**
     * Option lists for each filter, taken from filterMap. A list that is null or has fewer than
     * two entries hides its row.
     */
    public List<LPsFilterListPojo> sectionFilters, statusFilters, allocationDateFilters, submissionDateFilters, evaluationDateFilters;

    /**
     * Replaced by the map deserialised from the "evaluationFilter" argument whenever arguments
     * exist.
     */
    public HashMap<EvaluationStudantFilter, ArrayList<LPsFilterListPojo>> filterMap = new HashMap<>();
    /**
     * Keyed by sectionList, statusList, allocationDateList, submissionDateList and
     * evaluationDateList. notifyFilterChanged refills this same map and passes it to the listener
     * each time.
     */
    public HashMap<String, ArrayList<String>> selectedFilters = new HashMap<>();
    /**
     * The fragment arguments as received. They go back to the listener unchanged with every
     * applied selection, and stay null if no arguments were given.
     */
    public Bundle savedState;
    /**
     * Count of active filters, seeded from TOTAL_FILTERS and changed by onProgress. It drives the
     * suffix on the apply label.
     */
    public int totalFilters = 0;

    /**
     * The order matters here. Rows are hidden first, so notifyFilterChanged, which reads only
     * visible rows, reports five empty lists with a count of 0 and then hides the sheet.
     */
    public static void reset(EvaluationFilterSheet sheet) {
        sheet.clearFilter(sheet.binding.filterTeacher);
        sheet.clearFilter(sheet.binding.filterSubject);
        sheet.clearFilter(sheet.binding.filterClass);
        sheet.clearFilter(sheet.binding.filterStatus);
        sheet.clearFilter(sheet.binding.filterSection);
        sheet.selectedFilters.clear();
        sheet.totalFilters = 0;
        sheet.updateApplyButtonText();
        sheet.notifyFilterChanged(true);
    }

    /**
     * Each binding row carries the filter passed here, not the one its field name suggests.
     * filterTeacher holds status, filterSubject section, filterClass allocation date, filterStatus
     * submission date and filterSection evaluation date. notifyFilterChanged reads the rows with
     * the same pairing, so both places must change together.
     */
    public final void setupViews() {
        setupFilterItem(binding.filterTeacher, in.privevex.management.R.string.status_filter_label,
                statusFilters, in.privevex.management.R.string.search_subject_by_name_or_code,
                in.privevex.management.R.string.status_filter_label);

        setupFilterItem(binding.filterSubject, in.privevex.management.R.string.section,
                sectionFilters, in.privevex.management.R.string.search_subject_by_name_or_code,
                in.privevex.management.R.string.section);

        setupFilterItem(binding.filterClass, in.privevex.management.R.string.allocation_date,
                allocationDateFilters, in.privevex.management.R.string.search_subject_by_name_or_code,
                in.privevex.management.R.string.allocation_date);

        setupFilterItem(binding.filterStatus, in.privevex.management.R.string.submission_date,
                submissionDateFilters, in.privevex.management.R.string.search_subject_by_name_or_code,
                in.privevex.management.R.string.submission_date);

        setupFilterItem(binding.filterSection, in.privevex.management.R.string.evaluation_date,
                evaluationDateFilters, in.privevex.management.R.string.search_subject_by_name_or_code,
                in.privevex.management.R.string.evaluation_date);

        // btnClear shows the apply label (see updateApplyButtonText) and gets the apply listener.
        // btnApply gets the clear listener.
        binding.btnCancel.setOnClickListener(new EvaluationFilterCancelClickListener(this));
        binding.btnApply.setOnClickListener(new EvaluationFilterClearClickListener(this));
        binding.btnClear.setOnClickListener(new EvaluationFilterApplyClickListener(this));
    }

    /**
     * All setup happens here, and it needs context from onAttach. Any exception is reported and
     * skips the remaining steps, including setupViews. One example is a missing evaluationFilter
     * entry: Bundle returns null, so filterMap.get fails.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            binding = DataBindingUtil.inflate((LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                    in.privevex.management.R.layout.bottom_sheet_evaluation_student_list_filters, null, false);
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            View contentView = binding.getRoot();
            dialog.setContentView(contentView);
            // The inflated root's parent is the sheet container of the dialog, and its
            // CoordinatorLayout params carry the BottomSheetBehavior.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
            CoordinatorLayout.Behavior behaviorOld = params.getBehavior();
            if ((behaviorOld != null) && (behaviorOld instanceof BottomSheetBehavior)) {
                ((BottomSheetBehavior) behaviorOld).setBottomSheetCallback(behaviorCallback);
            }
            View parent = (View) contentView.getParent();
            parent.setFitsSystemWindows(true);
            behavior = BottomSheetBehavior.from(parent);
            contentView.measure(0, 0);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // A peek height equal to the display height opens the sheet at full height rather than
            // partly collapsed. For example, a display 1920 px tall gives a 1920 px peek.
            behavior.setPeekHeight(displayMetrics.heightPixels);
            // Without arguments the five lists stay null, so setupFilterItem hides every row and
            // the count stays 0.
            if (getArguments() != null) {
                savedState = getArguments();
                filterMap = (HashMap<EvaluationStudantFilter, ArrayList<LPsFilterListPojo>>)
                        savedState.getSerializable("evaluationFilter");
                sectionFilters = filterMap.get(EvaluationStudantFilter.SECTION);
                statusFilters = filterMap.get(EvaluationStudantFilter.STATUS);
                allocationDateFilters = filterMap.get(EvaluationStudantFilter.ALLOCATION_DATE);
                submissionDateFilters = filterMap.get(EvaluationStudantFilter.SUBMISSION_DATE);
                evaluationDateFilters = filterMap.get(EvaluationStudantFilter.EVALUATION_DATE);
                // A missing count defaults to 0, which leaves the apply label without a suffix.
                totalFilters = savedState.getInt("TOTAL_FILTERS", 0);
                updateApplyButtonText();
            }
            CoordinatorLayout.Behavior newBehavior = params.getBehavior();
            if (newBehavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) newBehavior).setBottomSheetCallback(behaviorCallback);
            }
            setupViews();
        } catch (Exception er) {
            CrashReporter.report(er, er);
        }
    }

    /**
     * A row is shown only when its list has at least two options; with zero or one option, or a
     * null list, the row is set to GONE. The sheet is registered as the row's listener before the
     * items are set.
     */
    public void setupFilterItem(LPsFilterExpandableListItem view,
                                int labelRes, List<LPsFilterListPojo> subjectList, int searchHintRes, int searchRes) {
        if ((subjectList != null) && (subjectList.size() > 1)) {
            view.setTitle(BindingUtils.getString(labelRes), in.privevex.management.R.color.colorAccent, null);
            view.setListeners(getView(), this);
            view.setItems(subjectList, in.privevex.management.R.color.colorAccent);
            view.setTitle(BindingUtils.getString(searchRes).toLowerCase(), in.privevex.management.R.color.colorAccent,
                    ContextCompat.getDrawable(context, in.privevex.management.R.drawable.subject_filter));
            view.setSearchHint(BindingUtils.getString(searchHintRes));
            // If all the items are selected, mark the list item as checked.
            ArrayList<String> codes = getSelectedFilters(view);
            // Only the counts are compared. With 4 options, 4 selected codes check the row, while
            // 3 of 4 leave it unchecked.
            if (codes.size() == subjectList.size()) {
                view.check();
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The count is appended in parentheses only when it is positive. totalFilters 3 gives the
     * apply text followed by "(3)", while 0 or below leaves the plain text. The label goes on
     * btnClear.
     */
    public final void updateApplyButtonText() {
        binding.btnClear.setText(BindingUtils.getString(in.privevex.management.R.string.apply_filter) +
                (totalFilters > 0 ? new StringBuilder("(").append(totalFilters).append(")").toString() : ""));
    }

    /**
     * Returns an empty list for a null or non-visible row, so hidden filters report nothing.
     * Otherwise it returns the row's own selected list.
     */
    public ArrayList<String> getSelectedFilters(LPsFilterExpandableListItem view) {
        ArrayList<String> items = new ArrayList<>();
        if ((view == null) || (view.getVisibility() != View.VISIBLE))
            return items;
        items = view.getSelectedFiltersList();
        return items;
    }

    /**
     * Row callback that adds count to totalFilters and refreshes the label. For example, 2 active
     * filters plus a count of 1 make the label end in "(3)".
     */
    @Override
    public void onProgress(int count) {
        totalFilters += count;
        updateApplyButtonText();
    }

    /**
     * Keeps the context for setupDialog and setupFilterItem, which use it for inflation and
     * drawables and run after attachment.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Skips null or hidden rows. A row with a list has its adapter notified and is then hidden,
     * which drops it from later getSelectedFilters results. Any Throwable is logged, not thrown.
     */
    public void clearFilter(LPsFilterExpandableListItem filterListItem) {
        try {
            if (filterListItem == null || (filterListItem.getVisibility() != View.VISIBLE)) {
                return;
            }
            List<LPsFilterListPojo> subjectList = filterListItem.getList();
            if (subjectList != null) {
                filterListItem.notifyAdapter();
                filterListItem.setVisibility(View.GONE);
            }
        } catch (Throwable th) {
            AppPreferences.logError(new StringBuilder("EvaluationStudnet Fileter " +
                    "LPsFilterExpandableListItem is Null =").append(th.getMessage()).toString());
        }
    }

    /**
     * Without a listener, nothing is reported, but the sheet is still hidden when dismiss is true.
     * The keys pair with the rows in the same way as in setupViews.
     */
    public void notifyFilterChanged(boolean dismiss) {
        if (listener != null) {
            selectedFilters.put("sectionList", getSelectedFilters(binding.filterSubject));
            selectedFilters.put("statusList", getSelectedFilters(binding.filterTeacher));
            selectedFilters.put("allocationDateList", getSelectedFilters(binding.filterClass));
            selectedFilters.put("submissionDateList", getSelectedFilters(binding.filterStatus));
            selectedFilters.put("evaluationDateList", getSelectedFilters(binding.filterSection));
            listener.applyFilters(selectedFilters, savedState, totalFilters);
        }
        if (dismiss) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}
