/*
 * Shows a bottom sheet offering an in-app update. Each time it resumes, it asks the shared
 * AppUpdateManager for fresh update info and passes the result, together with this sheet, to
 * ResolvableResultCallback. The sheet's button gets a RetryClickListener. When the update flow
 * returns its result here, the listener passed to the constructor is told whether the update is
 * still pending, the same flag is broadcast, and the sheet closes.
 */
package app.ui;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;


import app.databinding2.ButtonLayoutBinding;
import app.interfaces.UpdateListener;
import app.ui.sheets.AlertDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.tasks.Task;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;

import java.util.HashMap;
import app.crash.CrashReporter;

public final class InAppUpdateSheet extends BottomSheetDialogFragment {
    public Context context;
    public AppUpdateManager updateManager;
    public ButtonLayoutBinding binding;
    public AppUpdateInfo appUpdateInfo;
    public UpdateListener callback;
    public HashMap viewCache;

    /**
     * Sends an "app_status" broadcast carrying the boolean under the extra key exactly as written
     * here, using the context saved in onAttach.
     */
    public final void broadcastAppStatus(boolean updateAvailable) {
        Intent intent = new Intent("app_status");
        intent.putExtra("appStaus", updateAvailable);
        context.sendBroadcast(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The manager is fetched again here rather than reusing the field set in onViewCreated.
        // The query runs on every resume, so coming back from the update flow checks the update
        // status again.
        AppUpdateManager updateManager = ClassRoomAppController.getAppUpdateManager(getActivity());
        Task<AppUpdateInfo> info = updateManager.getAppUpdateInfo();
        info.addOnSuccessListener(new ResolvableResultCallback(this, updateManager));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 1212 are handled. RESULT_OK reports false to the listener
        // and the broadcast, and RESULT_CANCELED reports true. Any other result code leaves the
        // sheet open.
        if (requestCode == 1212) {
            switch (resultCode) {
                case RESULT_OK:
                    callback.onToggle(false);
                    broadcastAppStatus(false);
                    dismiss();
                    break;
                case RESULT_CANCELED:
                    callback.onToggle(true);
                    broadcastAppStatus(true);
                    dismiss();
            }
        }

    }

    /**
     * Shows a modal progress dialog that neither back nor an outside tap can cancel. A failure to
     * build or show it is reported to CrashReporter rather than thrown.
     */
    public final void showProgress(String message) {
        try {
            Context hostContext = getContext();
            AlertDialogFragment progressDialog = new AlertDialogFragment(hostContext, null, message, true, null);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.message = message;
            progressDialog.show();
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system (rotation, process restore) it has no update info or callback,
        // so it closes; the screen asks for the update again.
        if (callback == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved for broadcastAppStatus.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_bottom_sheet_in_app_update, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            // Errors here are reported, not thrown, so a failed setup leaves the sheet shown
            // without a retry handler on its button.
            updateManager = ClassRoomAppController.getAppUpdateManager(getContext());
            binding.button.setOnClickListener(new RetryClickListener(this));
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }

    }

    /** For the system re-creating the sheet; such a sheet has no callback and closes in onCreate. */
    public InAppUpdateSheet() {
    }

    /**
     * The only constructor that sets the listener. onActivityResult calls the listener without a
     * null check, and onCreate closes any sheet built without one.
     */
    public InAppUpdateSheet(AppUpdateInfo appUpdateInfo, UpdateListener callback) {
        this.appUpdateInfo = appUpdateInfo;
        this.callback = callback;
    }

    // Static accessors used by the update callback and click listener classes.
    public static final AppUpdateManager getUpdateManager(InAppUpdateSheet sheet) {
        return sheet.updateManager;
    }

    public static final void showProgress(InAppUpdateSheet sheet, String message) {
        sheet.showProgress(message);
    }
}
