/*
 * Binds a learning-plan card of 16 view slots to a ViewFacultyLPsModel. Nine model getters feed
 * nine text views, and two label views get resource text with " Date:" appended. setModel
 * registers the model as observed local field 0, so both setModel and a whole-object change from
 * the model set bit 1, while invalidateAll sets bit 2. executeBindings reads the model when either
 * bit is set and writes the labels only when bit 2 is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;
import in.privevex.models.ViewFacultyLPsModel;

public class FacultyLpBinding extends FacultyLpBaseBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 12 to 15 are views that have only an id.
    sViewsWithIds.put(R.id.title_divider, 12);
    sViewsWithIds.put(R.id.topic_label, 13);
    sViewsWithIds.put(R.id.allocated_date_label, 14);
    sViewsWithIds.put(R.id.no_of_students_label, 15);
  }

  public final CardView mboundView0;
  public final TextView mboundView1;
  public final TextView mboundView11;
  public final TextView mboundView2;

  public long mDirtyFlags = -1;

  public FacultyLpBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16,
                                                  sIncludes, sViewsWithIds));
  }
  private FacultyLpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the model registered in setModel.
    super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (View) bindings[12]
            , (TextView) bindings[13]
            );
    // The tags on bound views are cleared after mapBindings has used them to find the slots.
    this.allocationDateText.setTag(null);
    this.allocationTimeText.setTag(null);
    this.createdDateText.setTag(null);
    this.createdDateLabel.setTag(null);
    this.createdTimeText.setTag(null);
    this.deadlineDateText.setTag(null);
    this.deadlineDateLabel.setTag(null);
    this.deadlineTimeText.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // The value is assigned rather than ORed, so a pending model bit 1 is dropped. Bit 2
            // still falls inside the 0x3 mask, so the model texts are rewritten anyway, for
            // example 2 & 3 = 2.
            mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setModel(ViewFacultyLPsModel model) {
    // Moves the observer registration onto the new model, so later changes from that model reach
    // onFieldChange as local id 0.
    updateRegistration(0, model);
    this.mModel = model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeModel((ViewFacultyLPsModel) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeModel(ViewFacultyLPsModel Model, int fieldId) {
    // Only field id 0 dirties the card. A change to any other individual property returns false
    // and does not rebind.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String modelAllocationDate = null;
    java.lang.String modelTopic = null;
    java.lang.String modelDeadlineDate = null;
    java.lang.String modelCreatedDate = null;
    java.lang.String modelAllocationTime = null;
    java.lang.String modelTotalStudentsAllocated = null;
    java.lang.String modelLpTitle = null;
    java.lang.String modelCreatedTime = null;
    java.lang.String modelDeadlineTime = null;

    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ViewFacultyLPsModel model = mModel;
    // Mask 0x3 covers both a model change and a full invalidation. With a null model, every string
    // stays null and the views are written with null text.
    if ((dirtyFlags & 0x3L) != 0) {

        if (model != null) {
            modelAllocationDate = model.getAllocationDate();
            modelTopic = model.getTopic();
            modelDeadlineDate = model.getDeadlineDate();
            modelCreatedDate = model.getCreatedDate();
            modelAllocationTime = model.getAllocationTime();
            modelTotalStudentsAllocated = model.getTotalStudentsAllocated();
            modelLpTitle = model.getLpTitle();
            modelCreatedTime = model.getCreatedTime();
            modelDeadlineTime = model.getDeadlineTime();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.allocationDateText, modelAllocationDate);
        TextViewBindingAdapter.setText(this.allocationTimeText, modelAllocationTime);
        TextViewBindingAdapter.setText(this.createdDateText, modelCreatedDate);
        TextViewBindingAdapter.setText(this.createdTimeText, modelCreatedTime);
        TextViewBindingAdapter.setText(this.deadlineDateText, modelDeadlineDate);
        TextViewBindingAdapter.setText(this.deadlineTimeText, modelDeadlineTime);
        TextViewBindingAdapter.setText(this.mboundView1, modelLpTitle);
        TextViewBindingAdapter.setText(this.mboundView11, modelTotalStudentsAllocated);
        TextViewBindingAdapter.setText(this.mboundView2, modelTopic);
    }
    // The labels depend only on resources, so they are written only on a full invalidation. For
    // example, invalidateAll gives 2 & 2 = 2 and the labels are written, while setModel alone
    // gives 1 & 2 = 0 and they are skipped.
    if ((dirtyFlags & 0x2L) != 0) {

        TextViewBindingAdapter.setText(this.createdDateLabel, this.createdDateLabel.getResources().getString(R.string.created) + " Date:");
        TextViewBindingAdapter.setText(this.deadlineDateLabel, this.deadlineDateLabel.getResources().getString(R.string.deadline) + " Date:");
    }
  }
}
