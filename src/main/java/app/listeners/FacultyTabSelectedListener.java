package app.listeners;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import g.b.b.d_2;
import in.privevex.activities.FacultyProfileActivity;
import in.privevex.management.R;

/**
 * Keeps tab icons in step with selection: the selected tab's icon takes selectedColor and a
 * deselected one takes unselectedColor.
 */
public final class FacultyTabSelectedListener extends c.f.a.b.r.c_2.i_2 {

    public final FacultyProfileActivity activity;
    public final g.b.b.g_2 selectedColor;
    public final g.b.b.g_2 unselectedColor;

    /**
     * Switches the page to the tab's index, then tints its icon. A null tab, or a tab with no
     * custom view, throws before any tinting.
     */
    @Override
    public void a(c.f.a.b.r.c_2.f_2 tab) {
        if (tab == null) {
            d_2.a("tab");
            throw null;
        }
        a.setCurrentItem(tab.d);
        View customView = tab.e;
        if (customView == null) {
            d_2.c();
            throw null;
        }

        ((ImageView) customView.findViewById(R.id.imageViewTab)).setColorFilter(b.h.b.a_2.a(this.activity, this.selectedColor.a), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Only retints the deselected tab's icon; the current page is left alone.
     */
    @Override
    public void b(c.f.a.b.r.c_2.f_2 tab) {
        if (tab == null) {
            d_2.c();
            throw null;
        }
        View customView = tab.e;
        if (customView == null) {
            d_2.c();
            throw null;
        }

        ((ImageView) customView.findViewById(R.id.imageViewTab)).setColorFilter(b.h.b.a_2.a(this.activity, this.unselectedColor.a), PorterDuff.Mode.SRC_IN);
    }

    public FacultyTabSelectedListener(FacultyProfileActivity activity, g.b.b.g_2 selectedColor, g.b.b.g_2 unselectedColor, ViewPager pager) {
        super(pager);
        this.activity = activity;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

}
