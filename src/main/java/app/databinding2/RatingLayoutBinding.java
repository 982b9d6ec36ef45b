/*
 * Abstract binding for a rating layout with four rating bars and their detail and value text
 * views. The constructor passes the binding component, root view and count of observed local
 * fields to BaseBinding, and no setters are declared.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RatingLayoutBinding extends BaseBinding {

	public RatingLayoutBinding(
			Object bindingComponent,
			View root,
			int localFieldId
			, final LinearLayout ll
			, final RatingBar ratingBarOne
			, final RatingBar ratingBarThree
			, final RatingBar ratingBarTwo
			, final RatingBar ratingBarFour
			, final TextView tvDetailOne
			, final TextView tvDetailThree
			, final TextView tvDetailTwo
			, final TextView tvRatingValueOne
			, final TextView tvRatingValueThree
			, final TextView tvRatingValueTwo
																) {
		super(bindingComponent, root, localFieldId);
	}
}
