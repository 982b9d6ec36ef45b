/*
 * Abstract binding for an OTP entry layout whose constructor receives the pin view and four text
 * views and exposes the pin view as a final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.pinview.PinView;

public abstract class OtpBinding extends BaseBinding {
    public final PinView pinView;

    public OtpBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnsubmit, TextView btnresend,
        PinView pinView, TextView tvPhone, TextView tvCountry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinView = pinView;
    }
}
