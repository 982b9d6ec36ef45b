/*
 * Shows the splash screen, then decides where the app goes next. onCreate makes sure the database
 * tables exist, slides the logo and address in from opposite sides and starts SessionCheckTask.
 * The task reads the selected user on the UI thread, then on a worker thread checks stored client
 * or technical details and the user's auth token, yielding status 1 with no details, 2 with
 * details but no user or a blank token, and 3 with a usable token. After the splash delay that
 * status is handed to LauncherNavigator.
 */
package in.privevex.activities;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.LauncherWelcomeRunnable;
import app.listeners.LauncherUpdateTask;
import app.listeners.LauncherNavigator;
import app.database.DatabaseHandler;
import app.databinding2.ClientDetailsBinding;
import app.database2.ClientDetailsTable;
import app.database2.TechnicalDetailsDao;
import app.database2.UserDao;
import app.util.CommonUtils;

import kotlin.jvm.internal.Ref.ObjectRef;

import in.privevex.management.R;
import in.privevex.models.ClientDetailsModel;
import in.privevex.models.UserModel;
import androidx.databinding.DataBindingUtil;

public final class LauncherActivity extends AppCompatActivity {

    public Context context;
    public ClientDetailsBinding binding;
    public UserModel userModel;

    /**
     * Wait applied after the session check finishes, not from onCreate.
     */
    public final int splashDelay = 1500; // 1.5 seconds

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // Tables are created before the session task queries any DAO.
        if(context != null)
            DatabaseHandler.Companion.getInstance(context).createTables();

        binding = (ClientDetailsBinding) DataBindingUtil.setContentView(this, R.layout.activity_launcher);

        // move client logo
        final TranslateAnimation clientLogoAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        // The logo slides in from one parent width to the left over 600 ms; the address below
        // comes from one width to the right over 700 ms.
        clientLogoAnim.setDuration(600);
        clientLogoAnim.setInterpolator(new AccelerateInterpolator());
        binding.ivClientBanner.startAnimation(clientLogoAnim);

        // move address
        final TranslateAnimation addressAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        addressAnim.setDuration(700);
        addressAnim.setInterpolator(new AccelerateInterpolator());
        binding.layoutAddress.startAnimation(addressAnim);

        // start session task
        new SessionCheckTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public final void navigateAfterDelay(final int status) {
        // onPostExecute calls this on the UI thread, so the Handler posts to the main looper and
        // LauncherNavigator runs there with the status.
        new Handler().postDelayed(new LauncherNavigator(this, status), splashDelay);
    }

    public final class SessionCheckTask extends AsyncTask<Void, Void, Integer> {

        public final LauncherActivity launcher = LauncherActivity.this;

        @Override
        protected Integer doInBackground(Void[] voids) {
            final boolean hasClientDetails = new ClientDetailsTable().hasClientDetails();

            // Client details are checked first; technical details are looked up only when those
            // are missing.
            if(hasClientDetails || new TechnicalDetailsDao().hasDetails()) {
                // fetch details from db
                ClientDetailsModel model = new ClientDetailsTable().getClientDetails();
                final ObjectRef splashLogo = new ObjectRef<>();
                // Decoded on the worker thread and handed through an ObjectRef to the UI update.
                splashLogo.element = CommonUtils.decodeBase64Image(model.getSplashLogo());

                // update ui
                runOnUiThread(new LauncherUpdateTask(this, model, splashLogo));

                if(userModel != null) {
                    CharSequence charSequence = userModel.getAuthToken();

                    // trim the token before checking that it is not empty
                    final boolean isTokenAvailable;
                    // Trims characters up to ' ' at both ends before the empty check: "  ab " ends
                    // with startIndex 2 and length 3, giving "ab"; an all-blank token leaves ""
                    // and status 2.
                    int length = charSequence.length() - 1;
                    int startIndex = 0;
                    boolean startFound = false;

                    while(startIndex <= length) {
                        boolean match = charSequence.charAt(!startFound ? startIndex : length) <= ' ';

                        if(!startFound) {
                            if(!match)
                                startFound = true;
                            else
                                ++startIndex;
                        } else {
                            if (!match)
                                break;
                            --length;
                        }
                    }

                    charSequence = charSequence.subSequence(startIndex, length + 1).toString();
                    isTokenAvailable = charSequence.length() > 0;

                    if (isTokenAvailable)
                        return 3;
                    else
                        return 2;
                } else
                    return 2;
            } else {
                runOnUiThread(new LauncherWelcomeRunnable(this));
            }

            // Reached only when no details exist, after the welcome runnable is posted.
            return 1;
        }

        @Override
        protected void onPostExecute(Integer number) {
            super.onPostExecute(number);
            // Only a positive status leads to navigation.
            if (number != null && number > 0)
                navigateAfterDelay(number);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground reads userModel; a null result is read
            // once more.
            userModel = new UserDao().getSelectedUser();
            if (userModel == null) userModel = new UserDao().getSelectedUser();
        }
    }
}
