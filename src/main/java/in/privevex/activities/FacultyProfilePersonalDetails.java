/*
 * Shows and edits a faculty member's personal details, starting from the PersonalDetailsModel
 * passed in the "personal_details" intent extra and bound to the data-binding layout. On create it
 * wires the click and checkbox listeners and binds the model, then requests the country, domain
 * and country-code lists. Each reply comes back to onSuccess, keyed by request code, and becomes a
 * CommonSpinnerModel list headed by a "select" placeholder, with the stored value preselected.
 * Picking a country or state in a spinner fetches that country's states or that state's cities, so
 * the mailing and permanent addresses each cascade country, state, city. Every fetch goes through
 * requestData; with an expired token it asks for a refresh under a tag string, and onResume
 * registers the receiver for those same tags. Saving builds a JSON body from the edited bound
 * model and sends it with request code 239, whose reply onSuccess and onFailure report in a
 * dialog.
 */
package in.privevex.activities;

import app.network.core.ResponseListener;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.adapters.SpinnerAdapter;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.database.AppPreferences;
import app.databinding.ActivityFacultyProfilePersonalDetailsBinding;
import app.ui.sheets.AlertDialogFragment;
import app.listeners.BaseActivity;
import app.listeners.CityListCacheToken;
import app.listeners.CityListToken;
import app.listeners.CountryCodesListType;
import app.listeners.CountryListType;
import app.listeners.DomainListType;
import app.listeners.FacultyDetailsCheckListener;
import app.listeners.FacultyDetailsDismissListener;
import app.listeners.PersonalDetailsReceiver;
import app.listeners.ProfileBloodGroupSelectListener;
import app.listeners.ProfileDateClickListener;
import app.listeners.StateListToken;
import app.listeners.StateListType;
import app.network.volley.NetworkWrapper;
import app.database2.UserDao;
import app.util.DateUtils;
import app.util.ExcludedCharFilter;

import com.google.gson.Gson;

import in.privevex.management.R;
import in.privevex.models.CityModel;
import in.privevex.models.CommonSpinnerModel;
import in.privevex.models.CountryCodesModel;
import in.privevex.models.CountryModel;
import in.privevex.models.DomainModel;
import in.privevex.models.StateModel;
import in.privevex.models.UserModel;
import in.privevex.responsemodels.PersonalDetailsModel;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.text.StringsKt;

import org.json.JSONObject;

import unnamed.ProfileSectionClickListener;
import app.binding.BindingUtils;
import app.network.json.JsonUtils;

/**
 * <h1>FacultyProfilePersonalDetails</h1>
 *
 * <p>
 *     Used to update personal details.
 * </p>
 *
 */
public final class FacultyProfilePersonalDetails extends BaseActivity implements ResponseListener
{
    /**
     * Each tag is passed to AuthTokenManager.refreshToken when its fetch finds the token expired,
     * and onResume registers it as a receiver action. Each is paired with the request code
     * declared below it: 2 and 3 are mailing and permanent states, 4 and 5 mailing and permanent
     * cities. onSuccess matches these codes as literals, so a code changed here must also change
     * there.
     */
    public static final String mailingStatesTag = "MAILING_STATES_TAG";
    private static final int mailingStatesRequestCode = 2;

    public static final String permanentStatesTag = "PERMANENT_STATES_TAG";
    private static final int permanentStatesRequestCode = 3;

    public static final String mailingCitiesTag = "MAILING_CITIES_TAG";
    private static final int mailingCitiesRequestCode = 4;

    public static final String permanentCitiesTag = "PERMANENT_CITIES_TAG";
    private static final int permanentCitiesRequestCode = 5;

    /**
     * Request code for the full country list. onSuccess tests the literal 1, which fills both the
     * mailing and the permanent country spinners from one reply.
     */
    private static final int countryRequestCode = 1;

    /**
     * Set in onCreate before anything else touches the views. Every method and both inner listener
     * classes reach the layout through it.
     */
    public ActivityFacultyProfilePersonalDetailsBinding binding;
    public Context context;
    /**
     * Replaced by the intent extra when one is present. onSuccess compares its stored ids, names
     * and codes against each fetched list to find which entry to preselect. buildUpdateRequest
     * reassigns it to the edited bound model.
     */
    public PersonalDetailsModel personalDetails = new PersonalDetailsModel();
    public Dialog progressDialog;
    /**
     * Backing lists for the spinners. Each fetched list starts with the placeholder from
     * createPlaceholder, so response item k sits at position k + 1, and SpinnerSelectionListener
     * reads the entry at the spinner position directly. The blood group list is built from a
     * string array with no placeholder.
     */
    public ArrayList<CommonSpinnerModel> countryList = new ArrayList<>();
    public ArrayList<CommonSpinnerModel> domainList = new ArrayList<>();
    public ArrayList<CommonSpinnerModel> countryCodeList = new ArrayList<>();
    public ArrayList<CommonSpinnerModel> bloodGroupList = new ArrayList<>();
    public ArrayList<CommonSpinnerModel> mailingStateList = new ArrayList<>();
    public ArrayList<CommonSpinnerModel> permanentStateList = new ArrayList<>();
    public ArrayList<CommonSpinnerModel> mailingCityList = new ArrayList<>();
    public ArrayList<CommonSpinnerModel> permanentCityList = new ArrayList<>();
    /**
     * Positions chosen or matched in the lists above, where -1 means no match and populateSpinner
     * then leaves the spinner's own selection alone. onSuccess resets the state and city indexes
     * to -1 before each reply; the department and country-code indexes keep their last value.
     */
    public int bloodGroupIndex = -1, mobileCountryIndex = -1, phoneCountryIndex = -1, emergencyCountryIndex = -1, departmentIndex = -1;
    public int mailingCountryIndex = -1, permanentCountryIndex = -1;
    public int mailingStateIndex = -1, permanentStateIndex = -1;
    public int mailingCityIndex = -1, permanentCityIndex = -1;
    /**
     * Created in setupListeners but attached only by setPermanentAddressMode while the
     * same-address checkbox is checked.
     */
    public TextWatcher mailingAddressWatcher, pincodeWatcher;
    /**
     * Starts at the calendar DateUtils.getCalendarNow returns. A stored date of birth replaces it
     * in populateForm and a picked one in setDob, and getCalendar hands it to outside code.
     */
    public Calendar dobCalendar;

    /**
     * One filter object reused across resumes; onResume adds the tag actions and registers
     * receiver with it.
     */
    public final IntentFilter intentFilter = new IntentFilter();
    public boolean refreshPending;
    /**
     * Both listeners are built with this activity. The blood group listener is attached in
     * setupListeners, but populateForm later calls populateSpinner on the same spinner, which
     * replaces it with a SpinnerSelectionListener.
     */
    public final PersonalDetailsReceiver receiver = new PersonalDetailsReceiver(this);
    public ProfileBloodGroupSelectListener itemSelectedListener = new ProfileBloodGroupSelectListener(this);

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // context must be set before initialize, because setupFiltersAndIcons loads every leading
        // icon through ContextCompat.getDrawable(context, ...).
        this.context = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_faculty_profile_personal_details);
        binding.setTitle(BindingUtils.getString(R.string.personalDetail));
        initialize();
    }

    @Override
    @SuppressLint("PrivateResource")
    public void onDestroy()
    {
        super.onDestroy();
        // Asks for the slide-out-bottom exit animation. The suppression is needed because
        // abc_slide_out_bottom is a private AppCompat resource.
        overridePendingTransition(R.anim.no_animation, R.anim.abc_slide_out_bottom);
    }

    @Override public void onBackPressed()
    {
        // Back closes the screen straight away, with no prompt about unsaved edits.
        finish();
    }

    /**
     * Order matters: setupListeners runs first so the checkbox listener and both address watchers
     * exist before populateForm sets the checkbox. Without the extra, nothing is bound and none of
     * the list fetches start, because populateForm issues them. Any exception is printed and
     * logged, and the screen stays open.
     */
    @Override public void initialize()
    {
        try
        {
            // Default date
            dobCalendar = DateUtils.getCalendarNow();

            // Typing into the date of birth field is blocked. setOnClickListener in setupListeners
            // makes the view clickable again, so taps still reach ProfileDateClickListener.
            binding.etDOB.setFocusable(false);
            binding.etDOB.setClickable(false);

            setupListeners();

            if(getIntent() != null)
            {
                if(getIntent().hasExtra("personal_details"))
                {
                    personalDetails = getIntent().getParcelableExtra("personal_details");
                    populateForm();
                }
            }

            setupFiltersAndIcons();

        }
        catch(Exception e)
        {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * Each free-text field gets ExcludedCharFilter plus a length cap: 150 characters for both
     * address fields, 50 for the middle name and 254 for the alternate email. The filters run on
     * every edit, including text set in code such as the mirrored permanent address.
     */
    public final void setupFiltersAndIcons()
    {
        try
        {
            InputFilter[] textBox = new InputFilter[2];
            textBox[0] = new ExcludedCharFilter();
            textBox[1] = new InputFilter.LengthFilter(150);
            binding.etMailingAddress.setFilters(textBox);

            InputFilter[] textBox1 = new InputFilter[2];
            textBox1[0] = new ExcludedCharFilter();
            textBox1[1] = new InputFilter.LengthFilter(50);
            binding.etMiddleName.setFilters(textBox1);

            InputFilter[] textBoxEmergency = new InputFilter[2];
            textBoxEmergency[0] = new ExcludedCharFilter();
            textBoxEmergency[1] = new InputFilter.LengthFilter(150);
            binding.etPerMailingAddress.setFilters(textBoxEmergency);

            InputFilter[] textBox3 = new InputFilter[2];
            textBox3[0] = new ExcludedCharFilter();
            textBox3[1] = new InputFilter.LengthFilter(254);
            binding.etAlternateEmail.setFilters(textBox3);

            // Setup dropdowns
            int fillColor = BindingUtils.getThemeColor(this, R.attr.textColorWhite);
            Drawable drawableDropDown = BindingUtils.getTintedDrawable(this, fillColor, R.drawable.ic_arrow_down_application);
            binding.etDepartment.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDropDown, null);
            binding.etBloodGroup.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDropDown, null);
            binding.tvMobileCountryCode.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDropDown, null);
            binding.tvPhoneCountryCode.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDropDown, null);
            binding.tvEmergencyCountryCode.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDropDown, null);
            binding.etIncome.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDropDown, null);
            binding.etResidence.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDropDown, null);
            binding.etCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDropDown, null);
            binding.etCaste.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDropDown, null);
            binding.etSubCaste.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDropDown, null);

            // Setup leading drawables
            binding.etMailingAddress.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_location), null, null, null);
            binding.etCountry.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_earth), null, drawableDropDown, null);
            binding.etState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_state), null, drawableDropDown, null);
            binding.etCity.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_city), null, drawableDropDown, null);
            binding.etPincode.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_pincode), null, null, null);
            binding.etPerMailingAddress.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_location), null, null, null);
            binding.etPerCountry.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_earth), null, drawableDropDown, null);
            binding.etPerState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_state), null, drawableDropDown, null);
            binding.etPerCity.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_city), null, drawableDropDown, null);
            binding.etPerPincode.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_pincode), null, null, null);
            binding.etDOB.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_calendar), null, null, null);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    public final void setupListeners()
    {
        // Each ProfileSectionClickListener is told which click target it serves by an integer. The
        // numbers 0 through 14 are each used once in this method, so a new target needs an unused
        // number.
        binding.ivSave.setOnClickListener(new ProfileSectionClickListener(7, this));
        binding.cbCheckBox.setOnCheckedChangeListener(new FacultyDetailsCheckListener(this));
        binding.etDepartment.setOnClickListener(new ProfileSectionClickListener(8, this));
        binding.tvMobileCountryCode.setOnClickListener(new ProfileSectionClickListener(9, this));
        binding.tvPhoneCountryCode.setOnClickListener(new ProfileSectionClickListener(10, this));
        binding.tvEmergencyCountryCode.setOnClickListener(new ProfileSectionClickListener(11, this));

        binding.etCountry.setOnClickListener(new ProfileSectionClickListener(12, this));
        binding.etState.setOnClickListener(new ProfileSectionClickListener(13, this));
        binding.etCity.setOnClickListener(new ProfileSectionClickListener(14, this));

        binding.etPerCountry.setOnClickListener(new ProfileSectionClickListener(0, this));
        binding.etPerState.setOnClickListener(new ProfileSectionClickListener(1, this));
        binding.etPerCity.setOnClickListener(new ProfileSectionClickListener(2, this));

        binding.tvTitle.setOnClickListener(new ProfileSectionClickListener(3, this));
        binding.etBloodGroup.setOnClickListener(new ProfileSectionClickListener(4, this));
        // Replaced later by populateSpinner's SpinnerSelectionListener once populateForm fills the
        // blood group spinner.
        binding.spinnerBloodGroup.setOnItemSelectedListener(itemSelectedListener);

        binding.etDOB.setOnClickListener(new ProfileDateClickListener(this));
        binding.layoutEmailHeader.setOnClickListener(new ProfileSectionClickListener(5, this));
        binding.layoutContactHeader.setOnClickListener(new ProfileSectionClickListener(6, this));

        // Keep the mailing address and pincode in sync with the permanent ones
        mailingAddressWatcher = new AddressSyncWatcher(binding.etPerMailingAddress);
        pincodeWatcher = new AddressSyncWatcher(binding.etPerPincode);
    }

    /**
     * A null model leaves the form untouched and starts no requests. Otherwise it binds the model,
     * opens the optional sections that have data, and fills the blood group spinner. It then
     * restores the date of birth and the checkbox and fires the three list requests.
     */
    public final void populateForm()
    {
        if (personalDetails != null)
        {
            // Populate models
            binding.setPersonalDetails(personalDetails);

            // Expand other contact details when any of them is set
            if (!TextUtils.isEmpty(personalDetails.getAlternateMobileNo()) || !TextUtils.isEmpty(personalDetails.getContactNo()))
                binding.layoutOtherContactDetail.setExpanded(true);

            // Expand email section when an alternate email is set
            if (!TextUtils.isEmpty(personalDetails.getAlternateEmailID()))
                binding.layoutOtherEmailDetail.setExpanded(true);

            // Blood group
            Spinner spMedicalBloodGroup = binding.spinnerBloodGroup;
            String[] arrayString = this.getResources().getStringArray(R.array.blood_group_list);
            bloodGroupList = new ArrayList<>();
            for (int item = 0; item < arrayString.length; item++)
            {
                CommonSpinnerModel spinnerModel = new CommonSpinnerModel();
                spinnerModel.setName(arrayString[item]);
                spinnerModel.setId(item);
                bloodGroupList.add(spinnerModel);
            }
            populateSpinner(spMedicalBloodGroup, bloodGroupList, 0);

            // Matching is exact and case-sensitive, unlike the case-insensitive department and
            // country-code matching. If the stored value equals the fourth array entry,
            // bloodGroupIndex becomes 3 and that spinner row is selected.
            if (!TextUtils.isEmpty(personalDetails.getBlood_Group()))
            {
                arrayString = this.getResources().getStringArray(R.array.blood_group_list);
                String bloodGroup = personalDetails.getBlood_Group();
                bloodGroupIndex = -1;
                for (int i = 0; i < arrayString.length; i++)
                {
                    if ((bloodGroup == null && arrayString[i] == null) || (bloodGroup != null && bloodGroup.equals(arrayString[i])))
                    {
                        bloodGroupIndex = i;
                        break;
                    }
                }
                binding.spinnerBloodGroup.setSelection(bloodGroupIndex);
            }

            // Date Of Birth Format
            String dob;
            // The stored date is parsed with the pattern "yyyy-MM-dd'T'HH:mm:ss". On a parse
            // failure the exception is logged and dobCalendar takes the unchanged calendar from
            // getCalendarNow.
            if (!TextUtils.isEmpty(personalDetails.getDob()))
            {
                dob = personalDetails.getDob();
                Calendar calendar = DateUtils.getCalendarNow();
                try
                {
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date date = formatter.parse(dob);
                    calendar.setTime(date);
                    calendar.set(Calendar.HOUR, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                }
                dobCalendar = calendar;

                // The date is shown as "dd MMM yyyy", so "1990-05-17T00:00:00" displays as "17 May
                // 1990". buildUpdateRequest converts it back. The field is then disabled, so a
                // stored date of birth cannot be changed here.
                binding.etDOB.setText(DateUtils.reformatDate(personalDetails.getDob(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"));
                binding.etDOB.setEnabled(false);
            }

            // Same mailing address as the permanent one
            binding.cbCheckBox.setChecked(personalDetails.isSameMailingAddress() != 0);

            // Load country list
            String url = ServiceUrls.MobileEndpoints.countryUrl;
            // The three requests go out back to back, and each calls showProgress. Every reply
            // dismisses the one shared dialog in its finally block, so the dialog closes on the
            // first reply.
            requestData("COUNTRIES_TAG", countryRequestCode, url);

            // Load departments list
            url = ServiceUrls.MobileEndpoints.domainUrl;
            // The codes 247 and 248 are literals also tested in onSuccess; the tags match actions
            // registered in onResume.
            requestData("GET_DOMAINS_TAG", 247, url);

            url = ServiceUrls.MobileEndpoints.countryCodeUrl;
            requestData("GET_COUNTRY_CODES_TAG", 248, url);
        }
    }

    /**
     * Mirrors typing in a permanent-address field into the matching mailing field. The target is
     * chosen by the watched view's id: the permanent address feeds the mailing address, and the
     * permanent pincode feeds the mailing pincode. A watcher on any other view does nothing.
     */
    public final class AddressSyncWatcher implements TextWatcher
    {
        public EditText editText;

        public AddressSyncWatcher(EditText editText)
        {
            this.editText = editText;
        }

        @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {

        }

        @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {
            // Copying happens on every keystroke while attached, and setText replaces the whole
            // mailing text each time.
            if(editText.getId() == R.id.etPerMailingAddress)
                binding.etMailingAddress.setText(String.valueOf(charSequence));
            else if(editText.getId() == R.id.etPerPincode)
                binding.etPincode.setText(String.valueOf(charSequence));
        }

        @Override public void afterTextChanged(Editable editable)
        {

        }
    }

    /**
     * Checks, in order, that a blood group position other than 0 is selected, then that the
     * permanent address and the mailing address are non-empty. The first failure focuses its field
     * where there is one, shows the message with keepOpen true and returns false. It returns true
     * only when all three pass.
     */
    public static boolean validateAddressFields(FacultyProfilePersonalDetails activity)
    {
        String errorMessage;
        if(activity.binding.spinnerBloodGroup.getSelectedItemPosition() == 0)
        {
            errorMessage = BindingUtils.getString(R.string.selectBloodGroup);
        }
        else if(String.valueOf(activity.binding.etPerMailingAddress.getText()).length() == 0)
        {
            activity.binding.etPerMailingAddress.requestFocus();
            errorMessage = BindingUtils.getString(R.string.addPermanentAddress);
        }
        else if(String.valueOf(activity.binding.etMailingAddress.getText()).length() == 0)
        {
            activity.binding.etMailingAddress.requestFocus();
            errorMessage = BindingUtils.getString(R.string.addMailingAddress);
        }
        else
        {
            return true;
        }

        activity.showMessage(errorMessage, true);
        return false;
    }


    /**
     * Does nothing when the dialog was never created or is already hidden, so every response path
     * can call it.
     */
    public final void dismissProgress()
    {
        if(progressDialog != null)
        {
            if(progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    /**
     * Only a failed profile update (code 239) tells the user. Failed list fetches just close the
     * progress dialog, leaving their spinners with whatever they held before. The finally block
     * closes progress even when building the message throws.
     */
    @Override public void onFailure(Object errorResponse, String message, int requestCode)
    {
        try
        {
            if(!TextUtils.isEmpty(errorResponse.toString()))
            {
                if (requestCode == 239)
                {
                    String errorMessage = BindingUtils.getString(R.string.profileUpdateFailed);
                    showMessage(errorMessage, true);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
        finally
        {
            dismissProgress();
        }
    }

    /**
     * Routes each reply by request code, and only one branch matches any given code. Every list
     * branch starts from a single placeholder, and an empty body or "[]" leaves only that
     * placeholder. Parse errors are logged, and progress is dismissed in every case.
     */
    @Override public void onSuccess(Object response, String message, int requestCode)
    {
        try
        {
            if (requestCode == 239)
            {
                // Personal details update success
                String successMessage = BindingUtils.getString(R.string.profileUpdateSuccess);
                // keepOpen false is handed to FacultyDetailsDismissListener when the success
                // dialog is dismissed.
                showMessage(successMessage, false);
            }

            // Domains
            if (requestCode == 247)
            {
                domainList.clear();
                domainList.add(createPlaceholder());
                if (!TextUtils.isEmpty(response.toString()) && !response.toString().equals("[]"))
                {
                    String json = response.toString();
                    Gson parser = new Gson();
                    Type listType = new DomainListType().getType();
                    ArrayList<DomainModel> domainsReceived = parser.fromJson(json, listType);
                    for (int item = 0; item < domainsReceived.size(); item++)
                    {
                        CommonSpinnerModel model = new CommonSpinnerModel();
                        model.setId(domainsReceived.get(item).getId());
                        model.setName(domainsReceived.get(item).getDomain_Name());
                        if (StringsKt.equals(personalDetails.getDomain(), domainsReceived.get(item).getDomain_Name(), true))
                            departmentIndex = item + 1;

                        domainList.add(model);
                    }
                }
                populateSpinner(binding.spDepartment, domainList, departmentIndex);
            }

            // Countries
            if (requestCode == 1)
            {
                countryList.clear();
                countryList.add(createPlaceholder());
                if (!TextUtils.isEmpty(response.toString()) && !response.toString().equals("[]"))
                {
                    String json = response.toString();
                    Gson parser = new Gson();
                    Type listType = new CountryListType().getType();
                    ArrayList<CountryModel> countriesReceived = parser.fromJson(json, listType);
                    for (int item = 0; item < countriesReceived.size(); item++)
                    {
                        CommonSpinnerModel model = new CommonSpinnerModel();
                        model.setId(countriesReceived.get(item).getCountry_id());
                        model.setName(countriesReceived.get(item).getCountry_name());
                        if (personalDetails.getCountry() == countriesReceived.get(item).getCountry_id())
                            mailingCountryIndex = item + 1;

                        if (personalDetails.getP_Country() == countriesReceived.get(item).getCountry_id())
                            permanentCountryIndex = item + 1;

                        countryList.add(model);
                    }
                }
                populateSpinner(binding.spMailingCountry, countryList, mailingCountryIndex);
                populateSpinner(binding.spPerCountry, countryList, permanentCountryIndex);
            }

            // Mailing Address: States
            if (requestCode == 2)
            {
                mailingStateList.clear();
                mailingStateIndex = -1;
                mailingStateList.add(createPlaceholder());
                if (!TextUtils.isEmpty(response.toString()) && !response.toString().equals("[]"))
                {
                    String json = response.toString();
                    Gson cache = new Gson();
                    Type fooType = new StateListType().getType();
                    ArrayList<StateModel> cacheList = cache.fromJson(json, fooType);
                    for (int item = 0; item < cacheList.size(); item++)
                    {
                        CommonSpinnerModel model = new CommonSpinnerModel();
                        model.setId(cacheList.get(item).getId());
                        model.setName(cacheList.get(item).getState_Name());
                        if (personalDetails.getState() == cacheList.get(item).getId())
                            mailingStateIndex = item + 1;

                        mailingStateList.add(model);
                    }
                }
                populateSpinner(binding.spMailingState, mailingStateList, mailingStateIndex);
            }

            // Permanent Address: States
            else if (requestCode == 3)
            {
                permanentStateList.clear();
                permanentStateIndex = -1;
                permanentStateList.add(createPlaceholder());
                if (!TextUtils.isEmpty(response.toString()) && !response.toString().equals("[]"))
                {
                    String json = response.toString();
                    Gson cache = new Gson();
                    Type fooType = new StateListToken().getType();
                    ArrayList<StateModel> cacheList = cache.fromJson(json, fooType);
                    for (int item = 0; item < cacheList.size(); item++)
                    {
                        CommonSpinnerModel model = new CommonSpinnerModel();
                        model.setId(cacheList.get(item).getId());
                        model.setName(cacheList.get(item).getState_Name());
                        if (personalDetails.getP_State() == cacheList.get(item).getId())
                            permanentStateIndex = item + 1;

                        permanentStateList.add(model);
                    }
                }
                populateSpinner(binding.spPerState, permanentStateList, permanentStateIndex);
            }

            // Mailing Address: Cities
            else if (requestCode == 4)
            {
                mailingCityList.clear();
                mailingCityIndex = -1;
                mailingCityList.add(createPlaceholder());
                if (!TextUtils.isEmpty(response.toString()) && !response.toString().equals("[]"))
                {
                    String json = response.toString();
                    Gson cache = new Gson();
                    Type fooType = new CityListToken().getType();
                    ArrayList<CityModel> cacheList = cache.fromJson(json, fooType);
                    for (int item = 0; item < cacheList.size(); item++)
                    {
                        CommonSpinnerModel model = new CommonSpinnerModel();
                        model.setId(cacheList.get(item).getId());
                        model.setName(cacheList.get(item).getCity_Name());
                        if (personalDetails.getCity() == cacheList.get(item).getId())
                            mailingCityIndex = item + 1;

                        mailingCityList.add(model);
                    }
                }
                populateSpinner(binding.spMailingCity, mailingCityList, mailingCityIndex);
            }

            // Permanent Address: Cities
            else if (requestCode == 5)
            {
                permanentCityList.clear();
                permanentCityIndex = -1;
                permanentCityList.add(createPlaceholder());
                if (!TextUtils.isEmpty(response.toString()) && !response.toString().equals("[]"))
                {
                    String json = response.toString();
                    Gson cache = new Gson();
                    Type fooType = new CityListCacheToken().getType();
                    ArrayList<CityModel> cacheList = cache.fromJson(json, fooType);
                    for (int item = 0; item < cacheList.size(); item++)
                    {
                        CommonSpinnerModel model = new CommonSpinnerModel();
                        model.setId(cacheList.get(item).getId());
                        model.setName(cacheList.get(item).getCity_Name());
                        if (personalDetails.getP_City() == cacheList.get(item).getId())
                            permanentCityIndex = item + 1;

                        permanentCityList.add(model);
                    }
                }
                populateSpinner(binding.spPerCity, permanentCityList, permanentCityIndex);
            }

            // Mobile and Phone country code
            else if (requestCode == 248)
            {
                countryCodeList.clear();
                countryCodeList.add(createPlaceholder());
                if (!TextUtils.isEmpty(response.toString()) && !response.toString().equals("[]"))
                {
                    String json = response.toString();
                    Gson cache = new Gson();
                    Type fooType = new CountryCodesListType().getType();
                    ArrayList<CountryCodesModel> cacheList = cache.fromJson(json, fooType);
                    for (int item = 0; item < cacheList.size(); item++)
                    {
                        CommonSpinnerModel model = new CommonSpinnerModel();
                        model.setId(cacheList.get(item).getCountry_id());
                        model.setName(cacheList.get(item).getCountry_name() + "(" + cacheList.get(item).getCountryCode() + ")");
                        model.setAny(cacheList.get(item).getCountryCode());
                        if (StringsKt.equals(personalDetails.getMobile_CountryCode(), String.valueOf(model.getAny()), true))
                            mobileCountryIndex = item + 1;

                        if (StringsKt.equals(personalDetails.getLandline_CountryCode(), String.valueOf(model.getAny()), true))
                            phoneCountryIndex = item + 1;

                        if (StringsKt.equals(personalDetails.getEmergency_CountryCode(), String.valueOf(model.getAny()), true))
                            emergencyCountryIndex = item + 1;

                        countryCodeList.add(model);
                    }
                }
                if (mobileCountryIndex == -1)
                    binding.tvMobileCountryCode.setEnabled(true);

                populateSpinner(binding.spMobileCountryCode, countryCodeList, mobileCountryIndex);
                populateSpinner(binding.spPhoneCountryCode, countryCodeList, phoneCountryIndex);
                populateSpinner(binding.spEmergencyCountryCode, countryCodeList, emergencyCountryIndex);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
        finally
        {
            dismissProgress();
        }
    }

    /**
     * Shows progress, then sends the edited model with request code 239, so the result arrives in
     * onSuccess or onFailure. When the token is expired, it asks for a refresh under
     * "PUT_FACULTY_PERSONAL_DETAILS_TAG" and returns with progress still showing;
     * onPersonalDetailsUpdated calls this method again. A non-numeric user ref id throws
     * NumberFormatException, which the catch logs.
     */
    public final void updateProfile()
    {
        try
        {
            showProgress();

            // Fire update API
            if(BindingUtils.isNetworkAvailable())
            {
                if(AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("PUT_FACULTY_PERSONAL_DETAILS_TAG");
                    return;
                }

                NetworkWrapper requestInstance = new NetworkWrapper(239, this);
                UserDao dao = new UserDao();
                UserModel user = dao.getSelectedUser();
                // The stored user's reference id selects the faculty record in the update URL.
                int userId = Integer.parseInt(user.getUserRefId());
                String url = ServiceUrls.MobileEndpoints.facultyViewUrl(userId);
                JSONObject requestJson = buildUpdateRequest();
                // 2: PUT
                requestInstance.sendRequestWithBody(2, url, requestJson);
            }
            else
            {
                dismissProgress();
                String message = BindingUtils.getString(R.string.no_internet_toast);
                showMessage(message, true);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * Builds a fresh adapter for each call, attaches a SpinnerSelectionListener for this spinner
     * (replacing any earlier listener) and selects pos only when it is in range and not -1. With a
     * placeholder plus three items, pos 3 selects the last item and pos 4 is ignored.
     */
    public final void populateSpinner(Spinner spinnerName, ArrayList<CommonSpinnerModel> list, int pos)
    {
        try
        {
            SpinnerAdapter adapter = new SpinnerAdapter(this, list);
            spinnerName.setAdapter(adapter);
            spinnerName.setOnItemSelectedListener(new FacultyProfilePersonalDetails.SpinnerSelectionListener(spinnerName));
            if (pos < list.size() && pos != -1)
                spinnerName.setSelection(pos);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * Handles every data spinner by its view id. Each case reads the entry at position i from the
     * list behind that spinner and writes its id, name or code into binding.personalDetails. It
     * shows the name in the visible field, stores the position, and, for country and state, starts
     * the next level's fetch.
     */
    public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener
    {
        public Spinner spinner;

        public SpinnerSelectionListener(Spinner spinner)
        {
            this.spinner = spinner;
        }

        @Override public void onItemSelected(AdapterView<?> adapterView, View view, final int i, long l)
        {
            switch (spinner.getId())
            {
                case R.id.spMobileCountryCode:
                {
                    // The any field holds the bare code that is sent to the server; the visible
                    // field shows the "name(code)" label.
                    CommonSpinnerModel phoneCountryModel = countryCodeList.get(i);
                    binding.personalDetails.setMobile_CountryCode(String.valueOf(phoneCountryModel.getAny()));
                    binding.tvMobileCountryCode.setText(phoneCountryModel.getName());
                    mobileCountryIndex = i;
                    binding.spMobileCountryCode.setSelection(mobileCountryIndex);
                    break;
                }

                case R.id.spPhoneCountryCode:
                {
                    CommonSpinnerModel phoneCountryModel = countryCodeList.get(i);
                    binding.personalDetails.setLandline_CountryCode(String.valueOf(phoneCountryModel.getAny()));
                    binding.tvPhoneCountryCode.setText(phoneCountryModel.getName());
                    phoneCountryIndex = i;
                    binding.spPhoneCountryCode.setSelection(phoneCountryIndex);
                    break;
                }

                case R.id.spEmergencyCountryCode:
                {
                    CommonSpinnerModel phoneCountryModel = countryCodeList.get(i);
                    binding.personalDetails.setEmergency_CountryCode(String.valueOf(phoneCountryModel.getAny()));
                    binding.tvEmergencyCountryCode.setText(phoneCountryModel.getName());
                    emergencyCountryIndex = i;
                    binding.spEmergencyCountryCode.setSelection(emergencyCountryIndex);
                    break;
                }
                case R.id.spinnerBloodGroup:
                {
                    // The name goes both into the model and into the visible field, and
                    // buildUpdateRequest later reads it back from that field.
                    CommonSpinnerModel spinnerModel = bloodGroupList.get(i);
                    binding.personalDetails.setBlood_Group(spinnerModel.getName());
                    binding.etBloodGroup.setText(spinnerModel.getName());
                    bloodGroupIndex = i;
                    binding.spinnerBloodGroup.setSelection(bloodGroupIndex);
                    break;
                }
                // Choosing the placeholder (position 0) writes id -1 and the placeholder text into
                // the mailing country and requests nothing. The state list then keeps what it last
                // held.
                case R.id.spMailingCountry :
                {
                    CommonSpinnerModel countryModel = countryList.get(i);
                    binding.personalDetails.setCountry(countryModel.getId());
                    binding.personalDetails.setCountryName(countryModel.getName());
                    binding.etCountry.setText(countryModel.getName());
                    mailingCountryIndex = i;
                    binding.spMailingCountry.setSelection(mailingCountryIndex);

                    if(mailingCountryIndex > 0)
                    {
                        String url = ServiceUrls.MobileEndpoints.stateByCountryUrl(countryModel.getId());
                        requestData(mailingStatesTag, mailingStatesRequestCode, url);
                    }
                    break;
                }
                // A real state fetches its cities. Choosing the placeholder rebuilds the city
                // spinner with just the placeholder, so no city from the old state stays
                // selectable.
                case R.id.spMailingState :
                {
                    // State
                    CommonSpinnerModel stateModel = mailingStateList.get(i);
                    binding.personalDetails.setState(stateModel.getId());
                    binding.personalDetails.setStateName(stateModel.getName());
                    binding.etState.setText(stateModel.getName());
                    mailingStateIndex = i;
                    binding.spMailingState.setSelection(mailingStateIndex);
                    if(mailingStateIndex > 0)
                    {
                        String url = ServiceUrls.MobileEndpoints.cityByStateUrl(stateModel.getId());
                        requestData(mailingCitiesTag, mailingCitiesRequestCode, url);
                    }
                    else
                    {
                        // Clear and add the placeholder for the cities list
                        mailingCityList.clear();
                        mailingCityIndex = -1;
                        mailingCityList.add(createPlaceholder());
                        populateSpinner(binding.spMailingCity, mailingCityList, mailingCityIndex);
                    }
                    break;
                }
                case R.id.spMailingCity :
                {
                    // City
                    CommonSpinnerModel cityModel = mailingCityList.get(i);
                    binding.personalDetails.setCity(cityModel.getId());
                    binding.personalDetails.setCityName(cityModel.getName());
                    binding.etCity.setText(cityModel.getName());
                    mailingCityIndex = i;
                    binding.spMailingCity.setSelection(mailingCityIndex);
                    break;
                }
                // Mirrors the mailing country case for the permanent address, fetching states
                // under the permanent tag and code.
                case R.id.spPerCountry :
                {
                    CommonSpinnerModel countryModel = countryList.get(i);
                    binding.personalDetails.setP_Country(countryModel.getId());
                    binding.personalDetails.setPCountryName(countryModel.getName());
                    binding.etPerCountry.setText(countryModel.getName());
                    permanentCountryIndex = i;
                    binding.spPerCountry.setSelection(permanentCountryIndex);

                    if(permanentCountryIndex > 0)
                    {
                        String url = ServiceUrls.MobileEndpoints.stateByCountryUrl(countryModel.getId());
                        requestData(permanentStatesTag, permanentStatesRequestCode, url);
                    }
                    break;
                }
            // Mirrors the mailing state case for the permanent address, including clearing the
            // permanent cities when the placeholder is chosen.
            case R.id.spPerState :
            {
                CommonSpinnerModel stateModel = permanentStateList.get(i);
                binding.personalDetails.setP_State(stateModel.getId());
                binding.personalDetails.setPStateName(stateModel.getName());
                binding.etPerState.setText(stateModel.getName());
                permanentStateIndex = i;
                binding.spPerState.setSelection(permanentStateIndex);

                if(permanentStateIndex > 0)
                {
                    String url = ServiceUrls.MobileEndpoints.cityByStateUrl(stateModel.getId());
                    requestData(permanentCitiesTag, permanentCitiesRequestCode, url);
                }
                else
                {
                    permanentCityList.clear();
                    permanentCityIndex = -1;
                    permanentCityList.add(createPlaceholder());
                    populateSpinner(binding.spPerCity, permanentCityList, permanentCityIndex);
                }
                break;
            }
            // Stores the permanent city id and name. buildUpdateRequest copies them to the mailing
            // city when the same-address box is checked.
            case R.id.spPerCity :
            {
                CommonSpinnerModel cityModel = permanentCityList.get(i);
                binding.personalDetails.setP_City(cityModel.getId());
                binding.personalDetails.setPCityName(cityModel.getName());
                binding.etPerCity.setText(cityModel.getName());
                permanentCityIndex = i;
                binding.spPerCity.setSelection(permanentCityIndex);
                break;
            }

            // Only the department id goes into the model; the name is just shown in the visible
            // field.
            case R.id.spDepartment :
            {
                CommonSpinnerModel department = domainList.get(i);
                binding.personalDetails.setDepartmentId(department.getId());
                binding.etDepartment.setText(department.getName());
                departmentIndex = i;
                binding.spDepartment.setSelection(departmentIndex);
                break;
            }
        }
    }

        /**
         * Nothing changes when the selection is cleared, so the model keeps its last values.
         */
        @Override public void onNothingSelected(AdapterView<?> parent)
        {
        }
    }

    /**
     * Shows progress first. With no network, it hides progress and returns without telling the
     * user. With a valid token, it sends a GET whose reply reaches onSuccess or onFailure under
     * requestCode. With an expired token, it asks for a refresh under tag and leaves progress
     * showing, since that tag is one of the actions the receiver listens for.
     */
    public final void requestData(String tag, int requestCode, String url)
    {
        try
        {
            showProgress();

            // Fire only if the network is available
            if(!BindingUtils.isNetworkAvailable())
            {
                dismissProgress();
                return;
            }

            if(!AuthTokenManager.isTokenExpired())
            {
                NetworkWrapper requestInstance = new NetworkWrapper(requestCode, this);
                // 0: GET
                requestInstance.sendRequest(0, url);
                return;
            }

            AuthTokenManager.refreshToken(tag);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * Always sits at position 0 of every fetched list. Its id of -1 is what gets written into the
     * model if the user picks it.
     */
    public final CommonSpinnerModel createPlaceholder()
    {
        CommonSpinnerModel model = new CommonSpinnerModel();
        model.setId(-1);
        model.setName(BindingUtils.getString(R.string.select));
        return model;
    }

    /**
     * hour is ignored. The date is built by DateUtils.formatDate and then read back as
     * "MM-dd-yyyy", so a result of "05-17-1990" shows as "17 May 1990" and replaces dobCalendar.
     */
    public final void setDob(final int year, int month, int day, @SuppressWarnings("unused") int hour)
    {
        // Format date from day, month and year
        String date = DateUtils.formatDate(month, day, year);

        // Populate relevant fields
        dobCalendar = DateUtils.parseCalendar(date);
        binding.etDOB.setText(DateUtils.reformatDate(date, "MM-dd-yyyy", "dd MMM yyyy"));
    }

    /**
     * The current date from DateUtils is parsed with the same "MM-dd-yyyy" pattern to get the
     * picker's upper bound in milliseconds.
     */
    public final void setMaxDate(DatePicker datePicker)
    {
        String currentDate = DateUtils.getCurrentDate();

        // Set max date with the current date; all future dates are disabled
        datePicker.setMaxDate(DateUtils.parseToMillis(currentDate, "MM-dd-yyyy"));
    }

    /**
     * Registers for the eight action strings that requestData and updateProfile pass to
     * refreshToken. Because unregistering happens in onPause, broadcasts are received only while
     * the screen is resumed.
     */
    @Override public void onResume()
    {
        super.onResume();
        try
        {
            // Receiver
            intentFilter.addAction("GET_COUNTRY_CODES_TAG");
            intentFilter.addAction("PUT_FACULTY_PERSONAL_DETAILS_TAG");
            intentFilter.addAction("COUNTRIES_TAG");
            intentFilter.addAction(mailingStatesTag);
            intentFilter.addAction(permanentStatesTag);
            intentFilter.addAction(mailingCitiesTag);
            intentFilter.addAction(permanentCitiesTag);
            intentFilter.addAction("GET_DOMAINS_TAG");
            registerReceiver(receiver, intentFilter);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * Pairs with the registration in onResume. unregisterReceiver throws if the receiver is not
     * registered, which the catch logs.
     */
    @Override public void onPause()
    {
        super.onPause();
        try
        {
            unregisterReceiver(receiver);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * Changes the bound model in place: it sets the status fields and the same-address flag,
     * copying permanent country, state and city ids and names into the mailing fields when the box
     * is checked. Blood group and date of birth are read from the visible text, so "17 May 1990"
     * becomes "1990-05-17T00:00:00". The model is then stored as personalDetails and serialised
     * with JsonUtils.
     */
    public final JSONObject buildUpdateRequest()
    {
        PersonalDetailsModel model = binding.personalDetails;

        model.setApp_Status("APP");
        model.setDel_Status("N");

        if (binding.cbCheckBox.isChecked())
        {
            model.setCountry(model.getP_Country());
            model.setState(model.getP_State());
            model.setCity(model.getP_City());

            // Also set backup strings
            model.setCountryName(model.getPCountryName());
            model.setStateName(model.getPStateName());
            model.setCityName(model.getPCityName());

            // 1 when the box is checked and 0 otherwise; populateForm reads this flag back to set
            // the checkbox.
            binding.personalDetails.setSameMailingAddress(1);
        }
        else
        {
            binding.personalDetails.setSameMailingAddress(0);
        }

        model.setBlood_Group(String.valueOf(binding.etBloodGroup.getText()));
        model.setDob(DateUtils.reformatDate(String.valueOf(binding.etDOB.getText()), "dd MMM yyyy", "yyyy-MM-dd'T'HH:mm:ss"));

        // Later replies now compare against the edited values rather than the ones from the
        // intent.
        personalDetails = model;
        JSONObject requestJson = JsonUtils.toJsonObject(personalDetails);

        String requestLog = "requestJson : "+requestJson;

        return requestJson;
    }

    /**
     * Shows the message in a dialog that neither back nor an outside touch can cancel. keepOpen is
     * handed to FacultyDetailsDismissListener, which is set as the callback after show.
     */
    public final void showMessage(String message, boolean keepOpen)
    {
        try
        {
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment(this, null, message, true, null);
            alertDialogFragment.setCancelable(false);
            alertDialogFragment.setCanceledOnTouchOutside(false);
            alertDialogFragment.message = message;
            alertDialogFragment.show();
            alertDialogFragment.callback = new FacultyDetailsDismissListener(this, alertDialogFragment, keepOpen);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * Creates the dialog on first use and reuses it after that. It calls show only when the dialog
     * is not already showing, so repeated requests never stack dialogs. Errors here are printed
     * only, not logged.
     */
    public final void showProgress()
    {
        try
        {
            if (progressDialog == null)
            {
                progressDialog = BindingUtils.createProgressDialog(context);
            }
            if (progressDialog == null || !progressDialog.isShowing())
            {
                progressDialog.show();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * true puts the mailing block in mirror mode. The mailing fields are disabled and the mailing
     * address cannot take focus. The permanent address, country, state, city names and pincode are
     * copied into them from the bound model, and the watchers keep the address and pincode in sync
     * as they change. false re-enables the fields and removes both watchers, leaving the copied
     * text in place.
     */
    public static void setPermanentAddressMode(FacultyProfilePersonalDetails fragment, boolean isIn)
    {
        fragment.binding.etMailingAddress.setEnabled(!isIn);
        fragment.binding.etCountry.setEnabled(!isIn);
        fragment.binding.etState.setEnabled(!isIn);
        fragment.binding.etCity.setEnabled(!isIn);
        fragment.binding.etPincode.setEnabled(!isIn);

        fragment.binding.etMailingAddress.setFocusable(!isIn);
        fragment.binding.etMailingAddress.setFocusableInTouchMode(!isIn);

        // Copy the permanent address and attach watchers to keep it in sync
        if(isIn)
        {
            // Only address and pincode stay live through the watchers. Country, state and city
            // names are copied once here, and their ids are copied at save time in
            // buildUpdateRequest.
            fragment.binding.etMailingAddress.setText(fragment.binding.personalDetails.getPerment_Address());
            fragment.binding.etCountry.setText(fragment.binding.personalDetails.getPCountryName());
            fragment.binding.etState.setText(fragment.binding.personalDetails.getPStateName());
            fragment.binding.etCity.setText(fragment.binding.personalDetails.getPCityName());
            fragment.binding.etPincode.setText(fragment.binding.personalDetails.getP_Pincode());
            fragment.binding.etPerMailingAddress.addTextChangedListener(fragment.mailingAddressWatcher);
            fragment.binding.etPerPincode.addTextChangedListener(fragment.pincodeWatcher);
        }

        // Stop syncing the permanent address fields
        else
        {
            fragment.binding.etPerMailingAddress.removeTextChangedListener(fragment.mailingAddressWatcher);
            fragment.binding.etPerPincode.removeTextChangedListener(fragment.pincodeWatcher);
        }
    }

    /**
     * Set through setDatePicker and setDatePickerShown by the date-picker code outside this class;
     * nothing inside the activity reads them.
     */
    public DatePicker datePicker;
    public boolean datePickerShown;

    /**
     * Static accessors take the activity as a parameter so the separate listener and receiver
     * classes can reach its binding and state.
     */
    public static ActivityFacultyProfilePersonalDetailsBinding getBinding(FacultyProfilePersonalDetails activity)
    {
        return activity.binding;
    }

    public static PersonalDetailsModel getPersonalDetails(FacultyProfilePersonalDetails activity)
    {
        return activity.personalDetails;
    }

    /** The title is edited in place while the bound title field allows it (no title stored yet). */
    public static boolean canEdit(FacultyProfilePersonalDetails activity)
    {
        return activity.binding.tvTitle.isEnabled();
    }

    /**
     * Only moves focus to the title field; the caller decides whether editing is allowed through
     * canEdit.
     */
    public static void startEdit(FacultyProfilePersonalDetails activity)
    {
        activity.binding.tvTitle.requestFocus();
    }

    /**
     * Forwards the checkbox state: true switches the mailing block into mirror mode, false
     * releases it.
     */
    public static void handleCheckedChange(FacultyProfilePersonalDetails activity, boolean checked)
    {
        setPermanentAddressMode(activity, checked);
    }

    public static Calendar getCalendar(FacultyProfilePersonalDetails activity)
    {
        return activity.dobCalendar;
    }

    /** The picker opened for the date of birth; no date after today can be chosen. */
    public static void setDatePicker(FacultyProfilePersonalDetails activity, DatePicker datePicker)
    {
        activity.datePicker = datePicker;
        activity.setMaxDate(datePicker);
    }

    public static boolean isDatePickerShown(FacultyProfilePersonalDetails activity)
    {
        return activity.datePickerShown;
    }

    public static void setDatePickerShown(FacultyProfilePersonalDetails activity, boolean shown)
    {
        activity.datePickerShown = shown;
    }

    /**
     * Forwards the picked date to setDob; hour has no effect.
     */
    public static void setSelectedDate(FacultyProfilePersonalDetails activity, int year, int month, int day, int hour)
    {
        activity.setDob(year, month, day, hour);
    }

    /**
     * Lets outside code re-issue a fetch with the same tag, request code and URL that requestData
     * takes, so a retried fetch lands in the same onSuccess branch.
     */
    public static void fetchData(FacultyProfilePersonalDetails activity, String tag, int requestCode, String url)
    {
        activity.requestData(tag, requestCode, url);
    }

    /** The token was refreshed for the update: it is sent again. */
    public static void onPersonalDetailsUpdated(FacultyProfilePersonalDetails activity)
    {
        activity.updateProfile();
    }

    /**
     * Named after the choice that triggers each request: choosing a mailing country fetches
     * states, so getCountryTag returns the mailing states tag. getStateTag likewise returns the
     * mailing cities tag, and the P variants return the permanent tags.
     */
    public static String getCountryTag() { return mailingStatesTag; }

    public static String getPCountryTag() { return permanentStatesTag; }

    public static String getStateTag() { return mailingCitiesTag; }

    public static String getPStateTag() { return permanentCitiesTag; }

    /**
     * Code 1 is the full country list; the remaining getters return the state and city codes,
     * named after the country or state choice that triggers them, as with the tags.
     */
    public static int getCountriesRequestCode() { return countryRequestCode; }

    public static int getCountryRequestCode() { return mailingStatesRequestCode; }

    public static int getPCountryRequestCode() { return permanentStatesRequestCode; }

    public static int getStateRequestCode() { return mailingCitiesRequestCode; }

    public static int getPStateRequestCode() { return permanentCitiesRequestCode; }
}
