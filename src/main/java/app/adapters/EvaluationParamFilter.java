/*
 * Filters the adapter's parameters by a case-insensitive substring of their name, then swaps the
 * matches in as visibleParams and updates the empty-state view. It always searches the full
 * allParams list, so a shorter query widens the results again.
 */
package app.adapters;

import android.view.View;
import android.widget.Filter;

import in.privevex.models.EvaluationParamPojo;

import java.util.ArrayList;

public class EvaluationParamFilter extends Filter {

    public final EvaluationParamAdapter adapter;

    public EvaluationParamFilter(EvaluationParamAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        EvaluationParamAdapter.setVisibleParams(adapter, (ArrayList<EvaluationParamPojo>) filterResults.values);
        adapter.notifyDataSetChanged();
        EvaluationParamAdapter.getCallback(adapter).setEmptyViewVisibility(EvaluationParamAdapter.getVisibleParams(adapter).size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        FilterResults results = new FilterResults();
        String constraint = charSequence.toString();
        ArrayList<EvaluationParamPojo> filteredParameters = new ArrayList<>();
        for (EvaluationParamPojo parameter: (ArrayList<EvaluationParamPojo>) EvaluationParamAdapter.getAllParams(adapter)) {
            if (parameter.getEvaluationParam().toLowerCase().contains(constraint.toLowerCase())) {
                filteredParameters.add(parameter);
            }
        }
        filteredParameters.size();
        results.values = filteredParameters;
        return results;
    }
}
