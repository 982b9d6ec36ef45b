/*
 * RecyclerView adapter for student allocation cards, with search through Filterable. It holds two
 * list references: studentList, the full list, and studentPojoSearchedArrayList, the list actually
 * shown. Both constructors and updateList point both fields at the same list. getFilter hands this
 * adapter to a StudentListFilter, and setSearchedList replaces the shown list. Binding styles each
 * card by the student's allocation state, loads the profile photo through BindingUtils.with, and
 * passes the student to the data binding.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.StudentLpAllocationBinding;
import app.listeners.EmptyStateView;

import in.privevex.management.R;
import in.privevex.models.StudentPojo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class StudentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Required for image loading; when it is null, onBindViewHolder reaches throwNpe, and its
     * catch swallows the error.
     */
    public Context context;
    /**
     * Set only by the four-argument constructor; the three-argument one leaves it false and
     * groupName empty.
     */
    public boolean editable;
    public String groupName = "";
    /**
     * Neither constructor assigns this public field; getListener returns whatever was stored in
     * it.
     */
    public EmptyStateView listener;
    /**
     * The list the RecyclerView shows; getItemCount and onBindViewHolder read only this one.
     */
    public ArrayList<StudentPojo> studentPojoSearchedArrayList;
    /**
     * The full list, as last passed to a constructor or updateList.
     */
    public ArrayList<StudentPojo> studentList;

    public final class StudentViewHolder extends RecyclerView.ViewHolder {
        public StudentLpAllocationBinding binding;
        /**
         * Same object as StudentAdapter.this, kept as a field.
         */
        public final StudentAdapter outer = StudentAdapter.this;

        public StudentViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            StudentLpAllocationBinding bind = StudentLpAllocationBinding.bind(view);
            Intrinsics.checkExpressionValueIsNotNull(bind, "CardStudentLpAllocationBinding.bind(itemView)");
            this.binding = bind;
            // Attached once per holder at creation; binding does not replace it.
            view.setOnClickListener(new StudentAllocationClickListener(this));
        }
    }

    /**
     * Resets both lists to the new one, which drops any filtered result, then redraws every row.
     */
    public final void updateList(ArrayList<StudentPojo> arrayList) {
        Intrinsics.checkParameterIsNotNull(arrayList, "studentPojoArrayList");
        this.studentList = arrayList;
        this.studentPojoSearchedArrayList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        try {
            // Positions index the shown list, so after filtering they refer to filtered results.
            ArrayList<StudentPojo> arrayList = this.studentPojoSearchedArrayList;
            if (arrayList == null) {
                // A null list makes throwNpe throw, and the catch below prints it.
                Intrinsics.throwNpe();
            }
            StudentPojo studentPojo = arrayList.get(i);
            // Any state other than 0 to 3 matches no case, so a recycled card keeps the styling
            // from its previous student.
            switch (studentPojo.getIsAllocated()) {
                // State 0 uses primary and black colours, hides the tick and keeps the card
                // clickable.
                case 0:
                    ((StudentViewHolder) viewHolder).binding.divider.setBackgroundColor(BindingUtils.getColor(R.color.colorPrimary));
                    ((StudentViewHolder) viewHolder).binding.rollNoText.setTextColor(BindingUtils.getColor(R.color.colorBlack));
                    ((StudentViewHolder) viewHolder).binding.nameText.setTextColor(BindingUtils.getColor(R.color.colorPrimaryText));
                    ImageView imageView = ((StudentViewHolder) viewHolder).binding.ivSelectStudent;
                    Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.cardStudentLpAllo\u2026onBinding.ivSelectStudent");
                    imageView.setVisibility(View.GONE);
                    FrameLayout frameLayout = ((StudentViewHolder) viewHolder).binding.cardView;
                    Intrinsics.checkExpressionValueIsNotNull(frameLayout, "holder.cardStudentLpAllo\u2026ardLytStudentLpAllocation");
                    frameLayout.setClickable(true);
                    break;
                // State 1 greys the divider and text, shows a gray tick and makes the card
                // unclickable.
                case 1:
                    ((StudentViewHolder) viewHolder).binding.divider.setBackgroundColor(BindingUtils.getColor(R.color.colorHintText));
                    ((StudentViewHolder) viewHolder).binding.rollNoText.setTextColor(BindingUtils.getColor(R.color.colorHintText));
                    ((StudentViewHolder) viewHolder).binding.nameText.setTextColor(BindingUtils.getColor(R.color.colorHintText));
                    ((StudentViewHolder) viewHolder).binding.ivSelectStudent.setImageResource(R.drawable.ic_check_gray);
                    ImageView imageView2 = ((StudentViewHolder) viewHolder).binding.ivSelectStudent;
                    Intrinsics.checkExpressionValueIsNotNull(imageView2, "holder.cardStudentLpAllo\u2026onBinding.ivSelectStudent");
                    imageView2.setVisibility(View.VISIBLE);
                    FrameLayout frameLayout2 = ((StudentViewHolder) viewHolder).binding.cardView;
                    Intrinsics.checkExpressionValueIsNotNull(frameLayout2, "holder.cardStudentLpAllo\u2026ardLytStudentLpAllocation");
                    frameLayout2.setClickable(false);
                    break;
                // State 2 keeps the primary divider, greys the text, shows a green tick and leaves
                // the card clickable.
                case 2:
                    ((StudentViewHolder) viewHolder).binding.divider.setBackgroundColor(BindingUtils.getColor(R.color.colorPrimary));
                    ((StudentViewHolder) viewHolder).binding.rollNoText.setTextColor(BindingUtils.getColor(R.color.colorHintText));
                    ((StudentViewHolder) viewHolder).binding.nameText.setTextColor(BindingUtils.getColor(R.color.colorHintText));
                    ((StudentViewHolder) viewHolder).binding.ivSelectStudent.setImageResource(R.drawable.ic_check_green);
                    ImageView imageView3 = ((StudentViewHolder) viewHolder).binding.ivSelectStudent;
                    Intrinsics.checkExpressionValueIsNotNull(imageView3, "holder.cardStudentLpAllo\u2026onBinding.ivSelectStudent");
                    imageView3.setVisibility(View.VISIBLE);
                    FrameLayout frameLayout3 = ((StudentViewHolder) viewHolder).binding.cardView;
                    Intrinsics.checkExpressionValueIsNotNull(frameLayout3, "holder.cardStudentLpAllo\u2026ardLytStudentLpAllocation");
                    frameLayout3.setClickable(true);
                    break;
                // State 3 is styled exactly like state 1.
                case 3:
                    ((StudentViewHolder) viewHolder).binding.divider.setBackgroundColor(BindingUtils.getColor(R.color.colorHintText));
                    ((StudentViewHolder) viewHolder).binding.rollNoText.setTextColor(BindingUtils.getColor(R.color.colorHintText));
                    ((StudentViewHolder) viewHolder).binding.nameText.setTextColor(BindingUtils.getColor(R.color.colorHintText));
                    ((StudentViewHolder) viewHolder).binding.ivSelectStudent.setImageResource(R.drawable.ic_check_gray);
                    ImageView imageView4 = ((StudentViewHolder) viewHolder).binding.ivSelectStudent;
                    Intrinsics.checkExpressionValueIsNotNull(imageView4, "holder.cardStudentLpAllo\u2026onBinding.ivSelectStudent");
                    imageView4.setVisibility(View.VISIBLE);
                    FrameLayout frameLayout4 = ((StudentViewHolder) viewHolder).binding.cardView;
                    Intrinsics.checkExpressionValueIsNotNull(frameLayout4, "holder.cardStudentLpAllo\u2026ardLytStudentLpAllocation");
                    frameLayout4.setClickable(false);
                    break;
            }
            // Both constructors reject a null context, so this is null only if the public field
            // was cleared later.
            if (this.context != null) {
                // The photo is sized to dp_25 square and cropped to fill it. It is cached on disk
                // but not in memory, and user_placeholder shows while loading and on error.
                BindingUtils.with(this.context).load(studentPojo.getProfilePic())
                        .override((int) BindingUtils.getDimension(R.dimen.dp_25), (int) BindingUtils.getDimension(R.dimen.dp_25)).centerCrop()
                        .error(R.drawable.user_placeholder).placeholder(R.drawable.user_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true).into(((StudentViewHolder) viewHolder).binding.studentImage);
                ((StudentViewHolder) viewHolder).binding.setStudent(studentPojo);
                // Returning here skips the throwNpe below, which only a null context reaches.
                return;
            }
            Intrinsics.throwNpe();
        } catch (Exception e) {
            // Any bind failure, including a bad position or a null list or context, is printed,
            // and the card may be left partly styled.
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds item views to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_student_lp_allocation, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "studentView");
        return new StudentViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // Counts only the shown list; a null list throws from here, outside any catch.
        ArrayList<StudentPojo> arrayList = this.studentPojoSearchedArrayList;
        if (arrayList != null) {
            return arrayList.size();
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public Filter getFilter() {
        // Each call creates a new StudentListFilter tied to this adapter.
        return new StudentListFilter(this);
    }

    // Static accessors for the adapter's state.
    public static final String getGroupName(StudentAdapter adapter) {
        return adapter.groupName;
    }

    /**
     * Swaps only the shown list and makes no notify call, so the RecyclerView does not redraw
     * until someone notifies it.
     */
    public static final void setSearchedList(StudentAdapter adapter, ArrayList searchedList) {
        adapter.studentPojoSearchedArrayList = searchedList;
    }

    public static final EmptyStateView getListener(StudentAdapter adapter) {
        return adapter.listener;
    }

    public static final ArrayList getSearchedList(StudentAdapter adapter) {
        return adapter.studentPojoSearchedArrayList;
    }

    public static final boolean isEditable(StudentAdapter adapter) {
        return adapter.editable;
    }

    /**
     * Both list fields start as the same object, so a change made through one is seen through the
     * other until setSearchedList or updateList swaps the shown list.
     */
    public StudentAdapter(Context context, ArrayList<StudentPojo> studentPojoArrayList, boolean editable, String groupName) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(studentPojoArrayList, "studentPojoArrayList");
        Intrinsics.checkParameterIsNotNull(groupName, "groupName");
        this.studentList = studentPojoArrayList;
        this.studentPojoSearchedArrayList = studentPojoArrayList;
        this.context = context;
        this.editable = editable;
        this.groupName = groupName;
    }

    /**
     * This form leaves editable false and groupName empty; tag must be non-null.
     */
    public StudentAdapter(Context context, ArrayList<StudentPojo> studentPojoArrayList, String tag) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(studentPojoArrayList, "studentPojoArrayList");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        this.studentList = studentPojoArrayList;
        this.studentPojoSearchedArrayList = studentPojoArrayList;
        this.context = context;
    }
}
