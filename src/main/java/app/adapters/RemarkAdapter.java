/*
 * Shows a list of remark strings in a RecyclerView, one card per string, putting each into the
 * card's data-bound text view. The adapter keeps the list it was given and reads it on every count
 * and bind.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.SimpleTextItemBinding;
import in.privevex.management.R;

import java.util.ArrayList;

public final class RemarkAdapter extends RecyclerView.Adapter {
    public ArrayList<String> remarks;

    public RemarkAdapter(ArrayList<String> addRemarkList) {
        super();
        this.remarks = addRemarkList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates RemarkViewHolder.
        RemarkViewHolder holder1 = (RemarkViewHolder) holder;
        TextView remarkView = holder1.cardBinding.textView;
        remarkView.setText(this.remarks.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the card root's XML layout parameters are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_faculty_view_remark, (ViewGroup)null, false);
        return new RemarkAdapter.RemarkViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.remarks.size();
    }

    public static final class RemarkViewHolder extends RecyclerView.ViewHolder {
        public SimpleTextItemBinding cardBinding;

        public RemarkViewHolder(View itemView) {
            super(itemView);
            // The binding is made once per holder and reused on every bind.
            this.cardBinding = (SimpleTextItemBinding) DataBindingUtil.bind(itemView);
        }
    }
}
