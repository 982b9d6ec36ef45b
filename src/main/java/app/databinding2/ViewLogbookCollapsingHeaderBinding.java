/*
 * Binds a collapsing header that shows an InternPojo's fields: mapBindings fills 23 slots, with
 * the CollapsingToolbarLayout root at 0 held by the base class, nine text views at 1 to 9 held
 * here and thirteen id-mapped views at 10 to 22 also passed to the base. Three setters, for
 * subtitle, pojo and title, each store a value, set their own bit and request a rebind.
 * executeBindings() snapshots the flags and values and reads seven strings from the pojo when its
 * bit or the full-rebind bit 0x8 is set. It then writes those strings, the subtitle and the title
 * into their views under separate masks.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import in.privevex.management.R;
import in.privevex.models.InternPojo;
import in.privevex.utilities.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewLogbookCollapsingHeaderBinding extends AbstractInternCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 are not in this map; the constructor reads them as the nine text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleContainer, 10);
        sViewsWithIds.put(R.id.media_card_view, 11);
        sViewsWithIds.put(R.id.llStudentView, 12);
        sViewsWithIds.put(R.id.ivStudentProfile, 13);
        sViewsWithIds.put(R.id.tvProjectObjective, 14);
        sViewsWithIds.put(R.id.tvViewMore, 15);
        sViewsWithIds.put(R.id.tvTo, 16);
        sViewsWithIds.put(R.id.llExternalMentor, 17);
        sViewsWithIds.put(R.id.imgExternal, 18);
        sViewsWithIds.put(R.id.llInternalMentor, 19);
        sViewsWithIds.put(R.id.imgInternal, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.tvTitle, 22);
    }
    public final TextView studentNameView;
    public final TextView batchNameView;
    public final TextView projectNameView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView externalMentorNameView;
    public final TextView externalMentorDesignationView;
    public final TextView internalMentorNameView;
    public final TextView internalMentorDesignationView;

    public ViewLogbookCollapsingHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 23 is the highest slot, 22, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ViewLogbookCollapsingHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed to the base class and read back at once as collapsingToolbar, so its
        // tag can be cleared like the others.
        super(bindingComponent, root, 0
                , (CollapsingToolbarLayout) bindings[0], (RoundedImageView) bindings[18], (RoundedImageView) bindings[20], (RoundedImageView) bindings[13], (LinearLayout) bindings[17], (LinearLayout) bindings[19], (LinearLayout) bindings[12], (CardView) bindings[11], (FrameLayout) bindings[10], (Toolbar) bindings[21], (TextView) bindings[14], (TextView) bindings[22], (TextView) bindings[16], (TextView) bindings[15]);
        this.collapsingToolbar.setTag(null);
        this.studentNameView = (TextView) bindings[1];
        this.studentNameView.setTag(null);
        this.batchNameView = (TextView) bindings[2];
        this.batchNameView.setTag(null);
        this.projectNameView = (TextView) bindings[3];
        this.projectNameView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.externalMentorNameView = (TextView) bindings[6];
        this.externalMentorNameView.setTag(null);
        this.externalMentorDesignationView = (TextView) bindings[7];
        this.externalMentorDesignationView.setTag(null);
        this.internalMentorNameView = (TextView) bindings[8];
        this.internalMentorNameView.setTag(null);
        this.internalMentorDesignationView = (TextView) bindings[9];
        this.internalMentorDesignationView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes last, once every view field is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSubtitle(java.lang.CharSequence Subtitle) {
        // Setters: subtitle sets bit 0x1, pojo 0x2 and title 0x4. Each stores its value before
        // setting the flag, so a pass that sees the bit also sees the value.
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setPojo(InternPojo Pojo) {
        this.pojo = Pojo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.CharSequence Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and matches every mask in executeBindings(): 0xa, 0x9 and 0xc.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is nothing to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read outside the lock; a setter that runs after this point sets its bit
        // again, so the change is written on a later pass.
        java.lang.CharSequence subtitle = this.subtitle;
        InternPojo pojo = this.pojo;
        java.lang.CharSequence title = this.title;
        // The seven pojo strings start null and stay null unless the 0xa test below passes with a
        // non-null pojo.
        java.lang.String pojoExternalMentorDesignation = null;
        java.lang.String pojoStudentName = null;
        java.lang.String pojoInternalMentorDesignation = null;
        java.lang.String pojoProjectName = null;
        java.lang.String pojoExternalMentorName = null;
        java.lang.String pojoInternalMentorName = null;
        java.lang.String pojoBatchName = null;

        // Mask 0xa is pojo 0x2 plus full rebind 0x8. After setTitle() alone the flags are 0x4, and
        // 0x4 & 0xa is 0, so the pojo is not read and only the 0xc block runs.
        if ((dirtyFlags & 0xaL) != 0) {
                // A null pojo leaves all seven strings null, and the next block writes those nulls
                // into the views.
                if (pojo != null) {
                    // read pojo.externalMentorDesignation
                    pojoExternalMentorDesignation = pojo.getExternalMentorDesignation();
                    // read pojo.studentName
                    pojoStudentName = pojo.getStudentName();
                    // read pojo.internalMentorDesignation
                    pojoInternalMentorDesignation = pojo.getInternalMentorDesignation();
                    // read pojo.projectName
                    pojoProjectName = pojo.getProjectName();
                    // read pojo.externalMentorName
                    pojoExternalMentorName = pojo.getExternalMentorName();
                    // read pojo.internalMentorName
                    pojoInternalMentorName = pojo.getInternalMentorName();
                    // read pojo.batchName
                    pojoBatchName = pojo.getBatchName();
                }
        }
        // Uses the same mask as the read above, so these views are only rewritten on passes where
        // the values were just fetched.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.studentNameView, pojoStudentName);
            TextViewBindingAdapter.setText(this.batchNameView, pojoBatchName);
            TextViewBindingAdapter.setText(this.projectNameView, pojoProjectName);
            TextViewBindingAdapter.setText(this.externalMentorNameView, pojoExternalMentorName);
            TextViewBindingAdapter.setText(this.externalMentorDesignationView, pojoExternalMentorDesignation);
            TextViewBindingAdapter.setText(this.internalMentorNameView, pojoInternalMentorName);
            TextViewBindingAdapter.setText(this.internalMentorDesignationView, pojoInternalMentorDesignation);
        }
        // Mask 0x9 pairs subtitle 0x1 with 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // Mask 0xc pairs title 0x4 with 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    /**
     * All ones before the first pass, so hasPendingBindings() reports dirty and every mask in executeBindings() matches.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): pojo
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
