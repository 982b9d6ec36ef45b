/*
 * Requests the benchmark for the semester and campus named in the intent extras. When it cannot
 * ask, it broadcasts 0 under the action "Get_Benchmark_By_Semester_And_CapusId". A request is made
 * only for a logged-in selected user whose auth token is non-blank after trimming, and only while
 * the token is valid. With an expired token it calls refreshToken with that same action name and
 * returns without broadcasting. Valid requests use id 159 and a BenchmarkCallback holding this
 * service.
 */
package in.privevex.services;

import android.app.IntentService;
import android.content.Intent;

import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.database.AppPreferences;
import app.database2.UserDao;
import app.network.volley.NetworkWrapper;
import app.service.callbacks.BenchmarkCallback;

import in.privevex.models.UserModel;

import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

public final class BenchmarkService extends IntentService {

    public BenchmarkService() {
        super(BenchmarkService.class.getSimpleName());
    }


    @Override
    public void onHandleIntent(Intent intent) {
        // This check and the extra lookups below sit outside the try. A null intent, or a missing
        // extra caught by the checks, throws out of onHandleIntent rather than being logged here.
        if (intent==null){
            Intrinsics.throwNpe();
            throw null;
        }
        String semesterId = intent.getStringExtra("semester_id");
        Intrinsics.checkExpressionValueIsNotNull(semesterId, "intent!!.getStringExtra(\u2026cHelpers.KEY_SEMESTER_ID)");
        String campusId = intent.getStringExtra("campus_id");
        Intrinsics.checkExpressionValueIsNotNull(campusId, "intent.getStringExtra(StaticHelpers.KEY_CAMPUS_ID)");
        try {
            UserDao userDao = new UserDao();
            UserModel userModel = userDao.getSelectedUser();
            if (BindingUtils.isLoggedIn() && userModel != null) {
                CharSequence charSequence = userModel.getAuthToken();
                Intrinsics.checkExpressionValueIsNotNull(charSequence, "userModel.authToken");
                // trim whitespace from both ends of the token
                int end = charSequence.length() - 1;
                boolean startFound = false;
                int start = 0;

                // Moves start forward past leading characters with code 32 or below, then moves
                // end back past trailing ones. Example: for "  ab " (length 5), start goes 0→2 and
                // end goes 4→3, giving "ab". For an all-blank token start passes end, the result
                // is empty, and control falls through to the 0 broadcast.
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

                charSequence = charSequence.subSequence(start, end + 1);
                // The return at the end of this block skips the fallback broadcast whether a
                // refresh or a request was started.
                if (charSequence.length() > 0) {
                    if (AuthTokenManager.isTokenExpired()) {
                        AuthTokenManager.refreshToken("Get_Benchmark_By_Semester_And_CapusId");
                    } else {
                        NetworkWrapper networkWrapper = new NetworkWrapper(159, new BenchmarkCallback(this));
                        String url = ServiceUrls.MobileEndpoints.benchmarkBySemesterUrl(semesterId, campusId);
                        Intrinsics.checkExpressionValueIsNotNull(url, "WebConfig.WebAPIEndPoint\u2026_ID(campusID, semesterId)");
                        networkWrapper.sendRequest(0, url);
                    }
                    return;
                }
            }

            // Reached when nobody is logged in, there is no selected user, or the token is blank.
            // Listeners then receive a benchmark of 0.0.
            this.broadcastBenchmark(0.0F);
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    public final void broadcastBenchmark(float benchmark) {
        // The same action string is used as the refresh tag above.
        Intent intent = new Intent("Get_Benchmark_By_Semester_And_CapusId");
        intent.putExtra("benchmark", benchmark);
        sendBroadcast(intent);
    }
}
