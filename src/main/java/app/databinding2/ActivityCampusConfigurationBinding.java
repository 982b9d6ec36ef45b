/*
 * Abstract base for the campus-configuration binding. It passes the binding component, root and
 * local field count to BaseBinding, keeps the image view and the client-details model, and leaves
 * setClientDetails to the concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import in.privevex.models.ClientDetailsModel;
import in.privevex.view.ExpandableLayout;

/**
 * Subclasses must implement setClientDetails to receive the model.
 */
public abstract class ActivityCampusConfigurationBinding extends BaseBinding {

    /**
     * A public, mutable field that may be null.
     */
    @Nullable
    public ClientDetailsModel clientDetails;

    /**
     * ActivityCampusConfigurationBindingImpl passes the view from bindings slot 7, the one with id
     * imgCampusLogo.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * The view arguments arrive in this fixed order. ActivityCampusConfigurationBindingImpl passes
     * 1 as _localFieldCount, for its one observed model.
     */
    public ActivityCampusConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , TextInputLayout textInputLayout
        , AppCompatEditText appCompatEditText
        , ImageView imageView
        , LinearLayout linearLayout
        , LinearLayout linearLayout1
        , ExpandableLayout expandableLayout
        , RelativeLayout relativeLayout
        , TextView textView
        , TextView textView1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Of the view parameters, only imageView is kept as a field.
        this.imageView = imageView;
    }

    public abstract void setClientDetails(@Nullable ClientDetailsModel clientDetails);
}
