/*
 * Base binding for a card that shows understood, partially understood and not understood counts.
 * Of the thirteen views passed in, it keeps only four text views: the question and the three
 * number fields, each stored under a shorter name. The three face images, the three row layouts
 * and the three label texts are not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewCountsBaseBinding extends BaseBinding {

    // views
    public final TextView notUnderstoodCount;
    public final TextView partiallyUnderstoodCount;
    public final TextView questionText;
    public final TextView understoodCount;

    public ViewCountsBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    LinearLayout cardNotUnderstood, ImageView ivHappyFace,
                                    ImageView ivNeutralFace, ImageView ivSadFace, LinearLayout partiallyUnderstood,
                                    TextView tvNotUnderstood, TextView tvNotUndrstoodNumber, TextView tvPartiallyUnderstood,
                                    TextView tvPartiallyUndrstoodNumber, TextView tvQuestion, TextView tvUnderstood,
                                    TextView tvUndrstoodNumber, LinearLayout understood) {
        super(bindingComponent, root, localFieldCount);
        this.notUnderstoodCount = tvNotUndrstoodNumber;
        this.partiallyUnderstoodCount = tvPartiallyUndrstoodNumber;
        this.questionText = tvQuestion;
        this.understoodCount = tvUndrstoodNumber;
    }
}
