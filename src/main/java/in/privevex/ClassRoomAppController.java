package in.privevex;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.JobService;
import com.firebase.jobdispatcher.Trigger;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.auth.BaseUrlBuilder;
import app.util.RemoteConfigLoader;
import in.privevex.management.R;

/**
 * The application. It holds the application context for code that has none of its own, the
 * analytics instance, the job dispatcher that runs the background sync jobs, the slide transition
 * shown after a screen starts another, and the look-up of a file path from a picked Uri.
 */
public final class ClassRoomAppController extends Application {

    private static ClassRoomAppController instance;
    public static FirebaseJobDispatcher jobManager;
    private static FirebaseAnalytics analytics;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        jobManager = new FirebaseJobDispatcher(new GooglePlayDriver(this));
        analytics = FirebaseAnalytics.getInstance(this);
        new RemoteConfigLoader();
    }

    public static ClassRoomAppController getInstance() {
        return instance;
    }

    public static FirebaseAnalytics getAnalytics() {
        return analytics;
    }

    private AppUpdateManager updateManager;

    /**
     * The app store's update service. When the app is pointed at this machine (the
     * classroom.base.url setting) it is Play Core's own fake store, which offers no update unless
     * a test's call sets one.
     */
    public static AppUpdateManager getAppUpdateManager(Context context) {
        if (System.getProperty(BaseUrlBuilder.BASE_URL_PROPERTY) == null)
            return AppUpdateManagerFactory.create(context);
        if (instance.updateManager == null)
            instance.updateManager = new FakeAppUpdateManager(instance);
        return instance.updateManager;
    }

    /**
     * Slides the next screen in from the right; called right after startActivity or finish.
     */
    public static void applyActivityTransition(Activity activity) {
        if (activity != null)
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Runs the job service with this tag once, between windowStart and windowEnd seconds from now,
     * replacing a pending job with the same tag.
     */
    public static void scheduleJob(Class<? extends JobService> service, String tag, int windowStart, int windowEnd) {
        jobManager.mustSchedule(jobManager.newJobBuilder()
                .setService(service)
                .setTag(tag)
                .setReplaceCurrent(true)
                .setTrigger(Trigger.executionWindow(windowStart, windowEnd))
                .build());
    }

    public static void cancelFcmNotifications() {
        NotificationManager manager = (NotificationManager) instance.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null)
            manager.cancelAll();
    }

    /**
     * A file path for a Uri: the path itself for a file Uri, otherwise a copy of the content in the
     * cache folder under its display name. Null when the content can't be read.
     */
    public static String getPathFromUri(Uri uri) {
        if (uri == null)
            return null;
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null)
            return uri.getPath();
        String name = "picked_" + System.currentTimeMillis();
        try (Cursor cursor = instance.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (column >= 0 && cursor.getString(column) != null) {
                    String base = new File(cursor.getString(column)).getName();
                    if (!base.isEmpty() && !base.equals(".") && !base.equals(".."))
                        name = base;
                }
            }
        } catch (Exception ignored) {
            // a provider without display names keeps the generated name
        }
        File copy = new File(instance.getCacheDir(), name);
        try (InputStream in = instance.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null)
                return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
        } catch (Exception e) {
            return null;
        }
        return copy.getPath();
    }
}
