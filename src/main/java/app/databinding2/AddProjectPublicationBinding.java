/*
 * Holds direct references to the widgets of the card_add_project_publication layout, so callers
 * can read the text inputs, fill the spinner and list, and wire the add button without looking
 * views up. bind hands an already inflated view to the data binding library with the default
 * component set on DataBindingUtil, then casts the result. The constructor stores only the
 * arguments it assigns below, matching them by position rather than by name; for example
 * statusLayout receives authorTextInput.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.privevex.management.R;

public abstract class AddProjectPublicationBinding extends BaseBinding {
  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final RecyclerView membersList;

  @NonNull
  public final TextInputLayout statusLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextInputEditText dateInput;

  @NonNull
  public final TextInputEditText authorInput;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextInputLayout endDateLayout;

  @NonNull
  public final TextInputLayout startDateLayout;

  @NonNull
  public final TextInputLayout categoryLayout;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final Button addButton;

  @NonNull
  public final TextInputEditText descriptionInput;

  @NonNull
  public final TextInputEditText urlInput;

  /**
   * Relies on the library returning a subclass of this type for this layout; any other binding
   * type makes the cast throw ClassCastException.
   */
  public static AddProjectPublicationBinding bind(@NonNull View view) {
    return (AddProjectPublicationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_add_project_publication);
  }

  public AddProjectPublicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addBtn, TextInputEditText titleEditText, TextInputEditText descEditText,
      TextInputEditText urlEditText, TextInputEditText datePickerEditText,
      TextInputEditText authorEditText, TextInputEditText titleTextInput,
      TextInputLayout categoryTextInput, TextInputLayout descTextInput, TextInputLayout urlTextInput,
      TextInputLayout statusTextInput, ImageView startDateIcon, ImageView endDateIcon,
      RecyclerView membersListRecyclerView, Spinner spinner, TextInputLayout dateTextInput,
      TextInputLayout authorTextInput, TextView headerTitle) {
    // The component, root and count of observed local fields go to the superclass before any view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addBtn;
    this.titleInput = titleEditText;
    this.descriptionInput = descEditText;
    this.urlInput = urlEditText;
    this.dateInput = datePickerEditText;
    this.authorInput = authorEditText;
    // Layout fields take their arguments from the assignments, not from similar names:
    // startDateLayout gets categoryTextInput, endDateLayout gets urlTextInput and, further down,
    // categoryLayout gets dateTextInput.
    this.startDateLayout = categoryTextInput;
    this.endDateLayout = urlTextInput;
    this.startIcon = startDateIcon;
    this.endIcon = endDateIcon;
    this.membersList = membersListRecyclerView;
    this.typeSpinner = spinner;
    this.categoryLayout = dateTextInput;
    this.statusLayout = authorTextInput;
    this.headerText = headerTitle;
  }
}
