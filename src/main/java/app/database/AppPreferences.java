/*
 * Static helpers around one app-private SharedPreferences file, whose name comes from a string
 * resource and which is opened through the ClassRoomAppController singleton. Writers fetch a fresh
 * editor and commit synchronously, while readers fall back to false, -1 or null when the key is
 * absent or the lookup throws. Most methods catch their failures and pass them to CrashReporter
 * instead of throwing. The logging helpers prefix each message with the stored CLIENT_NAME and
 * send it to Logcat or to the crash reporter.
 */
package app.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

public class AppPreferences {

    public static void initialize() {
    }

    public static void release() {
    }

    /**
     * Wipes every key but keeps the device instance id, which is read before the clear and written
     * back afterwards. After the committed clear the theme lookup finds no value, so the theme is
     * reset to black. If no id was stored, writing null back leaves that key absent.
     */
    public static void clearPreferences() {
        try {
            String deviceInstanceId = getStringPreference("DEVICE_INSTANCE_ID");
            SharedPreferences.Editor editor = getEditor();
            editor.clear();
            editor.commit();
            String AppTheme = getStringPreference("currentAppTheme");
            if (AppTheme == null) {
                putStringPreference("currentAppTheme", "black");
            }
            putStringPreference("DEVICE_INSTANCE_ID", deviceInstanceId);
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    /**
     * Logs the message under the app tag with the client name prefix, then records the throwable
     * itself. There is no catch here, so a failing resource lookup propagates to the caller.
     */
    public static void logThrowable(Throwable err) {
        String ID = BindingUtils.getString(R.string.app_name_Tag);
        CrashReporter.log(Log.ERROR, ID, getStringPreference("CLIENT_NAME") + " | Error Message : " + err.getMessage());
        CrashReporter.logException(err);
    }

    /**
     * Writes to Logcat only. If building the line throws, the exception is routed to logThrowable,
     * which reports it to the crash reporter instead.
     */
    public static void logError(String message) {
        try {
            String ID = BindingUtils.getString(R.string.app_name_Tag);
            Log.e(ID, getStringPreference("CLIENT_NAME") + " | Error Message : " + message);
        } catch (Exception e) {
            e.printStackTrace();
            logThrowable(e);
        }
    }

    public static void putIntPreference(String key, int value) {
        try {
            // getEditor returns null on failure; the resulting exception is caught and reported,
            // so the write is dropped without reaching the caller.
            SharedPreferences.Editor editor = getEditor();
            editor.putInt(key, value);
            editor.commit();
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    public static void putStringPreference(String key, String value) {
        try {
            SharedPreferences.Editor editor = getEditor();
            editor.putString(key, value);
            editor.commit();
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    public static void logThrowableWithMessage(String message, Throwable err) {
        String ID = BindingUtils.getString(R.string.app_name_Tag);
        // A null message is logged as the literal text Null message, and then the throwable is
        // recorded the same way logThrowable does it.
        logError((message == null) ? "Null message" : message);
        CrashReporter.log(Log.ERROR, ID, getStringPreference("CLIENT_NAME") + " | Error Message : " + err.getMessage());
        CrashReporter.logException(err);
    }

    public static void putBooleanPreference(String key, boolean value) {
        try {
            SharedPreferences.Editor editor = getEditor();
            editor.putBoolean(key, value);
            editor.commit();
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    /**
     * Returns null when the resource or controller lookup fails.
     */
    public static SharedPreferences getPreferences() {
        try {
            // Because the file name is a string resource, every reader and writer in this class
            // works on the same private file.
            String userPrefName = BindingUtils.getString(R.string.app_name_file);
            return ClassRoomAppController.getInstance().getSharedPreferences(userPrefName, Context.MODE_PRIVATE);
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
        return null;
    }

    public static boolean getBooleanPreference(String key) {
        try {
            // When getPreferences returns null, this call throws and the catch yields the false
            // default; the int and string readers follow the same pattern with -1 and null.
            return getPreferences().getBoolean(key, false);
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
        return false;
    }

    public static int getIntPreference(String key) {
        try {
            // A stored -1 and a missing key both come back as -1, so callers cannot tell them
            // apart.
            return getPreferences().getInt(key, -1);
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
        return -1;
    }

    public static SharedPreferences.Editor getEditor() {

        try {
            String userPrefName = BindingUtils.getString(R.string.app_name_file);
            return ClassRoomAppController.getInstance().getSharedPreferences(userPrefName, Context.MODE_PRIVATE).edit();
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }

        return null;
    }

    public static String getStringPreference(String key) {
        try {
            return getPreferences().getString(key, null);
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }

        return null;
    }
}
