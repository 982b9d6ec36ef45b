/*
 * Binds the add-course card form, which has no observed fields and no data variables. mapBindings
 * fills 19 slots: the root card at 0, five tagged text-input layouts at 1 to 5 and id-matched
 * views at 6 to 18. executeBindings only sets the field labels, and only when invalidateAll has
 * set bit 1. Because onFieldChange never reports a change, the labels are written once after
 * construction and again only after another invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.privevex.management.R;
import com.android.tools.r8.GeneratedOutlineSupport;

public class CardAddSeminarPublicationBinding extends AddPublicationBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // There are no included layouts, so only the tagged views and the ids below are mapped.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.etCourseName, 6);
        VIEW_IDS.put(R.id.tilConductingAgency, 7);
        VIEW_IDS.put(R.id.etConductingAgency, 8);
        VIEW_IDS.put(R.id.etYear, 9);
        VIEW_IDS.put(R.id.tvYear, 10);
        VIEW_IDS.put(R.id.spYear, 11);
        VIEW_IDS.put(R.id.etStartDate, 12);
        VIEW_IDS.put(R.id.etEndDate, 13);
        VIEW_IDS.put(R.id.etDuration, 14);
        VIEW_IDS.put(R.id.recycleViewImages, 15);
        VIEW_IDS.put(R.id.btnUpload, 16);
        VIEW_IDS.put(R.id.ivRemove, 17);
        VIEW_IDS.put(R.id.ivAddMore, 18);
    }
    // views
    public final CardView rootCard;
    public long dirtyFlags;

    public CardAddSeminarPublicationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
    }

    // receives the views mapped once by the public constructor
    private CardAddSeminarPublicationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed fields is why onFieldChange can always return false; slots 1 to 5 are the
        // tagged layouts whose tags are cleared below.
        super(bindingComponent, root, 0,
                (Button) bindings[16],
                (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[14],
                (TextInputEditText) bindings[13],
                (TextInputEditText) bindings[12],
                (TextInputEditText) bindings[9],
                (TextInputLayout) bindings[1],
                (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[2],
                (ImageView) bindings[18],
                (ImageView) bindings[17],
                (RecyclerView) bindings[15],
                (Spinner) bindings[11],
                (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[3],
                (TextView) bindings[10]);
        dirtyFlags = -1L;
        this.layoutTitle.setTag(null);
        this.layoutDescription.setTag(null);
        this.layoutDate.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.tilEndDate.setTag(null);
        this.tilStartDate.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is the only flag in use; the constructor's -1 is replaced by 1 in invalidateAll,
        // so the first pass always enters here.
        if ((flags & 1) != 0L) {
            // The required fields each go through setLabelText with the "*" argument, while year
            // is the exception and gets its plain string as the hint.
            GeneratedOutlineSupport.setLabelText(this.layoutTitle, R.string.nameOfCourse, new StringBuilder(), "*",
                    this.layoutTitle);
            GeneratedOutlineSupport.setLabelText(this.layoutDescription, R.string.duration, new StringBuilder(), "*",
                    this.layoutDescription);
            this.layoutDate.setHint(this.layoutDate.getResources().getString(R.string.year));
            GeneratedOutlineSupport.setLabelText(this.tilEndDate, R.string.small_end_date, new StringBuilder(), "*",
                    this.tilEndDate);
            GeneratedOutlineSupport.setLabelText(this.tilStartDate, R.string.small_start_date, new StringBuilder(), "*",
                    this.tilStartDate);
        }
        return;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, pending work means only a non-zero flag word.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here because bit 1 is the only bit.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
        return;
    }
}
