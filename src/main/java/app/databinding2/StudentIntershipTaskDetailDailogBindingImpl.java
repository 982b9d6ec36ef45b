/*
 * Binding for an internship task detail dialog. It shows a learning label built from the topic
 * name and a task label built from the topic number, with two included mentor-remark cards inside
 * the learning container. Bits 0x1 and 0x2 mark changes reported by the task and learning remark
 * includes, 0x4 a new topic name, 0x8 a new topic number and 0x10 a full invalidation. Setters set
 * their bit and request a rebind. executeBindings takes and clears the flags under the lock,
 * rebuilds only the labels whose bits are set, then runs both includes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class StudentIntershipTaskDetailDailogBindingImpl extends StudentIntershipTaskDetailDailogBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // There are twenty-three slots. The two includes at 4 and 5 sit inside the view at slot 2,
        // slots 6 to 22 are found by id, and 0 to 3 are the root and tagged views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(23);
        INCLUDES.setIncludes(2, new String[]{"view_internship_mentor_remark", "view_internship_mentor_remark"},
                new int[]{4, 5}, new int[]{R.layout.view_internship_mentor_remark, R.layout.view_internship_mentor_remark});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rvTopView, 6);
        VIEW_IDS.put(R.id.imgViewCancel, 7);
        VIEW_IDS.put(R.id.cardViewContainer, 8);
        VIEW_IDS.put(R.id.edtTextTask, 9);
        VIEW_IDS.put(R.id.iv_time, 10);
        VIEW_IDS.put(R.id.txtViewTime, 11);
        VIEW_IDS.put(R.id.txtViewHrs, 12);
        VIEW_IDS.put(R.id.txtViewMin, 13);
        VIEW_IDS.put(R.id.rvLearning, 14);
        VIEW_IDS.put(R.id.rl_AddTaskContainer, 15);
        VIEW_IDS.put(R.id.ivBook, 16);
        VIEW_IDS.put(R.id.edtTextLearningParameter, 17);
        VIEW_IDS.put(R.id.imgViewSendTask, 18);
        VIEW_IDS.put(R.id.txtViewStartTime, 19);
        VIEW_IDS.put(R.id.txtViewEndTime, 20);
        VIEW_IDS.put(R.id.txtTimeTaken, 21);
        VIEW_IDS.put(R.id.btnSave, 22);
    }

    public final LinearLayout llLearningContainer;
    public final TextView txtViewLearning;
    /**
     * Every bit is set until the constructor's invalidateAll overwrites the value with 16.
     */
    public long dirtyFlags = -1L;

    public StudentIntershipTaskDetailDailogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, INCLUDES, VIEW_IDS));
    }

    // Views are looked up once and handed on, since the super call must come first.
    private StudentIntershipTaskDetailDailogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (ExpandableCardBinding) bindings[5],
                (ExpandableCardBinding) bindings[4],
                (Button) bindings[22],
                (CardView) bindings[8],
                (EditText) bindings[17],
                (EditText) bindings[9],
                (ImageView) bindings[7],
                (ImageView) bindings[18],
                (ImageView) bindings[16],
                (ImageView) bindings[10],
                (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[15],
                (RecyclerView) bindings[14],
                (RelativeLayout) bindings[6],
                (TextView) bindings[21],
                (TextView) bindings[20],
                (TextView) bindings[1],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[19],
                (TextView) bindings[11]);
        this.firstContainer.setTag(null);
        // Slot 2 is the container holding both remark includes, and slot 3 is the learning label
        // that executeBindings writes.
        this.llLearningContainer = (LinearLayout) bindings[2];
        this.llLearningContainer.setTag(null);
        this.txtViewLearning = (TextView) bindings[3];
        this.txtViewLearning.setTag(null);
        this.dateLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String topicName = mTopicName;
        java.lang.String topicNumber = mTopicNumber;
        // Mask 20 is 0x4|0x10. After setTopicName alone the flags are 4, and 4&20 is 4, so the
        // learning text is rebuilt. After setTopicNumber alone the flags are 8, and 8&20 is 0, so
        // it is not.
        long learningDirty = dirtyFlags & 20;
        java.lang.String learningText = null;
        if (learningDirty != 0) {
            StringBuilder sb = new StringBuilder();
            // The label joins the learning string resource, a space and the topic name, so "Loops"
            // gives the resource text followed by " Loops". A null name appends the text "null",
            // because StringBuilder writes a null String that way.
            sb.append(this.txtViewLearning.getResources().getString(R.string.learning));
            sb.append(" ");
            sb.append(topicName);
            learningText = sb.toString();
        }
        java.lang.String taskText = null;
        // Mask 24 is 0x8|0x10, so only a new topic number or a full invalidation rebuilds the task
        // label. For example, flags of 8 give 8&24 = 8.
        long taskDirty = dirtyFlags & 24;
        if (taskDirty != 0) {
            StringBuilder sb = new StringBuilder();
            // The task string is read from the label's own resources, followed by a space and the
            // topic number, so a number of "3" yields the resource text followed by " 3".
            sb.append(this.dateLabel.getResources().getString(R.string.task));
            sb.append(" ");
            sb.append(topicNumber);
            taskText = sb.toString();
        }
        // Each view is set only when its own mask matched, so an unchanged label keeps its current
        // text.
        if (learningDirty != 0) {
            TextViewBindingAdapter.setText(this.txtViewLearning, learningText);
        }
        if (taskDirty != 0) {
            TextViewBindingAdapter.setText(this.dateLabel, taskText);
        }
        // The two includes run their own pending work after the labels are set.
        executeBindingsOn(this.includedProgress);
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedProgress.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which is part of both label masks, so the next pass rebuilds both
            // labels.
            dirtyFlags = 16;
        }
        includedProgress.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setTopicName(String topicName) {
        // The value is stored first, then bit 0x4 marks only the learning label for the next pass.
        this.mTopicName = topicName;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the task remark include and field 1 the learning remark include,
        // matching the count of 2 given to the super constructor.
        switch (localFieldId) {
            case 0:
                return onChangeTaskRemark((ExpandableCardBinding) object, fieldId);
            case 1:
                return onChangeLearningRemark((ExpandableCardBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTaskRemark(ExpandableCardBinding ExpandableCardObj, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Other ids return false, so no rebind follows; the learning
        // remark callback below uses bit 0x2 the same way.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLearningRemark(ExpandableCardBinding ExpandableCardObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTopicNumber(String topicNumber) {
        // Bit 0x8 marks only the task label, which is built from this number, for the next pass.
        this.mTopicNumber = topicNumber;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

}
