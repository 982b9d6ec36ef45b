/*
 * Abstract base binding that holds seven view references for the add-objective card. It declares
 * no variables and no setters, so it adds no binding logic of its own. A subclass constructor
 * finds the views and passes them down, and each is kept in a final field for callers to reach.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;

/**
 * Base of the add-objective card binding: the objective field, its add and remove buttons and
 * labels, named after their ids.
 */
public abstract class CardViewAddObjectiveBinding extends BaseBinding {
    @NonNull
    public final EditText editTextObjective;
    @NonNull
    public final ImageView imageViewAdd;
    @NonNull
    public final ImageView imageViewMinus;
    @NonNull
    public final TextView txtViewDetails;
    @NonNull
    public final TextView txtViewObjectiveNumber;
    @NonNull
    public final TextView txtViewObjectiveShow;
    @NonNull
    public final View viewLine;

    /**
     * Arguments are kept in the matching fields unchanged, and _localFieldCount is passed on to
     * BaseBinding.
     */
    public CardViewAddObjectiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editTextObjective,
            ImageView imageViewAdd,
            ImageView imageViewMinus,
            TextView txtViewDetails,
            TextView txtViewObjectiveNumber,
            TextView txtViewObjectiveShow,
            View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextObjective = editTextObjective;
        this.imageViewAdd = imageViewAdd;
        this.imageViewMinus = imageViewMinus;
        this.txtViewDetails = txtViewDetails;
        this.txtViewObjectiveNumber = txtViewObjectiveNumber;
        this.txtViewObjectiveShow = txtViewObjectiveShow;
        this.viewLine = viewLine;
    }
}
