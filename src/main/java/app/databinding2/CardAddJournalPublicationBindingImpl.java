/*
 * Binds the add-journal-publication card by gathering its views into nineteen slots, passing them
 * to AddJournalPublicationBinding and keeping the card root as cardRoot. The only binding work is
 * setting the labels of four views from string resources, each call also given a "*" argument, and
 * this happens once per full invalidation. The dirty flags have one meaningful bit, 0x1, which
 * invalidateAll sets and executeBindings consumes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.privevex.management.R;

public class CardAddJournalPublicationBindingImpl extends AddJournalPublicationBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        // Slots 0 to 4 are absent from this id map. mapBindings matches those views by their
        // binding tags instead, which is why exactly five views have their tags cleared in the
        // constructor.
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.etPublicationDetail, 5);
        VIEW_INDEX_MAP.put(R.id.etPublishingYear, 6);
        VIEW_INDEX_MAP.put(R.id.tvYear, 7);
        VIEW_INDEX_MAP.put(R.id.spYear, 8);
        VIEW_INDEX_MAP.put(R.id.rgUCGApproved, 9);
        VIEW_INDEX_MAP.put(R.id.rbYes, 10);
        VIEW_INDEX_MAP.put(R.id.rbNo, 11);
        VIEW_INDEX_MAP.put(R.id.ilImpactFactor, 12);
        VIEW_INDEX_MAP.put(R.id.etImpactFactor, 13);
        VIEW_INDEX_MAP.put(R.id.etISSN, 14);
        VIEW_INDEX_MAP.put(R.id.recycleViewImages, 15);
        VIEW_INDEX_MAP.put(R.id.btnUpload, 16);
        VIEW_INDEX_MAP.put(R.id.ivRemove, 17);
        VIEW_INDEX_MAP.put(R.id.ivAddMore, 18);
    }

    public final CardView cardRoot;

    /**
     * Every bit is set at construction, and the constructor's invalidateAll then replaces this
     * value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public CardAddJournalPublicationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 slots cover indices 0 through 18, the highest being ivAddMore.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_INDEX_MAP));
    }

    private CardAddJournalPublicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[16],
                (TextInputEditText) bindings[14],
                (TextInputEditText) bindings[13],
                (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[6],
                (TextView) bindings[3],
                (TextInputLayout) bindings[12],
                (TextInputLayout) bindings[1],
                (ImageView) bindings[18],
                (ImageView) bindings[17],
                (RadioButton) bindings[11],
                (RadioButton) bindings[10],
                (RecyclerView) bindings[15],
                (RadioGroup) bindings[9],
                (Spinner) bindings[8],
                (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[2],
                (TextView) bindings[7]);
        // These five views were located by tag, so once they are found each tag is reset to null
        // and no longer carries the binding marker.
        this.headerText.setTag(null);
        this.titleLayout.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.publisherLayout.setTag(null);
        this.yearLayout.setTag(null);
        // Registers this binding on the root view so the library can retrieve it from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Bit 0x1 is set only by invalidateAll or by the all-ones start value. The four labels are
        // therefore rebuilt after construction and after each later invalidateAll, and skipped on
        // any other pass.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each call receives the view, a string resource id, a fresh StringBuilder and a "*"
            // argument. headerText gets R.string.ucgApproved, and each of the three layouts gets
            // its own resource.
            GeneratedOutlineSupport.setLabelText(this.headerText, R.string.ucgApproved, new StringBuilder(), "*", this.headerText);
            GeneratedOutlineSupport.setLabelText(this.titleLayout, R.string.publication_details_as_per_ieee, new StringBuilder(), "*", this.titleLayout);
            GeneratedOutlineSupport.setLabelText(this.publisherLayout, R.string.strISSN, new StringBuilder(), "*", this.publisherLayout);
            GeneratedOutlineSupport.setLabelText(this.yearLayout, R.string.year_of_publishing, new StringBuilder(), "*", this.yearLayout);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (local field count 0), so a field change is never handled
        // here.
        return false;
    }
}
