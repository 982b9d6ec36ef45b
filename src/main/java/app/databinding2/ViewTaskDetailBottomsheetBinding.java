/*
 * Binds a task-detail bottom sheet. It holds a top bar, remark, time and task sections, start, end
 * and time-taken rows, feedback and remark entry, draft and publish buttons, and four included
 * bindings. The only bound value is the title, which executeBindings combines with the task string
 * resource into one text view. Title changes and include changes set dirty bits, and invalidateAll
 * and hasPendingBindings also reach the includes. Each pass clears the flags, rebuilds the text
 * when needed, then runs the includes' pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.management.R;
import com.android.tools.r8.GeneratedOutlineSupport;

public class ViewTaskDetailBottomsheetBinding extends ProfileFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Uses 35 slots. Slot 0 is the root, whose no-internet and empty includes take slots 5 and
        // 6. Slot 2 is the content layout, whose two mentor-remark includes take slots 3 and 4.
        // The id'd views take slots 7 to 34.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, new String[]{"view_no_internet", "view_empty"}, new int[]{5, 6}, new int[]{R.layout.view_no_internet, R.layout.view_empty});
        sViewsWithIds = BaseBinding.setIncludes(sIncludes, 2, new String[]{"view_internship_mentor_remark", "view_internship_mentor_remark"}, new int[]{3, 4}, new int[]{R.layout.view_internship_mentor_remark, R.layout.view_internship_mentor_remark});
        sViewsWithIds.put(R.id.rvTopView, 7);
        sViewsWithIds.put(R.id.imgViewCancel, 8);
        sViewsWithIds.put(R.id.llRemarkContainer, 9);
        sViewsWithIds.put(R.id.imgRemark, 10);
        sViewsWithIds.put(R.id.txtRemark, 11);
        sViewsWithIds.put(R.id.llTimecontainer, 12);
        sViewsWithIds.put(R.id.imgTime, 13);
        sViewsWithIds.put(R.id.txtTimeRequired, 14);
        sViewsWithIds.put(R.id.txtTimeHour, 15);
        sViewsWithIds.put(R.id.txtTimeMinute, 16);
        sViewsWithIds.put(R.id.rvTask, 17);
        sViewsWithIds.put(R.id.llStartTime, 18);
        sViewsWithIds.put(R.id.txtStarttime, 19);
        sViewsWithIds.put(R.id.txtStartTimeValue, 20);
        sViewsWithIds.put(R.id.llEndTime, 21);
        sViewsWithIds.put(R.id.txtEndTime, 22);
        sViewsWithIds.put(R.id.txtEndTimeValue, 23);
        sViewsWithIds.put(R.id.llTimeTaken, 24);
        sViewsWithIds.put(R.id.txtTimeTaken, 25);
        sViewsWithIds.put(R.id.txtTimeTakenValue, 26);
        sViewsWithIds.put(R.id.llPublishControls, 27);
        sViewsWithIds.put(R.id.ll_sendFeedback, 28);
        sViewsWithIds.put(R.id.llSendRemark, 29);
        sViewsWithIds.put(R.id.edtTextRemark, 30);
        sViewsWithIds.put(R.id.imgSend, 31);
        sViewsWithIds.put(R.id.llBottomContainer, 32);
        sViewsWithIds.put(R.id.btnSaveAsDraft, 33);
        sViewsWithIds.put(R.id.btnPublish, 34);
    }

    /**
     * Bits are 0x1 no-internet, 0x2 second mentor remark, 0x4 empty view, 0x8 first mentor remark,
     * 0x20 title and 0x40 full invalidation. The initial -1 sets them all before the constructor
     * runs invalidateAll.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout contentLayout;

    public ViewTaskDetailBottomsheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private ViewTaskDetailBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes four observable fields, matching onFieldChange cases 0 to 3. Each view is cast
        // from a fixed slot, so any change to the slot numbers above must be mirrored here.
        super(bindingComponent, root, 4, (ExpandableCardBinding) bindings[4], (ExpandableCardBinding) bindings[3], (Button) bindings[34], (Button) bindings[33], (EditText) bindings[30], (ImageView) bindings[10], (ImageView) bindings[31], (ImageView) bindings[13], (ImageView) bindings[8], (LinearLayout) bindings[32], (LinearLayout) bindings[21], (LinearLayout) bindings[27], (LinearLayout) bindings[9], (RelativeLayout) bindings[28], (LinearLayout) bindings[29], (LinearLayout) bindings[18], (LinearLayout) bindings[24], (LinearLayout) bindings[12], (RelativeLayout) bindings[0], (RecyclerView) bindings[17], (RelativeLayout) bindings[7], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[11], (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[1], (ViewEmptyBinding) bindings[6], (NoInternetBinding) bindings[5]);
        this.layoutPanel.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.tvSeventh.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The local variable shadows the field, so this.dirtyFlags is needed to reach the
            // shared state.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String tvSeventhPrefix = null;
        // The title is read once into a local, so both uses in this pass see the same value.
        java.lang.String title = this.title;

        // 0x60 combines the title bit 0x20 and the full-invalidation bit 0x40. After setTitle the
        // flags hold 0x20, and 0x20 & 0x60 is nonzero, so the text is rebuilt. After only an
        // empty-view change the flags hold 0x4, and 0x4 & 0x60 is 0, so the text is skipped.
        if ((dirtyFlags & 0x60L) != 0) {
            StringBuilder ab = new StringBuilder();
            // The helper receives the view, the task string resource, a fresh StringBuilder, a
            // single-space separator and the title. It returns the text to show.
            tvSeventhPrefix = GeneratedOutlineSupport.concatResourceString(this.tvSeventh, R.string.task, ab, " ", title);
        }
        // Uses the same mask as above, so the view is written only in passes where the text was
        // rebuilt. Otherwise the null prefix is never applied.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.tvSeventh, tvSeventhPrefix);
        }
        // Each include executes its own pending bindings within this pass.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
        ViewDataBinding.executeBindingsOn(this.noInternetInclude);
        ViewDataBinding.executeBindingsOn(this.emptyViewInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x40 bit alone passes the 0x60 mask, so a full invalidation always rebuilds the
            // title text.
            this.dirtyFlags = 0x40L;
        }
        headerInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        noInternetInclude.invalidateAll();
        emptyViewInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (noInternetInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyViewInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public final boolean onChangeNoInternet(NoInternetBinding NoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmpty(ViewEmptyBinding Empty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMentorRemark(ExpandableCardBinding MentorRemark, int fieldId) {
        // Only the whole-object change id 0 sets a bit. Other ids return false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondMentorRemark(ExpandableCardBinding SecondMentorRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a whole-object change on the second mentor-remark card arrives as
        // localFieldId 1 and sets 0x2. Any localFieldId above 3 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeNoInternet((NoInternetBinding) object, fieldId);
            case 1:
                return onChangeSecondMentorRemark((ExpandableCardBinding) object, fieldId);
            case 2:
                return onChangeEmpty((ViewEmptyBinding) object, fieldId);
            case 3:
                return onChangeMentorRemark((ExpandableCardBinding) object, fieldId);
        }
        return false;
    }
}
