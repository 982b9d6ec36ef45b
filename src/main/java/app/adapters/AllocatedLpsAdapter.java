/*
 * Shows FacultyAllocatedLpsPojo items in a RecyclerView. Each row is inflated from
 * card_allocated_lps and wrapped in a holder that keeps its data binding. Binding a row hands the
 * item at that position to the binding. The list passed to the constructor is kept as given, so
 * rows reflect whatever it holds at bind time.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.privevex.management.R;
import in.privevex.models.FacultyAllocatedLpsPojo;

import java.util.ArrayList;

import app.databinding2.AllocatedLpsCardBinding;
import app.crash.CrashReporter;
import com.android.tools.r8.GeneratedOutlineSupport;
public class AllocatedLpsAdapter extends RecyclerView.Adapter {

    public ArrayList<FacultyAllocatedLpsPojo> allocatedLps;

    public AllocatedLpsAdapter(ArrayList<FacultyAllocatedLpsPojo> allocatedLps, Context context) {
        this.allocatedLps = allocatedLps;
    }

    class AllocatedLpsViewHolder extends RecyclerView.ViewHolder {
        public AllocatedLpsCardBinding binding;

        public AllocatedLpsViewHolder(View itemView) {
            super(itemView);
            binding = AllocatedLpsCardBinding.bind(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = GeneratedOutlineSupport.inflate(parent, R.layout.card_allocated_lps, parent, false);
        return new AllocatedLpsAdapter.AllocatedLpsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Counts the same list that onBindViewHolder indexes, so positions 0 to size-1 stay valid
        // while the list is unchanged.
        return allocatedLps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        AllocatedLpsViewHolder holder = (AllocatedLpsViewHolder) rawHolder;
        try {
            FacultyAllocatedLpsPojo allocatedLpsPojo = allocatedLps.get(position);
            holder.binding.setLps(allocatedLpsPojo);
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }
}
