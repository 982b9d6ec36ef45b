/*
 * Authorises a parent login by sending the parent's stored mobile number together with the auth
 * tokens of all stored users. Nothing happens unless someone is logged in and at least one user is
 * stored. With an expired token, the service starts a refresh tagged "update_device_token"
 * instead. That is the action the UpdateDeviceTokenReceiver listens for once onCreate has
 * registered it; onDestroy unregisters it. The server's response goes to an
 * AuthorizeParentCallback built with this service.
 */
package in.privevex.services;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.database.AppPreferences;
import app.database2.UserDao;
import app.network.volley.NetworkWrapper;
import app.service.callbacks.AuthorizeParentCallback;
import app.service.callbacks.UpdateDeviceTokenReceiver;

import in.privevex.models.UserModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;
import app.binding.BindingUtils;

public final class AuthorizeParent extends IntentService {

    /**
     * Refers to this same service instance.
     */
    public final Context context = this;
    public BroadcastReceiver updateTokenReceiver = new UpdateDeviceTokenReceiver();

    public AuthorizeParent() {
        super(AuthorizeParent.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        filter.addAction("update_device_token");
        // Registering in onCreate means the receiver is listening before any intent is handled, so
        // the refresh broadcast from onHandleIntent can reach it.
        registerReceiver(this.updateTokenReceiver, filter);
    }

    @Override
    public void onDestroy() {
        BroadcastReceiver broadcastReceiver = this.updateTokenReceiver;

        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        try {
            UserDao userDao = new UserDao();
            ArrayList userList = userDao.getAllUsers();
            if (BindingUtils.isLoggedIn()) {
                Intrinsics.checkExpressionValueIsNotNull(userList, "userList");
                // With an empty user list, neither a refresh nor a request happens.
                if (!userList.isEmpty()) {
                    if (AuthTokenManager.isTokenExpired()) {
                        AuthTokenManager.refreshTokenAndWait("update_device_token");
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        // The campus id is taken from the first stored user only.
                        UserModel userModel = (UserModel) userList.get(0);
                        Intrinsics.checkExpressionValueIsNotNull(userModel, "userList[0]");
                        jsonObject.put("campusId", userModel.getCampusId());
                        jsonObject.put("mobileNumber", AppPreferences.getStringPreference("PARENT_MOBILE_NUMBER"));
                        ArrayList arrayList = new ArrayList();
                        Iterator iterator = userList.iterator();

                        // Each stored user's auth token is added in list order. For example, with
                        // three stored users, "childIds" holds their three tokens and "campusId"
                        // holds the first user's campus.
                        while (iterator.hasNext()) {
                            UserModel childModel = (UserModel) iterator.next();
                            arrayList.add(childModel.getAuthToken());
                        }

                        JSONArray childArray = new JSONArray(arrayList);
                        jsonObject.put("childIds", childArray);
                        // Request id -100, with the result handled by AuthorizeParentCallback.
                        NetworkWrapper networkWrapper = new NetworkWrapper(-100, new AuthorizeParentCallback(this));
                        String url = ServiceUrls.MobileEndpoints.authorizeParentLoginUrl();
                        Intrinsics.checkExpressionValueIsNotNull(url, "WebConfig.WebAPIEndPoints.AUTHORIZE_PARENT_LOGIN()");
                        networkWrapper.sendRequestWithBody(1, url, jsonObject);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }
}
