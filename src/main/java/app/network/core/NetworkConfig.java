package app.network.core;

import android.content.Context;

import app.auth.ServiceUrls;

import in.privevex.ClassRoomAppController;

/**
 * What NetworkWrapper needs from the app: the application context for its queue and connectivity
 * check, and the Referer header sent with every request (the web app's host).
 */
public final class NetworkConfig {
    public static Context getAppContext() {
        return ClassRoomAppController.getInstance();
    }

    public static String getReferer() {
        return ServiceUrls.portalHost;
    }
}
