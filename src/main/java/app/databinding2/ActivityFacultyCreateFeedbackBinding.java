/*
 * Binds the faculty feedback screen: a root RelativeLayout, three included layouts and eighteen
 * plain views, all found by one mapBindings pass over 22 slots. The static tables give each view
 * id its slot. The private constructor casts the slots into the base class fields and then calls
 * invalidateAll, which requests the first rebind. Changes reported by the included bindings arrive
 * through onFieldChange and set one dirty bit each. executeBindings clears the bits and runs the
 * pending bindings of the includes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.privevex.management.R;
import in.privevex.view.ExpandableLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityFacultyCreateFeedbackBinding extends CoordinatorFabBinding {

    /**
     * Holds the included layout entries for 22 slots. Slot 0 is the root, and the tables below
     * fill slots 1 to 21.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(22);
    public static final SparseIntArray views;

    static {
        // Slots 1, 2 and 3 go to the no-internet, empty and app bar includes under root slot 0.
        // The returned map is then extended so the plain views take slots 4 to 21, with no slot
        // used twice.
        views = BaseBinding.setIncludes(includes, 0, new String[]{"view_no_internet", "view_empty", "app_bar_layout",},
                new int[]{1, 2, 3}, new int[]{R.layout.view_no_internet, R.layout.view_empty, R.layout.app_bar_layout,});

        views.put(R.id.fabBGLayout, 4);
        views.put(R.id.clContainer, 5);
        views.put(R.id.llHeader, 6);
        views.put(R.id.txtSubjectName, 7);
        views.put(R.id.expandView, 8);
        views.put(R.id.facultyQuestionExpandView, 9);
        views.put(R.id.txtTopicName, 10);
        views.put(R.id.txtTopicNameValue, 11);
        views.put(R.id.txtSessionValue, 12);
        views.put(R.id.txtSessionNameValue, 13);
        views.put(R.id.rvQuestion, 14);
        views.put(R.id.fabLayoutSave, 15);
        views.put(R.id.fabSave, 16);
        views.put(R.id.fabLayoutEdit, 17);
        views.put(R.id.fabEdit, 18);
        views.put(R.id.fabMore, 19);
        views.put(R.id.txtApplicationStatus, 20);
        views.put(R.id.txtApplicationStatusValue, 21);
    }

    /**
     * Bit 1 marks an app bar change, 2 a no-internet change, 4 an empty-view change and 8 a full
     * invalidation.
     */
    public long dirtyFlags;
    public final RelativeLayout layoutRoot;

    public ActivityFacultyCreateFeedbackBinding(DataBindingComponent _bindingComponent, View root) {
        // The layout's views are mapped once and handed to the constructor below.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 22, includes, views));
    }

    private ActivityFacultyCreateFeedbackBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {

        // Local field count 3 matches the three ids handled in onFieldChange. Each cast takes the
        // slot set in the static map; for example, bindings[5] is clContainer and bindings[3] is
        // the app bar include. The argument order must follow the base constructor's parameters.
        super(_bindingComponent, root, 3,

                (CoordinatorLayout) bindings[5],
                (AppBarMainBinding) bindings[3],
                (ImageView) bindings[8],
                (View) bindings[4],
                (FloatingActionButton) bindings[18],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[15],
                (FloatingActionButton) bindings[19],
                (FloatingActionButton) bindings[16],
                (ExpandableLayout) bindings[9],
                (LinearLayout) bindings[6],
                (RecyclerView) bindings[14],
                (TextView) bindings[20],
                (TextView) bindings[21],
                (TextView) bindings[13],
                (TextView) bindings[12],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (ViewEmptyBinding) bindings[2],
                (NoInternetBinding) bindings[1]);

        // All bits stay set only until invalidateAll below replaces them with 8.
        this.dirtyFlags = -1;

        layoutRoot = (RelativeLayout) bindings[0];
        layoutRoot.setTag(null);

        // Tags the root with this binding so the data binding library can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the dirty bits in one locked step, so a change flagged during the pass
        // sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The screen binds no data of its own, so the pass only runs pending work in the three
        // includes.
        ViewDataBinding.executeBindingsOn(noInternetView);
        ViewDataBinding.executeBindingsOn(emptyView);
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        // Ids 0 to 2 stand for the app bar, no-internet and empty includes. Any other id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeAppBarLayout((AppBarMainBinding) object, i);

            case 1:
                return onChangeViewNoInternet((NoInternetBinding) object, i);

            case 2:
                return onChangeViewEmpty((ViewEmptyBinding) object, i);

            default:
                return false;
        }
    }

    public final boolean onChangeViewNoInternet(NoInternetBinding ViewNoInternet, int fieldId) {
        // Only field id 0 sets bit 2. Any other field id returns false, which tells the caller
        // nothing changed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAppBarLayout(AppBarMainBinding AppBarLayout, int fieldId) {
        // Same rule as the other handlers, using bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewEmpty(ViewEmptyBinding ViewEmpty, int fieldId) {
        // Same rule, using bit 4.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * @return true if the binding could have any pending updates that are
     * currently in a single frame. This means the data has changed, but
     * the UI won't be updated until the next frame. Bindings should return
     * false when the UI is guaranteed to be up to date with the set data until
     * the next frame.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reports a pending pass if this binding has any dirty bit or if any of the three includes
        // still has work. The checks stop at the first hit.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noInternetView.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone replaces any earlier bits, since the next pass runs every include
            // anyway.
            this.dirtyFlags = 8;
        }
        // Each include is invalidated too, so all of them rebind fully in the pass that
        // requestRebind schedules.
        noInternetView.invalidateAll();
        emptyView.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }
}
