/*
 * Lists learning entries for an internship task in one of two card styles, chosen once by the type
 * passed to the constructor, not per item. Type 1 cards hold an editable text field, and
 * TaskTextWatcher writes its edits back into the list. They also have add and delete icons whose
 * click listeners are built from the holder. Type 2 cards only show the text under a numbered
 * heading. Icons are tinted from the "currentAppTheme" preference, and showDeleteDialog asks for
 * confirmation before handing the index to ItemRemoveCallback.
 */
package app.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.management.R;
import in.privevex.models.LearningTaskListModel;

import java.util.ArrayList;

import app.databinding2.InternshipLearningCardBinding;
import app.databinding2.InternshipTaskDetailBinding;
import app.database.AppPreferences;
import app.listeners.LearningTaskListener;
import app.ui.sheets.AlertDialogFragment;
import app.util.ExcludedCharFilter;
import app.binding.BindingUtils;
import app.crash.CrashReporter;
import unnamed.LearningTaskActionClickListener;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class LearningTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<LearningTaskListModel> items;
    /**
     * getItemViewType is not overridden, so the view-type argument RecyclerView passes is ignored,
     * and this field decides both the layout and the bind path.
     */
    public int viewType;
    public Context context;
    public boolean enabled = false;
    public AlertDialogFragment dialog;
    public LearningTaskListener listener;

    public LearningTaskAdapter(ArrayList<LearningTaskListModel> list, int type, Context context, LearningTaskListener listener) {
        this.items = list;
        this.viewType = type;
        this.context = context;
        this.listener = listener;
    }

    // view type 1 shows editable task cards, view type 2 read-only learning cards
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (viewType == 1) {
            StudentTaskViewHolder holderTask = (StudentTaskViewHolder) holder;
            Object obj = items.get(position);
            LearningTaskListModel obj2 = (LearningTaskListModel) obj;
            // The filters are set on every bind: ExcludedCharFilter plus a 300-character limit.
            InputFilter[] filters1 = new InputFilter[2];
            filters1[0] = new ExcludedCharFilter();
            filters1[1] = new InputFilter.LengthFilter(300);
            EditText editText = holderTask.binding.editText;
            editText.setFilters(filters1);
            // This setText fires the card's TaskTextWatcher, which writes the same text back into
            // the item at the holder's position.
            holderTask.binding.editText.setText(obj2.getLearning(), TextView.BufferType.EDITABLE);
            TextView textView = holderTask.binding.titleText;
            // Headings count from 1, so position 2 reads "Learning 3".
            textView.setText("Learning " + (position + 1));
            holderTask.binding.firstImage.setImageDrawable(getTintedDrawable(R.drawable.ic_add));
            holderTask.binding.secondImage.setImageDrawable(getTintedDrawable(R.drawable.ic_delete));
            holderTask.binding.thirdImage.setImageDrawable(getTintedDrawable(R.drawable.three_dot_icon));


            // Only the last row shows the add icon; for example, with 3 items, positions 0 and 1
            // hide it and position 2 shows it. Both branches set visibility because holders are
            // reused.
            if (position != getItemCount() - 1) {
                LinearLayout linearLayout = holderTask.binding.secondContainer;
                linearLayout.setVisibility(View.VISIBLE);
                ImageView imageView = holderTask.binding.firstImage;
                imageView.setVisibility(View.GONE);
            } else {
                LinearLayout linearLayout2 = holderTask.binding.secondContainer;
                linearLayout2.setVisibility(View.VISIBLE);
                ImageView imageView = holderTask.binding.firstImage;
                imageView.setVisibility(View.VISIBLE);
            }


            LinearLayout linearLayout3 = holderTask.binding.firstContainer;
            // The first container is hidden on every type 1 card.
            linearLayout3.setVisibility(View.GONE);

        } else if (viewType == 2) {
            InternshipLearningViewHolder internshipLearningViewHolder = (InternshipLearningViewHolder) holder;
            Object obj3 = items.get(position);
            LearningTaskListModel model = (LearningTaskListModel) obj3;
            TextView textView2 = internshipLearningViewHolder.getBinding().txtLearningParameter;
            // Type 2 shows the learning text in the parameter view and the numbered heading in the
            // remark view.
            textView2.setText(model.getLearning());
            TextView textView3 = internshipLearningViewHolder.getBinding().txtRemark;
            StringBuilder sb = new StringBuilder();
            sb.append("Learning ");
            sb.append(position + 1);
            textView3.setText(sb.toString());
        }
    }

    /**
     * If the theme preference is absent, the drawable is returned untinted. A value of "white"
     * tints it with colorWhite, and any other value tints it with zipFileBg. SRC_IN keeps the
     * icon's shape and replaces its colour.
     */
    public final Drawable getTintedDrawable(int i) {
        Drawable drawable2 = ContextCompat.getDrawable(context, i);
        if (AppPreferences.getStringPreference("currentAppTheme") == null) {
            return drawable2;
        } else {
            if ("white".equals(AppPreferences.getStringPreference("currentAppTheme"))) {
                drawable2.setColorFilter(new PorterDuffColorFilter(BindingUtils.getColor(R.color.colorWhite), PorterDuff.Mode.SRC_IN));
            } else {
                drawable2.setColorFilter(new PorterDuffColorFilter(BindingUtils.getColor(R.color.zipFileBg), PorterDuff.Mode.SRC_IN));
            }
            return drawable2;
        }
    }

    public final void showDeleteDialog(int i) {
        try {
            // The dialog is kept in a field and shows its negative button. Its callback receives
            // this adapter and the index i. Any failure while building or showing it is reported.
            this.dialog = new AlertDialogFragment(this.context, null, null, true, null);
            this.dialog.hideNegative = false;
            this.dialog.message = BindingUtils.getString(R.string.conformationAlertForDelete);
            AlertDialogFragment alertDialogFragment3 = this.dialog;
            alertDialogFragment3.callback = new ItemRemoveCallback(this, i);
            this.dialog.show();
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (this.viewType == 1) {
            View inflate = GeneratedOutlineSupport.inflate(viewGroup, R.layout.card_student_internship_task_detail, viewGroup, false);
            return new StudentTaskViewHolder(inflate);
        } else {
            View inflate2 = GeneratedOutlineSupport.inflate(viewGroup, R.layout.card_internship_learning, viewGroup, false);
            return new InternshipLearningViewHolder(inflate2);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class StudentTaskViewHolder extends RecyclerView.ViewHolder {
        public final InternshipTaskDetailBinding binding;
        // the owning adapter, read by the text watcher of this card
        public final LearningTaskAdapter adapter = LearningTaskAdapter.this;

        public StudentTaskViewHolder(View view) {
            super(view);
            InternshipTaskDetailBinding bind = InternshipTaskDetailBinding.bind(view);
            this.binding = bind;
            // The watcher and listeners are attached once per holder. The touch listener is one
            // shared instance. The codes 0 and 1 tell the action listener whether the add image or
            // the delete image was tapped.
            this.binding.editText.addTextChangedListener(new TaskTextWatcher(this));
            this.binding.editText.setOnTouchListener(TaskTextTouchListener.INSTANCE);
            this.binding.firstImage.setOnClickListener(new LearningTaskActionClickListener(0, this));
            this.binding.secondImage.setOnClickListener(new LearningTaskActionClickListener(1, this));
        }
    }

    public static final class InternshipLearningViewHolder extends RecyclerView.ViewHolder {
        public InternshipLearningCardBinding binding;

        public InternshipLearningViewHolder(View view) {
            super(view);
            InternshipLearningCardBinding bind = InternshipLearningCardBinding.bind(view);
            this.binding = bind;
        }

        /**
         * Read by the type 2 bind to reach the card's views.
         */
        public final InternshipLearningCardBinding getBinding() {
            return this.binding;
        }
    }
}
