/*
 * Shows one card per evaluation parameter with a marks input, and totals the marks kept in
 * marksByPosition. Each bind attaches a fresh MarksTextWatcher to the row's input. calculateTotal
 * sums the map and sends the result as text to listener, which the caller sets after construction.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SearchQueryCallback;
import app.databinding2.EvaluationMarksCardBinding;
import in.privevex.management.R;
import in.privevex.models.EvaluationParamPojo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import app.crash.CrashReporter;
import com.android.tools.r8.GeneratedOutlineSupport;

public class StudentMarksAdapter extends RecyclerView.Adapter   {
    public ArrayList<EvaluationParamPojo> items;
    /**
     * Keys are adapter positions, so there is one value per row.
     */
    public HashMap<Integer, Double> marksByPosition;
    public SearchQueryCallback listener;


    public StudentMarksAdapter(ArrayList<EvaluationParamPojo> items) {
        this.items = items;
        // The map starts empty, so calculateTotal reports 0.0 until marks are stored.
        marksByPosition= new HashMap<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = GeneratedOutlineSupport.inflate(viewGroup, R.layout.card_evaluation_marks, viewGroup, false);
        return new MarksViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MarksViewHolder marksViewHolder = (MarksViewHolder) holder;
        try {
            EvaluationParamPojo paramPojo = items.get(position);
            // The watcher gets this adapter, the row's model, its position and the input field.
            marksViewHolder.binding.marksInput.removeTextChangedListener(marksViewHolder.marksWatcher);
            marksViewHolder.marksWatcher = new MarksTextWatcher(this, paramPojo, position, marksViewHolder.binding.marksInput);
            marksViewHolder.binding.marksInput.addTextChangedListener(marksViewHolder.marksWatcher);
            marksViewHolder.binding.setEvaluationParam(paramPojo);

        } catch (Exception e) {
            // A failing bind is reported rather than thrown, which can leave the card partly
            // bound.
            CrashReporter.report(e, e);
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from items, not from the map, which may hold fewer entries.
        return items.size();
    }

    class MarksViewHolder extends RecyclerView.ViewHolder {
        public EvaluationMarksCardBinding binding;
        public MarksTextWatcher marksWatcher;

        public MarksViewHolder(View view) {
            super(view);
            binding = EvaluationMarksCardBinding.bind(view.getRootView());
        }
    }

    /**
     * Sums every stored mark and passes the result as text. For example, {0: 7.5, 3: 12.0} gives
     * "19.5", and an empty map gives "0.0". With no listener, nothing is reported.
     */
    public final void calculateTotal() {
        Double total = 0.0;
        for (Map.Entry<Integer, Double> entry : marksByPosition.entrySet()) {
            Double value = entry.getValue();
            // Values are boxed Doubles, so a null stored mark would throw here.
            total = total + value;
        }
        if(listener!=null){
            listener.onTotalChanged(String.valueOf(total));
        }
    }
}
