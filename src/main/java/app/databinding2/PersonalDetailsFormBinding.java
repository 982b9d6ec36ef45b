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
    public final AppCompatCheckBox agreeCheckBox;
    public final TextInputEditText fatherNameField;
    public final TextInputEditText motherNameField;
    public final TextInputEditText guardianNameField;
    public final TextInputEditText dateOfBirthField;
    public final TextInputEditText phoneField;
    public final TextInputEditText emailField;
    public final TextInputEditText addressField;
    public final TextInputEditText cityField;
    public final TextInputEditText stateField;
    public final TextInputEditText countryField;
    public final TextInputEditText pincodeField;
    public final TextInputEditText bloodGroupField;
    public final TextInputEditText religionField;
    public final TextInputEditText casteField;
    public final TextInputEditText nationalityField;
    public final TextInputEditText aadhaarField;
    public final TextInputEditText passportField;
    public final TextInputEditText panField;
    public final TextInputEditText previousSchoolField;
    public final TextInputEditText previousClassField;
    public final TextInputEditText admissionNumberField;
    public final TextInputEditText rollNumberField;
    public final TextInputEditText sectionField;
    public final TextInputEditText permanentPincodeField;
    public final TextInputEditText transportField;
    public final TextInputEditText routeField;
    public final TextInputEditText stopField;
    public final TextInputEditText emergencyContactField;
    public final TextInputEditText emergencyNameField;
    public final TextInputEditText occupationField;
    public final TextInputEditText incomeField;
    public final TextInputEditText remarksField;
    public final ImageView photoImage;
    public final ImageView signatureImage;
    public final ImageView thumbImage;
    public final ExpandableLayout personalExpandable;
    public final ExpandableLayout addressExpandable;
    public final Spinner genderSpinner;
    public final Spinner bloodSpinner;
    public final Spinner religionSpinner;
    public final Spinner casteSpinner;
    public final Spinner nationalitySpinner;
    public final Spinner stateSpinner;
    public final Spinner countrySpinner;
    public final Spinner citySpinner;
    public final Spinner sectionSpinner;
    public final Spinner houseSpinner;
    public final Spinner routeSpinner;
    /**
     * These three fields come late in the constructor's parameter list, each next to a TextView
     * argument. Their place there does not follow the order of the fields here.
     */
    public final TextInputEditText extraOneField;
    public final TextInputEditText extraTwoField;
    public final TextInputEditText extraThreeField;
    public final TextView headerLabel;
    public final TextView footerLabel;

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
    public PersonalDetailsFormBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llConfirmation, LinearLayout llFormDetail, AppCompatCheckBox agreeCheckBox, TextInputEditText fatherNameField, TextInputEditText motherNameField, TextInputEditText guardianNameField, TextInputEditText dateOfBirthField, TextInputEditText phoneField, TextInputEditText emailField, TextInputEditText addressField, TextInputEditText cityField, TextInputEditText stateField, TextInputEditText countryField, TextInputEditText pincodeField, TextInputEditText bloodGroupField, TextInputEditText religionField, TextInputEditText casteField, TextInputEditText nationalityField, TextInputEditText aadhaarField, TextInputEditText passportField, TextInputEditText panField, TextInputEditText previousSchoolField, TextInputEditText previousClassField, TextInputEditText admissionNumberField, TextInputEditText rollNumberField, TextInputEditText sectionField, TextInputEditText permanentPincodeField, TextInputEditText transportField, TextInputEditText routeField, TextInputEditText stopField, TextInputEditText emergencyContactField, TextInputEditText emergencyNameField, TextInputEditText occupationField, TextInputEditText incomeField, TextInputEditText remarksField, ImageView photoImage, ImageView signatureImage, ImageView thumbImage, ExpandableLayout personalExpandable, ExpandableLayout addressExpandable, LinearLayout pickUpOneLayout, LinearLayout pickUpThreeLayout, LinearLayout pickUpTwoLayout, LinearLayout extraOneLayout, LinearLayout extraTwoLayout, RadioButton giveFeedbackOne, RadioButton giveFeedbackThree, RadioButton giveFeedbackTwo, RadioButton sendReportOne, RadioGroup giveFeedbackGroup, RadioGroup giveReportGroup, RelativeLayout rootLayout, RelativeLayout spBatchLayout, RelativeLayout spBatchSessionLayout, RelativeLayout spClassLayout, RelativeLayout spCourseLayout, RelativeLayout spSessionLayout, RelativeLayout spSubjectLayout, RelativeLayout spTeacherLayout, RelativeLayout spTestYearLayout, RelativeLayout spTimeLayout, RelativeLayout spTopicLayout, RelativeLayout spUnitLayout, RelativeLayout spinnerLayout, RelativeLayout spYearLayout, Spinner year, Spinner classSpinner, Spinner genderSpinner, Spinner sessionSpinner, Spinner bloodSpinner, Spinner religionSpinner, Spinner casteSpinner, Spinner nationalitySpinner, Spinner stateSpinner, Spinner countrySpinner, Spinner citySpinner, Spinner sectionSpinner, Spinner houseSpinner, Spinner transportSpinner, Spinner busSpinner, Spinner routeSpinner, TextInputLayout textInputLayout4, TextInputLayout textInputLayout12, TextInputLayout textInputLayout16, TextInputLayout textInputLayout6, TextInputLayout textInputLayout35, TextInputLayout textInputLayout38, TextInputLayout textInputLayout43, TextInputLayout textInputLayout45, TextInputLayout textInputLayout42, TextInputLayout textInputLayout47, TextInputLayout textInputLayout49, TextInputLayout textInputLayout51, TextInputLayout textInputLayout53, TextInputLayout textInputLayout54, TextInputLayout textInputLayout11, TextInputLayout textInputLayout13, TextInputLayout textInputLayout, TextInputLayout textInputLayout3, TextView textView1, TextView textView2, TextView textView3, TextInputEditText extraOneField, TextView textView4, TextInputEditText extraTwoField, TextView textView5, TextInputEditText extraThreeField, TextView textView6, TextView textView7, TextView headerLabel, TextView footerLabel) {
        // The base receives the local field count unchanged. The count must agree with the ids the
        // subclass handles.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.fatherNameField = fatherNameField;
        this.motherNameField = motherNameField;
        this.guardianNameField = guardianNameField;
        this.dateOfBirthField = dateOfBirthField;
        this.phoneField = phoneField;
        this.emailField = emailField;
        this.addressField = addressField;
        this.cityField = cityField;
        this.stateField = stateField;
        this.countryField = countryField;
        this.pincodeField = pincodeField;
        this.bloodGroupField = bloodGroupField;
        this.religionField = religionField;
        this.casteField = casteField;
        this.nationalityField = nationalityField;
        this.aadhaarField = aadhaarField;
        this.passportField = passportField;
        this.panField = panField;
        this.previousSchoolField = previousSchoolField;
        this.previousClassField = previousClassField;
        this.admissionNumberField = admissionNumberField;
        this.rollNumberField = rollNumberField;
        this.sectionField = sectionField;
        this.permanentPincodeField = permanentPincodeField;
        this.transportField = transportField;
        this.routeField = routeField;
        this.stopField = stopField;
        this.emergencyContactField = emergencyContactField;
        this.emergencyNameField = emergencyNameField;
        this.occupationField = occupationField;
        this.incomeField = incomeField;
        this.remarksField = remarksField;
        this.photoImage = photoImage;
        this.signatureImage = signatureImage;
        this.thumbImage = thumbImage;
        this.personalExpandable = personalExpandable;
        this.addressExpandable = addressExpandable;
        this.genderSpinner = genderSpinner;
        this.bloodSpinner = bloodSpinner;
        this.religionSpinner = religionSpinner;
        this.casteSpinner = casteSpinner;
        this.nationalitySpinner = nationalitySpinner;
        this.stateSpinner = stateSpinner;
        this.countrySpinner = countrySpinner;
        this.citySpinner = citySpinner;
        this.sectionSpinner = sectionSpinner;
        this.houseSpinner = houseSpinner;
        this.routeSpinner = routeSpinner;
        this.extraOneField = extraOneField;
        this.extraTwoField = extraTwoField;
        this.extraThreeField = extraThreeField;
        this.headerLabel = headerLabel;
        this.footerLabel = footerLabel;
    }

    /**
     * Abstract, so all storing and change signalling for the model happens in the subclass.
     */
    public abstract void setPersonalDetails(PersonalDetailsModel personalDetails);

    public abstract void setTitle(String title);

}
