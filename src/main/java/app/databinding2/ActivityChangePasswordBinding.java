/*
 * Holds the change-password screen's form card, its three password fields and their three input
 * layouts as public final references; it declares no bindable variables and writes nothing to the
 * views itself.
 */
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

public abstract class ActivityChangePasswordBinding extends BaseBinding {

    @NonNull
    public final CardView formCard;
    @NonNull
    public final EditText etConfirmNewPassword;
    @NonNull
    public final EditText etCurrentPassword;
    @NonNull
    public final EditText etNewPassword;
    @NonNull
    public final TextInputLayout tilConfirmPassword;
    @NonNull
    public final TextInputLayout tilCurrentPassword;
    @NonNull
    public final TextInputLayout tilNewPassword;

    /**
     * Arguments are stored by position, not by name: nameEdit becomes etConfirmNewPassword,
     * emailEdit etCurrentPassword, phoneEdit etNewPassword and addEditCard formCard, while
     * nameLayout, emailLayout and phoneLayout become the confirm, current and new password
     * layouts.
     */
    public ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fabFirst,
                                  FloatingActionButton fabSecond, FloatingActionButton fabThird, FloatingActionButton fabFourth,
                                  EditText nameEdit, EditText emailEdit, EditText phoneEdit, ImageView imageView,
                                  LinearLayout fabMenuContainer, LinearLayout formContainer, CardView addEditCard, TextView titleText,
                                  TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, TextView okText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etConfirmNewPassword = nameEdit;
        this.etCurrentPassword = emailEdit;
        this.etNewPassword = phoneEdit;
        this.formCard = addEditCard;
        this.tilConfirmPassword = nameLayout;
        this.tilCurrentPassword = emailLayout;
        this.tilNewPassword = phoneLayout;
    }
}
