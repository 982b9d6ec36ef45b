/*
 * Supplies the icon buttons of a rich-text toolbar. Each TextEditorControlPojo becomes a card
 * whose icon comes from the control's image resource. noteType and listener are kept on the
 * adapter so that TextEditorClickListener, attached to every icon, can choose the target editor
 * and reach the hosting screen.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.TextEditorCardBinding;
import app.listeners.TextEditorListener;
import in.privevex.management.R;
import in.privevex.models.TextEditorControlPojo;

import java.util.ArrayList;

public class TextEditorAdapter extends RecyclerView.Adapter {
    public ArrayList<TextEditorControlPojo> controls;
    /**
     * Compared with "teachersnote" by TextEditorClickListener to pick the bottom editor instead of
     * the top one.
     */
    public String noteType;
    public TextEditorListener listener;

    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextEditorViewHolder holder1 = (TextEditorViewHolder)holder;

        // Only the icon is bound here; the tap handler looks its control up again by position.
        TextEditorControlPojo control = this.controls.get(position);
        holder1.binding.iconView.setImageResource(control.getImageResource());



    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_text_editor, parent, false);
        return new TextEditorViewHolder(view);
    }

    public TextEditorAdapter(ArrayList<TextEditorControlPojo> items, String noteType, Context context, TextEditorListener listener) {
        this.controls = items;
        this.noteType = noteType;
        this.listener = listener;
    }



    @Override
    public int getItemCount() {
        return this.controls.size();
    }

    public class TextEditorViewHolder extends RecyclerView.ViewHolder {
        public TextEditorCardBinding binding;
        public TextEditorViewHolder(View itemView) {
            super(itemView);
            binding = TextEditorCardBinding.bind(itemView);
            // Created once per holder and reused as the holder is rebound to other positions.
            binding.iconView.setOnClickListener(new TextEditorClickListener(this,TextEditorAdapter.this));

        }
    }

}
