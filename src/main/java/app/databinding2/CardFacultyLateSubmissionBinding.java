/*
 * Binds a card to one LPCountListModel and shows its topic, batch name, section name and LP title
 * in four text views. The model is read from mLpCountModel and observed as local field 0. A
 * whole-object change to it sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes and
 * clears the flags under the lock, calls the four getters only when either bit is set, and writes
 * all four views together. The other views are mapped by id only and receive no data here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class CardFacultyLateSubmissionBinding extends LpCountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    @NonNull
    public final CardView cardRoot;

    @NonNull
    public final TextView batchText;

    @NonNull
    public final TextView sectionText;

    @NonNull
    public final TextView topicText;
    public long mDirtyFlags;

    static {
        // Untagged views are placed by id into slots 5 to 11; slots 0 to 4 come from tagged views.
        viewIds.put(R.id.viewLpTypeColor, 5);
        viewIds.put(R.id.lntlytLPDetail, 6);
        viewIds.put(R.id.txtSubjectNameOrCode, 7);
        viewIds.put(R.id.txtSubmissionType, 8);
        viewIds.put(R.id.imgSubmissionTypeIcon, 9);
        viewIds.put(R.id.txtSubmissionTypeValue, 10);
        viewIds.put(R.id.txtLpName, 11);
    }

    public CardFacultyLateSubmissionBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, includes, viewIds));
    }

    private CardFacultyLateSubmissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the observed model.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[5]
        );
        // The -1 start value is overwritten by invalidateAll at the end of the constructor, which
        // sets exactly 0x2.
        mDirtyFlags = -1;
        cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        topicText = (TextView) bindings[2];
        this.topicText.setTag(null);
        batchText = (TextView) bindings[3];
        this.batchText.setTag(null);
        sectionText = (TextView) bindings[4];
        this.sectionText.setTag(null);
        this.textView3.setTag(null);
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
        java.lang.String itemSectionName = null;
        java.lang.String itemTopic = null;
        java.lang.String itemLpTitle = null;
        java.lang.String itemBatchName = null;
        // Read once into a local, so the null check and all four getters use the same reference.
        in.privevex.models.LPCountListModel item = this.mLpCountModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model all four strings stay null and are still passed to setText, so
                // each text view is emptied instead of keeping its old text.
                if (item != null) {
                    // read item.sectionName
                    itemSectionName = item.getSectionName();
                    // read item.topic
                    itemTopic = item.getTopic();
                    // read item.lpTitle
                    itemLpTitle = item.getLpTitle();
                    // read item.batchName
                    itemBatchName = item.getBatchName();
                }
        }
        // textView3 receives the lp title, not a count.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicText, itemTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchText, itemBatchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionText, itemSectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, itemLpTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2; the 0x3 mask in executeBindings picks it up, so a full refresh
            // re-reads the model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings takes the flags, because the setters and callbacks
            // only OR bits in.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((in.privevex.models.LPCountListModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(in.privevex.models.LPCountListModel Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed; other property ids fall through and
            // return false, so they trigger no rebind.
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
