/*
 * Binds an event model to a card with an image and five text views. setEvent stores the model and
 * sets bit 0x1 without registering it for change callbacks, so edits inside the model show only
 * after setEvent or invalidateAll is called again. executeBindings takes a snapshot of the bits
 * and clears them, then reads six getters when any bit is set. It turns the picture string into a
 * Uri and writes all six views in one block.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.DashboardLatestEventsPojo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class DashboardEventItemBinding extends LatestEventItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id map, mapBindings fills all seven slots from the layout's binding tags, with slot
     * 0 being the card root.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1L;

    public DashboardEventItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DashboardEventItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; each cast must fit the parent constructor's
        // parameter in that position, so changes to either must keep them aligned.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[6], (ImageView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (CardView) bindings[0]);
        titleText.setTag(null);
        descriptionText.setTag(null);
        eventImage.setTag(null);
        dateText.setTag(null);
        timeText.setTag(null);
        venueText.setTag(null);
        cardContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String eventEventDescription = null;
        java.lang.String eventDate = null;
        java.lang.String eventEventName = null;
        java.lang.String eventImageUri1 = null;
        java.lang.String eventPostedby = null;
        in.privevex.models.DashboardLatestEventsPojo event = this.event;
        java.lang.String eventEventTime = null;
        android.net.Uri eventImageUri = null;

        // 0x1 means a new event and 0x2 comes from invalidateAll; either one rewrites every view,
        // because nothing narrower is tracked.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null event all six strings stay null, so the texts are set to null. The
                // picture string is parsed only when it is non-null; otherwise the image receives
                // a null Uri.
                if (event != null) {
                    // read event.description
                    eventEventDescription = event.getDescription();
                    // read event.date
                    eventDate = event.getDate();
                    // read event.eventName
                    eventEventName = event.getEventName();
                    // read event.userPic
                    eventImageUri1 = event.getUserPic();
                    // read event.postedby
                    eventPostedby = event.getPostedby();
                    // read event.eventTime
                    eventEventTime = event.getEventTime();
                }


                // read Uri.parse(event.userPic)
                eventImageUri = (eventImageUri1) == null ? null : android.net.Uri.parse(eventImageUri1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, eventDate);
            TextViewBindingAdapter.setText(this.descriptionText, eventEventDescription);

            this.eventImage.setImageURI(eventImageUri);
            TextViewBindingAdapter.setText(this.dateText, eventPostedby);

            TextViewBindingAdapter.setText(this.timeText, eventEventTime);
            TextViewBindingAdapter.setText(this.venueText, eventEventName);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The event is never registered through updateRegistration, so this callback has no local
        // fields to handle.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setEvent(DashboardLatestEventsPojo event) {
        this.event = event;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
}
