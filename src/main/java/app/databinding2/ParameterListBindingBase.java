/*
 * Abstract base for the parameter list binding. It keeps the views its users reach from code: the
 * confirm button, the feedback list, the root container, two text views and the two included state
 * bindings. The concrete subclass passes every view cast from its slot array. The includes are
 * registered as contained bindings when present.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ParameterListBindingBase extends BaseBinding {

    public final Button btnConfirmChanges;
    public final ExpandableListView feedbackExpandListView;
    public final RelativeLayout rootContainer;
    public final ViewEmptyBinding viewEmpty;
    public final NoInternetBinding viewNoInternet;
    public final TextView tvAddedQuestions;
    public final TextView tvNoParameter;

    /**
     * Parameters arrive in the order the subclass casts them. Neighbouring parameters of the same
     * type, such as the three TextViews, must keep this order or the fields point at the wrong
     * views.
     */
    public ParameterListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , Button btn, CardView cardNewParameter, EditText edtNewParameter,
                                       ExpandableListView feedbackExpandListView,
                                       ImageView imgAddNewParameter, RelativeLayout layoutMandatoryFeedback,
                                       RelativeLayout rootContainer, Switch mandatoryFeedbackSwitch,
                                       TextView tvAddNewParameter, TextView tvAddedQuestions, TextView tvNoParameter
            , ViewEmptyBinding viewEmpty, NoInternetBinding viewNoInternet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmChanges = btn;
        this.feedbackExpandListView = feedbackExpandListView;
        this.rootContainer = rootContainer;
        this.tvAddedQuestions = tvAddedQuestions;
        this.tvNoParameter = tvNoParameter;
        this.viewEmpty = viewEmpty;
        // A null include is stored as null and skipped, so setContainedBinding never receives null
        // here.
        if (this.viewEmpty != null) {
            setContainedBinding(this.viewEmpty);
        }
        this.viewNoInternet = viewNoInternet;
        if (this.viewNoInternet != null) {
            setContainedBinding(this.viewNoInternet);
        }
    }

}
