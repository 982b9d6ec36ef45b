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

import binding.support.BindingComponent;
import binding.support.res.LibraryIds;
import common.support.util.helpers.CrashReporter;
import in.privevex.management.R;
import in.privevex.utilities.RoundedImageView;

/**
 * Dirty bits: 1 means the change-password include changed, and 2 is set by e(). View indices: 0 is
 * the coordinator, 1 the root layout, 2 the include, and 3 to 29 are looked up by id.
 */
public class SettingsActivityBinding extends ProfileHeaderBinding {
  public static final ViewDataBinding.b_2 sIncludes = new ViewDataBinding.b_2(30);
  /**
   * Index 2 must stay in step with the AddEditFormBinding2 cast in the private constructor.
   */
  public static final SparseIntArray sViewsWithIds = CrashReporter.includeLayouts(SettingsActivityBinding.sIncludes, 1,
          new String[]{"activity_change_password"}, new int[]{2}, new int[]{R.layout.activity_change_password});

  public long mDirtyFlags;
  public final CoordinatorLayout coordinatorLayout;
  public final RelativeLayout rootLayout;

  public SettingsActivityBinding(BindingComponent dataBindingComponent, View root) {
    // The 30 covers indices 0 to 29, which the private constructor reads.
    this(dataBindingComponent, root, ViewDataBinding.a(dataBindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private SettingsActivityBinding(BindingComponent dataBindingComponent, View root, Object[] objArr) {
    // Arguments follow the parent's parameter order, not index order. Each cast must match the
    // view at that index in the id table; for example, 7 is ViewEmpty cast as View and 18 is
    // swNotification cast as Switch.
    super(dataBindingComponent, root, 1,
            (View) objArr[7],
            (AppBarLayout) objArr[3],
            (CollapsingToolbarLayout) objArr[4],
            (FrameLayout) objArr[5],
            (ImageButton) objArr[8],
            (ImageButton) objArr[10],
            (ImageButton) objArr[29],
            (RoundedImageView) objArr[28],
            (AddEditFormBinding2) objArr[2],
            (CardView) objArr[12],
            (RelativeLayout) objArr[21],
            (NestedScrollView) objArr[11],
            (Switch) objArr[18],
            (Toolbar) objArr[26],
            (TextView) objArr[27],
            (TextView) objArr[25],
            (TextView) objArr[15],
            (TextView) objArr[17],
            (TextView) objArr[14],
            (TextView) objArr[24],
            (TextView) objArr[13],
            (TextView) objArr[16],
            (TextView) objArr[20],
            (TextView) objArr[6],
            (TextView) objArr[19],
            (TextView) objArr[22],
            (TextView) objArr[23],
            (TextView) objArr[9]);
    // e() at the end of the constructor replaces this with 2.
    this.mDirtyFlags = -1L;
    this.coordinatorLayout = (CoordinatorLayout) objArr[0];
    this.coordinatorLayout.setTag(null);
    this.rootLayout = (RelativeLayout) objArr[1];
    this.rootLayout.setTag(null);
    root.setTag(LibraryIds.dataBinding, this);
    e();
  }

  @Override
  public void a() {
    synchronized (this) {
      long j2 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ViewDataBinding.c(((ProfileHeaderBinding) this).changePasswordInclude);
  }

  @Override
  public boolean d() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // The include is queried outside the lock and must be non-null, or this throws
    // NullPointerException.
    if (((ProfileHeaderBinding) this).changePasswordInclude.d()) {
      return true;
    }
    return false;
  }

  @Override
  public void e() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    ((ProfileHeaderBinding) this).changePasswordInclude.e();
    f();
  }

  @Override
  public boolean a(int i2, Object obj, int i3) {
    // Only index 0 is dispatched. Other indices report no change.
    if (i2 != 0) {
      return false;
    }
    return onChangeChangePasswordBinding((AddEditFormBinding2) obj, i3);
  }

  public final boolean onChangeChangePasswordBinding(AddEditFormBinding2 changePasswordBinding, int i2) {
    // Change ids other than 0 leave the flags untouched.
    if (i2 != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    return true;
  }

  static {
    // Each index here must keep the type cast for it in the private constructor. Changing one
    // without the other fails with ClassCastException.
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
