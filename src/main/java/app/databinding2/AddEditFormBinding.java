/*
 * Holds the widget references of an add/edit form, with spinners, an edit text, image views, radio
 * controls, a RecyclerView and input layouts. The concrete subclass supplies these views through
 * the constructor. Every field is final and is set once there. The class has no binding logic of
 * its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding class for the add/edit form layout.
 * Hosts input fields (spinners, an edit text, image widgets), a RecyclerView,
 * and a RadioGroup with two radio buttons.
 */
public abstract class AddEditFormBinding extends BaseBinding {

    /**
     * The form's single Button, taken from the first view argument.
     */
    @NonNull public final Button submitButton;
    @NonNull public final CardView cardView;
    @NonNull public final EditText editText;
    @NonNull public final ImageView firstImage;
    @NonNull public final ImageView secondImage;
    @NonNull public final ImageView thirdImage;
    @NonNull public final ImageView fourthImage;
    @NonNull public final ImageView fifthImage;
    @NonNull public final RadioButton firstRadio;
    @NonNull public final RadioButton secondRadio;
    @NonNull public final RadioGroup radioGroup;
    @NonNull public final RecyclerView recyclerView;
    /**
     * The four spinners, first through fourth, follow the order of the Spinner arguments.
     */
    @NonNull public final Spinner firstSpinner;
    @NonNull public final Spinner secondSpinner;
    @NonNull public final Spinner thirdSpinner;
    @NonNull public final Spinner fourthSpinner;

    /** TextInputLayouts of the form. */
    @NonNull public final TextInputLayout firstInputLayout;
    @NonNull public final TextInputLayout secondInputLayout;
    @NonNull public final TextInputLayout thirdInputLayout;
    @NonNull public final TextInputLayout fourthInputLayout;
    @NonNull public final TextView firstLabel;
    @NonNull public final TextView secondLabel;
    @NonNull public final TextView thirdLabel;
    @NonNull public final TextView fourthLabel;

    // Constructor initializes all view references for the form layout.
    public AddEditFormBinding(Object obj, View view, int i, Button button, CardView cardView, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, RadioButton radioButton, RadioButton radioButton2, RadioGroup radioGroup, RecyclerView recyclerView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, Spinner spinner, Spinner spinner2, Spinner spinner3, Spinner spinner4, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // Passes the binding component, root view and observed-field count up to the base class
        // unchanged.
        super(obj, view, i);
        // The arguments are assigned by position, so a subclass must pass the views in exactly
        // this parameter order. Otherwise the fields silently point at the wrong widgets of the
        // same type.
        this.submitButton = button;
        this.cardView = cardView;
        this.editText = editText;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.fourthImage = imageView4;
        this.fifthImage = imageView5;
        this.firstRadio = radioButton;
        this.secondRadio = radioButton2;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.firstSpinner = spinner;
        this.secondSpinner = spinner2;
        this.thirdSpinner = spinner3;
        this.fourthSpinner = spinner4;
        // firstInputLayout through fourthInputLayout take the second through fifth TextInputLayout
        // arguments, in that order.
        this.firstInputLayout = textInputLayout2;
        this.secondInputLayout = textInputLayout3;
        this.thirdInputLayout = textInputLayout4;
        this.fourthInputLayout = textInputLayout5;
        // The four labels take the four trailing TextView arguments in order.
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
        this.fourthLabel = textView4;
    }
}
