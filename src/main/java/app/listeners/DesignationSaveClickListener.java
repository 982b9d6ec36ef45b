/*
 * Checks the typed designation and, when it is non-empty, stores a new DesignationModel on the
 * activity. It fills that model with the text, the selected user's reference and campus ids, the
 * current date, fixed status strings and the device IP, then asks the activity to submit it. Each
 * field is set by reading the model back through the activity's getter instead of keeping a local
 * reference. An empty field stops with an error on the input layout, and nothing is created or
 * submitted.
 */
package app.listeners;

import android.view.View;

import app.database2.UserDao;
import app.util.DateUtils;
import app.util.NetworkUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.FacultyCorporateExperienceActivity;
import in.privevex.management.R;
import in.privevex.models.DesignationModel;
import in.privevex.models.UserModel;
import app.binding.BindingUtils;

public final class DesignationSaveClickListener implements View.OnClickListener {

    public final FacultyCorporateExperienceActivity activity;
    public final TextInputEditText designationText;
    public final TextInputLayout inputLayout;

    public DesignationSaveClickListener(FacultyCorporateExperienceActivity activity, TextInputEditText designationText, TextInputLayout inputLayout) {
        this.activity = activity;
        this.designationText = designationText;
        this.inputLayout = inputLayout;
    }

    @Override
    public final void onClick(View view) {
        // notPresent is true when the text has at least one character, so whitespace such as " "
        // passes. String.valueOf turns a null Editable into the text "null", which also passes.
        boolean notPresent = String.valueOf(this.designationText.getText()).length() > 0;
        if (!notPresent) {
            // Returns before any model exists, so an empty entry leaves the previously selected
            // designation untouched.
            this.inputLayout.setError(BindingUtils.getString(R.string.enter_designation));
            return;
        }
        // A fresh model replaces any earlier selection, so values from a previous save are not
        // carried into this one.
        FacultyCorporateExperienceActivity.setSelectedDesignation(this.activity, new DesignationModel());
        DesignationModel selectedDesignation = FacultyCorporateExperienceActivity.getSelectedDesignation(this.activity);
        if (selectedDesignation != null) {
            selectedDesignation.setDesignation(String.valueOf(this.designationText.getText()));
            DesignationModel selectedDesignation2 = FacultyCorporateExperienceActivity.getSelectedDesignation(this.activity);
            if (selectedDesignation2 != null) {
                // The creator is the user the local UserDao reports as selected. A null user or a
                // null reference id fails the Kotlin check with an exception before anything is
                // submitted.
                UserModel userData = new UserDao().getSelectedUser();
                Intrinsics.checkExpressionValueIsNotNull(userData, "UserDbo().userData");
                String userRefId = userData.getUserRefId();
                Intrinsics.checkExpressionValueIsNotNull(userRefId, "UserDbo().userData.userRefId");
                selectedDesignation2.setCreatedBy(userRefId);
                DesignationModel selectedDesignation3 = FacultyCorporateExperienceActivity.getSelectedDesignation(this.activity);
                if (selectedDesignation3 != null) {
                    // A second DAO lookup reads the same selected user again, this time for its
                    // campus id.
                    UserModel userData2 = new UserDao().getSelectedUser();
                    Intrinsics.checkExpressionValueIsNotNull(userData2, "UserDbo().userData");
                    String campusId = userData2.getCampusId();
                    Intrinsics.checkExpressionValueIsNotNull(campusId, "UserDbo().userData.campusId");
                    // The user keeps campusId as a String and the designation takes an int, so
                    // "12" becomes 12. A non-numeric value makes parseInt throw
                    // NumberFormatException, and nothing is submitted.
                    selectedDesignation3.setCampusId(Integer.parseInt(campusId));
                    DesignationModel selectedDesignation4 = FacultyCorporateExperienceActivity.getSelectedDesignation(this.activity);
                    if (selectedDesignation4 != null) {
                        // The creation date is taken at the moment of the click, in whatever
                        // format DateUtils returns.
                        String curDate = DateUtils.getCurrentDate();
                        Intrinsics.checkExpressionValueIsNotNull(curDate, "DateUtils.getCurrentDate()");
                        selectedDesignation4.setCreateddate(curDate);
                        DesignationModel selectedDesignation5 = FacultyCorporateExperienceActivity.getSelectedDesignation(this.activity);
                        if (selectedDesignation5 != null) {
                            // These status values are fixed literals written on every save,
                            // whatever the user typed.
                            selectedDesignation5.setAppStatus("APP");
                            DesignationModel selectedDesignation6 = FacultyCorporateExperienceActivity.getSelectedDesignation(this.activity);
                            if (selectedDesignation6 != null) {
                                selectedDesignation6.setDelStatus("N");
                                DesignationModel selectedDesignation7 = FacultyCorporateExperienceActivity.getSelectedDesignation(this.activity);
                                if (selectedDesignation7 != null) {
                                    // The recorded IP is the device's local address as
                                    // NetworkUtils reports it.
                                    selectedDesignation7.setIpAddress(NetworkUtils.getLocalIpAddress());
                                    // Submission comes only after every field above is set. The
                                    // return keeps the null branches below from running.
                                    FacultyCorporateExperienceActivity.submitDesignation(this.activity);
                                    return;
                                }
                                // These branches run only if the activity's getter returns null
                                // right after the model was stored, and each ends in a
                                // NullPointerException.
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
