/*
 * Binds the LP creation screen: a root layout holding an included app bar binding, a pager found
 * by id, and a title text that shows the topic name. Setters and child-change callbacks OR bits
 * into mDirtyFlags under the binding's lock. executeBindings takes and clears those bits in one
 * step, updates only the views whose bits are set, and then hands off to the stepper child
 * binding. invalidateAll marks this binding dirty and also invalidates the stepper, so one rebind
 * refreshes both.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class ActivityLpCreationBinding extends TopicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Four binding slots; the include sits inside the view in slot 0, goes into slot 2 and is
        // inflated from app_bar_layout.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"app_bar_layout"}, new int[] {2}, new int[] {R.layout.app_bar_layout});
        viewIds = new SparseIntArray();
        // The pager has no binding tag, so it is found by its view id and placed in slot 3.
        viewIds.put(R.id.create_lp_pager, 3);
    }

    public ActivityLpCreationBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, includes, viewIds));
    }

    private ActivityLpCreationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed child, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
                , (AppBarMainBinding) bindings[2]
                , (in.privevex.view.StepperedViewpager) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free for other
        // use.
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicName = mTopicName;

        // Mask 0x6 covers the topic setter (0x2) and invalidateAll (0x4), so a change reported
        // only by the app bar (0x1) leaves the title as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, topicName);
        }
        // Runs whatever bits were set, so the stepper child flushes its own pending bindings on
        // every pass.
        executeBindingsOn(stepper);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        stepper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stepper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTopicName(@Nullable java.lang.String TopicName) {
        this.mTopicName = TopicName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 75 is raised for observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the child sets a bit; any other id returns false and schedules nothing.
     */
    public final boolean onChangeAppBarLayout(AppBarMainBinding AppBarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
