/*
 * Binds an external-mentor feedback screen whose only own input is a title shown in headerText,
 * while three included layouts, an app bar, a no-internet view and an empty view, keep their own
 * bindings. The constructor maps 15 slots, passes the pager, the remark input, the send controls
 * and the includes to FormBinding, and then invalidates itself. executeBindings() rewrites the
 * header when its bits are set and then always runs the pending bindings of inputBinding,
 * noInternetBinding and emptyViewBinding. hasPendingBindings() and invalidateAll() also reach into
 * those three bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import in.privevex.management.R;

public class ExternalMentorFeedbackBinding extends FormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 0, the root, includes app_bar_layout into slot 3, and slot 1, contentLayout2,
        // includes view_no_internet and view_empty into slots 4 and 5. The size 15 must match the
        // slot count given to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(0, new String[]{"app_bar_layout"}, new int[]{3}, new int[]{in.privevex.management.R.layout.app_bar_layout});
        INCLUDES.setIncludes(1, new String[]{"view_no_internet", "view_empty"}, new int[]{4, 5}, new int[]{in.privevex.management.R.layout.view_no_internet, in.privevex.management.R.layout.view_empty});
        // Slots 6 to 14 are located by view id, and slots 0 to 2 come from binding tags.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rvMainContainer, 6);
        VIEWS_WITH_IDS.put(R.id.pagerViewExternalMentorFeedback, 7);
        VIEWS_WITH_IDS.put(R.id.card_container, 8);
        VIEWS_WITH_IDS.put(R.id.ll_Container, 9);
        VIEWS_WITH_IDS.put(R.id.ll_indicatorView, 10);
        VIEWS_WITH_IDS.put(R.id.ll_sendFeedback, 11);
        VIEWS_WITH_IDS.put(R.id.llSendRemark, 12);
        VIEWS_WITH_IDS.put(R.id.edtTextRemark, 13);
        VIEWS_WITH_IDS.put(R.id.imgSend, 14);
    }

    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final RelativeLayout contentLayout2;
    @NonNull
    public final TextView headerText;
    public long dirtyFlags = -1;

    public ExternalMentorFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    // The views are mapped once and handed over here.
    private ExternalMentorFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one observed slot per include: onFieldChange treats id 0
        // as the no-internet binding, 1 as the app bar and 2 as the empty view.
        super(bindingComponent, root, 3, (CardView) bindings[8], (EditText) bindings[13], (AppBarMainBinding) bindings[3], (ImageView) bindings[14], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (RelativeLayout) bindings[11], (LinearLayout) bindings[12], (ViewPager) bindings[7], (RelativeLayout) bindings[6], (ViewEmptyBinding) bindings[5], (NoInternetBinding) bindings[4]);
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.contentLayout2 = (RelativeLayout) bindings[1];
        this.contentLayout2.setTag(null);
        this.headerText = (TextView) bindings[2];
        this.headerText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleValue = title;

        // Mask 24 is 16, the full-rebind bit, plus 8 from setTitle.
        if ((dirtyFlags & 24) != 0) {
            TextViewBindingAdapter.setText(headerText, titleValue);
        }

        // These three calls run on every pass whatever the bits are, so a pending change inside an
        // include is applied here even when the header is unchanged.
        ViewDataBinding.executeBindingsOn(inputBinding);
        ViewDataBinding.executeBindingsOn(noInternetBinding);
        ViewDataBinding.executeBindingsOn(emptyViewBinding);
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits. Bit 16 alone rewrites the header, and each include is reset
            // by its own invalidateAll().
            dirtyFlags = 16;
        }
        inputBinding.invalidateAll();
        noInternetBinding.invalidateAll();
        emptyViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own bits are checked under the lock and each include is asked outside it, so a
        // pending change in any of the three also reports true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (inputBinding.hasPendingBindings()) {
            return true;
        }
        if (noInternetBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The ids match the local field count of 3 given in the constructor, and any other id is
        // not handled.
        switch (localFieldId) {
            case 0:
                return onChangeNoInternetBinding((NoInternetBinding) observable, fieldId);
            case 1:
                return onChangeAppBarBinding((AppBarMainBinding) observable, fieldId);
            case 2:
                return onChangeEmptyViewBinding((ViewEmptyBinding) observable, fieldId);
        }
        return false;
    }

    public final boolean onChangeNoInternetBinding(NoInternetBinding noInternetBinding, int fieldId) {
        // Only fieldId 0 counts as a change. No mask in executeBindings() reads bits 1, 2 or 4, so
        // they only keep hasPendingBindings() true until the next pass clears them.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAppBarBinding(AppBarMainBinding appBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmptyViewBinding(ViewEmptyBinding emptyViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
}
