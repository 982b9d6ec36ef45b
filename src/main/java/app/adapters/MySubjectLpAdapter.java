/*
 * Shows one card per learning-parameter section in a RecyclerView, using a single layout for every
 * row. Binding colours the card's divider by the section's type and then hands the section model
 * to the data binding. Taps on a card go to a SubjectLpClickListener built with the holder and
 * this adapter.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.LpSectionItemListener;
import app.databinding2.LearningParameterSectionBinding;
import in.privevex.management.R;
import in.privevex.models.ViewMySubjectLPSectionModel;

import java.util.ArrayList;
import app.binding.BindingUtils;
import app.crash.CrashReporter;
import com.android.tools.r8.GeneratedOutlineSupport;

public class MySubjectLpAdapter extends RecyclerView.Adapter {
    public ArrayList<ViewMySubjectLPSectionModel> items;
    public LpSectionItemListener listener;

    /**
     * @param context Context
     * @param items   ArrayList of sections
     */
    public MySubjectLpAdapter(Context context, ArrayList<ViewMySubjectLPSectionModel> items) {
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, as every row uses the same section layout.
        View view = GeneratedOutlineSupport.inflate(viewGroup, R.layout.card_learning_parameter_mysubject_section, viewGroup, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionViewHolder sectionHolder = (SectionViewHolder) holder;
        try {
            ViewMySubjectLPSectionModel section = items.get(position);
            // The divider is made visible on every bind before its colour is chosen.
            sectionHolder.binding.divider.setVisibility(View.VISIBLE);
            // Types 1 to 5 each set a colour. Any other type leaves the background as it was,
            // which on a recycled card is the previous section's colour.
            switch (section.getLpType()) {
                case 1:
                    sectionHolder.binding.divider.setBackgroundColor(BindingUtils.getColor(R.color.colorAssignment));
                    break;
                case 2:
                    sectionHolder.binding.divider.setBackgroundColor(BindingUtils.getColor(R.color.colorCaseStudy));
                    break;
                case 3:
                    sectionHolder.binding.divider.setBackgroundColor(BindingUtils.getColor(R.color.colorViva));
                    break;
                case 4:
                    sectionHolder.binding.divider.setBackgroundColor(BindingUtils.getColor(R.color.colorPreReading));
                    break;
                case 5:
                    sectionHolder.binding.divider.setBackgroundColor(BindingUtils.getColor(R.color.colorPresentation));
                    break;
            }

            // The model is bound after the colour, so the layout's bindings see the current
            // section.
            sectionHolder.binding.setSection(section);
        } catch (Exception e) {
            // Any failure while binding, such as a bad position, is reported and leaves the card
            // partly filled.
            CrashReporter.report(e, e);
        }
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {
        public LearningParameterSectionBinding binding;
        /**
         * Exposes the enclosing adapter so the click listener can reach it through the holder.
         */
        public final MySubjectLpAdapter adapter = MySubjectLpAdapter.this;


        public SectionViewHolder(View itemView) {
            super(itemView);
            binding = LearningParameterSectionBinding.bind(itemView);
            // One listener per holder, attached at creation, covering the whole card.
            itemView.setOnClickListener(new SubjectLpClickListener(this, MySubjectLpAdapter.this));
        }
    }
}
