/*
 * Binds a card that shows a session topic's text, with a remove checkbox mapped by id.
 * setSessionTopic stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * reads the topic string and writes it into topicText. invalidateAll sets bit 0x2 for a full
 * refresh, and because both bits fall in the 0x3 mask, either one rewrites the text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class CardRelevanceTopicBindingImpl extends CardRelevanceTopicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbRemove, 2);
    }
    // views
    @NonNull
    public final CardView mboundView0;

    public CardRelevanceTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root CardView, 1 is topicText, which has no id entry, and 2 is
        // cbRemove.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardRelevanceTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // topicText carries a bound expression, so its tag is cleared here along with the root's
        // once mapping is done.
        this.topicText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is kept separate from the model bit 0x1, but both are inside the 0x3
                // mask, so a full invalidation still refreshes the topic text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sessionTopicTopic = null;
        in.privevex.models.FacultySessionTopicModel sessionTopic = this.sessionTopic;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model set, the string stays null and that null is passed to the text
                // adapter.
                if (sessionTopic != null) {
                    // read sessionTopic.topic
                    sessionTopicTopic = sessionTopic.getTopic();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicText, sessionTopicTopic);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setSessionTopic(@Nullable in.privevex.models.FacultySessionTopicModel SessionTopic) {
        this.sessionTopic = SessionTopic;
        synchronized(this) {
            // The bit is OR-ed in so that a pending full-refresh bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 115 are notified before the rebind is scheduled. The view text
        // itself changes only later, in executeBindings.
        notifyPropertyChanged(115);
        super.requestRebind();
    }
}
