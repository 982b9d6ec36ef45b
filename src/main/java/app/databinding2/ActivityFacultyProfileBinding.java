/*
 * Binds a faculty profile screen. It finds the layout's views and three included sub-layouts once,
 * then fills the name, category and domain text views from a PersonalDetailsModel. Calls to
 * setPersonalDetails or invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the lock and clears them, recomputes text and
 * visibility only when the model bit or the full-invalidate bit is set, and then lets the included
 * bindings run their own pending work. Changes reported by the included bindings arrive through
 * onFieldChange and only mark their own bits.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.management.R;
import in.privevex.responsemodels.PersonalDetailsModel;
import in.privevex.utilities.CustomTabLayout;
import in.privevex.utilities.RoundedImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityFacultyProfileBinding extends PersonalDetailsBinding {

    /**
     * Records which included layouts sit under which parent slot, sized to the same 16 binding
     * slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 0, the root layout, hosts the no-internet and empty-view layouts, whose bindings
        // land in slots 6 and 7 of the bindings array.
        includes.setIncludes(0
            , new String[] {"view_no_internet", "view_empty"}
            , new int[] {6, 7}
            , new int[] {R.layout.view_no_internet,
                R.layout.view_empty});
        // Slot 1 hosts the app bar layout, whose binding lands in slot 5 and reaches the
        // superclass as the AppBarMainBinding argument.
        includes.setIncludes(1
            , new String[] {"app_bar_layout"}
            , new int[] {5}
            , new int[] {R.layout.app_bar_layout});
        // Views listed here are looked up by id and placed in slots 8 to 15, so every number here
        // must match a cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContainer, 8);
        sViewsWithIds.put(R.id.cardHeaderContainer, 9);
        sViewsWithIds.put(R.id.llHeaderContainer, 10);
        sViewsWithIds.put(R.id.ivProfilePic, 11);
        sViewsWithIds.put(R.id.imageViewEdit, 12);
        sViewsWithIds.put(R.id.btnAddprofile, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
    }
    // views
    public final RelativeLayout rootLayout;
    public final TextView tvCategory;
    public final TextView tvDomain;
    public final TextView tvFullName;

    /**
     * The public entry point: mapBindings walks the root view once and returns a 16-slot array
     * that the private constructor unpacks.
     */
    public ActivityFacultyProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, sViewsWithIds));
    }
    /**
     * The 3 passed to the superclass is the number of observed local fields, which matches the
     * three included bindings handled in onFieldChange. Each array element is cast to the type the
     * superclass expects, so the slot numbers here must stay in step with includes and
     * sViewsWithIds.
     */
    private ActivityFacultyProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[1]
            , (AppBarMainBinding) bindings[5]
            , (Button) bindings[13]
            , (CardView) bindings[9]
            , (ImageView) bindings[12]
            , (RoundedImageView) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (CustomTabLayout) bindings[14]
            , (ViewEmptyBinding) bindings[7]
            , (NoInternetBinding) bindings[6]
            , (ViewPager) bindings[15]
            );
        // Tags are cleared on the views this class keeps once the mapping pass has used them.
        this.appBar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCategory = (TextView) bindings[3];
        this.tvCategory.setTag(null);
        this.tvDomain = (TextView) bindings[4];
        this.tvDomain.setTag(null);
        this.tvFullName = (TextView) bindings[2];
        this.tvFullName.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first bind, so the views show the current model, or the no-model state, from the start.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with the full-invalidate bit 0x10 rather than OR-ing it in. It then
     * invalidates each included binding before scheduling a rebind, so the next pass reruns every
     * expression here and in the children.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        appBarBinding.invalidateAll();
        viewNoInternetBinding.invalidateAll();
        viewEmptyBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit, or when any of the three included
     * bindings does. The lock is released before the children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (viewNoInternetBinding.hasPendingBindings()) {
            return true;
        }
        if (viewEmptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores the model before setting bit 0x8, so the rebind it triggers reads the new model. A
     * null model is accepted and shows as all fields empty.
     */
    @Override
    public void setPersonalDetails(PersonalDetailsModel PersonalDetails) {
        this.mPersonalDetails = PersonalDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property observers that this variable changed, then asks for a rebind.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed included binding by its local field id: 0 is the
     * no-internet view, 1 the app bar, 2 the empty view. Any other id is ignored and returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((NoInternetBinding) object, fieldId);
            case 1 :
                return onChangeAppBar((AppBarMainBinding) object, fieldId);
            case 2 :
                return onChangeEmptyView((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these three handlers marks its own bit only for field id 0 and returns true, which
     * tells the caller a rebind is needed. Other field ids leave the flags untouched and return
     * false.
     */
    private boolean onChangeEmptyView(ViewEmptyBinding ViewEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarMainBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoInternet(NoInternetBinding NoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits under the lock and clears them, so a change that arrives
     * while binding sets fresh bits and is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personalDetailsLastName = null;
        java.lang.String personalDetailsCategory = null;
        java.lang.String personalDetailsTitle = null;
        java.lang.String personalDetailsDomain = null;
        java.lang.String personalDetailsFirstName = null;
        boolean personalDetailsCategoryEmpty = false;
        boolean personalDetailsDomainEmpty = false;
        boolean personalDetailsFirstNameEmpty = false;
        int personalDetailsCategoryEmptyViewGONEVISIBLE = 0;
        int personalDetailsDomainEmptyViewGONEVISIBLE = 0;
        int personalDetailsFirstNameEmptyViewINVISIBLEVISIBLE = 0;
        java.lang.String personalDetailsTitleFirstName = null;
        java.lang.String fullName = null;
        PersonalDetailsModel personalDetails = mPersonalDetails;

        // 0x18 combines the model bit 0x8 and the full-invalidate bit 0x10. A change in an
        // included binding alone skips the recomputation below.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null model every string stays null, so TextUtils.isEmpty reports all
                // three fields empty: category and domain become GONE and the full name INVISIBLE.
                if (personalDetails != null) {
                    // read personalDetails.category
                    personalDetailsCategory = personalDetails.getCategory();
                    // read personalDetails.lastName
                    personalDetailsLastName = personalDetails.getLastName();
                    // read personalDetails.title
                    personalDetailsTitle = personalDetails.getTitle();
                    // read personalDetails.domain
                    personalDetailsDomain = personalDetails.getDomain();
                    // read personalDetails.firstName
                    personalDetailsFirstName = personalDetails.getFirstName();
                }

                // read TextUtils.isEmpty(personalDetails.category)
                personalDetailsCategoryEmpty = TextUtils.isEmpty(personalDetailsCategory);
                // read (personalDetails.title) + (" ")
                personalDetailsTitleFirstName = (personalDetailsTitle != null ? personalDetailsTitle : "") + (" ");
                // read TextUtils.isEmpty(personalDetails.domain)
                personalDetailsDomainEmpty = TextUtils.isEmpty(personalDetailsDomain);
                // read TextUtils.isEmpty(personalDetails.firstName)
                personalDetailsFirstNameEmpty = TextUtils.isEmpty(personalDetailsFirstName);
            // Records in the local copy which emptiness branch applies, using the bit pairs named
            // in the flag mapping below. The field mDirtyFlags itself is not changed here.
            if((dirtyFlags & 0x18L) != 0) {
                if(personalDetailsCategoryEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(personalDetailsDomainEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(personalDetailsFirstNameEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read personalDetailsCategoryEmpty ? View.GONE : View.VISIBLE
                personalDetailsCategoryEmptyViewGONEVISIBLE = ((personalDetailsCategoryEmpty) ? (View.GONE) : (View.VISIBLE));
                // read ((personalDetails.title) + (" ")) + (personalDetails.firstName)
                personalDetailsTitleFirstName = (personalDetailsTitleFirstName) + (personalDetailsFirstName);
                // read personalDetailsDomainEmpty ? View.GONE : View.VISIBLE
                personalDetailsDomainEmptyViewGONEVISIBLE = ((personalDetailsDomainEmpty) ? (View.GONE) : (View.VISIBLE));
                // read personalDetailsFirstNameEmpty ? View.INVISIBLE : View.VISIBLE
                personalDetailsFirstNameEmptyViewINVISIBLEVISIBLE = ((personalDetailsFirstNameEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                // read ((((personalDetails.title) + (" ")) + (personalDetails.firstName)) + (" ")) + (personalDetails.lastName)
                fullName = ((personalDetailsTitleFirstName) + (" ")) + (personalDetailsLastName != null ? personalDetailsLastName : "");
        }
        // The full name is title, a space, first name, a space, then last name, with a null title
        // or last name turned into an empty string. For example, title Dr, first name A and last
        // name B give "Dr A B", while a null title gives " A B". The name view turns INVISIBLE
        // when the first name is empty and keeps its space; category and domain turn GONE and free
        // theirs.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvFullName, fullName);
            this.tvFullName.setVisibility(personalDetailsFirstNameEmptyViewINVISIBLEVISIBLE);
            TextViewBindingAdapter.setText(this.tvCategory, personalDetailsCategory);
            this.tvCategory.setVisibility(personalDetailsCategoryEmptyViewGONEVISIBLE);
            TextViewBindingAdapter.setText(this.tvDomain, personalDetailsDomain);
            this.tvDomain.setVisibility(personalDetailsDomainEmptyViewGONEVISIBLE);
        }
        // The included bindings are flushed on every pass, whatever bits were set, so their own
        // pending changes run together with this layout's.
        executeBindingsOn(appBarBinding);
        executeBindingsOn(viewNoInternetBinding);
        executeBindingsOn(viewEmptyBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noInternet
        flag 1 (0x2L): appBar
        flag 2 (0x4L): emptyView
        flag 3 (0x8L): personalDetails
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): TextUtils.isEmpty(personalDetails.firstName) false
        flag 6 (0x40L): TextUtils.isEmpty(personalDetails.firstName) true
        flag 7 (0x80L): TextUtils.isEmpty(personalDetails.domain) false
        flag 8 (0x100L): TextUtils.isEmpty(personalDetails.domain) true
        flag 9 (0x200L): TextUtils.isEmpty(personalDetails.category) false
        flag 10 (0x400L): TextUtils.isEmpty(personalDetails.category) true
    flag mapping end*/
}
