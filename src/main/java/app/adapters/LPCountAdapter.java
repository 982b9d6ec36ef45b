/*
 * Shows learning-parameter count cards in a RecyclerView, with an optional loader row at the end
 * for paging. lpList holds all fetched items and displayList the rows actually drawn. They start
 * as the same list object, and setDisplayList can point displayList at another list. Binding fills
 * each card from its model, tints it by type and shows an individual or group icon. Taps on count
 * areas go to the listener, which must be a FacultyEvaluationFragment. It either opens an
 * evaluation list or is told the count is empty, and updateCounts writes new counts from a result
 * Bundle back into a model.
 */
package app.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.LoadListener;
import app.databinding2.LpCountCardBinding;
import app.databinding2.PaginationLoaderBinding;
import app.ui.FacultyEvaluationFragment;
import in.privevex.management.R;
import in.privevex.models.LPCountListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import app.binding.BindingUtils;
import app.crash.CrashReporter;
import com.android.tools.r8.GeneratedOutlineSupport;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class LPCountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Chooses what the loader row shows: the retry button when true, the progress bar when false.
     * Set through setFiltering.
     */
    public boolean filtering = false;
    public ArrayList<LPCountListModel> displayList;
    public Context context;
    public ArrayList<LPCountListModel> lpList;
    /**
     * The four filter lists are null until applyFilters first runs. After that, each holds the
     * list given for its key or an empty list.
     */
    public ArrayList<String> typeOfLpFilter;
    public ArrayList<String> submissionFilter;
    public ArrayList<String> subjectFilter;
    public ArrayList<String> statusFilter;
    public LoadListener listener;
    /**
     * Read once when the adapter is created; bindIndicator uses it to choose how icons are loaded.
     */
    public int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * When true, getItemViewType turns the last position of displayList into the loader row.
     */
    public boolean showLoadMore = false;


    public LPCountAdapter(Context context, ArrayList<LPCountListModel> lpList, LoadListener listener) {
        this.context = context;
        this.lpList = lpList;
        this.listener = listener;
        // displayList starts as the very same list object as lpList, so items added to lpList
        // appear without any copy until displayList is replaced.
        displayList = lpList;

    }

    public void addLpItems(ArrayList<LPCountListModel> fetchedLpItems){
        // Appends to lpList only; displayList shows the new items just while it is still the same
        // list object as lpList.
        this.lpList.addAll(fetchedLpItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts displayList, so a filtered view reports fewer rows. The loader row, when shown,
        // takes the last of these positions rather than adding one.
        return displayList.size();
    }
    public void updateCounts(int adapterPosition, Bundle resultArgs) {
        // The model is taken from displayList by screen position and then located in lpList with
        // contains and indexOf. Both lists therefore end up holding the same updated object.
        LPCountListModel model = displayList.get(adapterPosition);
        try {
            if (lpList.contains(model)) {
                int index = lpList.indexOf(model);
                // Each missing key reads as 0.
                int evaluationDoneCount = resultArgs.getInt("EvaluationDoneCount", 0);
                int lpPending = resultArgs.getInt("1", 0);
                int lpSubmitted = resultArgs.getInt("2", 0);
                int lateSubmission = resultArgs.getInt("LateSubmissionCount", 0);
                int offlineLpAllocatedCount = resultArgs.getInt("offlineLpAllocatedCount",0);
                int offlineEvaluationDoneCount = resultArgs.getInt("offlineEvaluationDoneCount",0);

                /*
                want to updatee count to adapter list and adapter display list
                 */
                model.setEvaluationDoneCount(String.valueOf(evaluationDoneCount));
                model.setLpPendingCount(String.valueOf(lpPending));
                model.setLpSubmittedCount(String.valueOf(lpSubmitted));
                model.setLateSubmissionCount(String.valueOf(lateSubmission));
                // Pending evaluation is derived: 5 submitted, 2 late and 4 evaluated give (5 + 2)
                // - 4 = 3. A done count above the other two gives a negative value, e.g. (1 + 0) -
                // 2 = -1.
                model.setPendingEvaluationCount(String.valueOf((lpSubmitted + lateSubmission) - evaluationDoneCount));
                model.setOfflineLpAllocatedCount(String.valueOf(offlineLpAllocatedCount));
                model.setOfflineEvaluationDoneCount(String.valueOf(offlineEvaluationDoneCount));
                lpList.set(index, model);
                // No notify call is made, so the card shows the new counts the next time it is
                // bound.
                displayList.set(adapterPosition, model);
            }
        } catch (Exception e) {
            // A failure inside the update is reported here and not rethrown, so the model keeps
            // whatever setters ran before it.
            CrashReporter.report(e, e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType returns only 0 or 1, so the null return below is never reached through
        // this adapter's own view types.
        if (viewType == 0) {
            View view = GeneratedOutlineSupport.inflate(viewGroup, R.layout.card_student_lp_evaluation, viewGroup, false);
            return new LPViewHolder(view);
        } else if (viewType == 1) {
            View view = GeneratedOutlineSupport.inflate(viewGroup, R.layout.view_pagination_loader, viewGroup, false);
            return new LoaderViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LPViewHolder) {
            LPCountListModel lp = displayList.get(position);
            LPViewHolder lpViewHolder = (LPViewHolder) holder;
            lpViewHolder.getBinding(lpViewHolder).setCountListModel(lp);
            // A non-empty type must be numeric text. parseInt is not guarded here. Types outside 1
            // to 5 show no divider colour and no type label.
            lpViewHolder.getBinding(lpViewHolder).dividerView.setBackground(null);
            // Together with the divider reset above, clearing the label before the type checks
            // stops a recycled card from keeping the previous item's type colour and label.
            lpViewHolder.getBinding(lpViewHolder).countView.setText("");
            if (lp.getLearningParametertype() != null && !lp.getLearningParametertype().isEmpty()) {
                // Each check parses the string again. The values are exclusive, so at most one
                // applyCardColor call runs.
                if (Integer.parseInt(lp.getLearningParametertype()) == 1) {
                    applyCardColor(lpViewHolder, R.color.colorAssignment, R.string.assignment);

                }
                if (Integer.parseInt(lp.getLearningParametertype()) == 2) {
                    applyCardColor(lpViewHolder, R.color.colorCaseStudy, R.string.caseStudy);
                }
                if (Integer.parseInt(lp.getLearningParametertype()) == 3) {
                    applyCardColor(lpViewHolder, R.color.colorViva, R.string.viva);
                }
                if (Integer.parseInt(lp.getLearningParametertype()) == 4) {
                    applyCardColor(lpViewHolder, R.color.colorPreReading, R.string.preReading);
                }
                if (Integer.parseInt(lp.getLearningParametertype()) == 5) {
                    applyCardColor(lpViewHolder, R.color.colorPresentation, R.string.presentation);

                }

            }
            // Uses the same isExpanded() branch as ExpandClickListener, but with 0 as the last argument in
            // place of 600. A recycled card therefore starts the same way as one where that branch
            // just ran.
            if (lpViewHolder.getBinding(lpViewHolder).expandableLayout.isExpanded()) {
                BindingUtils.rotate(lpViewHolder.getBinding(lpViewHolder).imageViewFirst, 0, 0);
                lpViewHolder.getBinding(lpViewHolder).expandableLayout.collapse();
            }
            // A false getIsgroup gives the individual icon and label, and a true one gives the
            // group ones. One of them is set on every bind, so a recycled card is always
            // overwritten.
            if (!lp.getIsgroup()) {
                bindIndicator(lpViewHolder, R.drawable.ic_icon_individual_color, BindingUtils.getString(R.string.individual));
            } else {
                bindIndicator(lpViewHolder, R.drawable.ic_icon_group_color, BindingUtils.getString(R.string.group));
            }
        } else if (holder instanceof LoaderViewHolder) {
            // While filtering, the loader row offers a retry button instead of the spinner.
            if (filtering) {
                LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
                loaderViewHolder.binding.progressBar.setVisibility(View.GONE);
                loaderViewHolder.binding.retryButton.setVisibility(View.VISIBLE);
                // The tag is the model at the loader's position, which is the last entry of
                // displayList.
                loaderViewHolder.binding.retryButton.setTag(displayList.get(position));
                // A new LpCountClickListener holding this adapter is built on each bind.
                loaderViewHolder.binding.retryButton.setOnClickListener(new LpCountClickListener(this));
            } else {
                LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
                loaderViewHolder.binding.progressBar.setVisibility(View.VISIBLE);
                loaderViewHolder.binding.retryButton.setVisibility(View.GONE);

            }
        }

    }

    public void setItems(ArrayList<LPCountListModel> lpList) {
        // The incoming items are copied into the existing lpList object, and displayList is
        // pointed back at it, which drops any filtered view. No notify call is made here.
        this.lpList.clear();
        this.lpList.addAll(lpList);
        this.displayList = this.lpList;


    }


    @Override
    public int getItemViewType(int position) {
        // Example: with 10 items and showLoadMore true, positions 0 to 8 are cards and position 9
        // is the loader. With showLoadMore false, all 10 are cards.
        return position == displayList.size() - 1 && showLoadMore ? 1 : 0;
    }

    public void applyFilters(HashMap<String, ArrayList<String>> filters) {


        Set<String> keys = filters.keySet();
        // Each filter list is replaced with a fresh empty list before the keys are read. A key
        // absent from this map therefore clears that filter rather than keeping the last call's
        // values.
        typeOfLpFilter = new ArrayList<>();
        submissionFilter = new ArrayList<>();
        subjectFilter = new ArrayList<>();
        statusFilter = new ArrayList<>();

        for (String key : keys) {
            ArrayList<String> filter = filters.get(key);
            // Keys must match exactly, including the trailing slash on three of them; any other
            // key is ignored.
            switch (key) {
                case "subject/":
                    // The map's own list is stored, not a copy, so later changes to it are seen
                    // through the getters.
                    subjectFilter = filter;
                    break;
                case "status":
                    statusFilter = filter;
                    break;
                case "submission/":
                    submissionFilter = filter;
                    break;
                case "type_of_lp/":
                    typeOfLpFilter = filter;
                    break;
            }

        }

        // The filtering itself runs in LpCountFilter, with the text of R.string.filter passed as
        // its constraint.
        Filter output = new LpCountFilter(LPCountAdapter.this);
        output.filter(BindingUtils.getString(R.string.filter));

    }

    public final void applyCardColor(LPViewHolder viewHolder, int colorResource, int stringResource) {
        // The indicator drawable is tinted with SRC_IN, so its shape keeps its outline but takes
        // the type colour. The same colour is also used for the label text.
        Drawable drawable = context.getResources().getDrawable(R.drawable.lp_card_selection_line_indicator_color);
        drawable.setColorFilter(BindingUtils.getColor(colorResource), PorterDuff.Mode.SRC_IN);
        viewHolder.getBinding(viewHolder).dividerView.setBackground(drawable);
        viewHolder.getBinding(viewHolder).countView.setText(BindingUtils.getString(stringResource));
        viewHolder.getBinding(viewHolder).countView.setTextColor(BindingUtils.getColor(colorResource));

    }

    public final void bindIndicator(LPViewHolder viewHolder, int drawable, String string) {
        Drawable image;
        // Below Lollipop the icon is built with VectorDrawableCompat, since the platform loader
        // there cannot inflate vector drawables.
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {

            image = BindingUtils.getDrawable(drawable);
            viewHolder.getBinding(viewHolder).imageViewSecond.setBackground(image);
        } else {
            image = VectorDrawableCompat.create(context.getResources(), drawable, null);
            viewHolder.getBinding(viewHolder).imageViewSecond.setBackground(image);
        }
        viewHolder.getBinding(viewHolder).typeView.setText(string);
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new LpCountFilter on this adapter.
        return new LpCountFilter(LPCountAdapter.this);
    }

    class LPViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LpCountCardBinding binding;

        public LPViewHolder(View itemView) {
            super(itemView);
            // All listeners are attached once, when the holder is created, not on each bind.
            binding = LpCountCardBinding.bind(itemView);
            // The arrow toggles expansion through ExpandClickListener. The other areas all route
            // to onClick below, which acts only on the view ids it lists.
            binding.imageViewFirst.setOnClickListener(new ExpandClickListener(this,LPCountAdapter.this));
            binding.layoutSecond.setOnClickListener(this);
            binding.layoutSeventh.setOnClickListener(this);
            binding.layoutSixth.setOnClickListener(this);
            binding.layoutFourth.setOnClickListener(this);
            binding.layoutThird.setOnClickListener(this);
            binding.containerLayout.setOnClickListener(this);
            binding.rootLayout.setOnClickListener(this);
            binding.layoutFifth.setOnClickListener(this);


        }

        /**
         * Returns the binding of the holder passed in, which need not be this holder.
         */
        public LpCountCardBinding getBinding(LPViewHolder holder) {
            return holder.binding;
        }


        // The second argument of openEvaluation selects which evaluation list is opened.
        @Override
        public void onClick(View view) {
            // Falls back to lpList when displayList is empty. A click on a row that no longer has
            // an adapter position is ignored.
            ArrayList<LPCountListModel> lpCountList = displayList.size() > 0 ? displayList : lpList;
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            LPCountListModel item = lpCountList.get(getAdapterPosition());
            String msg = null;
            switch (view.getId()) {
                case R.id.lpSubmittedContainer:
                    // Each case follows one pattern: a count that is non-null, non-empty and above
                    // zero opens the evaluation list for this item and position. Otherwise the
                    // area's label text is kept for showNoLpCounts. The count must be numeric
                    // text, since parseInt is unguarded.
                    if (item.getLpSubmittedCount() != null && !item.getLpSubmittedCount().isEmpty() && Integer.parseInt(item.getLpSubmittedCount()) > 0) {
                        ((FacultyEvaluationFragment) listener).openEvaluation(item, 16, getAdapterPosition());
                        return;
                    } else {
                        msg = BindingUtils.getString(R.string.submitted);
                    }
                    break;
                case R.id.lpPendingContainer:
                    if (item.getLpPendingCount() != null && !item.getLpPendingCount().isEmpty() && Integer.parseInt(item.getLpPendingCount()) > 0) {
                        ((FacultyEvaluationFragment) listener).openEvaluation(item, 17, getAdapterPosition());
                        return;
                    } else {
                        msg = BindingUtils.getString(R.string.submissionPending);
                    }
                    break;
                case R.id.lpLateSubmissionContainer:
                    if (item.getLateSubmissionCount() != null && !item.getLateSubmissionCount().isEmpty() && Integer.parseInt(item.getLateSubmissionCount()) > 0) {
                        ((FacultyEvaluationFragment) listener).openEvaluation(item, 18, getAdapterPosition());
                        return;
                    } else {
                        msg = BindingUtils.getString(R.string.late_submission);
                    }
                    break;
                case R.id.lpCompletedContainer:
                    if (item.getEvaluationDoneCount() != null && !item.getEvaluationDoneCount().isEmpty() && Integer.parseInt(item.getEvaluationDoneCount()) > 0) {
                        ((FacultyEvaluationFragment) listener).openEvaluation(item, 19, getAdapterPosition());
                        return;
                    } else {
                        msg = BindingUtils.getString(R.string.completed_evolution);
                    }
                    break;
                case R.id.lpAllocatedContainer:
                    if (item.getLpAllocatedCount() != null && !item.getLpAllocatedCount().isEmpty() && Integer.parseInt(item.getLpAllocatedCount()) > 0) {
                        ((FacultyEvaluationFragment) listener).openEvaluation(item, 9, getAdapterPosition());
                        return;
                    } else {
                        msg = BindingUtils.getString(R.string.allocated);
                    }
                    break;
                case R.id.OfflineLpAllocatedContainer:
                    if (item.getOfflineLpAllocatedCount() != null && !item.getOfflineLpAllocatedCount().isEmpty() && Integer.parseInt(item.getOfflineLpAllocatedCount()) > 0) {
                        ((FacultyEvaluationFragment) listener).openEvaluation(item, 22, getAdapterPosition());
                        return;
                    } else {
                        msg = BindingUtils.getString(R.string.offlineAllocation);
                    }
                    break;
                case R.id.evaluationPendingContainer:
                    if (item.getPendingEvaluationCount() != null && !item.getPendingEvaluationCount().isEmpty() && Integer.parseInt(item.getPendingEvaluationCount()) > 0) {
                        ((FacultyEvaluationFragment) listener).openEvaluation(item, 20, getAdapterPosition());
                        return;
                    } else {
                        msg = BindingUtils.getString(R.string.pendingEvalution);
                    }
                    break;
                case R.id.lpOfflineEvalCompletedContainer:
                    if (item.getOfflineEvaluationDoneCount() != null && !item.getOfflineEvaluationDoneCount().isEmpty() && Integer.parseInt(item.getOfflineEvaluationDoneCount()) > 0) {
                        ((FacultyEvaluationFragment) listener).openEvaluation(item, 23, getAdapterPosition());
                        return;
                    } else {
                        msg = BindingUtils.getString(R.string.offlineEvaluation);
                    }
                    break;
                default:
                    // Any other view id returns here, so no message is shown.
                    return;
            }
            ((FacultyEvaluationFragment) listener).showNoLpCounts(msg);
        }
    }

    class LoaderViewHolder extends RecyclerView.ViewHolder {
        public PaginationLoaderBinding binding;

        public LoaderViewHolder(View view) {
            super(view);
            // This binding holds the progress bar and retry button that onBindViewHolder switches.
            binding = PaginationLoaderBinding.bind(view);
        }


    }

    /**
     * The getters return the live lists held by the adapter, not copies.
     */
    public ArrayList<String> getTypeOfLpFilter() {
        return typeOfLpFilter;
    }

    public ArrayList<String> getSubmissionFilter() {
        return submissionFilter;
    }

    public ArrayList<String> getSubjectFilter() {
        return subjectFilter;
    }

    public ArrayList<String> getStatusFilter() {
        return statusFilter;
    }

    public ArrayList<LPCountListModel> getLpList() {
        return lpList;
    }

    public ArrayList<LPCountListModel> getDisplayList() {
        return displayList;
    }

    public void setDisplayList(ArrayList<LPCountListModel> displayList) {
        this.displayList = displayList;
    }

    public Context getContext() {
        return context;
    }

    public LoadListener getListener() {
        return listener;
    }

    void setFiltering(boolean state) {
        // Package-private; the change shows on the loader row the next time it is bound.
        filtering = state;
    }



    /**
     * Returns a new list holding itemList's items, or lpList's items when itemList is empty. Only
     * the list is new; the models inside are shared.
     */
    public final ArrayList<LPCountListModel> filterList(ArrayList<LPCountListModel> itemList) {
        ArrayList<LPCountListModel> list = new ArrayList<>();
        list.addAll(itemList.size() > 0 ? itemList : lpList);
        return list;
    }




}
