/*
 * Shows faculty learning-parameter models as cards, each bound through data binding to one model.
 * One colour given to the constructor paints the colour strip of every card. It is applied when a
 * holder is created, so reused holders keep it without being set again.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.management.R;
import in.privevex.models.ViewFacultyLPsModel;

import java.util.ArrayList;

import app.databinding2.FacultyLpBaseBinding;
import app.crash.CrashReporter;
import com.android.tools.r8.GeneratedOutlineSupport;
public class FacultyLpAdapter extends RecyclerView.Adapter {

    public ArrayList<ViewFacultyLPsModel> facultyLps;
    public int color;

    // region OVERRIDE_METHODS

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View layout = GeneratedOutlineSupport.inflate(parent, R.layout.card_single_view_faculty_lps, parent, false);

        return new FacultyLpViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final FacultyLpViewHolder viewHolder = (FacultyLpViewHolder) holder;

        try {

            final ViewFacultyLPsModel lp = facultyLps.get(position);

            // All card content comes from the bound model. A failure here is reported, and the row
            // keeps whatever it showed before.
            viewHolder.binding.setModel(lp);

        } catch (Exception e) {

            CrashReporter.report(e, e);
        }
    }

    @Override
    public int getItemCount() {
        return facultyLps.size();
    }

    // endregion

    // region CONSTRUCTOR

    public FacultyLpAdapter(ArrayList<ViewFacultyLPsModel> facultyLps, Context context, int color) {
        this.facultyLps = facultyLps;
        this.color = color;
    }

    // endregion

    // region VIEW_HOLDER

    class FacultyLpViewHolder extends RecyclerView.ViewHolder {

        public FacultyLpBaseBinding binding;

        public FacultyLpViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = FacultyLpBaseBinding.bind(itemView);

            // This is set once per holder, not on each bind, which works because every row uses
            // the same colour.
            binding.colorView.setBackgroundColor(color);


        }
    }

    // endregion
}
