/*
 * Binds the marks evaluation bottom sheet and writes three text views from string fields kept by
 * the base class, with eighteen slots mapped and no includes. Each setter stores a string, sets
 * one dirty bit, notifies property observers and requests a rebind. executeBindings takes the bits
 * and writes only the text views whose own bit, or the full-invalidation bit 8, is set. tvMessage
 * gets the remark label joined to its text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MarksEvaluationBinding extends ContentDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray views;


    static {
        // Only views without bound data need ids here. Slots 0 to 3 are the root and the three
        // text views that receive data.
        views = new SparseIntArray();

        views.put(R.id.btnHideMarksBottomsheet, 4);
        views.put(R.id.marksBtnArrow, 5);
        views.put(R.id.tvMarksButton, 6);
        views.put(R.id.llContainer, 7);
        views.put(R.id.mainContainer, 8);
        views.put(R.id.tvParameter, 9);
        views.put(R.id.tvMarksObtained, 10);
        views.put(R.id.rvParameterslist, 11);
        views.put(R.id.llTotalMarks, 12);
        views.put(R.id.llRemarks, 13);
        views.put(R.id.btnRemoveRemark, 14);
        views.put(R.id.approvalActionsLayout, 15);
        views.put(R.id.btnSaveEvaluation, 16);
        views.put(R.id.btnGiveRemarks, 17);
    }

    /**
     * Bit 1 comes from setMessage, 2 from setTitle, 4 from setSubtitle and 8 from a full
     * invalidation.
     */
    public long dirtyFlags;

    public MarksEvaluationBinding(DataBindingComponent _bindingComponent, View root) {
        // The layout's views are mapped once and handed to the constructor below.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 18, includes, views));
    }

    private MarksEvaluationBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {

        // Field count 0. The eighteen casts follow the base constructor's parameter order, not
        // slot order.
        super(_bindingComponent, root, 0,

                (LinearLayout) bindings[15],
                (AppCompatButton) bindings[17],
                (FrameLayout) bindings[4],
                (ImageView) bindings[14],
                (AppCompatButton) bindings[16],
                (RelativeLayout) bindings[0],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[8],
                (ImageView) bindings[5],
                (RecyclerView) bindings[11],
                (TextView) bindings[6],
                (AppCompatTextView) bindings[10],
                (TextView) bindings[2],
                (AppCompatTextView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[1]);

        // All bits stay set only until invalidateAll below replaces them with 8.
        this.dirtyFlags = -1;

        layoutRoot.setTag(null);

        tvSubtitle.setTag(null);
        tvMessage.setTag(null);
        tvFooter.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a setter called during the pass marks the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String tval = title;
        String sval = subtitle;
        String mval = message;

        String concatinated;

        // Each mask pairs one setter bit with bit 8. After invalidateAll the flags are 8, so all
        // three masks are non-zero and every view is written. After only setTitle the flags are 2,
        // so only the 0xa mask hits and only tvSubtitle changes.
        long tvBit = dirtyFlags & 0x9L;
        long sBit = dirtyFlags & 0xaL;
        long mBit = dirtyFlags & 0xcL;

        if (mBit != 0) {
            // Builds the remark label, then " : ", then the text. StringBuilder appends a null
            // string as the word null.
            StringBuilder builder = new StringBuilder();
            builder.append(tvMessage.getResources().getString(R.string.remark));
            builder.append(" : ");
            builder.append(mval);

            concatinated = builder.toString();
        } else
            concatinated = null;

        if (sBit != 0) {
            TextViewBindingAdapter.setText(tvSubtitle, sval);
        }

        if (mBit != 0) {
            TextViewBindingAdapter.setText(tvMessage, concatinated);
        }

        if (tvBit != 0) {
            TextViewBindingAdapter.setText(tvFooter, tval);
        }
    }

    @Override
    public void setTitle(String title) {
        this.subtitle = title;
        synchronized (this) {
            // Bit 2 makes the next pass rewrite tvSubtitle.
            this.dirtyFlags |= 0x2L;
        }
        // Observers hear the change under this property id before the rebind is scheduled.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.message = subtitle;
        synchronized (this) {
            // Bit 4 makes the next pass rebuild the remark text and rewrite tvMessage.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        // No observable fields are registered, so every change report is ignored.
        return false;
    }

    @Override
    public void setMessage(String message) {
        this.title = message;
        synchronized (this) {
            // Bit 1 makes the next pass rewrite tvFooter.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone falls inside all three masks, so the next pass writes every text view.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
