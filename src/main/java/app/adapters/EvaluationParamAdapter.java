/*
 * Shows a filterable list of evaluation parameters in a RecyclerView, where tapping a row hands
 * the parameter to an EvaluationCallback with either "from" or "to". Two lists are kept:
 * allParams, the full set that EvaluationParamFilter searches, and visibleParams, the rows
 * currently drawn. The filter reads and replaces these through the static accessors and publishes
 * its matches back here. setListener must be called before any row is tapped, since onClick calls
 * the listener without a null check.
 */
package app.adapters;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CardCreateEvaluationBinding;
import app.listeners.EmptyStateView;
import app.listeners.EvaluationCallback;
import in.privevex.management.R;
import in.privevex.models.EvaluationParamPojo;

import java.util.ArrayList;
import com.android.tools.r8.GeneratedOutlineSupport;

public class EvaluationParamAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Until a filter result is published, allParams and visibleParams point at the same list
     * object passed to the constructor, so a change through one shows in the other.
     */
    public ArrayList<EvaluationParamPojo> allParams;
    public ArrayList<EvaluationParamPojo> visibleParams;
    /**
     * Per-position flags that onClick reads to choose between "from" and "to"; a position that was
     * never set reads as false.
     */
    public SparseBooleanArray checkedStates = new SparseBooleanArray();
    public EmptyStateView callback;
    public EvaluationCallback listener;

    class EvaluationParamViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public CardCreateEvaluationBinding binding;

        public EvaluationParamViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            binding = CardCreateEvaluationBinding.bind(view);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes back while the row is being removed or the adapter is mid-update,
            // so the click is dropped rather than indexing the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (checkedStates.get(getAdapterPosition(), false)) {
                EvaluationParamPojo pojo = visibleParams.get(getAdapterPosition());
                listener.addParam(pojo, "from");
            }else {
                EvaluationParamPojo pojo = visibleParams.get(getAdapterPosition());
                listener.addParam(pojo, "to");
                allParams.remove(pojo);
                visibleParams.remove(pojo);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = GeneratedOutlineSupport.inflate(viewGroup, R.layout.card_create_evaluation_lp, viewGroup, false);
        return new EvaluationParamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EvaluationParamViewHolder viewHolder = (EvaluationParamViewHolder) holder;
        // An exception during binding is logged, and the row keeps whatever data it showed before.
        try {
            EvaluationParamPojo pojo = visibleParams.get(position);
            viewHolder.binding.setEvaluationParam(pojo);
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    @Override
    public int getItemCount() {
        return visibleParams.size();
    }

    public void setListener(EvaluationCallback listener) {
        this.listener = listener;
    }

    @Override
    public Filter getFilter() {
        return new EvaluationParamFilter(this);
    }

    public EvaluationParamAdapter(ArrayList<EvaluationParamPojo> models, Context context, int mode, EmptyStateView callback) {
        this.visibleParams = models;
        allParams = models;
        this.callback = callback;
    }

    public static ArrayList getAllParams(EvaluationParamAdapter adapter) {
        return adapter.allParams;
    }

    public static ArrayList setVisibleParams(EvaluationParamAdapter adapter, ArrayList list) {
        adapter.visibleParams = list;
        return list;
    }

    public static ArrayList getVisibleParams(EvaluationParamAdapter adapter) {
        return adapter.visibleParams;
    }

    public static EmptyStateView getCallback(EvaluationParamAdapter adapter) {
        return adapter.callback;
    }

    public static SparseBooleanArray getCheckedStates(EvaluationParamAdapter adapter) {
        return adapter.checkedStates;
    }

    public static EvaluationCallback getListener(EvaluationParamAdapter adapter) {
        return adapter.listener;
    }

}
