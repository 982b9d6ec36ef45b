/*
 * Tab listener for the faculty profile that relies on its superclass to keep the ViewPager on the
 * selected tab. It also tints each tab's icon: the selected tab's imageViewTab gets the
 * selectedColor resource, and a tab losing selection gets unselectedColor. Both colours are read
 * from shared IntRef holders at every event, so a change to a holder's element applies from the
 * next tab switch.
 */
package app.listeners;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.FacultyProfileActivity;
import in.privevex.management.R;
import kotlin.jvm.internal.Ref.IntRef;
import com.google.android.material.tabs.TabLayout;
import androidx.core.content.ContextCompat;

public final class FacultyTabSelectedListener extends TabLayout.ViewPagerOnTabSelectedListener {

    public final FacultyProfileActivity activity;
    /**
     * Each IntRef element holds a colour resource ID, which ContextCompat.getColor resolves
     * against the activity.
     */
    public final IntRef selectedColor;
    public final IntRef unselectedColor;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab == null) {
            Intrinsics.checkNotNullParameter(null, "tab");
            throw null;
        }
        // The superclass call moves the ViewPager to this tab's position before the icon is
        // tinted.
        super.onTabSelected(tab);
        // Every tab must have a custom view containing imageViewTab; a tab without a custom view
        // ends in a NullPointerException. SRC_IN replaces the icon's colours with the tint and
        // keeps the icon's alpha shape.
        View customView = tab.getCustomView();
        if (customView == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        ((ImageView) customView.findViewById(R.id.imageViewTab)).setColorFilter(ContextCompat.getColor(this.activity, this.selectedColor.element), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Unlike onTabSelected, this method makes no superclass call; it only changes the icon
        // tint.
        if (tab == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        View customView = tab.getCustomView();
        if (customView == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        ((ImageView) customView.findViewById(R.id.imageViewTab)).setColorFilter(ContextCompat.getColor(this.activity, this.unselectedColor.element), PorterDuff.Mode.SRC_IN);
    }

    /**
     * The pager goes to the superclass, which switches its page on tab selection.
     */
    public FacultyTabSelectedListener(FacultyProfileActivity activity, IntRef selectedColor, IntRef unselectedColor, ViewPager pager) {
        super(pager);
        this.activity = activity;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

}
