/*
 * Abstract binding for one subject attendance row. It holds a progress bar, two text views, an
 * optional container and the SubjectAttendancePojo being shown, and leaves setItem to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.SubjectAttendancePojo;

public abstract class SubjectAttendanceItemBinding extends BaseBinding {
    public @Nullable final LinearLayout container;
    public @NonNull final ProgressBar progressBar;
    public @NonNull final TextView percentText;
    public @NonNull final TextView titleText;
    /**
     * Starts as null until setItem stores an item.
     */
    public @Nullable SubjectAttendancePojo item;

    public SubjectAttendanceItemBinding(Object component, View root, int count, LinearLayout container, ProgressBar progressBar, TextView percentText, TextView titleText) {
        super(component, root, count);
        this.container = container;
        this.progressBar = progressBar;
        this.percentText = percentText;
        this.titleText = titleText;
    }

    /**
     * Subclasses decide how a new item, or null, is stored and shown in the row.
     */
    public abstract void setItem(@Nullable SubjectAttendancePojo item);

}
