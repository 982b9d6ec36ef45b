/*
 * Fetches the batches for the selected user, using the user's auth token in the request URL.
 * ConfigurationSettingsService starts this service from its onDestroy. onHandleIntent calls
 * fetchBatches, which does nothing unless someone is logged in, a user is selected and the token
 * is non-blank after trimming. With an expired token, it starts a refresh tagged
 * "get_batch_token", the action that BatchReceiver listens for between onCreate and onDestroy.
 * Otherwise it requests a JSON array with id 20, handled by a FetchBatchCallback built with this
 * service and the user.
 */
package in.privevex.services;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.database.AppPreferences;
import app.database2.UserDao;
import app.service.callbacks.BatchReceiver;
import app.service.callbacks.FetchBatchCallback;

import in.privevex.models.UserModel;

import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

public final class FetchBatchService extends IntentService {
    public BroadcastReceiver batchReceiver;

    public final void fetchBatches() {
        try {
            UserDao userDao = new UserDao();
            UserModel userModel1 = userDao.getSelectedUser();
            // When nobody is logged in or no user is selected, nothing is fetched and nothing is
            // logged.
            if (BindingUtils.isLoggedIn() && userModel1 != null) {
                CharSequence charSequence = userModel1.getAuthToken();
                Intrinsics.checkExpressionValueIsNotNull(charSequence, "userModel.authToken");
                // trim whitespace from both ends of the token
                int end = charSequence.length() - 1;
                boolean startFound = false;
                int start = 0;

                // Skips characters with code 32 or below at both ends. Example: "\tx\n" has start
                // go 0→1 and end go 2→1, leaving "x". For a token of only such characters start
                // passes end and the result is empty.
                while (start <= end) {
                    boolean isWhitespace;
                    if (!startFound) {
                        isWhitespace = charSequence.charAt(start) <= 32;
                    } else {
                        isWhitespace = charSequence.charAt(end) <= 32;
                    }

                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true;
                        } else {
                            ++start;
                        }
                    } else {
                        if (!isWhitespace) {
                            break;
                        }

                        --end;
                    }
                }

                // The trimmed value only decides whether to continue. The URL below is built from
                // the untrimmed token.
                charSequence = charSequence.subSequence(start, end + 1).toString();
                if (charSequence.length() > 0)
                {
                    if (AuthTokenManager.isTokenExpired()) {
                        AuthTokenManager.refreshTokenAndWait("get_batch_token");
                    } else {
                        // The callback receives the same user model that supplied the token.
                        ApiRequester apiRequester = new ApiRequester(20, new FetchBatchCallback(this, userModel1));
                        String url = ServiceUrls.MobileEndpoints.batchUrl(userModel1.getAuthToken());
                        apiRequester.getJsonArray(0, url);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }

    }

    public FetchBatchService() {
        super(FetchBatchService.class.getSimpleName());
        this.batchReceiver = new BatchReceiver(this);
    }

    public void onCreate() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("get_batch_token");
        // Registered before super.onCreate and before any intent is handled, so the refresh
        // broadcast from fetchBatches can reach the receiver.
        this.registerReceiver(this.batchReceiver, filter);
        super.onCreate();
    }

    public void onDestroy() {
        this.unregisterReceiver(this.batchReceiver);
        super.onDestroy();
    }

    public void onHandleIntent(Intent intent) {
        this.fetchBatches();
    }
}
