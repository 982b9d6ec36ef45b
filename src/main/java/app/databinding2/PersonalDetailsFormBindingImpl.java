/*
 * Turns a layout's view tree into a 112-slot array, hands the views to the parent binding, and
 * fills about twenty form fields from a PersonalDetailsModel plus one label from a plain title
 * string. Setters store a value, OR a bit into mDirtyFlags under the object's lock and ask for a
 * rebind; executeBindings() later takes and clears the bits and writes only the views those bits
 * cover. The constructor's closing invalidateAll() makes the first pass write every text and
 * attach the text watchers, so later setters need to resend only their own values. Whether each
 * field is enabled or focusable follows from whether the matching model value is empty.
 */
package app.databinding2;

import android.util.SparseIntArray;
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

import in.privevex.management.R;
import in.privevex.responsemodels.PersonalDetailsModel;
import in.privevex.view.ExpandableLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
/**
 * Binds a PersonalDetailsModel and a title string onto the personal details form. Each setter
 * marks one bit in mDirtyFlags, and executeBindings() pushes only the values whose bits are set.
 */
public class PersonalDetailsFormBindingImpl extends PersonalDetailsFormBinding{
  /**
   * Null because this layout includes no other binding layouts, so mapBindings() has no included
   * bindings to create.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps a view id to its index in the bindings array; the static block lists slots 22 to 111, and
   * slots 0 to 21 are absent from this map.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Each watcher holds this binding and is created once per binding. executeBindings() passes it to its field
   * only on a pass with bit 0x4.
   */
  public InverseBindingListener alternateEmailWatcher = new AlternateEmailListener(this);

  /**
   * Attached to alternateMobileField, which shows the model's alternateMobileNo.
   */
  public InverseBindingListener alternateMobileWatcher = new AlternateMobileWatcher(this);

  public InverseBindingListener categoryWatcher = new CategoryUpdater(this);

  /**
   * Attached to contactNoField, which shows the model's contactNo.
   */
  public InverseBindingListener contactNoWatcher = new ContactNoListener(this);

  public InverseBindingListener emailWatcher = new EmailTextCallback(this);

  public InverseBindingListener emergencyContactNameWatcher = new EmergencyContactNameUpdater(this);

  /**
   * Attached to emergencyContactNoField, while emergencyContactNameWatcher goes to
   * emergencyContactNameField.
   */
  public InverseBindingListener emergencyContactNoWatcher = new EmergencyContactUpdater(this);

  public InverseBindingListener firstNameWatcher = new FirstNameListener(this);

  public InverseBindingListener genderWatcher = new GenderChangeListener(this);

  public InverseBindingListener lastNameWatcher = new LastNameWatcher(this);

  public InverseBindingListener mobileNoWatcher = new MobileNoWatcher(this);

  /**
   * Attached to permanentPincodeField, which shows the model's p_Pincode rather than pincode.
   */
  public InverseBindingListener permanentPincodeWatcher = new PermanentPincodeListener(this);

  public InverseBindingListener permanentAddressWatcher = new PermanentAddressListener(this);

  /**
   * Despite the differing names, this watcher is attached to pincodeField, which shows the model's
   * pincode.
   */
  public InverseBindingListener pincodeWatcher = new MailingPincodeListener(this);

  public InverseBindingListener middleNameWatcher = new MiddleNameChangeListener(this);

  /**
   * Attached to emergencyRelationField, which shows the model's emergencyContactRelation.
   */
  public InverseBindingListener relationWatcher = new EmergencyRelationSetter(this);

  /**
   * Attached to mailingAddressField, which shows the model's address rather than perment_Address.
   */
  public InverseBindingListener addressWatcher = new AddressChangeListener(this);

  /**
   * Attached to titleField, which shows the model's title; titleLabel, which shows mTitle, gets no
   * watcher.
   */
  public InverseBindingListener titleWatcher = new PersonalTitleSetter(this);

  /**
   * All bits are set until the constructor's invalidateAll() call replaces them with 0x4 alone.
   */
  public long mDirtyFlags = -1;
  /**
   * Taken from slot 0 of the bindings array and kept here, because the parent constructor receives
   * no root layout.
   */
  public final RelativeLayout rootLayout;

  static {
    // No include entries, so no view in this tree is bound by a nested binding.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each put pairs a resource id with a fixed array slot; two ids sharing a slot, or a slot at
    // or beyond 112, would put the wrong view into a constructor argument.
    sViewsWithIds.put(R.id.llHeader, 22);
    sViewsWithIds.put(R.id.imgClose, 23);
    sViewsWithIds.put(R.id.tvSave, 24);
    sViewsWithIds.put(R.id.llNameDetail, 25);
    sViewsWithIds.put(R.id.tilDepartment, 26);
    sViewsWithIds.put(R.id.spDepartment, 27);
    sViewsWithIds.put(R.id.tilBloodGroup, 28);
    sViewsWithIds.put(R.id.spinnerBloodGroup, 29);
    sViewsWithIds.put(R.id.etDOB, 30);
    sViewsWithIds.put(R.id.tvContactDetails, 31);
    sViewsWithIds.put(R.id.ivContactDropDown, 32);
    sViewsWithIds.put(R.id.rlMobCountryCode, 33);
    sViewsWithIds.put(R.id.tilMobCountryCode, 34);
    sViewsWithIds.put(R.id.tvMobileCountryCode, 35);
    sViewsWithIds.put(R.id.spMobileCountryCode, 36);
    sViewsWithIds.put(R.id.layout_other_contact_detail, 37);
    sViewsWithIds.put(R.id.rlPhoneCountryCode, 38);
    sViewsWithIds.put(R.id.tilPhoneCountryCode, 39);
    sViewsWithIds.put(R.id.tvPhoneCountryCode, 40);
    sViewsWithIds.put(R.id.spPhoneCountryCode, 41);
    sViewsWithIds.put(R.id.rlEmergencyCountryCode, 42);
    sViewsWithIds.put(R.id.tilEmergencyCountryCode, 43);
    sViewsWithIds.put(R.id.tvEmergencyCountryCode, 44);
    sViewsWithIds.put(R.id.spEmergencyCountryCode, 45);
    sViewsWithIds.put(R.id.tvEmergencyContactDetails, 46);
    sViewsWithIds.put(R.id.rlEmeMobCountryCode, 47);
    sViewsWithIds.put(R.id.tilEmeMobCountryCode, 48);
    sViewsWithIds.put(R.id.etEmeMobileCountryCode, 49);
    sViewsWithIds.put(R.id.spEmeMobileCountryCode, 50);
    sViewsWithIds.put(R.id.llEmeNameDetail, 51);
    sViewsWithIds.put(R.id.llReligion, 52);
    sViewsWithIds.put(R.id.rlReligion, 53);
    sViewsWithIds.put(R.id.tilReligion, 54);
    sViewsWithIds.put(R.id.etReligion, 55);
    sViewsWithIds.put(R.id.spReligion, 56);
    sViewsWithIds.put(R.id.rlCasteCategory, 57);
    sViewsWithIds.put(R.id.tilCasteCategory, 58);
    sViewsWithIds.put(R.id.etCasteCategory, 59);
    sViewsWithIds.put(R.id.spCasteCategory, 60);
    sViewsWithIds.put(R.id.llCaste, 61);
    sViewsWithIds.put(R.id.rlCaste, 62);
    sViewsWithIds.put(R.id.tilCaste, 63);
    sViewsWithIds.put(R.id.etCaste, 64);
    sViewsWithIds.put(R.id.spCaste, 65);
    sViewsWithIds.put(R.id.rlSubCaste, 66);
    sViewsWithIds.put(R.id.tilSubCaste, 67);
    sViewsWithIds.put(R.id.etSubCaste, 68);
    sViewsWithIds.put(R.id.spSubCaste, 69);
    sViewsWithIds.put(R.id.tvReservationBy, 70);
    sViewsWithIds.put(R.id.rgReservationBy, 71);
    sViewsWithIds.put(R.id.rbState, 72);
    sViewsWithIds.put(R.id.rbCentral, 73);
    sViewsWithIds.put(R.id.tvPhysicallyChallenged, 74);
    sViewsWithIds.put(R.id.rgPhysicallyChallenged, 75);
    sViewsWithIds.put(R.id.rbYes, 76);
    sViewsWithIds.put(R.id.rbNo, 77);
    sViewsWithIds.put(R.id.tvMailingDetails, 78);
    sViewsWithIds.put(R.id.ivMailDropDown, 79);
    sViewsWithIds.put(R.id.layout_other_email_detail, 80);
    sViewsWithIds.put(R.id.tvPermanentAddress, 81);
    sViewsWithIds.put(R.id.tilPerMailingAddress, 82);
    sViewsWithIds.put(R.id.Peraddress1, 83);
    sViewsWithIds.put(R.id.rlPerCountry, 84);
    sViewsWithIds.put(R.id.tilPerCountry, 85);
    sViewsWithIds.put(R.id.etPerCountry, 86);
    sViewsWithIds.put(R.id.spPerCountry, 87);
    sViewsWithIds.put(R.id.rlPerState, 88);
    sViewsWithIds.put(R.id.tilPerState, 89);
    sViewsWithIds.put(R.id.etPerState, 90);
    sViewsWithIds.put(R.id.spPerState, 91);
    sViewsWithIds.put(R.id.rlPerCity, 92);
    sViewsWithIds.put(R.id.tilPerCity, 93);
    sViewsWithIds.put(R.id.etPerCity, 94);
    sViewsWithIds.put(R.id.spPerCity, 95);
    sViewsWithIds.put(R.id.tvAddress, 96);
    sViewsWithIds.put(R.id.cbCheckBox, 97);
    sViewsWithIds.put(R.id.tilMailingAddress, 98);
    sViewsWithIds.put(R.id.address1, 99);
    sViewsWithIds.put(R.id.rlCountry, 100);
    sViewsWithIds.put(R.id.tilCountry, 101);
    sViewsWithIds.put(R.id.etCountry, 102);
    sViewsWithIds.put(R.id.spMailingCountry, 103);
    sViewsWithIds.put(R.id.rlState, 104);
    sViewsWithIds.put(R.id.tilState, 105);
    sViewsWithIds.put(R.id.etState, 106);
    sViewsWithIds.put(R.id.spMailingState, 107);
    sViewsWithIds.put(R.id.rlCity, 108);
    sViewsWithIds.put(R.id.tilCity, 109);
    sViewsWithIds.put(R.id.etCity, 110);
    sViewsWithIds.put(R.id.spMailingCity, 111);
  }

  /**
   * Public entry point: maps the whole view tree first, then delegates to the private constructor
   * with the filled array.
   */
  public PersonalDetailsFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings() walks root and fills an array of 112 entries, using sViewsWithIds for views
    // found by id; the count must exceed the largest slot used, which is 111.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 112, sIncludes, sViewsWithIds));
  }
  /**
   * Receives the already filled array, so every cast below reads a view found during mapping.
   */
  private PersonalDetailsFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match PersonalDetailsFormBinding's constructor, and each index must match
    // its slot. A wrong index throws ClassCastException, or quietly binds another view of the same
    // type.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[83]
        , (LinearLayout) bindings[99]
        , (AppCompatCheckBox) bindings[97]
        , (TextInputEditText) bindings[17]
        , (TextInputEditText) bindings[12]
        , (TextInputEditText) bindings[9]
        , (TextInputEditText) bindings[64]
        , (TextInputEditText) bindings[59]
        , (TextInputEditText) bindings[110]
        , (TextInputEditText) bindings[102]
        , (TextInputEditText) bindings[30]
        , (TextInputEditText) bindings[8]
        , (TextInputEditText) bindings[16]
        , (TextInputEditText) bindings[49]
        , (TextInputEditText) bindings[13]
        , (TextInputEditText) bindings[14]
        , (TextInputEditText) bindings[7]
        , (TextInputEditText) bindings[3]
        , (TextInputEditText) bindings[6]
        , (TextInputEditText) bindings[5]
        , (TextInputEditText) bindings[20]
        , (TextInputEditText) bindings[4]
        , (TextInputEditText) bindings[10]
        , (TextInputEditText) bindings[94]
        , (TextInputEditText) bindings[86]
        , (TextInputEditText) bindings[18]
        , (TextInputEditText) bindings[19]
        , (TextInputEditText) bindings[90]
        , (TextInputEditText) bindings[11]
        , (TextInputEditText) bindings[21]
        , (TextInputEditText) bindings[15]
        , (TextInputEditText) bindings[55]
        , (TextInputEditText) bindings[106]
        , (TextInputEditText) bindings[68]
        , (TextInputEditText) bindings[2]
        , (ImageView) bindings[23]
        , (ImageView) bindings[32]
        , (ImageView) bindings[79]
        , (ExpandableLayout) bindings[37]
        , (ExpandableLayout) bindings[80]
        , (LinearLayout) bindings[61]
        , (LinearLayout) bindings[51]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[52]
        , (RadioButton) bindings[73]
        , (RadioButton) bindings[77]
        , (RadioButton) bindings[72]
        , (RadioButton) bindings[76]
        , (RadioGroup) bindings[75]
        , (RadioGroup) bindings[71]
        , (RelativeLayout) bindings[62]
        , (RelativeLayout) bindings[57]
        , (RelativeLayout) bindings[108]
        , (RelativeLayout) bindings[100]
        , (RelativeLayout) bindings[47]
        , (RelativeLayout) bindings[42]
        , (RelativeLayout) bindings[33]
        , (RelativeLayout) bindings[92]
        , (RelativeLayout) bindings[84]
        , (RelativeLayout) bindings[88]
        , (RelativeLayout) bindings[38]
        , (RelativeLayout) bindings[53]
        , (RelativeLayout) bindings[104]
        , (RelativeLayout) bindings[66]
        , (Spinner) bindings[65]
        , (Spinner) bindings[60]
        , (Spinner) bindings[27]
        , (Spinner) bindings[50]
        , (Spinner) bindings[45]
        , (Spinner) bindings[111]
        , (Spinner) bindings[103]
        , (Spinner) bindings[107]
        , (Spinner) bindings[36]
        , (Spinner) bindings[95]
        , (Spinner) bindings[87]
        , (Spinner) bindings[91]
        , (Spinner) bindings[41]
        , (Spinner) bindings[56]
        , (Spinner) bindings[69]
        , (Spinner) bindings[29]
        , (TextInputLayout) bindings[28]
        , (TextInputLayout) bindings[63]
        , (TextInputLayout) bindings[58]
        , (TextInputLayout) bindings[109]
        , (TextInputLayout) bindings[101]
        , (TextInputLayout) bindings[26]
        , (TextInputLayout) bindings[48]
        , (TextInputLayout) bindings[43]
        , (TextInputLayout) bindings[98]
        , (TextInputLayout) bindings[34]
        , (TextInputLayout) bindings[93]
        , (TextInputLayout) bindings[85]
        , (TextInputLayout) bindings[82]
        , (TextInputLayout) bindings[89]
        , (TextInputLayout) bindings[39]
        , (TextInputLayout) bindings[54]
        , (TextInputLayout) bindings[105]
        , (TextInputLayout) bindings[67]
        , (TextView) bindings[96]
        , (TextView) bindings[31]
        , (TextView) bindings[46]
        , (TextInputEditText) bindings[44]
        , (TextView) bindings[78]
        , (TextInputEditText) bindings[35]
        , (TextView) bindings[81]
        , (TextInputEditText) bindings[40]
        , (TextView) bindings[74]
        , (TextView) bindings[70]
        , (TextView) bindings[24]
        , (TextView) bindings[1]
        );

    // Clears the tag each bound view carried, now that the view has been found and stored in its
    // field.
    alternateEmailField.setTag(null);
    alternateMobileField.setTag(null);
    bloodGroupField.setTag(null);
    departmentField.setTag(null);
    emailField.setTag(null);
    emergencyContactNoField.setTag(null);
    emergencyContactNameField.setTag(null);
    categoryField.setTag(null);
    firstNameField.setTag(null);
    genderField.setTag(null);
    lastNameField.setTag(null);
    mailingAddressField.setTag(null);
    middleNameField.setTag(null);
    mobileNoField.setTag(null);
    permanentAddressField.setTag(null);
    permanentPincodeField.setTag(null);
    contactNoField.setTag(null);
    pincodeField.setTag(null);
    emergencyRelationField.setTag(null);
    titleField.setTag(null);
    // Slot 0 holds the top-level RelativeLayout; it is cast here because the parent constructor
    // has no parameter for it.
    rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    titleLabel.setTag(null);
    // Stores this binding on the root view under the data binding id, so code that holds only the
    // root view can look the binding up again.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // invalidateAll() sets bit 0x4, so the first pass of executeBindings() runs every branch.
    invalidateAll();
  }

  /**
   * Takes the pending bits and clears them under one lock, so a setter that runs meanwhile sets
   * fresh bits for the next pass instead of losing them. Mask 0x5 (model or full) sets texts and
   * enabled or focusable state, 0x4 alone passes the watchers, and 0x6 (title or full) sets
   * titleLabel.
   */
  @Override
  public void executeBindings() {
    // Starts at 0 and receives the pending bits inside the lock, so later tests see a stable copy.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both values are read after the lock is released; a setter that runs after the snapshot sets
    // its bit again, so a later pass shows the newer value.
    in.privevex.responsemodels.PersonalDetailsModel personalDetails = mPersonalDetails;
    java.lang.String title = mTitle;
    // The defaults matter: when the model is null, each equality flag stays false and each string
    // stays null, and those defaults are what the branches below write into the views.
    boolean personalDetailsCategoryEqualsJavaLangStr = false;
    boolean androidTextTextUtilsIsEmptyPersonalDetailsFirstName = false;
    boolean personalDetailsCategoryEqualsJavaLangStr1 = false;
    java.lang.String personalDetailsCategory = null;
    boolean personalDetailsLastNameEqualsJavaLangStr = false;
    java.lang.String personalDetailsAlternateMobileNo = null;
    // Holds either the prompt string from resources or the model's raw blood group, whichever the
    // "0" test below selects.
    java.lang.String bloodGroupFieldAndroidStringSelectBloodGrou = null;
    java.lang.String personalDetailsEmergencyContactName = null;
    java.lang.String personalDetailsLastName = null;
    java.lang.String personalDetailsPincode = null;
    java.lang.String personalDetailsMiddleName = null;
    java.lang.String personalDetailsPerment_Address = null;
    java.lang.String personalDetailsFirstName = null;
    boolean personalDetailsBlood_GroupEqualsJavaLangStr = false;
    java.lang.String personalDetailsEmergencyContactRelation = null;
    boolean personalDetailsGenderEqualsJavaLangStr = false;
    boolean personalDetailsTitleEqualsJavaLangStr1 = false;
    boolean personalDetailsMiddleNameEqualsJavaLangStr = false;
    java.lang.String personalDetailsEmergencyContactNo = null;
    java.lang.String personalDetailsAddress = null;
    java.lang.String personalDetailsGender = null;
    java.lang.String personalDetailsAlternateEmailID = null;
    java.lang.String personalDetailsContactNo = null;
    java.lang.String personalDetailsEmail = null;
    java.lang.String personalDetailsP_Pincode = null;
    java.lang.String personalDetailsDomain = null;
    java.lang.String personalDetailsMobileNo = null;
    java.lang.String personalDetailsTitle = null;
    java.lang.String personalDetailsBlood_Group = null;

    // Entered when the model changed (0x1) or after invalidateAll() (0x4); a title-only change
    // (0x2) skips every model read.
    if ((dirtyFlags & 0x5L) != 0) {



        // With a null model no getter runs, so every field gets null text; for example
        // categoryField, middleNameField and titleField end up disabled, while firstNameField
        // becomes focusable because TextUtils.isEmpty(null) is true.
        if (personalDetails != null) {
          // read personalDetails.category
          personalDetailsCategory = personalDetails.getCategory();
          // read personalDetails.alternateMobileNo
          personalDetailsAlternateMobileNo = personalDetails.getAlternateMobileNo();
          // read personalDetails.emergencyContactName
          personalDetailsEmergencyContactName = personalDetails.getEmergencyContactName();
          // read personalDetails.pincode
          personalDetailsPincode = personalDetails.getPincode();
          // read personalDetails.middleName
          personalDetailsMiddleName = personalDetails.getMiddleName();
          // read personalDetails.perment_Address
          personalDetailsPerment_Address = personalDetails.getPerment_Address();
          // read personalDetails.firstName
          personalDetailsFirstName = personalDetails.getFirstName();
          // read personalDetails.emergencyContactRelation
          personalDetailsEmergencyContactRelation = personalDetails.getEmergencyContactRelation();
          // read personalDetails.emergencyContactNo
          personalDetailsEmergencyContactNo = personalDetails.getEmergencyContactNo();
          // read personalDetails.address
          personalDetailsAddress = personalDetails.getAddress();
          // read personalDetails.gender
          personalDetailsGender = personalDetails.getGender();
          // read personalDetails.lastName
          personalDetailsLastName = personalDetails.getLastName();
          // read personalDetails.alternateEmailID
          personalDetailsAlternateEmailID = personalDetails.getAlternateEmailID();
          // read personalDetails.contactNo
          personalDetailsContactNo = personalDetails.getContactNo();
          // read personalDetails.email
          personalDetailsEmail = personalDetails.getEmail();
          // read personalDetails.p_Pincode
          personalDetailsP_Pincode = personalDetails.getP_Pincode();
          // read personalDetails.domain
          personalDetailsDomain = personalDetails.getDomain();
          // read personalDetails.mobileNo
          personalDetailsMobileNo = personalDetails.getMobileNo();
          // read personalDetails.title
          personalDetailsTitle = personalDetails.getTitle();
          // read personalDetails.blood_Group
          personalDetailsBlood_Group = personalDetails.getBlood_Group();
        }


        // Only an exactly empty category sets the flag. A null category leaves it false, so
        // categoryField is then disabled and not focusable.
        if (personalDetailsCategory != null) {
          // read personalDetails.category.equals("")
          personalDetailsCategoryEqualsJavaLangStr = personalDetailsCategory.equals("");
        }
        // This repeats the enclosing mask test, so inside this block one of the two bits is set on
        // every pass.
        if ((dirtyFlags & 0x5L) != 0) {
          if(personalDetailsCategoryEqualsJavaLangStr) {
            dirtyFlags |= 0x400L;
          }
          else {
            dirtyFlags |= 0x200L;
          }
        }


        // Only an exactly empty middle name turns the flag on; "" enables middleNameField and
        // makes it focusable, while "abc" or null leaves it disabled and not focusable.
        if (personalDetailsMiddleName != null) {
          // read personalDetails.middleName.equals("")
          personalDetailsMiddleNameEqualsJavaLangStr = personalDetailsMiddleName.equals("");
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if(personalDetailsMiddleNameEqualsJavaLangStr) {
            dirtyFlags |= 0x10L;
          }
          else {
            dirtyFlags |= 0x8L;
          }
        }


        // read android.text.TextUtils.isEmpty(personalDetails.firstName)
        androidTextTextUtilsIsEmptyPersonalDetailsFirstName = android.text.TextUtils.isEmpty(personalDetailsFirstName);
        // Unlike the other fields, this uses TextUtils.isEmpty, so both null and "" count as
        // empty; "abc" gives false, and firstNameField then cannot take focus.
        if ((dirtyFlags & 0x5L) != 0) {
          if(androidTextTextUtilsIsEmptyPersonalDetailsFirstName) {
            dirtyFlags |= 0x100L;
          }
          else {
            dirtyFlags |= 0x80L;
          }
        }


        // Only "" makes genderField focusable; null or any text leaves it unfocusable, and its
        // enabled state is not changed in this class.
        if (personalDetailsGender != null) {
          // read personalDetails.gender.equals("")
          personalDetailsGenderEqualsJavaLangStr = personalDetailsGender.equals("");
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if(personalDetailsGenderEqualsJavaLangStr) {
            dirtyFlags |= 0x40000L;
          }
          else {
            dirtyFlags |= 0x20000L;
          }
        }


        // An exactly empty last name makes lastNameField focusable; null or any text makes it
        // unfocusable.
        if (personalDetailsLastName != null) {
          // read personalDetails.lastName.equals("")
          personalDetailsLastNameEqualsJavaLangStr = personalDetailsLastName.equals("");
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if(personalDetailsLastNameEqualsJavaLangStr) {
            dirtyFlags |= 0x100000L;
          }
          else {
            dirtyFlags |= 0x80000L;
          }
        }


        // Tests the model's domain, not its category, despite the variable name; the result drives
        // departmentField's enabled state.
        if (personalDetailsDomain != null) {
          // read personalDetails.domain.equals("")
          personalDetailsCategoryEqualsJavaLangStr1 = personalDetailsDomain.equals("");
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if(personalDetailsCategoryEqualsJavaLangStr1) {
            dirtyFlags |= 0x10000L;
          }
          else {
            dirtyFlags |= 0x8000L;
          }
        }


        // Only an exactly empty model title enables titleField; null or "Mr" disables it, and the
        // text shown is the model value either way.
        if (personalDetailsTitle != null) {
          // read personalDetails.title.equals("")
          personalDetailsTitleEqualsJavaLangStr1 = personalDetailsTitle.equals("");
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if(personalDetailsTitleEqualsJavaLangStr1) {
            dirtyFlags |= 0x4000L;
          }
          else {
            dirtyFlags |= 0x2000L;
          }
        }


        // Compared with "0", not with an empty string. A null blood group leaves the flag false,
        // so null is shown and bloodGroupField is disabled.
        if (personalDetailsBlood_Group != null) {
          // read personalDetails.blood_Group.equals("0")
          personalDetailsBlood_GroupEqualsJavaLangStr = personalDetailsBlood_Group.equals("0");
        }
        // Both bit pairs depend on the same "0" test, so they always flip together.
        if ((dirtyFlags & 0x5L) != 0) {
          if(personalDetailsBlood_GroupEqualsJavaLangStr) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x1000L;
          }
          else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x800L;
          }
        }

        // a blood group of "0" shows the "select blood group" prompt instead
        if((dirtyFlags & 0x5L) != 0) {
          // Example: "0" shows the selectBloodGroup string, "A+" shows "A+", and null shows null.
          if(personalDetailsBlood_GroupEqualsJavaLangStr) {
                // The prompt is read through bloodGroupField's resources, so it follows that
                // view's current configuration.
                bloodGroupFieldAndroidStringSelectBloodGrou = bloodGroupField.getResources().getString(R.string.selectBloodGroup);
          }
          else {
                // Any value other than "0", including an empty string, is shown unchanged.
                bloodGroupFieldAndroidStringSelectBloodGrou = personalDetailsBlood_Group;
          }
        }
    }

    // Same mask as the read block above, so these writes run only on passes where the model values
    // were actually read.
    if ((dirtyFlags & 0x5L) != 0) {

        // The field-to-value pairing is set only here: for example alternateEmailField takes
        // alternateEmailID and alternateMobileField takes alternateMobileNo. The 0x4 block below
        // passes each field the watcher named for the same value, so keep the two lists in step.
        TextViewBindingAdapter.setText(this.alternateEmailField, personalDetailsAlternateEmailID);
        // Each setText here passes the value through the binding adapter rather than calling
        // setText on the view directly.
        TextViewBindingAdapter.setText(this.alternateMobileField, personalDetailsAlternateMobileNo);
        // The field is enabled exactly when its value is "0", that is, when the prompt is showing;
        // a real blood group or null disables it.
        this.bloodGroupField.setEnabled(personalDetailsBlood_GroupEqualsJavaLangStr);
        TextViewBindingAdapter.setText(this.bloodGroupField, bloodGroupFieldAndroidStringSelectBloodGrou);
        // Enabled only when domain is exactly empty. departmentField receives no text here and no
        // watcher below.
        this.departmentField.setEnabled(personalDetailsCategoryEqualsJavaLangStr1);
        // No enabled or focusable state is set for emailField, mobileNoField, contactNoField or
        // the address, pincode and emergency fields; only their text changes.
        TextViewBindingAdapter.setText(this.emailField, personalDetailsEmail);
        TextViewBindingAdapter.setText(this.emergencyContactNoField, personalDetailsEmergencyContactNo);
        TextViewBindingAdapter.setText(this.emergencyContactNameField, personalDetailsEmergencyContactName);
        // Enabled and focusable both follow the same empty-category flag, so a null or non-empty
        // category locks the field.
        this.categoryField.setEnabled(personalDetailsCategoryEqualsJavaLangStr);
        this.categoryField.setFocusable(personalDetailsCategoryEqualsJavaLangStr);
        TextViewBindingAdapter.setText(this.categoryField, personalDetailsCategory);
        // Focusable only while the first name is empty, so a filled name cannot take focus; its
        // enabled state is not touched here.
        this.firstNameField.setFocusable(androidTextTextUtilsIsEmptyPersonalDetailsFirstName);
        TextViewBindingAdapter.setText(this.firstNameField, personalDetailsFirstName);
        // Only focusability is set, from the exact "" test on gender.
        this.genderField.setFocusable(personalDetailsGenderEqualsJavaLangStr);
        TextViewBindingAdapter.setText(this.genderField, personalDetailsGender);
        // Same pattern as genderField: focusable only for an exactly empty last name.
        this.lastNameField.setFocusable(personalDetailsLastNameEqualsJavaLangStr);
        TextViewBindingAdapter.setText(this.lastNameField, personalDetailsLastName);
        TextViewBindingAdapter.setText(this.mailingAddressField, personalDetailsAddress);
        // Enabled and focusable are both set from the same middle name flag, as with
        // categoryField.
        this.middleNameField.setEnabled(personalDetailsMiddleNameEqualsJavaLangStr);
        this.middleNameField.setFocusable(personalDetailsMiddleNameEqualsJavaLangStr);
        TextViewBindingAdapter.setText(this.middleNameField, personalDetailsMiddleName);
        TextViewBindingAdapter.setText(this.mobileNoField, personalDetailsMobileNo);
        TextViewBindingAdapter.setText(this.permanentAddressField, personalDetailsPerment_Address);
        TextViewBindingAdapter.setText(this.permanentPincodeField, personalDetailsP_Pincode);
        TextViewBindingAdapter.setText(this.contactNoField, personalDetailsContactNo);
        TextViewBindingAdapter.setText(this.pincodeField, personalDetailsPincode);
        TextViewBindingAdapter.setText(this.emergencyRelationField, personalDetailsEmergencyContactRelation);
        // Only enabled state is set for titleField, from the empty-title flag; it gets no
        // setFocusable call.
        this.titleField.setEnabled(personalDetailsTitleEqualsJavaLangStr1);
        TextViewBindingAdapter.setText(this.titleField, personalDetailsTitle);
    }
    // Watchers are passed only when bit 0x4 is set, which happens from the constructor's invalidateAll() call
    // and any later invalidateAll() call. Setting the model or the title never passes them again.
    // bloodGroupField and departmentField get none.
    if ((dirtyFlags & 0x4L) != 0) {

        // The before, on and after callbacks are null, so only the InverseBindingListener is
        // handed to the adapter for this field.
        TextViewBindingAdapter.setTextWatcher(this.alternateEmailField, null, null, null, alternateEmailWatcher);
        TextViewBindingAdapter.setTextWatcher(this.alternateMobileField, null, null, null, alternateMobileWatcher);
        TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailWatcher);
        TextViewBindingAdapter.setTextWatcher(this.emergencyContactNoField, null, null, null, emergencyContactNoWatcher);
        TextViewBindingAdapter.setTextWatcher(this.emergencyContactNameField, null, null, null, emergencyContactNameWatcher);
        // categoryField gets a watcher even though it can be disabled and unfocusable when the
        // category is not empty.
        TextViewBindingAdapter.setTextWatcher(this.categoryField, null, null, null, categoryWatcher);
        TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, null, null, firstNameWatcher);
        TextViewBindingAdapter.setTextWatcher(this.genderField, null, null, null, genderWatcher);
        TextViewBindingAdapter.setTextWatcher(this.lastNameField, null, null, null, lastNameWatcher);
        TextViewBindingAdapter.setTextWatcher(this.mailingAddressField, null, null, null, addressWatcher);
        TextViewBindingAdapter.setTextWatcher(this.middleNameField, null, null, null, middleNameWatcher);
        TextViewBindingAdapter.setTextWatcher(this.mobileNoField, null, null, null, mobileNoWatcher);
        TextViewBindingAdapter.setTextWatcher(this.permanentAddressField, null, null, null, permanentAddressWatcher);
        TextViewBindingAdapter.setTextWatcher(this.permanentPincodeField, null, null, null, permanentPincodeWatcher);
        TextViewBindingAdapter.setTextWatcher(this.contactNoField, null, null, null, contactNoWatcher);
        TextViewBindingAdapter.setTextWatcher(this.pincodeField, null, null, null, pincodeWatcher);
        TextViewBindingAdapter.setTextWatcher(this.emergencyRelationField, null, null, null, relationWatcher);
        // Eighteen fields get watchers here, compared with twenty text fields given setTag(null)
        // above; bloodGroupField and departmentField are the two left out.
        TextViewBindingAdapter.setTextWatcher(this.titleField, null, null, null, titleWatcher);
    }
    // titleLabel shows mTitle from setTitle, while titleField above shows the model's own
    // title.
    if ((dirtyFlags & 0x6L) != 0) {

        // Runs for bit 0x2 from setTitle or 0x4 from invalidateAll(); a model change alone (0x1)
        // leaves titleLabel as it was.
        TextViewBindingAdapter.setText(this.titleLabel, title);
    }
  }

  // Dirty flag bits: 0x1 personal details, 0x2 title, 0x4 everything.
  @Override
  public void setPersonalDetails(PersonalDetailsModel personalDetails) {
    // The field is written before the lock is taken; only the dirty bit itself is guarded.
    this.mPersonalDetails = personalDetails;
    synchronized(this) {
        // ORing keeps bits already pending, so setting the model and the title before a pass
        // leaves 0x3 and one pass writes both.
        mDirtyFlags |= 0x1L;
    }
    // Tells observers registered on this binding that the property changed; the number is the
    // generated id passed as is.
    notifyPropertyChanged(118);
    // Asks for a pass of executeBindings() instead of running it now, so several setter calls can
    // be served by one pass.
    super.requestRebind();
  }
  @Override
  public void setTitle(java.lang.String title) {
    // As in setPersonalDetails, the value is stored outside the lock and the bit is set inside it.
    this.mTitle = title;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding with the id for this property, then requests a rebind the
    // same way as the model setter.
    notifyPropertyChanged(126);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int fieldId, Object object, int propertyId) {
    // Returning false means a field change never asks for a rebind; the only rebinds come from the
    // setters and invalidateAll().
    return false;
  }
  @Override
  public boolean hasPendingBindings() {
    // True whenever any bit is waiting, which includes the time between construction and the first
    // pass.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    // Overwrites rather than ORs, dropping bits 0x1 and 0x2. Bit 0x4 alone is enough, because
    // every mask executeBindings() tests (0x5, 0x4, 0x6) includes it.
    synchronized(this) {
        // Writing 0x4 also discards any 0x1 or 0x2 already pending; nothing is lost, since the
        // full pass rereads mPersonalDetails and mTitle.
        mDirtyFlags = 0x4L;
    }
    // Schedules the pass that attaches the watchers and writes every view; until it runs,
    // hasPendingBindings() reports true.
    requestRebind();
  }
}
