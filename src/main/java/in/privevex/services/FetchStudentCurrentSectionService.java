/*
 * Requests the selected user's current section from the server, one call per intent on the
 * IntentService worker thread. onHandleIntent stores the intent's action, which getActionOf
 * returns, and then calls fetchCurrentSection. If the token has expired, it asks for a refresh
 * under get_current_section_token, the action the receiver registered in onCreate listens for.
 * Otherwise it sends an authorised GET, and SectionFetchCallback gets the reply.
 */
package in.privevex.services;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.service.callbacks.SectionFetchCallback;
import app.core.callbacks.SectionReceiver;
import app.database2.UserDao;

import in.privevex.models.UserModel;
import app.crash.CrashReporter;

public class FetchStudentCurrentSectionService extends IntentService {

    public BroadcastReceiver receiver = new SectionReceiver(this);
    /**
     * Null until the first intent arrives, then overwritten by each intent.
     */
    public String action;

    public final void fetchCurrentSection() {
        try {
            // There is no network or null-user check here; a null user throws at getUserRefId, and
            // the catch below reports it.
            UserModel userModel = new UserDao().getSelectedUser();
            String userRefId = userModel.getUserRefId();

            // The expired branch only starts a refresh and sends no request.
            if (AuthTokenManager.isTokenExpired()) {
                AuthTokenManager.refreshTokenAndWait("get_current_section_token");
            } else {
                ApiRequester apiRequester = new ApiRequester(9,
                        new SectionFetchCallback(this));
                String url = ServiceUrls.MobileEndpoints.studentSectionUrl(userRefId);
                apiRequester.getJsonObjectWithAuth(0, url);
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    public FetchStudentCurrentSectionService() {
        super(FetchStudentCurrentSectionService.class.getSimpleName());
    }

    public static void access$fetchCurrentSection(FetchStudentCurrentSectionService service) {
        service.fetchCurrentSection();
    }

    public static String getActionOf(FetchStudentCurrentSectionService service) {
        return service.action;
    }

    @Override
    public void onCreate() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("get_current_section_token");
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
        // getAction returns null when the intent has no action, and that null is stored as it is.
        action = intent.getAction();

        fetchCurrentSection();
    }
}
