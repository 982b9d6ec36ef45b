/*
 * Exposes the personal-details form views under a second set of field names. The constructor first
 * runs the base constructor on root. It then copies each base view reference into a matching final
 * field, and finds four more views by id under root. setPersonalDetails records the model in this
 * class before passing it on to the base.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;

import app.databinding2.PersonalDetailsFormBindingImpl;
import in.privevex.management.R;
import in.privevex.responsemodels.PersonalDetailsModel;
import in.privevex.view.ExpandableLayout;

/**
 * The binding of activity_faculty_profile_personal_details under the names of its views, as
 * FacultyProfilePersonalDetails uses them: PersonalDetailsFormBindingImpl binds the same layout, and its
 * base keeps the views under other names, which these fields name again (the views it does not
 * keep are found by id). personalDetails is the model last set, which the two-way bindings edit.
 */
public class ActivityFacultyProfilePersonalDetailsBinding extends PersonalDetailsFormBindingImpl {
    /**
     * Each field below is final and set once in the constructor, so it keeps the view it got
     * there. It and the base field it copies point at the same object.
     */
    public final AppCompatCheckBox cbCheckBox;
    public final EditText etAlternateEmail, etBloodGroup, etCaste, etCategory, etCity, etCountry, etDOB,
            etDepartment, etIncome, etResidence, etMailingAddress, etMiddleName, etPerCity, etPerCountry,
            etPerMailingAddress, etPerPincode, etPerState, etPincode, etState, etSubCaste;
    public final TextView ivSave, tvTitle, tvEmergencyCountryCode, tvMobileCountryCode, tvPhoneCountryCode;
    public final View layoutEmailHeader, layoutContactHeader;
    public final ExpandableLayout layoutOtherContactDetail, layoutOtherEmailDetail;
    public final Spinner spDepartment, spEmergencyCountryCode, spMailingCity, spMailingCountry, spMailingState,
            spMobileCountryCode, spPerCity, spPerCountry, spPerState, spPhoneCountryCode, spinnerBloodGroup;
    /**
     * Null until setPersonalDetails is first called. It is public and not final, so a caller can
     * also overwrite it directly, which skips the base setter.
     */
    public PersonalDetailsModel personalDetails;

    public ActivityFacultyProfilePersonalDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        cbCheckBox = sameAddressCheckBox;
        etAlternateEmail = alternateEmailField;
        etBloodGroup = bloodGroupField;
        etCaste = casteField;
        etCategory = categoryField;
        etCity = cityField;
        etCountry = countryField;
        etDOB = dateOfBirthField;
        etDepartment = departmentField;
        // Field and id names differ here: etIncome takes the view with id etReligion, and
        // etResidence the view with id etCasteCategory. findViewById returns null when root holds
        // no such id, which leaves the final field null.
        etIncome = root.findViewById(R.id.etReligion);
        etResidence = root.findViewById(R.id.etCasteCategory);
        etMailingAddress = mailingAddressField;
        etMiddleName = middleNameField;
        etPerCity = permanentCityField;
        etPerCountry = permanentCountryField;
        etPerMailingAddress = permanentAddressField;
        etPerPincode = permanentPincodeField;
        etPerState = permanentStateField;
        etPincode = pincodeField;
        etState = stateField;
        etSubCaste = subCasteField;
        ivSave = saveLabel;
        tvTitle = titleField;
        tvEmergencyCountryCode = emergencyCountryCodeField;
        tvMobileCountryCode = mobileCountryCodeField;
        tvPhoneCountryCode = phoneCountryCodeField;
        // These two headers are typed as plain View, so callers get only View methods, such as
        // visibility or click listeners, without a cast.
        layoutEmailHeader = root.findViewById(R.id.tvMailingDetails);
        layoutContactHeader = root.findViewById(R.id.tvContactDetails);
        layoutOtherContactDetail = otherContactExpandable;
        layoutOtherEmailDetail = otherEmailExpandable;
        spDepartment = departmentSpinner;
        spEmergencyCountryCode = emergencyCountryCodeSpinner;
        spMailingCity = mailingCitySpinner;
        spMailingCountry = mailingCountrySpinner;
        spMailingState = mailingStateSpinner;
        spMobileCountryCode = mobileCountryCodeSpinner;
        spPerCity = permanentCitySpinner;
        spPerCountry = permanentCountrySpinner;
        spPerState = permanentStateSpinner;
        spPhoneCountryCode = phoneCountryCodeSpinner;
        spinnerBloodGroup = bloodGroupSpinner;
    }

    @Override
    public void setPersonalDetails(PersonalDetailsModel personalDetails) {
        // The model is stored here before the base call, so this field holds it even if that call
        // throws.
        this.personalDetails = personalDetails;
        super.setPersonalDetails(personalDetails);
    }
}
