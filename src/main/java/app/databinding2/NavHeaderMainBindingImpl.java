/*
 * Binds the navigation header to a UserModel. setUser registers the model under local field id 0,
 * so the model's change notifications come back through onFieldChange and onChangeUser as bits in
 * mDirtyFlags: 0x1 for a new model or a whole-object change, 0x2 for field id 138, and 0x4 for
 * invalidateAll. executeBindings takes and clears those bits. It then writes the user name into
 * emailText for bits in 0x5 and the full name into nameText for bits in 0x7, so a field-138 change
 * refreshes only the name.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.BR;
import in.privevex.management.R;
import in.privevex.utilities.RoundedImageView;

public class NavHeaderMainBindingImpl extends NavHeaderMainBinding {

  public NavHeaderMainBindingImpl(DataBindingComponent bindingComponent, final View root) {
    // Five slots: 0 is the header RelativeLayout, 1 and 2 are the two text views, and 3 and 4 come
    // from _sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, _sIncludes, _sViewsWithIds));
  }

  // Views are mapped before the superclass constructor runs
  private NavHeaderMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 provides the single slot, id 0, that setUser registers the model under.
    super(bindingComponent, root, 1, (ImageView) bindings[3], (RoundedImageView) bindings[4], (RelativeLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
    headerLayout.setTag(null);
    emailText.setTag(null);
    nameText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Both strings start as null, so a null user clears both text views.
    java.lang.String userFullName = null;
    java.lang.String userUserName = null;
    in.privevex.models.UserModel user = this.user;

      // Example: after a field-138 change the flags are 0x2. 0x2 & 0x7 is nonzero, so the full
      // name is read, while 0x2 & 0x5 is zero, so the user name is not read.
      if ((dirtyFlags & 0x7L) != 0) {
          if ((dirtyFlags & 0x5L) != 0) {
              if (user != null) {
                  // read user.userName
                  userUserName = user.getUserName();
              }
          }
          if (user != null) {
              // read user.fullName
              userFullName = user.getFullName();
          }
      }
      // This text is written only for bits 0x1 or 0x4. After a field-138 change it keeps its old
      // value, which matches the user name not being read.
      if ((dirtyFlags & 0x5L) != 0) {
          TextViewBindingAdapter.setText(this.emailText, userUserName);
      }
      if ((dirtyFlags & 0x7L) != 0) {
          TextViewBindingAdapter.setText(this.nameText, userFullName);
      }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Id 0 is the slot that setUser registers the model under with updateRegistration.
            return onChangeUser((in.privevex.models.UserModel) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeUser(in.privevex.models.UserModel User, int fieldId) {
    // A whole-object change sets the same bit as setUser, so both texts are refreshed. Field id
    // 138 sets 0x2, which refreshes only nameText.
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    else if (fieldId == 138) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
        return false;
  }

  @Override
  public void setUser(in.privevex.models.UserModel User) {
      // Registers the new model under local field id 0 in place of any earlier one, so only the
      // current model's notifications reach onFieldChange.
      updateRegistration(0, User);
      this.user = User;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(23);
      super.requestRebind();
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
  public void invalidateAll() {
      synchronized(this) {
          // Bit 0x4 falls within both masks, so a full invalidate rewrites both texts.
          mDirtyFlags = 0x4L;
      }
      requestRebind();
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  public static final ViewDataBinding.IncludedLayouts _sIncludes = null;
  public static final SparseIntArray _sViewsWithIds;
  static {
    _sViewsWithIds = new SparseIntArray();
    // These two slots carry no binding expressions; they are mapped only so the constructor can
    // pass them to the superclass.
    _sViewsWithIds.put(R.id.icAppSetting, 3);
    _sViewsWithIds.put(R.id.imgProfiePic, 4);
  }
}
