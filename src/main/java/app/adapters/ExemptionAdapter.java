/*
 * RecyclerView adapter that lists ExemptionModel rows and gives each row's label an
 * ExemptionItemClickListener. That listener reaches the callback passed to the constructor. The
 * constructor stores the given list in place of the initial empty one, so the count and each bind
 * read that same list object.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RowExemptionBinding;
import app.listeners.AttendanceCallback;

import in.privevex.management.R;
import in.privevex.models.ExemptionModel;

import java.util.ArrayList;

public class ExemptionAdapter extends RecyclerView.Adapter {
    public AttendanceCallback callback;
    public ArrayList<ExemptionModel> exemptions = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.exemptions.size();
    }

    public ExemptionAdapter(ArrayList<ExemptionModel> arrayList, Context context, AttendanceCallback attendanceCallback) {
        this.exemptions = arrayList;
        this.callback = attendanceCallback;
    }

    class ExemptionViewHolder extends RecyclerView.ViewHolder {
        public RowExemptionBinding binding;

        public ExemptionViewHolder(View view) {
            super(view);
            this.binding = RowExemptionBinding.bind(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ExemptionViewHolder viewHolder2 = (ExemptionViewHolder) viewHolder;
        // Any failure while binding, such as a position outside the list, is printed and
        // swallowed, and the row keeps whatever it showed before.
        try {
            viewHolder2.binding.setExemption(this.exemptions.get(i));
            // A new listener is attached on each bind, so a tap acts on the exemption now bound to
            // the row, not one from before recycling.
            viewHolder2.binding.tvLabel.setOnClickListener(new ExemptionItemClickListener(this, this.exemptions.get(i)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ExemptionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_exemption, viewGroup, false));
    }
}
