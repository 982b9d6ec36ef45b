/*
 * Shows a list of internship parameters, one row per InternshipParameterPojo, by handing each
 * object to the row's data binding. The rows have no click handling.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.InternshipParameterRowBinding;

import in.privevex.management.R;
import in.privevex.models.InternshipParameterPojo;

import java.util.ArrayList;
import com.android.tools.r8.GeneratedOutlineSupport;

/**
 * Use internship paramter list
 */
public final class InternshipParameterAdapter extends RecyclerView.Adapter<InternshipParameterAdapter.InternshipViewHolder> {
    public ArrayList<InternshipParameterPojo> items;

    /**
     *
     * @param list of internship parameter object
     */
    public InternshipParameterAdapter(ArrayList<InternshipParameterPojo> list, Context context) {
        items = new ArrayList<>();
        // items ends up as the caller's list itself, not a copy, so later changes the caller makes
        // to that list show after a notify call.
        items = list;
    }

    @Override
    public InternshipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parameterView = GeneratedOutlineSupport.inflate(parent, R.layout.row_internship_parameter, parent, false);
        return new InternshipViewHolder(parameterView);
    }

    @Override
    public void onBindViewHolder(InternshipViewHolder holder, int position) {
        // Any failure while reading or binding the row is caught and handed to GeneratedOutlineSupport.logException. A
        // recycled holder then keeps its previous content.
        try {
            InternshipParameterPojo parameterPojo = items.get(position);
            // The whole pojo goes to the layout, which reads what it shows from that object.
            holder.binding.setParameter(parameterPojo);
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list.
        return items.size();
    }


    public final class InternshipViewHolder extends RecyclerView.ViewHolder {
        public InternshipParameterRowBinding binding;

        public InternshipViewHolder(View itemView) {
            super(itemView);

            // The view is bound once here, so each rebind reuses the same view references.
            InternshipParameterRowBinding viewBinding = InternshipParameterRowBinding.bind(itemView);
            binding = viewBinding;
        }
    }


}
