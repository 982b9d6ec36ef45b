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
    public final AppCompatCheckBox cbCheckBox;
    public final EditText etAlternateEmail, etBloodGroup, etCaste, etCategory, etCity, etCountry, etDOB,
            etDepartment, etIncome, etResidence, etMailingAddress, etMiddleName, etPerCity, etPerCountry,
            etPerMailingAddress, etPerPincode, etPerState, etPincode, etState, etSubCaste;
    public final TextView ivSave, tvTitle, tvEmergencyCountryCode, tvMobileCountryCode, tvPhoneCountryCode;
    public final View layoutEmailHeader, layoutContactHeader;
    public final ExpandableLayout layoutOtherContactDetail, layoutOtherEmailDetail;
    public final Spinner spDepartment, spEmergencyCountryCode, spMailingCity, spMailingCountry, spMailingState,
            spMobileCountryCode, spPerCity, spPerCountry, spPerState, spPhoneCountryCode, spinnerBloodGroup;
    public PersonalDetailsModel personalDetails;

    public ActivityFacultyProfilePersonalDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        cbCheckBox = agreeCheckBox;
        etAlternateEmail = fatherNameField;
        etBloodGroup = guardianNameField;
        etCaste = dateOfBirthField;
        etCategory = casteField;
        etCity = emailField;
        etCountry = addressField;
        etDOB = cityField;
        etDepartment = stateField;
        etIncome = root.findViewById(R.id.etReligion);
        etResidence = root.findViewById(R.id.etCasteCategory);
        etMailingAddress = panField;
        etMiddleName = previousSchoolField;
        etPerCity = admissionNumberField;
        etPerCountry = rollNumberField;
        etPerMailingAddress = sectionField;
        etPerPincode = permanentPincodeField;
        etPerState = transportField;
        etPincode = stopField;
        etState = occupationField;
        etSubCaste = incomeField;
        ivSave = headerLabel;
        tvTitle = remarksField;
        tvEmergencyCountryCode = extraOneField;
        tvMobileCountryCode = extraTwoField;
        tvPhoneCountryCode = extraThreeField;
        layoutEmailHeader = root.findViewById(R.id.tvMailingDetails);
        layoutContactHeader = root.findViewById(R.id.tvContactDetails);
        layoutOtherContactDetail = personalExpandable;
        layoutOtherEmailDetail = addressExpandable;
        spDepartment = genderSpinner;
        spEmergencyCountryCode = bloodSpinner;
        spMailingCity = religionSpinner;
        spMailingCountry = casteSpinner;
        spMailingState = nationalitySpinner;
        spMobileCountryCode = stateSpinner;
        spPerCity = countrySpinner;
        spPerCountry = citySpinner;
        spPerState = sectionSpinner;
        spPhoneCountryCode = houseSpinner;
        spinnerBloodGroup = routeSpinner;
    }

    @Override
    public void setPersonalDetails(PersonalDetailsModel personalDetails) {
        this.personalDetails = personalDetails;
        super.setPersonalDetails(personalDetails);
    }
}
