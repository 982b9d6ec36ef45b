/*
 * Binds an evaluation lp detail screen: a scroll view holding a main layout that includes a
 * no-internet view and an empty view, plus titles, web views, a topic list and file cards. The
 * constructor maps 24 slots, passes them to the session detail base binding and schedules a
 * rebind. The screen has no data variables; its dirty bits only record full invalidations and
 * changes reported by the two included bindings. invalidateAll, hasPendingBindings and
 * executeBindings each also act on both includes, so they refresh together with this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.management.R;

public class FragmentEvaluationLpDetailsBinding extends AbstractSessionDetailBinding {
    public final NestedScrollView scrollView;
    public final LinearLayout mainLayout;
    /**
     * Sized for all 24 slots; only slot 1, the main layout, declares includes.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(24);

    public static final SparseIntArray SPARSE_VIEWS;

    static {
        // The main layout in slot 1 includes view_no_internet into slot 2 and view_empty into slot
        // 3, so mapBindings stores bindings for those two layouts in those slots.
        INCLUDES.setIncludes(1, new String[]{ "view_no_internet", "view_empty"}, new int[]{ 2, 3}, new int[]{ R.layout.view_no_internet, R.layout.view_empty});
        // The remaining ids take slots 4 to 23; slots 0 and 1 are the scroll view and the main
        // layout.
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.linearLayoutMain, 4);
        SPARSE_VIEWS.put(R.id.txtViewTitle, 5);
        SPARSE_VIEWS.put(R.id.txtViewMessage, 6);
        SPARSE_VIEWS.put(R.id.card_view, 7);
        SPARSE_VIEWS.put(R.id.linearList, 8);
        SPARSE_VIEWS.put(R.id.txtViewHotPoint, 9);
        SPARSE_VIEWS.put(R.id.webViewHotPoints, 10);
        SPARSE_VIEWS.put(R.id.txtViewTeacherNotes, 11);
        SPARSE_VIEWS.put(R.id.webViewTeachersNotes, 12);
        SPARSE_VIEWS.put(R.id.txtViewRefBookTitle, 13);
        SPARSE_VIEWS.put(R.id.txtViewRefBook, 14);
        SPARSE_VIEWS.put(R.id.txtViewTopicRelevanceTitle, 15);
        SPARSE_VIEWS.put(R.id.recycler_view_topic, 16);
        SPARSE_VIEWS.put(R.id.txtViewTopicNA, 17);
        SPARSE_VIEWS.put(R.id.cardViewAssignmentFile, 18);
        SPARSE_VIEWS.put(R.id.imageViewAssignmentFile, 19);
        SPARSE_VIEWS.put(R.id.txtViewAssignMentFile, 20);
        SPARSE_VIEWS.put(R.id.cardViewReferenceFile, 21);
        SPARSE_VIEWS.put(R.id.imageViewReferenceFile, 22);
        SPARSE_VIEWS.put(R.id.txtViewReferenceFile, 23);
    }

    /**
     * Bits: 0x1 is a change in local field 0, 0x2 a change in local field 1, and 0x4 a full
     * invalidation. Starts at -1 until invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentEvaluationLpDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 24 matches the IncludedLayouts size, which is the highest slot (23) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, SPARSE_VIEWS));
    }

    // Receives the views collected by mapBindings, indexed as in INCLUDES and SPARSE_VIEWS
    private FragmentEvaluationLpDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two included bindings. Placement follows the parameter
        // types: slot 3 (ViewEmptyBinding) fills errorLayout and slot 2 (NoInternetBinding)
        // fills noInternetLayout.
        super(bindingComponent, root, 2,
                (CardView) bindings[7],
                (CardView) bindings[18],
                (CardView) bindings[21],
                (ImageView) bindings[19],
                (ImageView) bindings[22],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[8],
                (RecyclerView) bindings[16],
                (TextView) bindings[20],
                (TextView) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[23],
                (TextView) bindings[11],
                (TextView) bindings[5],
                (TextView) bindings[17],
                (TextView) bindings[15],
                (ViewEmptyBinding) bindings[3],
                (NoInternetBinding) bindings[2],
                (WebView) bindings[10],
                (WebView) bindings[12]
        );

        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.mainLayout = (LinearLayout) bindings[1];
        this.mainLayout.setTag(null);

        setRootTag(root);

        // Runs last because it dereferences both included bindings set by the base constructor.
        invalidateAll();

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so 0x4 replaces any earlier change bits.
            mDirtyFlags = 4L;
        }
        // Both included bindings must be non-null here. Invalidating them schedules a full rebind
        // of each as well.
        noInternetLayout.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include counts as pending for the whole screen.
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id reports success and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the two slots reserved by localFieldCount 2. Only fieldId 0
        // from either sets a bit and returns true, which makes the framework request a rebind; all
        // other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeLpItem((NoInternetBinding) object, fieldId);
            case 1:
                return onChangeNoInternet((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Records a change in local field 0 as bit 0x1; any other fieldId is ignored.
     */
    public final boolean onChangeLpItem(NoInternetBinding LpItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNoInternet(ViewEmptyBinding NoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags. The bits are not read further, since this screen binds
        // no expressions of its own.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the two includes' pending bindings in the same pass, because contained bindings
        // rebind through their parent.
        ViewDataBinding.executeBindingsOn(noInternetLayout);
        ViewDataBinding.executeBindingsOn(errorLayout);
    }
}
