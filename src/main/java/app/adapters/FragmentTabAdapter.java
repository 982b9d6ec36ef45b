/*
 * Backs a ViewPager with a list of fragments supplied by the caller. The list is held by
 * reference, so the page count follows the list's current size. Page titles are built from the
 * position and are not stored.
 */
package app.adapters;

import android.content.Context;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.android.tools.r8.GeneratedOutlineSupport;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FragmentTabAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<Fragment> fragments;

    public int getCount() {
        return this.fragments.size();
    }

    /**
     * The position must be below getCount(). FragmentStatePagerAdapter calls this when it needs to
     * create the fragment for that page.
     */
    public Fragment getItem(int position) {
        Object fragment = this.fragments.get(position);
        Intrinsics.checkExpressionValueIsNotNull(fragment, "fragment.get(position)");
        return (Fragment) fragment;
    }

    /**
     * All three arguments are null-checked, but only the fragment list is kept.
     */
    public FragmentTabAdapter(Context context, FragmentManager manager, ArrayList<Fragment> fragmentList) {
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

    public CharSequence getPageTitle(int position) {
        // Built from the fixed text "PagerTitle" and the page position, through
        // GeneratedOutlineSupport.concat.
        return GeneratedOutlineSupport.concat("PagerTitle", position);
    }
}
