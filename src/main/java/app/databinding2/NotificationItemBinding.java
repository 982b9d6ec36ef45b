/*
 * Binds one notification row: a LinearLayout container with a divider and two text views filled
 * from a NotificationModel. setNotification stores the model and sets bit 1, and invalidateAll
 * sets bit 2. executeBindings writes both text views whenever either bit is set, putting the
 * message in tvTitle and the time in tvMessage.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.NotificationModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NotificationItemBinding extends CardNotificationMessageBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray views;


    static {
        views = new SparseIntArray();

        // Only the divider needs an id. Slots 0 to 2 are the container and the two bound text
        // views, four slots in all.
        views.put(R.id.notification_divider, 3);
    }

    public long dirtyFlags;

    public NotificationItemBinding(DataBindingComponent _bindingComponent, View root) {
        // The layout's views are mapped once and handed to the constructor below.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4, includes, views));
    }

    private NotificationItemBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {

        // Field count 0 matches onFieldChange, which ignores every report. The casts follow the
        // base constructor's order.
        super(_bindingComponent, root, 0,

                (LinearLayout) bindings[0],
                (View) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2]);

        this.dirtyFlags = -1;

        layoutContainer.setTag(null);

        tvTitle.setTag(null);
        tvMessage.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Takes and clears the bits under the lock, so a model set during the pass marks the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        NotificationModel data = this.notification;

        String tval = null;
        String sval = null;

        // Mask 3 covers bit 1 from setNotification and bit 2 from invalidateAll. For example,
        // flags of 2 after construction give 2 & 3 = 2, so both views are written.
        long tvBit = dirtyFlags & 3L;

        if (tvBit != 0) {
            // With no model both strings stay null, and both views receive null text.
            if (data != null) {
                tval = data.getNotificationMessage();
                sval = data.getNotificationTime();
            }
        }

        if (tvBit != 0) {
            TextViewBindingAdapter.setText(tvTitle, tval);
            TextViewBindingAdapter.setText(tvMessage, sval);
        }
    }

    @Override
    public void setNotification(NotificationModel notification) {
        this.notification = notification;
        synchronized (this) {
            // Sets bit 1, then notifies observers under this property id before scheduling a
            // rebind.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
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
            // Bit 2 replaces earlier bits and still falls inside mask 3, so both views are
            // rewritten.
            this.dirtyFlags = 0x2L;
        }

        requestRebind();
    }
}
