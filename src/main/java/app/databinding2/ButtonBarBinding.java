/*
 * Abstract binding for a layout with a button, a title TextView, a button container and an
 * included refreshable list. The constructor stores these as public fields and attaches the
 * include as a contained binding, so the include's rebind requests go through this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends BaseBinding {

    public final Button button;
    public final TextView titleText;
    public final RefreshableListBinding recyclerViewInclude;
    public final LinearLayout buttonContainer;

    public ButtonBarBinding(Object o, View view, int l,
                               Button button,
                               LinearLayout buttonContainer,
                               ProgressBar progressBar,
                               TextView emptyCaption,
                               RefreshableListBinding recyclerViewInclude,
                               TextView titleText) {

        super(o, view, l);
        this.button = button;
        this.buttonContainer = buttonContainer;
        this.recyclerViewInclude = recyclerViewInclude;
        // The include is attached only when it is non-null; otherwise recyclerViewInclude stays
        // null and nothing is registered.
        if (recyclerViewInclude != null) {
            setContainedBinding(recyclerViewInclude);
        }
        this.titleText = titleText;
    }
}
