/*
 * Base type for a login screen binding that keeps the title, the email and password inputs with
 * their layouts, two images and two text views in final fields. It has no bindable variables and
 * no behaviour beyond storing what the constructor receives.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractLoginBinding extends BaseBinding {

    public final AppCompatTextView loginTitle;

    public final AppCompatEditText emailEdit;

    public final AppCompatEditText passwordEdit;

    public final TextInputLayout emailLayout;

    public final ImageView logoImage;

    public final ImageView backgroundImage;

    public final TextInputLayout passwordLayout;

    public final TextView forgotText;

    public final TextView tempText;

    /**
     * Arguments are matched by position. Of the three consecutive ImageView arguments, the first
     * becomes logoImage and the second backgroundImage, so their order must follow the subclass's
     * slot casts.
     */
    public AbstractLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView loginTitle, AppCompatEditText emailEdit, AppCompatEditText passwordEdit, TextInputLayout emailLayout, ImageView logoImage, ImageView backgroundImage, ImageView tempLayout, TextInputLayout passwordLayout, TextView forgotText, TextView tempText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginTitle = loginTitle;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.emailLayout = emailLayout;
        this.logoImage = logoImage;
        this.backgroundImage = backgroundImage;
        this.passwordLayout = passwordLayout;
        this.forgotText = forgotText;
        this.tempText = tempText;
    }
}
