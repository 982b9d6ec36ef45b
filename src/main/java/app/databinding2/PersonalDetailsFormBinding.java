/*
 * Keeps final references to the personal-details form views, plus the two values that drive them:
 * the model and a title string. A subclass maps the layout into an array and passes chosen entries
 * to the constructor by position. Its binding pass then pushes model values into these fields and
 * attaches watchers. Those watchers read the same public fields and mPersonalDetails back, so the
 * fields are the state shared by the binding pass and the text-change callbacks.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.privevex.responsemodels.PersonalDetailsModel;
import in.privevex.view.ExpandableLayout;

/**
 * Abstract base that holds the personal-details form views and two bindable variables. The setters
 * for those variables are left to a subclass.
 */
public abstract class PersonalDetailsFormBinding extends BaseBinding {
    /**
     * The subclass's binding pass neither reads nor writes this checkbox, so its checked state
     * never reaches the model through binding.
     */
    public final AppCompatCheckBox sameAddressCheckBox;
    /**
     * A text field is two-way only when it appears in both the text block and the watcher block of
     * the subclass's binding pass, as this one does.
     */
    public final TextInputEditText alternateEmailField;
    public final TextInputEditText alternateMobileField;
    /**
     * Shows the prompt string when the model's blood group is "0", and the raw value otherwise. It
     * gets no watcher, so edits here are not copied back to the model.
     */
    public final TextInputEditText bloodGroupField;
    /**
     * casteField, phoneField, cityField, countryField, dateOfBirthField, stateField, subCasteField
     * and the permanent city, country and state fields get neither text nor a watcher from the
     * binding pass.
     */
    public final TextInputEditText casteField;
    public final TextInputEditText phoneField;
    public final TextInputEditText cityField;
    public final TextInputEditText countryField;
    public final TextInputEditText dateOfBirthField;
    public final TextInputEditText departmentField;
    public final TextInputEditText emailField;
    public final TextInputEditText emergencyMobileCountryCodeField;
    public final TextInputEditText emergencyContactNoField;
    public final TextInputEditText emergencyContactNameField;
    /**
     * Enabled and focusable only while the model's category is exactly empty. Both are recomputed
     * on every model pass, so setting a model with a filled category locks the field again.
     */
    public final TextInputEditText categoryField;
    public final TextInputEditText firstNameField;
    public final TextInputEditText genderField;
    public final TextInputEditText lastNameField;
    public final TextInputEditText mailingAddressField;
    /**
     * Middle name drives both enabled and focusable, while lastNameField only loses focusability,
     * so a filled last name still looks enabled.
     */
    public final TextInputEditText middleNameField;
    public final TextInputEditText mobileNoField;
    public final TextInputEditText permanentCityField;
    public final TextInputEditText permanentCountryField;
    public final TextInputEditText permanentAddressField;
    /**
     * Written from the model's p_Pincode on model passes and read back by PermanentPincodeListener
     * on each text change.
     */
    public final TextInputEditText permanentPincodeField;
    public final TextInputEditText permanentStateField;
    public final TextInputEditText contactNoField;
    /**
     * The binding pass writes the model's pincode here, and MailingPincodeListener reads it back
     * into setPincode.
     */
    public final TextInputEditText pincodeField;
    public final TextInputEditText emergencyRelationField;
    public final TextInputEditText emergencyNameField;
    public final TextInputEditText stateField;
    public final TextInputEditText subCasteField;
    /**
     * Enabled only when the model's own title is exactly empty, and never made unfocusable. Its
     * text comes from the model, not from mTitle.
     */
    public final TextInputEditText titleField;
    public final ImageView photoImage;
    /**
     * The image and expandable fields have no binding in the subclass's pass, so what they show is
     * not tied to the model.
     */
    public final ImageView contactDropDownImage;
    public final ImageView mailDropDownImage;
    public final ExpandableLayout otherContactExpandable;
    public final ExpandableLayout otherEmailExpandable;
    /**
     * Of the sixteen Spinner arguments only these eleven are kept. The binding pass sets none of
     * them, so a selection does not reach the model through binding.
     */
    public final Spinner departmentSpinner;
    public final Spinner emergencyCountryCodeSpinner;
    public final Spinner mailingCitySpinner;
    public final Spinner mailingCountrySpinner;
    public final Spinner mailingStateSpinner;
    public final Spinner mobileCountryCodeSpinner;
    public final Spinner permanentCitySpinner;
    public final Spinner permanentCountrySpinner;
    public final Spinner permanentStateSpinner;
    public final Spinner phoneCountryCodeSpinner;
    /**
     * Kept alongside bloodGroupField, yet only the field is bound. A choice in the spinner changes
     * neither the field nor the model by binding.
     */
    public final Spinner bloodGroupSpinner;
    /**
     * These three fields come late in the constructor's parameter list, each next to a TextView
     * argument. Their place there does not follow the order of the fields here.
     */
    public final TextInputEditText emergencyCountryCodeField;
    public final TextInputEditText mobileCountryCodeField;
    public final TextInputEditText phoneCountryCodeField;
    public final TextView saveLabel;
    /**
     * The one view driven by mTitle rather than by the model. Its text is replaced on the next
     * pass after setTitle or a full invalidate.
     */
    public final TextView titleLabel;

    /**
     * Public and never assigned in this class, so it stays null until a subclass setter stores a
     * value.
     */
    public String mTitle;

    /**
     * Same rule as mTitle: this class never writes it, so it is null until setPersonalDetails in a
     * subclass assigns it.
     */
    public PersonalDetailsModel mPersonalDetails;

    /**
     * Arguments are matched by position only. Dozens share the type TextInputEditText or Spinner,
     * so a caller that swaps two of them still compiles and stores the wrong view in a field. Many
     * arguments are accepted but never kept: the LinearLayouts, RadioButtons, RadioGroups,
     * RelativeLayouts, TextInputLayouts and numbered TextViews, plus the year, class, session,
     * transport and bus spinners. They must stay in the signature anyway, because removing one
     * shifts every later position.
     */
    public PersonalDetailsFormBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llConfirmation, LinearLayout llFormDetail, AppCompatCheckBox sameAddressCheckBox, TextInputEditText alternateEmailField, TextInputEditText alternateMobileField, TextInputEditText bloodGroupField, TextInputEditText casteField, TextInputEditText phoneField, TextInputEditText cityField, TextInputEditText countryField, TextInputEditText dateOfBirthField, TextInputEditText departmentField, TextInputEditText emailField, TextInputEditText emergencyMobileCountryCodeField, TextInputEditText emergencyContactNoField, TextInputEditText emergencyContactNameField, TextInputEditText categoryField, TextInputEditText firstNameField, TextInputEditText genderField, TextInputEditText lastNameField, TextInputEditText mailingAddressField, TextInputEditText middleNameField, TextInputEditText mobileNoField, TextInputEditText permanentCityField, TextInputEditText permanentCountryField, TextInputEditText permanentAddressField, TextInputEditText permanentPincodeField, TextInputEditText permanentStateField, TextInputEditText contactNoField, TextInputEditText pincodeField, TextInputEditText emergencyRelationField, TextInputEditText emergencyNameField, TextInputEditText stateField, TextInputEditText subCasteField, TextInputEditText titleField, ImageView photoImage, ImageView contactDropDownImage, ImageView mailDropDownImage, ExpandableLayout otherContactExpandable, ExpandableLayout otherEmailExpandable, LinearLayout pickUpOneLayout, LinearLayout pickUpThreeLayout, LinearLayout pickUpTwoLayout, LinearLayout extraOneLayout, LinearLayout extraTwoLayout, RadioButton giveFeedbackOne, RadioButton giveFeedbackThree, RadioButton giveFeedbackTwo, RadioButton sendReportOne, RadioGroup giveFeedbackGroup, RadioGroup giveReportGroup, RelativeLayout rootLayout, RelativeLayout spBatchLayout, RelativeLayout spBatchSessionLayout, RelativeLayout spClassLayout, RelativeLayout spCourseLayout, RelativeLayout spSessionLayout, RelativeLayout spSubjectLayout, RelativeLayout spTeacherLayout, RelativeLayout spTestYearLayout, RelativeLayout spTimeLayout, RelativeLayout spTopicLayout, RelativeLayout spUnitLayout, RelativeLayout spinnerLayout, RelativeLayout spYearLayout, Spinner year, Spinner classSpinner, Spinner departmentSpinner, Spinner sessionSpinner, Spinner emergencyCountryCodeSpinner, Spinner mailingCitySpinner, Spinner mailingCountrySpinner, Spinner mailingStateSpinner, Spinner mobileCountryCodeSpinner, Spinner permanentCitySpinner, Spinner permanentCountrySpinner, Spinner permanentStateSpinner, Spinner phoneCountryCodeSpinner, Spinner transportSpinner, Spinner busSpinner, Spinner bloodGroupSpinner, TextInputLayout textInputLayout4, TextInputLayout textInputLayout12, TextInputLayout textInputLayout16, TextInputLayout textInputLayout6, TextInputLayout textInputLayout35, TextInputLayout textInputLayout38, TextInputLayout textInputLayout43, TextInputLayout textInputLayout45, TextInputLayout textInputLayout42, TextInputLayout textInputLayout47, TextInputLayout textInputLayout49, TextInputLayout textInputLayout51, TextInputLayout textInputLayout53, TextInputLayout textInputLayout54, TextInputLayout textInputLayout11, TextInputLayout textInputLayout13, TextInputLayout textInputLayout, TextInputLayout textInputLayout3, TextView textView1, TextView textView2, TextView textView3, TextInputEditText emergencyCountryCodeField, TextView textView4, TextInputEditText mobileCountryCodeField, TextView textView5, TextInputEditText phoneCountryCodeField, TextView textView6, TextView textView7, TextView saveLabel, TextView titleLabel) {
        // The base receives the local field count unchanged. The count must agree with the ids the
        // subclass handles.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the parameter of the same name, so a field's meaning depends on
        // which slot the subclass passed in that position. Nothing here checks a view's id.
        this.sameAddressCheckBox = sameAddressCheckBox;
        this.alternateEmailField = alternateEmailField;
        this.alternateMobileField = alternateMobileField;
        this.bloodGroupField = bloodGroupField;
        this.casteField = casteField;
        this.phoneField = phoneField;
        this.cityField = cityField;
        this.countryField = countryField;
        this.dateOfBirthField = dateOfBirthField;
        this.departmentField = departmentField;
        this.emailField = emailField;
        // Separate from emergencyCountryCodeField. This one arrives among the early text fields,
        // and the binding pass leaves it untouched.
        this.emergencyMobileCountryCodeField = emergencyMobileCountryCodeField;
        this.emergencyContactNoField = emergencyContactNoField;
        this.emergencyContactNameField = emergencyContactNameField;
        this.categoryField = categoryField;
        this.firstNameField = firstNameField;
        this.genderField = genderField;
        this.lastNameField = lastNameField;
        this.mailingAddressField = mailingAddressField;
        this.middleNameField = middleNameField;
        this.mobileNoField = mobileNoField;
        this.permanentCityField = permanentCityField;
        this.permanentCountryField = permanentCountryField;
        this.permanentAddressField = permanentAddressField;
        // PermanentPincodeListener reads this field through the binding. It is set here, before
        // the subclass attaches any watcher in its first binding pass.
        this.permanentPincodeField = permanentPincodeField;
        this.permanentStateField = permanentStateField;
        this.contactNoField = contactNoField;
        this.pincodeField = pincodeField;
        this.emergencyRelationField = emergencyRelationField;
        this.emergencyNameField = emergencyNameField;
        this.stateField = stateField;
        this.subCasteField = subCasteField;
        this.titleField = titleField;
        this.photoImage = photoImage;
        this.contactDropDownImage = contactDropDownImage;
        this.mailDropDownImage = mailDropDownImage;
        this.otherContactExpandable = otherContactExpandable;
        this.otherEmailExpandable = otherEmailExpandable;
        this.departmentSpinner = departmentSpinner;
        this.emergencyCountryCodeSpinner = emergencyCountryCodeSpinner;
        this.mailingCitySpinner = mailingCitySpinner;
        this.mailingCountrySpinner = mailingCountrySpinner;
        this.mailingStateSpinner = mailingStateSpinner;
        this.mobileCountryCodeSpinner = mobileCountryCodeSpinner;
        this.permanentCitySpinner = permanentCitySpinner;
        this.permanentCountrySpinner = permanentCountrySpinner;
        this.permanentStateSpinner = permanentStateSpinner;
        this.phoneCountryCodeSpinner = phoneCountryCodeSpinner;
        this.bloodGroupSpinner = bloodGroupSpinner;
        this.emergencyCountryCodeField = emergencyCountryCodeField;
        this.mobileCountryCodeField = mobileCountryCodeField;
        this.phoneCountryCodeField = phoneCountryCodeField;
        // Adding any parameter to the signature shifts these last two, so the subclass call needs
        // the same insertion at the same position.
        this.saveLabel = saveLabel;
        this.titleLabel = titleLabel;
    }

    /**
     * Abstract, so all storing and change signalling for the model happens in the subclass.
     */
    public abstract void setPersonalDetails(PersonalDetailsModel personalDetails);

    /**
     * The subclass stores the string in mTitle and requests a rebind. The value feeds only
     * titleLabel, so it never changes the model's title or titleField.
     */
    public abstract void setTitle(String title);

}
