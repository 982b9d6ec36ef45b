/*
 * Abstract binding that stores a card, an edit text, an image, a title text and three included
 * bindings passed in by a subclass. It registers each include as a child so that include's rebinds
 * are routed through this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardFormBinding extends BaseBinding {

    public final CardView cardView;
    public final EditText editText;
    public final ImageView imageView;
    public final app.databinding2.RefreshableListBinding includeNoInternet;
    public final app.databinding2.NoInternetBinding includeExtra;
    public final app.databinding2.ViewEmptyBinding includeEmpty;
    public final TextView titleText;

    public CardFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , EditText editText
        , ImageView imageView
        , android.widget.LinearLayout layoutAdditionalDetails
        , app.databinding2.RefreshableListBinding includeNoInternet
        , TextView titleText
        , app.databinding2.ViewEmptyBinding includeEmpty
        , app.databinding2.NoInternetBinding includeExtra
    ) {
        // The superclass call comes first. After it, each final field is set once, and each
        // include is registered right after its own assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.editText = editText;
        this.imageView = imageView;
        // includeNoInternet holds the RefreshableListBinding argument and includeExtra holds the
        // NoInternetBinding argument; parameter order differs from field order.
        this.includeNoInternet = includeNoInternet;
        setContainedBinding(this.includeNoInternet);
        this.titleText = titleText;
        this.includeEmpty = includeEmpty;
        setContainedBinding(this.includeEmpty);
        this.includeExtra = includeExtra;
        setContainedBinding(this.includeExtra);
    }
}
