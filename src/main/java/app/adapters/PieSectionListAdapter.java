/*
 * Shows each entry of sections as a horizontal card whose title reads the section's name and
 * attendance percentage, with the name part in bold. The source string given at construction both
 * selects the lp_calling_source rendering in onBindViewHolder and is sent back on a tap. The
 * constructor does not set adapterCallback, so it has to be assigned on the field before taps
 * reach openFromSource. Any exception while binding one card is logged, and that card keeps
 * whatever title it had before.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CardHorizontalSectionBinding;
import app.interfaces.ActivityResultListener;
import in.privevex.management.R;
import in.privevex.models.SectionModel;

import java.util.ArrayList;
import app.binding.BindingUtils;
import androidx.core.content.ContextCompat;

/**
 * Horizontal section list. A tap sends source, the tapped section's id and name, and argF, argG
 * and argH to openFromSource.
 */
public class PieSectionListAdapter extends RecyclerView.Adapter {
    /**
     * Read only for the color lookup in the lp_calling_source branch.
     */
    public Context context;
    public ArrayList<SectionModel> sections;
    public String source;
    public ActivityResultListener adapterCallback;
    /**
     * Handed back unchanged as the last three arguments of openFromSource; the adapter itself
     * never reads them.
     */
    public String argF, argG, argH;

    class SectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public CardHorizontalSectionBinding binding;

        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is made once per holder from the inflated card and reused on every
            // rebind.
            binding = CardHorizontalSectionBinding.bind(itemView);
            // The whole card is the tap target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps do nothing without a listener. The position is read when the tap happens.
            if (adapterCallback != null) {
                adapterCallback.openFromSource(source
                        , sections.get(getAdapterPosition()).getSectionId()
                        , sections.get(getAdapterPosition()).getSectionName()
                        , argF, argG, argH);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only SectionViewHolder instances.
        SectionViewHolder sectionHolder = (SectionViewHolder) holder;
        try {
            SectionModel section = sections.get(position);
            // The default text is "name : percentage", with only "name : " in bold.
            Spannable wordtoSpan = new SpannableString(section.getSectionName() + " : " + section.getAttendancePercentage());
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            // Only its length is used: it ends the bold span and starts the colored one.
            String wordtoSpanString = section.getSectionName() + " : ";
            // For lp_calling_source, every "%" is dropped, the allocated string is appended, and
            // the figure is colored. With "A : 85%" the text becomes "A : 85 " plus that string,
            // bold covers 0–4 and color covers 4–6 ("85").
            if ("lp_calling_source".equals(source)) {
                String prefix = (wordtoSpan.toString().replace("%", ""));
                // This replaces the SpannableString built above, so the spans below are set on the
                // new text.
                wordtoSpan = new SpannableString(prefix + " " + BindingUtils.getString(R.string.allocated));
                wordtoSpan.setSpan(boldSpan, 0, wordtoSpanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                wordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAssignmentPending)),
                        wordtoSpanString.length(), prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // For "B : 72%" bold covers indexes 0 to 4, "B : ", and the percentage stays
                // plain.
                wordtoSpan.setSpan(boldSpan, 0, wordtoSpanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // BufferType.SPANNABLE keeps the styling spans on the text held by the TextView.
            sectionHolder.binding.title.setText(wordtoSpan, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            // A failure is logged under the tag "Exception" and does not stop the other rows from
            // binding.
            Log.e("Exception", e.getMessage(), e);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so the card's layout params apply.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_horizontal_sectionlist, parent, false);
        return new SectionViewHolder(rootView);
    }

    /**
     * The list is kept by reference, so the count and the bound items follow that same list.
     */
    public PieSectionListAdapter(ArrayList<SectionModel> sections, Context context, String from, String argf, String argg, String argh) {
        this.sections = sections;
        this.context = context;
        this.source = from;
        this.argF = argf;
        this.argG = argg;
        this.argH = argh;
    }

    @Override
    public int getItemCount() {
        // Counts the same list that onBindViewHolder and onClick index, so every valid position
        // maps to a section.
        return sections.size();
    }
}
