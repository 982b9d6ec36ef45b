/*
 * Base type for rating-score item bindings: it accepts the card, container, rating bar and two
 * text views and passes only the component, root and local field count up to BaseBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RatingScoreBaseBinding extends BaseBinding {

    public RatingScoreBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView layoutRatingScoreLayout
        , LinearLayout llRatingScoreLayout
        , AppCompatRatingBar ratingBarParameterScore
        , TextView tvParameterName
        , TextView tvParameterScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
