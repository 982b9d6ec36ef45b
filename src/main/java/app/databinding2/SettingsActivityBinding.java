/*
 * Binds a layout of 30 views: a coordinator root, an app bar with a toolbar, a scroll container of
 * rows, a switch, and an included activity_change_password layout. The public constructor maps all
 * 30 views in one pass and passes 28 of them, including the include at slot 2, to
 * ProfileHeaderBinding. It keeps the coordinator and the root layout here. No variables are bound,
 * so executeBindings(), hasPendingBindings() and invalidateAll() each forward to
 * layoutChangePassword. A change reported by the include sets dirty bit 1 through onFieldChange.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import in.privevex.management.R;
import in.privevex.utilities.RoundedImageView;
import androidx.databinding.DataBindingComponent;

/**
 * Dirty bits: 1 means the change-password include changed, and 2 is set by invalidateAll(). View indices: 0 is
 * the coordinator, 1 the root layout, 2 the include, and 3 to 29 are looked up by id.
 */
public class SettingsActivityBinding extends ProfileHeaderBinding {
  /**
   * The size 30 must equal the count passed to mapBindings. Only slot 1 holds includes.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(30);
  /**
   * Index 2 must stay in step with the ActivityChangePasswordBinding cast in the private constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The include sits inside the view at slot 1, and its binding, built from the
    // activity_change_password layout, is stored in slot 2.
    SettingsActivityBinding.sIncludes.setIncludes(1,
          new String[]{"activity_change_password"}, new int[]{2}, new int[]{R.layout.activity_change_password});
  }

  public long mDirtyFlags;
  public final CoordinatorLayout coordinatorLayout;
  public final RelativeLayout rootLayout;

  public SettingsActivityBinding(DataBindingComponent dataBindingComponent, View root) {
    // mapBindings fills the whole 30-slot array in one pass over the view tree, so the private
    // constructor only has to cast the entries.
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private SettingsActivityBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields, and field 0 is the include, matching onFieldChange.
    // Arguments follow the superclass parameter order rather than slot order: slot 7 comes first,
    // then slot 3.
    super(dataBindingComponent, root, 1,
            (View) bindings[7],
            (AppBarLayout) bindings[3],
            (CollapsingToolbarLayout) bindings[4],
            (FrameLayout) bindings[5],
            (ImageButton) bindings[8],
            (ImageButton) bindings[10],
            (ImageButton) bindings[29],
            (RoundedImageView) bindings[28],
            (ActivityChangePasswordBinding) bindings[2],
            (CardView) bindings[12],
            (RelativeLayout) bindings[21],
            (NestedScrollView) bindings[11],
            (Switch) bindings[18],
            (Toolbar) bindings[26],
            (TextView) bindings[27],
            (TextView) bindings[25],
            (TextView) bindings[15],
            (TextView) bindings[17],
            (TextView) bindings[14],
            (TextView) bindings[24],
            (TextView) bindings[13],
            (TextView) bindings[16],
            (TextView) bindings[20],
            (TextView) bindings[6],
            (TextView) bindings[19],
            (TextView) bindings[22],
            (TextView) bindings[23],
            (TextView) bindings[9]);
    // invalidateAll() at the end of the constructor replaces this with 2.
    this.mDirtyFlags = -1L;
    // Slots 0 and 1 have no id entry. They are kept as fields here rather than passed to the
    // superclass.
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[1];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      long j2 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // The include is executed on every pass, even when the flags were already zero, because this
    // layout binds nothing else.
    ViewDataBinding.executeBindingsOn(this.layoutChangePassword);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include makes this binding pending too, so a rebind of this binding
    // flushes it.
    if (this.layoutChangePassword.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Writing 2 drops any bit 1. The include is then invalidated so that its own flags are set
      // before the requested rebind runs.
      this.mDirtyFlags = 2L;
    }
    this.layoutChangePassword.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int i2, Object obj, int i3) {
    // Only field slot 0 is registered, so any other slot returns false.
    if (i2 != 0) {
      return false;
    }
    return onChangeChangePasswordBinding((ActivityChangePasswordBinding) obj, i3);
  }

  /**
   * Returns true and ORs in bit 1 only for property id 0. For example, flags of 0 become 1, which
   * hasPendingBindings() then reports as pending.
   */
  public final boolean onChangeChangePasswordBinding(ActivityChangePasswordBinding changePasswordBinding, int i2) {
    if (i2 != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    return true;
  }

  static {
    // A slot number changed here must also change in the matching cast of the super call above.
    // For example, slot 18 must stay the Switch and slot 28 the RoundedImageView.
    sViewsWithIds.put(R.id.appBarSetting, 3);
    sViewsWithIds.put(R.id.collapsingToolbar, 4);
    sViewsWithIds.put(R.id.frameLayout, 5);
    sViewsWithIds.put(R.id.tvName, 6);
    sViewsWithIds.put(R.id.ViewEmpty, 7);
    sViewsWithIds.put(R.id.imageButtonBack, 8);
    sViewsWithIds.put(R.id.txtViewTitle, 9);
    sViewsWithIds.put(R.id.imageButtonLogout, 10);
    sViewsWithIds.put(R.id.scrollContainer, 11);
    sViewsWithIds.put(R.id.layoutMainSettings, 12);
    sViewsWithIds.put(R.id.tvLableAccount, 13);
    sViewsWithIds.put(R.id.tvEditProfile, 14);
    sViewsWithIds.put(R.id.tvChangePassword, 15);
    sViewsWithIds.put(R.id.tvLableGeneral, 16);
    sViewsWithIds.put(R.id.tvChangePin, 17);
    sViewsWithIds.put(R.id.swNotification, 18);
    sViewsWithIds.put(R.id.tvSwitchKids, 19);
    sViewsWithIds.put(R.id.tvLableTheme, 20);
    sViewsWithIds.put(R.id.rlThemeMode, 21);
    sViewsWithIds.put(R.id.tvThemeMode, 22);
    sViewsWithIds.put(R.id.tvThemeSelected, 23);
    sViewsWithIds.put(R.id.tvLabelHelp, 24);
    sViewsWithIds.put(R.id.tvAppInfo, 25);
    sViewsWithIds.put(R.id.toolbarSetting, 26);
    sViewsWithIds.put(R.id.toolbar_title, 27);
    sViewsWithIds.put(R.id.ivProfilePic, 28);
    sViewsWithIds.put(R.id.imageButtonPictureChooser, 29);
  }
}
