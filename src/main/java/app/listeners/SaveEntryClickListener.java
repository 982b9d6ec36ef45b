/*
 * Click handler that adds either a designation or a college type, chosen by isDesignation. With
 * non-empty text it creates a fresh model on the activity and fills it from the text, the selected
 * user, the current date and the local IP address. It then asks the activity to post the model.
 * With empty text it only shows an error on the input layout. Every field is set through the
 * activity's getter after the new model is stored, so the setter call has to come first.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.database2.UserDao;
import app.util.DateUtils;
import app.util.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.FacultyTeachingExperienceActivity;
import in.privevex.management.R;
import in.privevex.models.CollegeTypeModel;
import in.privevex.models.DesignationModel;
import in.privevex.models.UserModel;
import app.binding.BindingUtils;

/**
 * Save Entry ClickListener.
 *
 * This class is used as a click listener to save the entry in dialog.
 */

public final class SaveEntryClickListener implements View.OnClickListener {

    /**
     * Holds the model being built and performs the post.
     */
    public final FacultyTeachingExperienceActivity activity;
    public final TextInputEditText editText;
    /**
     * True builds a DesignationModel and false a CollegeTypeModel; the flag also picks the error
     * message.
     */
    public final boolean isDesignation;
    /**
     * Receives the error text when the entered text is empty.
     */
    public final TextInputLayout inputLayout;


    public SaveEntryClickListener(final FacultyTeachingExperienceActivity facultyTeachingExperienceActivity, final TextInputEditText textInputEditText, final boolean isDesignation, final TextInputLayout textInputLayout) {
        activity = facultyTeachingExperienceActivity;
        editText = textInputEditText;
        this.isDesignation = isDesignation;
        inputLayout = textInputLayout;
    }

    @Override
    public final void onClick(final View view) {
        // Any character counts, so whitespace-only text such as a single space passes this check
        // and is saved as it is.
        if (String.valueOf(editText.getText()).length() > 0) {

            if (isDesignation) {
                // A new model replaces any earlier one on the activity, so each click fills and
                // posts a fresh record.
                FacultyTeachingExperienceActivity.setDesignation(activity, new DesignationModel());
                DesignationModel model1 = FacultyTeachingExperienceActivity.getDesignation2(activity);
                if (model1 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                model1.setDesignation(String.valueOf(editText.getText()));
                DesignationModel model2 = FacultyTeachingExperienceActivity.getDesignation2(activity);
                if (model2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                UserDao userDbo = new UserDao();
                // A new UserDao is made for each lookup; a null selected user or reference ID
                // throws before anything is posted.
                UserModel user1 = userDbo.getSelectedUser();
                Intrinsics.checkExpressionValueIsNotNull(user1, "UserDbo().userData");
                String userRefId = user1.getUserRefId();
                Intrinsics.checkExpressionValueIsNotNull(userRefId, "UserDbo().userData.userRefId");
                model2.setCreatedBy(userRefId);
                DesignationModel model3 = FacultyTeachingExperienceActivity.getDesignation2(activity);
                if (model3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                UserDao userDbo2 = new UserDao();
                UserModel user2 = userDbo2.getSelectedUser();
                Intrinsics.checkExpressionValueIsNotNull(user2, "UserDbo().userData");
                String campusId = user2.getCampusId();
                Intrinsics.checkExpressionValueIsNotNull(campusId, "UserDbo().userData.campusId");
                // The campus ID is stored as text and parsed here, e.g. "7" gives 7; non-numeric
                // text throws NumberFormatException, and the post never happens.
                model3.setCampusId(Integer.parseInt(campusId));
                DesignationModel model4 = FacultyTeachingExperienceActivity.getDesignation2(activity);
                if (model4 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String curDate = DateUtils.getCurrentDate();
                Intrinsics.checkExpressionValueIsNotNull(curDate, "DateUtils.getCurrentDate()");
                model4.setCreateddate(curDate);
                DesignationModel model5 = FacultyTeachingExperienceActivity.getDesignation2(activity);
                if (model5 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Every new record gets the fixed values appStatus APP and delStatus N.
                model5.setAppStatus("APP");
                DesignationModel model6 = FacultyTeachingExperienceActivity.getDesignation2(activity);
                if (model6 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                model6.setDelStatus("N");
                DesignationModel model7 = FacultyTeachingExperienceActivity.getDesignation2(activity);
                if (model7 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                model7.setIpAddress(NetworkUtils.getLocalIpAddress());
                // The post comes last, after all seven fields of the stored model are set.
                FacultyTeachingExperienceActivity.callPostDesignation(activity);
            } else {
                FacultyTeachingExperienceActivity.setCollegeType(activity, new CollegeTypeModel());
                CollegeTypeModel model1 = FacultyTeachingExperienceActivity.getCollegeType(activity);
                if (model1 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Same steps as the designation branch, applied to the college type model and its
                // own post call.
                model1.setCollegeTypeName(String.valueOf(editText.getText()));
                CollegeTypeModel model2 = FacultyTeachingExperienceActivity.getCollegeType(activity);
                if (model2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                UserDao userDbo3 = new UserDao();
                UserModel user3 = userDbo3.getSelectedUser();
                Intrinsics.checkExpressionValueIsNotNull(user3, "UserDbo().userData");
                String userRefId2 = user3.getUserRefId();
                Intrinsics.checkExpressionValueIsNotNull(userRefId2, "UserDbo().userData.userRefId");
                model2.setCreatedBy(userRefId2);
                CollegeTypeModel model3 = FacultyTeachingExperienceActivity.getCollegeType(activity);
                if (model3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                UserDao userDbo4 = new UserDao();
                UserModel user4 = userDbo4.getSelectedUser();
                Intrinsics.checkExpressionValueIsNotNull(user4, "UserDbo().userData");
                String campusId2 = user4.getCampusId();
                Intrinsics.checkExpressionValueIsNotNull(campusId2, "UserDbo().userData.campusId");
                model3.setCampusId(Integer.parseInt(campusId2));
                CollegeTypeModel model4 = FacultyTeachingExperienceActivity.getCollegeType(activity);
                if (model4 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String curDate2 = DateUtils.getCurrentDate();
                Intrinsics.checkExpressionValueIsNotNull(curDate2, "DateUtils.getCurrentDate()");
                model4.setCreateddate(curDate2);
                CollegeTypeModel model5 = FacultyTeachingExperienceActivity.getCollegeType(activity);
                if (model5 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                model5.setAppStatus("APP");
                CollegeTypeModel model6 = FacultyTeachingExperienceActivity.getCollegeType(activity);
                if (model6 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                model6.setDelStatus("N");
                CollegeTypeModel model7 = FacultyTeachingExperienceActivity.getCollegeType(activity);
                if (model7 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                model7.setIpAddress(NetworkUtils.getLocalIpAddress());
                FacultyTeachingExperienceActivity.callPostCollegeType(activity);
            }

        } else {
            inputLayout.setError(isDesignation ? BindingUtils.getString(R.string.enter_designation) : BindingUtils.getString(R.string.enterCollegeType));
        }
    }
}
