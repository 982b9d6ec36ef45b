/*
 * Lists ChildrenDetailModel entries as selectable student cards in a RecyclerView. Each holder
 * binds its model through data binding and gives the card root an AcademicPatternClickListener.
 * That listener reads childrenList and context from this adapter when tapped, and writes
 * progressDialog.
 */
package app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.StudentSelectCardBinding;
import app.interfaces.OnCardClickListener;
import in.privevex.management.R;
import in.privevex.models.ChildrenDetailModel;

import java.util.ArrayList;

public class StudentSelectAdapter extends RecyclerView.Adapter {
    public ArrayList<ChildrenDetailModel> childrenList;
    public Context context;
    /**
     * Stays null until a card is tapped and the listener assigns it.
     */
    public Dialog progressDialog;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudentSelectAdapter.StudentViewHolder holder1 = (StudentSelectAdapter.StudentViewHolder) holder;
        // Any binding exception is printed and swallowed, so one bad row does not stop the list
        // from drawing.
        try {
            ChildrenDetailModel childrenDetail = this.childrenList.get(position);
            holder1.binding.setChildrenDetail(childrenDetail);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the card's layout parameters and
        // leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_student_select, parent, false);
        return new StudentViewHolder(view);
    }

    public StudentSelectAdapter(ArrayList<ChildrenDetailModel> arrayList, Context context) {
        super();
        this.childrenList = arrayList;
        this.context = context;
    }

    public void setListener(OnCardClickListener onCardClickListener) {

    }

    @Override
    public int getItemCount() {
        return this.childrenList.size();
    }

    class StudentViewHolder extends RecyclerView.ViewHolder {
        public StudentSelectCardBinding binding;
        public final StudentSelectAdapter outer = StudentSelectAdapter.this;
        public  StudentViewHolder(View itemView) {
            super(itemView);
            binding = StudentSelectCardBinding.bind(itemView);

            // One listener per holder, not per bind; it reads the adapter position at click time,
            // so a recycled holder acts on its current row.
            binding.cardViewRoot.setOnClickListener(new AcademicPatternClickListener(this,StudentSelectAdapter.this));
        }
    }
}
