/*
 * Holds direct references to the views of the conference-publication form: two text inputs with
 * their layouts, attach and remove icons, a yes/no radio pair, a type radio group and spinner, an
 * author RecyclerView, a date layout and a heading. The class is abstract, so a concrete subclass
 * supplies the binding logic. The constructor only forwards the binding component, root and
 * observed-field count to BaseBinding and stores the views. bind attaches this type to a view that
 * is already inflated.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.privevex.management.R;

public abstract class AddConferencePublicationBinding extends BaseBinding {

  public final Button submitButton;

  public final TextInputEditText titleInput;

  public final TextInputEditText descriptionInput;

  public final TextInputLayout titleLayout;

  public final TextInputLayout descriptionLayout;

  public final ImageView attachIcon;

  public final ImageView removeIcon;

  public final RadioButton yesRadio;

  public final RadioButton noRadio;

  public final RecyclerView authorList;

  public final RadioGroup typeRadioGroup;

  public final Spinner typeSpinner;

  public final TextInputLayout dateLayout;

  public final TextView headingText;

  public AddConferencePublicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, TextInputEditText titleInput,
      TextInputEditText extraInput, TextInputEditText descriptionInput, TextView titleLabel,
      TextInputLayout titleLayout, TextInputLayout descriptionLayout, ImageView attachIcon,
      ImageView removeIcon, RadioButton yesRadio, RadioButton noRadio, RecyclerView authorList,
      RadioGroup typeRadioGroup, Spinner typeSpinner, TextInputLayout dateLayout,
      TextView headingText) {
    // Super receives the component, the root and the count of observed fields. Each view then goes
    // into a final field, so these references cannot be reassigned after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleInput = titleInput;
    this.descriptionInput = descriptionInput;
    this.titleLayout = titleLayout;
    this.descriptionLayout = descriptionLayout;
    this.attachIcon = attachIcon;
    this.removeIcon = removeIcon;
    this.yesRadio = yesRadio;
    this.noRadio = noRadio;
    this.authorList = authorList;
    this.typeRadioGroup = typeRadioGroup;
    this.typeSpinner = typeSpinner;
    this.dateLayout = dateLayout;
    this.headingText = headingText;
  }

  /**
   * Uses the app-wide default binding component and the card_add_conference_publication layout id,
   * so the view passed in should be the root of that layout. The binding returned is cast to this
   * abstract type.
   */
  public static AddConferencePublicationBinding bind(View view) {
    return (AddConferencePublicationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_add_conference_publication);
  }
}
