/*
 * Binds one subject attendance card to a SubjectAttendancePojo item. setItem stores the item, sets
 * dirty bit 1 and requests a rebind. executeBindings() then reads the name, code and attendance
 * counts from the item, writes a combined label into tvSubjectName and writes the counts into
 * titleText. The flags are the only state shared between the setter and the binding pass. They are
 * read and reset under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.SubjectAttendancePojo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

/**
 * Dirty bits: 1 is set by setItem and 2 by invalidateAll(). executeBindings() rebinds both texts when either bit is set.
 */
public class CardSingleSubjectAttendanceViewBinding extends SubjectAttendanceItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;
  public final CardView cardView;
  public final TextView tvSubjectName;

  public CardSingleSubjectAttendanceViewBinding(DataBindingComponent dataBindingComponent, View root) {
    // Six slots: 0 is the card, 1 and 2 are bound views found without an id lookup, and 3 to 5
    // come from the ids registered in the static block.
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private CardSingleSubjectAttendanceViewBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
    super(dataBindingComponent, root, 0,
            (LinearLayout) bindings[3],
            (ProgressBar) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[2]);
    // invalidateAll() at the end of the constructor replaces this with 2, so the first executeBindings() still rebinds.
    this.mDirtyFlags = -1L;
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.tvSubjectName = (TextView) bindings[1];
    this.tvSubjectName.setTag(null);
    this.titleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long j2;
    String str;
    String str2;
    String str3;
    String str4;
    synchronized (this) {
      // Taking and zeroing the flags in one locked step means a setItem that arrives during this
      // pass sets a fresh bit and schedules another rebind, so its change is not lost.
      j2 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      str = null;
    }

    // The item is read once into a local, so the name, code and counts all come from the same
    // object even if setItem runs meanwhile.
    SubjectAttendancePojo subjectAttendancePojo = this.item;
    // Mask 3 covers both the setItem bit (1) and the invalidateAll bit (2). For example, flags of
    // 2 right after construction still rebuild both texts, even with no item set.
    if ((j2 & 3) != 0) {
      if (subjectAttendancePojo != null) {
        String subjectCode = subjectAttendancePojo.getSubjectCode();
        str2 = subjectAttendancePojo.getSubjectName();
        str3 = subjectAttendancePojo.getAttendanceCounts();
        str4 = subjectCode;
      } else {
        str2 = null;
        str3 = null;
        str4 = null;
      }
      // The label is built from the subject name, " (", the subject code and ")", joined by
      // string concatenation. With no item, every part is null.
      str = str2 + " (" + str4 + ")";
    } else {
      str2 = null;
      str3 = null;
    }
    // Example: the name Physics and the code PH101 give the label Physics (PH101) in
    // tvSubjectName, while the attendance counts string goes to titleText unchanged.
    if ((j2 & 3) != 0) {
      TextViewBindingAdapter.setText(this.tvSubjectName, str);
      TextViewBindingAdapter.setText(this.titleText, str3);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int i2, Object obj, int i3) {
    return false;
  }

  @Override
  public void setItem(SubjectAttendancePojo subjectAttendancePojo) {
    // The field is assigned before the dirty bit is set, so the rebind requested below sees the
    // new item.
    this.item = subjectAttendancePojo;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    // Property listeners are told about the change first, and then the rebind that consumes bit 1
    // is scheduled.
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  static {
    // Only slots 3 to 5 come from ids. These views go to the superclass, and executeBindings()
    // never writes to them.
    sViewsWithIds.put(R.id.layoutSubject, 3);
    sViewsWithIds.put(R.id.percentage_progress, 4);
    sViewsWithIds.put(R.id.percentage_text, 5);
  }
}
