/*
 * Runs on the IntentService worker thread and requests the selected user's academic patterns from
 * the server, once for each intent it handles. Each intent calls fetchAcademicPatterns. That
 * method goes ahead only when there is a network connection, a selected user and an auth token
 * that is not blank after trimming. If the token has expired, it asks AuthTokenManager to refresh
 * it under Get_Student_Academic_Patterns_token, the same action the receiver registered in
 * onCreate listens for, and sends nothing. Otherwise it sends a GET for a JSON array, and
 * FetchPatternCallback gets the reply.
 */
package in.privevex.services;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.core.callbacks.AcademicPatternReceiver;
import app.service.callbacks.FetchPatternCallback;
import app.database2.UserDao;

import in.privevex.models.UserModel;

import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

public final class FetchMyAcademicPatternService extends IntentService {

    /**
     * Registered in onCreate and unregistered in onDestroy, so it receives broadcasts only while
     * the service exists.
     */
    public BroadcastReceiver receiver = new AcademicPatternReceiver(this);

    /**
     * Holds the service itself as a Context; access$getContext$p returns it.
     */
    public final Context context = this;

    /**
     * Any exception from reading the user, building the URL or sending is caught at the end and
     * reported, so the intent finishes without throwing.
     */
    public final void fetchAcademicPatterns() {
        try {
            UserModel userModel = new UserDao().getSelectedUser();

            // With no network or no selected user, neither a refresh nor a request is started.
            if (BindingUtils.isNetworkAvailable() && userModel != null) {
                String authToken = userModel.getAuthToken();
                Intrinsics.checkExpressionValueIsNotNull(authToken, "userModel.authToken");
                // Trim whitespace from both ends of the auth token
                int startIndex = 0;
                // Two-pass trim: startIndex moves right past characters with code 32 or below,
                // then endIndex moves left; for "  ab " it stops at startIndex 2 and endIndex 3.
                int endIndex = authToken.length() - 1;
                boolean startFound = false;
                while (startIndex <= endIndex) {
                    boolean isWhitespace = authToken.charAt(!startFound ? startIndex : endIndex) <= 32;
                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true;
                        } else {
                            startIndex++;
                        }
                    } else {
                        if (!isWhitespace) {
                            break;
                        } else {
                            endIndex--;
                        }
                    }
                }

                // For an all-whitespace token, startIndex passes endIndex, so the range is empty
                // and the check below skips everything.
                String finalText = authToken.subSequence(startIndex, endIndex + 1).toString();
                if (finalText.length() > 0) {
                    // An expired token takes priority: this call only refreshes it and returns
                    // without sending.
                    if (AuthTokenManager.isTokenExpired()) {
                        // The action string must match the one added to the filter in onCreate.
                        AuthTokenManager.refreshTokenAndWait("Get_Student_Academic_Patterns_token");
                        return;
                    }
                    ApiRequester apiRequester = new ApiRequester(9, new FetchPatternCallback(this));
                    // The URL takes the auth token parsed as an int; text that is not a number
                    // makes parseInt throw NumberFormatException, which the catch below reports.
                    apiRequester.getJsonArray(0, ServiceUrls.MobileEndpoints.studentAcademicPatternsUrl(Integer.parseInt(userModel.getAuthToken())));
                }
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    public FetchMyAcademicPatternService() {
        // IntentService uses this name for its worker thread.
        super(FetchMyAcademicPatternService.class.getSimpleName());
    }

    public static final void access$fetchAcademicPatterns(FetchMyAcademicPatternService service) {
        service.fetchAcademicPatterns();
    }

    public static final Context access$getContext$p(FetchMyAcademicPatternService service) {
        return service.context;
    }

    @Override
    public void onCreate() {
        // The receiver is registered before super.onCreate runs; its single action equals the
        // refresh action used above.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("Get_Student_Academic_Patterns_token");
        registerReceiver(receiver, intentFilter);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Intents are handled one at a time, and the intent's contents are not read.
        fetchAcademicPatterns();
    }
}
