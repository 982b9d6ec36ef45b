/*
 * Pager adapter that serves fragments from a list supplied by the caller: the page count is the
 * list size, and each position returns the fragment at that index.
 */
package app.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FragmentListPagerAdapter extends FragmentStatePagerAdapter{
  public final ArrayList<Fragment> fragments;

  @Override
  public int getCount() {
    return this.fragments.size();
  }
  @Override
  public Fragment getItem(int position){
    Object fragment = this.fragments.get(position);

    Intrinsics.checkExpressionValueIsNotNull(fragment, "fragment.get(position)");
    return (Fragment) fragment;
  }

  /**
   * Null arguments throw through Kotlin's parameter check; the list is kept by reference, so
   * changes the caller makes to it show up in getCount and getItem.
   */
  public FragmentListPagerAdapter(Context context, FragmentManager manager, ArrayList<Fragment> fragmentList) {
    super(manager);
    if (context == null) {
      Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    } else if (manager == null) {
      Intrinsics.checkNotNullParameter(null, "manager");
      throw null;
    } else if (fragmentList == null) {
      Intrinsics.checkNotNullParameter(null, "fragmentList");
      throw null;
    } else {
      this.fragments = fragmentList;
    }
  }
}
