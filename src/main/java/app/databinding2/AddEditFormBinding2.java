package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract view holder for an add/edit form: the card, three edit texts and their input layouts.
 */
public abstract class AddEditFormBinding2 extends BaseBinding {

    @NonNull
    public final CardView formCard;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout phoneLayout;

    /**
     * Parameter order must match what subclasses pass. The card passed as addEditCard becomes
     * formCard, and the three EditTexts and three layouts are easy to swap without a compile
     * error.
     */
    public AddEditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fabFirst,
                                  FloatingActionButton fabSecond, FloatingActionButton fabThird, FloatingActionButton fabFourth,
                                  EditText nameEdit, EditText emailEdit, EditText phoneEdit, ImageView imageView,
                                  LinearLayout fabMenuContainer, LinearLayout formContainer, CardView addEditCard, TextView titleText,
                                  TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, TextView okText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.formCard = addEditCard;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
    }
}
