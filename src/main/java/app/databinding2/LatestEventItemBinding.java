/*
 * Holds the seven views of one latest-event card and the event it shows. The constructor stores
 * the view references after BaseBinding setup, and a concrete subclass implements
 * setEvent(DashboardLatestEventsPojo) to put the event into them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.DashboardLatestEventsPojo;

public abstract class LatestEventItemBinding extends BaseBinding {

    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView eventImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView venueText;
    @NonNull
    public final CardView cardContainer;
    /**
     * The event field is public and not final, so the implementing setter can keep the value here
     * for its rebind to read.
     */
    public DashboardLatestEventsPojo event;

    public LatestEventItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView descriptionText, ImageView eventImage, TextView dateText, TextView timeText, TextView venueText, CardView cardContainer) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.eventImage = eventImage;
        this.dateText = dateText;
        this.timeText = timeText;
        this.venueText = venueText;
        this.cardContainer = cardContainer;
    }

    /**
     * The annotation allows a null event, and the abstract method leaves what happens then to the
     * implementing class.
     */
    public abstract void setEvent(@Nullable DashboardLatestEventsPojo event);
}
