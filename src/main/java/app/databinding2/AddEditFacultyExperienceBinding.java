/*
 * Abstract binding for the faculty experience card layout. The constructor receives the card's
 * views and keeps an autocomplete field, a description field, two icons, two spinners and three
 * input layouts, with the card stored under two names. bind attaches the binding to a view
 * inflated from that layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import in.privevex.management.R;

public abstract class AddEditFacultyExperienceBinding extends BaseBinding {
  @NonNull
  public final AutoCompleteTextView autoCompleteInput;

  @NonNull
  public final CardView cardView;

  /** The card itself, under the name the listeners use. */
  public final CardView cardFaculty;

  @NonNull
  public final EditText descriptionInput;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final Spinner firstSpinner;

  @NonNull
  public final Spinner secondSpinner;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  /**
   * The concrete binding supplies the views in this fixed parameter order. Only the parameters
   * assigned below become fields.
   */
  public AddEditFacultyExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoCompleteInput, CardView cardView, EditText startDate,
      EditText descriptionInput, EditText remarks, ImageView leftIcon, ImageView rightIcon, ImageView editIcon,
      ImageView saveIcon, RelativeLayout rlBottomLayout, Spinner firstSpinner, Spinner secondSpinner,
      TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout,
      TextView tvParameterUrl, TextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteInput = autoCompleteInput;
    this.cardView = cardView;
    // cardFaculty and cardView refer to the same CardView object, so a change made through either
    // name affects the one card.
    this.cardFaculty = cardView;
    this.descriptionInput = descriptionInput;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
  }

  /**
   * Obtains the binding for a view of the card_add_edit_faculty_experience layout and casts it.
   * The cast assumes the binding built for that layout is of this type.
   */
  public static AddEditFacultyExperienceBinding bind(@NonNull View view) {
    return (AddEditFacultyExperienceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_add_edit_faculty_experience);
  }
}
