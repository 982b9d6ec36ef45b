/*
 * Binding for a screen with an app bar, collapsing toolbar, tab layout and view pager. mapBindings
 * fills 14 slots; viewIdMap covers slots 2 to 13, while slot 0 (the container layout) and slot 1
 * (the title label) come from binding tags and are kept as fields of this class. The only binding
 * is fixed text: on the first pass and after each invalidateAll, executeBindings fills the title
 * label through GeneratedOutlineSupport.setLabelText using the lp_title string, a colon and a new
 * StringBuilder.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import in.privevex.management.R;
import in.privevex.utilities.CustomTabLayout;
import com.android.tools.r8.GeneratedOutlineSupport;

public class LateSubmissionBinding extends CollapsingTabsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView lpTitleView;

    static {
        viewIdMap.put(R.id.appBarLayout, 2);
        viewIdMap.put(R.id.collapseToolbar, 3);
        viewIdMap.put(R.id.ivSubmissionType, 10);
        viewIdMap.put(R.id.layoutLPDetail, 5);
        viewIdMap.put(R.id.lpType, 9);
        viewIdMap.put(R.id.tabLateSubmission, 12);
        viewIdMap.put(R.id.toolbar, 11);
        viewIdMap.put(R.id.tvSubject, 7);
        viewIdMap.put(R.id.tvTitle, 6);
        viewIdMap.put(R.id.tvTopic, 8);
        viewIdMap.put(R.id.viewLpTypeColor, 4);
        viewIdMap.put(R.id.viewPagerLateSubmission, 13);
    }

    public LateSubmissionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, covering indexes 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }

    private LateSubmissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (CollapsingToolbarLayout) bindings[3], (ImageView) bindings[10], (LinearLayout) bindings[5], (TextView) bindings[9], (CustomTabLayout) bindings[12], (Toolbar) bindings[11], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8], (View) bindings[4], (ViewPager) bindings[13]);
        this.containerLayout = (LinearLayout) bindings[0];
        // Clearing the binding tags on the two tag-located views leaves them like ordinary views
        // once binding is set up.
        this.containerLayout.setTag(null);
        this.lpTitleView = (TextView) bindings[1];
        this.lpTitleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // No setter exists, so bit 1 is set only by the initial all-ones value and by
        // invalidateAll; the title is written once for each of those.
        if ((dirtyFlags & 1) != 0) {
            // textView and lpTitleView refer to the same view, and both are passed to the helper.
            TextView textView = this.lpTitleView;
            StringBuilder builder = new StringBuilder();
            GeneratedOutlineSupport.setLabelText(this.lpTitleView, R.string.lp_title, builder, ":", textView);
        }
    }

}
