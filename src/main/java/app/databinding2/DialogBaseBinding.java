/*
 * Base type that holds the four text views of a title, message, OK and cancel dialog, so concrete
 * bindings share one field set. It stores the views as passed and adds no binding logic.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends BaseBinding {
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvOk;
    public final AppCompatTextView tvTitle;

    public DialogBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView tvCancel, AppCompatTextView tvMessage, AppCompatTextView tvOk, AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }
}
