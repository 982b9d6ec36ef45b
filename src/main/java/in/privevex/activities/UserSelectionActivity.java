/*
 * Shows the screen for choosing between student and parent, wiring the two layouts to
 * UserTypeClickListener with codes 0 and 1. initView then runs LoadThemeTask on the thread pool.
 * The task shows the progress dialog, reads client details on a background thread until both
 * campus images are set, decodes them, posts them to the UI thread through
 * ApplyCampusImagesRunnable and dismisses the dialog. The static accessors expose the binding, the
 * client details and the dialog to code holding the activity. getCachedView memoizes view lookups
 * by id.
 */
package in.privevex.activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.databinding.ViewIds;
import app.database2.ClientDetailsTable;
import app.databinding2.ActivityUserSelectionBinding;
import app.listeners.ApplyCampusImagesRunnable;
import app.listeners.BaseActivity;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.ClientDetailsModel;

import java.util.HashMap;

import unnamed.UserTypeClickListener;
import androidx.databinding.DataBindingUtil;
import app.binding.BindingUtils;

public final class UserSelectionActivity extends BaseActivity {


    public ActivityUserSelectionBinding binding;
    public ClientDetailsModel clientDetails = new ClientDetailsModel();
    public Context context;
    public Dialog progressDialog;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        context = this;
        initView();
        logScreenView();
    }

    public void initView() {
        binding = (ActivityUserSelectionBinding) DataBindingUtil.setContentView(this, R.layout.activity_user_selection);
        // Created before the task starts, because onPreExecute throws when the dialog is null.
        progressDialog = BindingUtils.createProgressDialog(context);
        ((LinearLayout) getCachedView(ViewIds.layoutStudent)).setOnClickListener(new UserTypeClickListener(0, this));
        ((LinearLayout) getCachedView(ViewIds.layoutParent)).setOnClickListener(new UserTypeClickListener(1, this));
        // The empty Void array keeps params non-null, which doInBackground requires.
        new LoadThemeTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    public static final ActivityUserSelectionBinding getBinding(UserSelectionActivity activity) {
        return activity.binding;
    }

    public static final void setClientDetails(UserSelectionActivity activity, ClientDetailsModel model) {
        activity.clientDetails = model;
    }

    public static final ClientDetailsModel getClientDetails(UserSelectionActivity activity) {
        return activity.clientDetails;
    }

    public static final Dialog getProgressDialog(UserSelectionActivity activity) {
        return activity.progressDialog;
    }

    public void logScreenView() {
        ClassRoomAppController.getAnalytics().setCurrentScreen(this, UserSelectionActivity.class.getSimpleName(), null);
    }


    /**
     * onPreExecute and onPostExecute run on the UI thread and share the activity's progressDialog.
     * doInBackground runs on the executor's thread and writes the activity's clientDetails.
     */
    public final class LoadThemeTask extends AsyncTask<Void, Integer, Integer> {
        /**
         * Reference to the enclosing activity, reachable through the task that is passed to
         * ApplyCampusImagesRunnable.
         */
        public final UserSelectionActivity activity = UserSelectionActivity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // A null dialog throws. Otherwise the dialog is shown only if it is not already
            // showing.
            Dialog dialog = progressDialog;
            if (dialog == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (!dialog.isShowing()) {
                Dialog dialogToShow = progressDialog;
                if (dialogToShow != null) {
                    dialogToShow.show();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }

        @Override
        public Integer doInBackground(Void... params) {
            if (params != null) {
                clientDetails = new ClientDetailsTable().getClientDetails();
                // Keeps reading the client details until both campus images are available
                if (!(clientDetails.getCampusBg() != null && clientDetails.getCampusLogo() != null)) {
                    while (true) {
                        if ((clientDetails.getCampusBg() != null) && clientDetails.getCampusLogo() != null) {
                            break;
                        }
                        // Each pass reads the table again into the activity's field, and the loop
                        // condition reads that same field back.
                        UserSelectionActivity.this.clientDetails = new ClientDetailsTable().getClientDetails();
                    }
                }
                // Decoding happens here on the background thread; only applying the bitmaps is
                // posted to the UI thread.
                Bitmap bitmap = CommonUtils.decodeBase64Image(clientDetails.getCampusBg());
                Bitmap bitmap2 = CommonUtils.decodeBase64Image(clientDetails.getCampusLogo());
                runOnUiThread(new ApplyCampusImagesRunnable(this, bitmap, bitmap2));
                return 0;
            }
            // A null params argument throws instead of loading anything.
            Intrinsics.checkNotNullParameter(null, "params");
            throw null;
        }

        @Override
        public void onPostExecute(Integer num) {
            super.onPostExecute(num);
            // Mirrors onPreExecute: a null dialog throws, and the dialog is dismissed only if it
            // is showing.
            Dialog dialog = progressDialog;
            if (dialog == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (dialog.isShowing()) {
                Dialog dialogToDismiss = progressDialog;
                if (dialogToDismiss != null) {
                    dialogToDismiss.dismiss();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
    }

    public HashMap viewCache;


    /**
     * Looks each id up once and caches the result. A null result is stored too, but get then
     * returns null, so an id missing from the layout is looked up again on every call.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

}
