/*
 * Shows a full-screen form for one area of specialization (committee name and role type) for the
 * selected faculty user, either as a new entry or as an edit of an entry passed in the intent.
 * setupViews reads the intent extras, puts the single entry into a list shown through
 * SpecializationAdapter, and routes title clicks to FacultyAddSpecializationClickListener. Field
 * validation (isValid) runs before the duplicate check (checkDuplicates), and the progress dialog
 * is shown only when both pass. The static wrappers at the end let other classes run these private
 * steps and read the edit state. Network results arrive through onSuccess and onFailure, which
 * hide the progress dialog and show an AlertDialogFragment.
 */
package in.privevex.activities;

import app.network.core.ResponseListener;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.AreaOfSpecializationDialogCallback;
import app.listeners.BaseActivity;
import app.databinding2.ListItemBinding;
import app.database2.UserDao;
import app.util.ObjectListUtils;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.NetworkUtils;

import in.privevex.management.R;
import in.privevex.models.UserModel;
import in.privevex.responsemodels.AreaofSpecialization;

import java.util.ArrayList;
import java.util.HashSet;

import app.adapters.SpecializationAdapter;
import unnamed.FacultyAddSpecializationClickListener;
import app.network.errors.ErrorMessages;
import app.ui.sheets.AlertDialogFragment;
import androidx.databinding.DataBindingUtil;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

public final class FacultyAddAreaOfSpecializationsActivity extends BaseActivity implements ResponseListener {

    private ListItemBinding binding;
    /**
     * setupViews adds the one entry being created or edited, and this same list instance is handed
     * to the adapter.
     */
    private ArrayList<AreaofSpecialization> specializations = new ArrayList<AreaofSpecialization>();
    /**
     * Replaced in setupViews by the "previousList" intent extra; it is read only in
     * checkDuplicates, to compare the form against entries already saved.
     */
    private ArrayList<AreaofSpecialization> previousList = new ArrayList<AreaofSpecialization>();
    private AreaofSpecialization specialization = new AreaofSpecialization();
    private SpecializationAdapter adapter;
    private Context context;
    private Dialog dialog;
    /**
     * Both come from the intent; position defaults to 0 and is read only in edit mode.
     */
    private boolean isEdit;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setupViews();
    }

    @Override
    public void onBackPressed() {
        // The exit transition is set right after finish so the form slides down out of view.
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_bottom);
    }

    @Override
    protected void onPause() {
        // Hides the soft keyboard so it does not stay open once the form is no longer in the
        // foreground.
        CommonUtils.hideKeyboard(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_bottom);
    }

    protected void setupViews() {
        binding = DataBindingUtil.setContentView(this,R.layout.bottom_sheet_add_faculty_experiences);
        binding.setDescription(BindingUtils.getString(R.string.str_area_of_specializations));

         isEdit = getIntent().getBooleanExtra("isEdit", false);
        previousList = getIntent().getParcelableArrayListExtra("previousList");

        if (isEdit) {
            // In edit mode the entry is taken from the intent as it is, so its creator, IP and
            // date fields are kept; only a new entry gets them stamped below.
            specialization = getIntent().getParcelableExtra("specializationPojo");
            position = getIntent().getIntExtra("position", 0);
        } else {
            specialization = new AreaofSpecialization();
            UserModel userModel = new UserDao().getSelectedUser();
            specialization.setCreatedBy(userModel.getUserRefId());
            specialization.setIpAddress(NetworkUtils.getLocalIpAddress());
            specialization.setCreateddate(DateUtils.getCurrentDate());
        }
        specializations.add(specialization);
        binding.icon.setOnClickListener(view -> onBackPressed());
        // Title clicks go to the listener together with this activity, which reaches the private
        // steps through the static wrappers below.
        binding.titleText.setOnClickListener(new FacultyAddSpecializationClickListener(1, this));
        adapter = new SpecializationAdapter(this, specializations, isEdit);
        binding.headerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.headerBinding.recyclerView.setAdapter(adapter);
    }

    private void addSpecializations() {

        // Order matters: an entry with an empty field is reported before any duplicate check runs.
        if (!isValid()) return;
        if(!checkDuplicates()) return;
        showProgressDialog();
    }

    public boolean isValid() {
        if (adapter != null) {
            for (AreaofSpecialization specialization : adapter.getSpecilizations()) {
                // The selected user's ref id is stamped on every entry before that entry is
                // checked; Integer.parseInt throws NumberFormatException if the id is not numeric.
                specialization.setFacultyID(Integer.parseInt(new UserDao().getSelectedUser().getUserRefId()));
                // The committee name is checked before the role type, so an entry missing both
                // reports only the committee message, and the first failing entry ends the loop.
                if (specialization.getNameOfComittee().isEmpty()) {
                    showMessage(BindingUtils.getString(R.string.please_add_committe), true);
                    return false;
                } else if (specialization.getRoleType().isEmpty()) {
                    showMessage(BindingUtils.getString(R.string.please_add_role_type), true);
                    return false;
                }

            }
        }
        return true;

    }

    private void showMessage(String msg,boolean isFinalMessage){
        try {
            AlertDialogFragment alertDialogFragment= new AlertDialogFragment(this,null,msg,true,null);
            alertDialogFragment.setCancelable(false);
            alertDialogFragment.setCanceledOnTouchOutside(false);
            alertDialogFragment.message = msg;
            // A final message is only informational; a non-final one gets
            // AreaOfSpecializationDialogCallback attached to its dialog.
            if (!isFinalMessage) {
                alertDialogFragment.callback = new AreaOfSpecializationDialogCallback(this,alertDialogFragment);
            }
            alertDialogFragment.show();
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    // Response codes: 220 is the update request, 221 the add request.
    @Override
    public void onSuccess(Object responseObject, String msg, int succCode) {
        try {
            hideProgressDialog();
            String message;
            // With a non-empty response, codes 220 and 221 pick the message and any other code
            // returns silently after hiding the progress dialog; an empty response still shows the
            // generic message, with the callback attached.
            if(!responseObject.toString().isEmpty()) {
                switch (succCode) {
                    case 220:
                        message = getResources().getString(R.string.updatedSuccessfully, BindingUtils.getString(R.string.areaOfSpecialization));
                        break;
                    case 221:
                        message = getResources().getString(R.string.addedSuccessfully, BindingUtils.getString(R.string.areaOfSpecialization));
                        break;
                    default:
                        return;
                }
            } else {
                message=BindingUtils.getString(R.string.something_wrong);
            }
            showMessage(message,false);
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    @Override
    public void onFailure(Object responseObject, String errorMsg, int errCode) {
        try {
            hideProgressDialog();
            String msg = BindingUtils.getString(R.string.something_wrong);
            // With a non-empty response, 221 shows a final message, 220 a non-final one, and other
            // codes show nothing.
            if(!responseObject.toString().isEmpty()) {
                switch (errCode) {
                    case 221:
                        msg=getResources().getString(R.string.failed_to_add,BindingUtils.getString(R.string.areaOfSpecialization));
                        showMessage(msg,true);
                        return;
                    case 220:
                        msg=getResources().getString(R.string.failed_to_update,BindingUtils.getString(R.string.areaOfSpecialization));
                        showMessage(msg, false);
                        return;
                    default:
                        return;
                }
            }else {
                // With an empty response, the error text picks the message: the no-internet text
                // or the literal "Something goes wrong" map to their own strings, and any other
                // text keeps the generic default.
                if(errorMsg.equals(ErrorMessages.noInternetMessage())){
                    msg= BindingUtils.getString(R.string.no_internet_toast);
                }else if(errorMsg.equals("Something goes wrong")){
                    msg= BindingUtils.getString(R.string.error_message);
                } } showMessage(msg,true);
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }

    }

    private boolean checkDuplicates() {
        HashSet<String> checkList = new HashSet<>();
        // These two field names are what ObjectListUtils.hasDuplicateFields is asked to compare
        // across the combined list.
        checkList.add("nameOfComittee");
        checkList.add("roleType");
        // Form entries come first, then saved ones; for example, one form entry plus two saved
        // entries gives three items to check.
        ArrayList<AreaofSpecialization> combinedList = new ArrayList<>();
        combinedList.addAll(adapter.getSpecilizations());
        combinedList.addAll(previousList);
        ObjectListUtils utils = new ObjectListUtils();

        // A single item cannot clash, so a lone form entry with no saved entries skips the check.
        if (combinedList.size() > 1) {
            if (utils.hasDuplicateFields(combinedList, checkList)) {
                String message= getResources().getString(R.string.isAlreadyAdded, BindingUtils.getString(R.string.specialization));
                showMessage(message, true);
                return false;
            } }
        return true;
    }

    //*********** Progress dialog ***************//

    private void showProgressDialog() {
        try {
            // Created on first use and then reused; the early return stops a second show while it
            // is already visible.
            if (dialog == null) {
                dialog = BindingUtils.createProgressDialog(context);
            }
            if(dialog != null) {
                if (dialog.isShowing()) {
                    return;
                }
            }dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideProgressDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * These static wrappers give outside classes access to the private checks, the progress dialog
     * and the fields isEdit, adapter and position.
     */
    public static boolean isValid(FacultyAddAreaOfSpecializationsActivity activity) {
        return activity.isValid();
    }

    public static boolean isNotDuplicate(FacultyAddAreaOfSpecializationsActivity activity) {
        return activity.checkDuplicates();
    }

    public static boolean isEdit(FacultyAddAreaOfSpecializationsActivity activity) {
        return activity.isEdit;
    }

    public static void showProgress(FacultyAddAreaOfSpecializationsActivity activity) {
        activity.showProgressDialog();
    }

    public static SpecializationAdapter getAdapter(FacultyAddAreaOfSpecializationsActivity activity) {
        return activity.adapter;
    }

    public static int getPosition(FacultyAddAreaOfSpecializationsActivity activity) {
        return activity.position;
    }
}
