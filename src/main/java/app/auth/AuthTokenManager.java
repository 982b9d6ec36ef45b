package app.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import app.database.AppPreferences;
import app.database2.UserDao;
import app.network.core.ResponseListener;
import app.network.volley.NetworkWrapper;

import com.android.volley.Request;

import in.privevex.ClassRoomAppController;
import in.privevex.models.UserModel;

import org.json.JSONObject;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the bearer token ("AUTH_TOKEN") that every Auth*Request and NetworkWrapper send. Before a
 * request a screen asks isTokenExpired(): false lets the request through; true makes it call
 * refreshToken(action) instead. That checks the device clock against the server
 * (DateTimeValidator), fetches a new token from LeaveFeedbackUrls.authTokenUrl and broadcasts
 * action, so the screen's receiver sends the request again.
 *
 * The token request posts {"UserId": the signed-in user's Authtoken}; the reply is a JSON object
 * with "access_token" and, optionally, "expires_in" (seconds).
 */
public final class AuthTokenManager {
    static final String AUTH_TOKEN = "AUTH_TOKEN";
    static final String AUTH_TOKEN_EXPIRY = "AUTH_TOKEN_EXPIRY";

    /**
     * True when a user is signed in and no token is stored, or the stored one has passed its
     * expiry. Before sign-in requests go through without a token.
     */
    public static boolean isTokenExpired() {
        if (new UserDao().getSelectedUser() == null) {
            return false;
        }
        String token = AppPreferences.getStringPreference(AUTH_TOKEN);
        if (token == null || token.isEmpty()) {
            return true;
        }
        String expiry = AppPreferences.getStringPreference(AUTH_TOKEN_EXPIRY);
        return expiry != null && !expiry.isEmpty() && System.currentTimeMillis() >= Long.parseLong(expiry);
    }

    /**
     * Fetches a new token once the device clock agrees with the server's, then broadcasts action
     * ("auth_token_updated" when empty) with the extra "result" true, which the screens' receivers
     * check before sending their request again. A clock more than five minutes off broadcasts
     * "InvalidDateTime" instead.
     */
    public static void refreshToken(String action) {
        new NetworkWrapper(0, new DateTimeValidator(action))
                .sendRequest(Request.Method.GET, ServiceUrls.MobileEndpoints.currentTimeUrl);
    }

    /**
     * refreshToken for a background service's worker thread (an IntentService's onHandleIntent):
     * the thread waits, at most 30 s, until action has been broadcast, so the service and the
     * receiver it registered for action are still there when the broadcast comes. On the main
     * thread it only refreshes.
     */
    public static void refreshTokenAndWait(String action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            refreshToken(action);
            return;
        }
        final CountDownLatch broadcast = new CountDownLatch(1);
        BroadcastReceiver done = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcast.countDown();
            }
        };
        Context context = ClassRoomAppController.getInstance();
        context.registerReceiver(done, new IntentFilter(action != null && !action.isEmpty() ? action : "auth_token_updated"));
        try {
            refreshToken(action);
            broadcast.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            context.unregisterReceiver(done);
        }
    }

    /**
     * The step after the clock check: requests the token for the signed-in user, stores it and
     * broadcasts action. Nothing is sent when no user is signed in.
     */
    public static void proceed(final String action) {
        UserModel user = new UserDao().getSelectedUser();
        if (user == null) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("UserId", user.getAuthToken());
        } catch (Exception e) {
            AppPreferences.logThrowable(e);
        }
        new NetworkWrapper(0, new ResponseListener() {
            @Override
            public void onSuccess(Object responseObject, String message, int requestCode) {
                try {
                    JSONObject reply = new JSONObject(responseObject.toString());
                    String token = reply.getString("access_token");
                    long expiresIn = reply.optLong("expires_in", 0);
                    AppPreferences.putStringPreference(AUTH_TOKEN, token);
                    AppPreferences.putStringPreference(AUTH_TOKEN_EXPIRY,
                            expiresIn > 0 ? String.valueOf(System.currentTimeMillis() + expiresIn * 1000) : "");
                    NetworkWrapper.setAuthorization(token);
                    broadcastAction(action);
                } catch (Exception e) {
                    AppPreferences.logThrowable(e);
                }
            }

            @Override
            public void onFailure(Object responseObject, String message, int requestCode) {
                AppPreferences.logError("Token refresh failed: " + message);
                sessionExpiredOn(message);
            }
        }).sendRequestWithBody(Request.Method.POST, ServiceUrls.LeaveFeedbackUrls.authTokenUrl, body);
    }

    /**
     * A refresh the server refuses with 401 ends the session: the dashboard says so and leads back
     * to sign-in.
     */
    static void sessionExpiredOn(String failureMessage) {
        if ("Invalid Token".equals(failureMessage)) {
            ClassRoomAppController.getInstance().sendBroadcast(new Intent("session_expired"));
        }
    }

    static void broadcastAction(String action) {
        Intent intent = new Intent(action != null && !action.isEmpty() ? action : "auth_token_updated");
        intent.putExtra("result", true);
        ClassRoomAppController.getInstance().sendBroadcast(intent);
    }
}
