/*
 * Shows one title string in a single text view. setTitle(String) stores the value and raises bit
 * 1, and invalidateAll() replaces the pending bits with bit 2. executeBindings() copies the title
 * into messageText when either bit is set. The mapped root is the only slot.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CardNotificationDateBindingImpl extends NotificationDateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    public final TextView messageText;
    public long dirtyFlags = -1;

    public CardNotificationDateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no includes and no views located by id, so mapBindings fills exactly one slot,
        // which becomes messageText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private CardNotificationDateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.messageText = (TextView) bindings[0];
        this.messageText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together under the lock, so a setTitle call that arrives
        // during the pass leaves bit 1 set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleValue = title;

        // Mask 3 covers bit 1 from setTitle and bit 2 from invalidateAll(). For example, after the
        // constructor the bits are 2, so 2 & 3 is nonzero and the current title, even a null one,
        // is written.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(messageText, titleValue);
        }
    }

    @Override
    public void setTitle(@Nullable String title) {
        // The field is stored before the bit is raised, so the rebind that follows reads the new
        // title.
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The switch has no cases, so every id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }
}
