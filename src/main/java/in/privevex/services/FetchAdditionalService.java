/*
 * Downloads the additional faculty list for the selected user's campus and stores it locally.
 * onHandleIntent calls fetchAdditionalFacultyToken, which does nothing unless someone is logged
 * in. With an expired token, it starts a refresh tagged "get_additional_faculty_token", the action
 * that AdditionalFacultyReceiver listens for between onCreate and onDestroy. Otherwise it requests
 * the list with id 49 through FetchAdditionalCallback. handleAdditionalFacultyResponse saves a
 * non-empty "AdditionalFacultyList" into AdditionalFacultyTable.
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
import app.database2.AdditionalFacultyTable;
import app.database2.UserDao;
import app.service.callbacks.AdditionalFacultyReceiver;
import app.service.callbacks.FetchAdditionalCallback;

import in.privevex.models.UserModel;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;
import app.binding.BindingUtils;

public final class FetchAdditionalService extends IntentService {
    public BroadcastReceiver additionalFacultyReceiver;

    /**
     * A null response throws a NullPointerException, which the outer catch logs. A response
     * without the key, or with an empty list, saves nothing.
     */
    public final void handleAdditionalFacultyResponse(JSONObject serverResponseObject) {
        try {
            JSONArray jsonArray1;
            if (serverResponseObject != null) {
                if (serverResponseObject.has("AdditionalFacultyList")) {
                    jsonArray1 = serverResponseObject.getJSONArray("AdditionalFacultyList");
                    Intrinsics.checkExpressionValueIsNotNull(jsonArray1, "serverResponseObject.get\u2026_ADDITIONAL_FACULTY_LIST)");
                    try {
                        // Save failures are caught and logged by the inner handler, so they do not
                        // reach the outer catch.
                        if (jsonArray1.length() > 0) {
                            AdditionalFacultyTable additionalFacultyTable = new AdditionalFacultyTable();
                            additionalFacultyTable.saveFaculty(jsonArray1);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                    }
                }
            } else
                Intrinsics.throwNpe();
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    /**
     * A static forwarder that lets code holding the service instance run the instance method on
     * it.
     */
    public static void handleAdditionalFacultyResponse(FetchAdditionalService service, JSONObject serverResponseObject) {
        service.handleAdditionalFacultyResponse(serverResponseObject);
    }

    public final void fetchAdditionalFacultyToken() {
        try {
            if (!BindingUtils.isLoggedIn()) {
                return;
            }
            // With an expired token the refresh's broadcast hands the work to
            // additionalFacultyReceiver.
            if (AuthTokenManager.isTokenExpired())
                AuthTokenManager.refreshTokenAndWait("get_additional_faculty_token");
            else {
                UserDao userDao = new UserDao();
                UserModel userModel = userDao.getSelectedUser();
                // A null selected user throws, and the exception is caught and logged below, so no
                // request is sent.
                if (userModel != null) {
                    String campusId = userModel.getCampusId();
                    ApiRequester apiRequester = new ApiRequester(49, new FetchAdditionalCallback(this));
                    // The URL is built from the selected user's campus id.
                    String url = ServiceUrls.MobileEndpoints.additionalFacultyUrl(campusId);
                    apiRequester.getJsonObjectWithAuth(0, url);
                } else
                    Intrinsics.throwNpe();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    public FetchAdditionalService() {
        super(FetchAdditionalService.class.getSimpleName());
        this.additionalFacultyReceiver = new AdditionalFacultyReceiver(this);
    }

    public void onCreate() {
        // The receiver is registered before any intent is handled, so the refresh broadcast from
        // fetchAdditionalFacultyToken can reach it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("get_additional_faculty_token");
        this.registerReceiver(this.additionalFacultyReceiver, filter);
        super.onCreate();
    }

    public void onDestroy() {
        this.unregisterReceiver(this.additionalFacultyReceiver);
        super.onDestroy();
    }

    public void onHandleIntent(Intent intent) {
        this.fetchAdditionalFacultyToken();
    }
}
