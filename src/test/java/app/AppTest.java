package app;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import android.content.Intent;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import in.privevex.activities.CampusConfigurationActivity;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.LauncherActivity;
import in.privevex.activities.LoginActivity;
import in.privevex.management.R;
import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one stand-in server (HTTP and FTP on 127.0.0.1) for the whole run,
 * the app pointed at it through the classroom.base.url and classroom.ftp.port settings, the
 * server's store back at its seed data before each test, and helpers that drive the app from its
 * launcher as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String CAMPUS_CODE = "RVS2024";
    public static final String FACULTY_EMAIL = "asha.rao@riverside.example";
    public static final String FACULTY_PASSWORD = "Asha@1234";

    protected static StandInServer server;
    private static Path externalStorage;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new StandInServer(0, 0).start();
            System.setProperty("classroom.base.url", server.baseUrl());
            System.setProperty("classroom.ftp.port", String.valueOf(server.store().ftpPort()));
        }
        synchronized (server.store()) {
            server.store().reset();
        }
        // The app's folder on external storage is kept in a static field from its first use
        // (AppPaths.appDirectory): each test has the same one, emptied, as one device would.
        if (externalStorage == null)
            externalStorage = Files.createTempDirectory("external-storage");
        try (Stream<Path> files = Files.walk(externalStorage)) {
            files.sorted(Comparator.reverseOrder()).filter(file -> !file.equals(externalStorage)).forEach(file -> file.toFile().delete());
        }
        ShadowEnvironment.setExternalStorageDirectory(externalStorage);
        forgetOpenDatabases();
        dropRequestsInFlight();
        RUNNING.clear();
    }

    /**
     * Replies to the last test's requests would reach its screens after that test's data is gone
     * (a process would have ended): its requests are cancelled, which Volley does not deliver.
     */
    private static void dropRequestsInFlight() {
        app.auth.RequestQueueManager last = app.auth.RequestQueueManager.instance;
        if (last != null && last.requestQueue != null) {
            last.requestQueue.cancelAll(request -> true);
        }
    }

    /** Volley's requests not yet finished (delivered, or discarded once cancelled). */
    private static int requestsInFlight() {
        app.auth.RequestQueueManager manager = app.auth.RequestQueueManager.instance;
        if (manager == null || manager.requestQueue == null)
            return 0;
        java.util.Set<?> requests;
        try {
            java.lang.reflect.Field current = com.android.volley.RequestQueue.class.getDeclaredField("mCurrentRequests");
            current.setAccessible(true);
            requests = (java.util.Set<?>) current.get(manager.requestQueue);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        synchronized (requests) {
            return requests.size();
        }
    }

    /**
     * Each test is a fresh install with its own data folder, but the storage classes keep their
     * open database in static fields, which outlive a test in the same class loader (an app's
     * process would not): they are dropped so that each test opens its own.
     */
    private static void forgetOpenDatabases() throws Exception {
        for (String name : new String[]{"app.database.DatabaseHandler", "app.database.ClassRoomDbHelper",
                "app.database2.OfflineAttendanceDao", "app.database2.SectionDao", "app.database2.BaseDatabaseAccess",
                "app.database2.UserDao", "app.database2.OfflineTimeTableDao", "app.database2.TimeTableStudentStore"}) {
            Class<?> type;
            try {
                type = Class.forName(name);
            } catch (ClassNotFoundException notBuilt) {
                continue;
            }
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers())
                        && (field.getType() == net.sqlcipher.database.SQLiteDatabase.class
                        || field.getType() == app.database.DatabaseHandler.class)) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /**
     * The test's background tasks end in the test (its process would end with it): AsyncTask's
     * executor, Volley's queue and Glide serve the whole run, so a late task would hold up the next test's
     * tasks, and a late task or reply would reach the main looper while Robolectric sets up the next
     * test, before it has an application (a NullPointerException in that test).
     */
    @After
    public void idleAfter() {
        ShadowLooper.idleMainLooper();
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 20000;
        while (tasks.getActiveCount() > 0 || requestsInFlight() > 0 || !shadowOf(android.os.Looper.getMainLooper()).isIdle()) {
            assertTrue("timed out waiting for the test's background tasks", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Glide's loads end too: its executors are shut down (the next test's first image starts a new Glide).
        com.bumptech.glide.Glide.tearDown();
        ShadowLooper.idleMainLooper();
        // A test class may have asked for spinners as on a device; the next one starts with Robolectric's.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Runs the main looper (and its clock) until the condition holds, while network replies come in. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            runStartedServices();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the services the app has started since the last call, as Android would. */
    @SuppressWarnings("unchecked")
    public static void runStartedServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                RUNNING.add(Robolectric.buildService(type, intent).create().startCommand(0, 1));
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        // A service that has stopped itself is destroyed, as Android would.
        for (Iterator<ServiceController<? extends Service>> it = RUNNING.iterator(); it.hasNext(); ) {
            ServiceController<? extends Service> running = it.next();
            if (shadowOf(running.get()).isStoppedBySelf()) {
                it.remove();
                running.destroy();
            }
        }
    }

    private static final List<ServiceController<? extends Service>> RUNNING = new ArrayList<>();

    /** Starts the activity that the given activity last started, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        nextScreen(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen was started from " + from.getClass().getSimpleName(), next != null);
        try {
            Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the activity to start another screen, then starts that screen. */
    public static <T extends Activity> T awaitNext(Activity from) {
        waitUntil("the next screen after " + from.getClass().getSimpleName(),
                () -> nextScreen(from) != null);
        return follow(from);
    }

    /**
     * The next screen started, passing over the permission requests before it (Robolectric lists
     * them with the started activities; they are no screens).
     */
    private static Intent nextScreen(Activity from) {
        Intent next;
        while ((next = shadowOf(from).peekNextStartedActivity()) != null
                && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    /** Launches the app from its launcher activity, as the home screen would. */
    public static LauncherActivity launch() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        return controller.get();
    }

    /** Configures the campus by its code on the campus screen the launcher opens; returns the sign-in screen. */
    public LoginActivity configureCampus() {
        CampusConfigurationActivity campus = awaitNext(launch());
        ((EditText) campus.findViewById(R.id.edtCode)).setText(CAMPUS_CODE);
        campus.findViewById(R.id.layoutNext).performClick();
        waitUntil("the campus details", () -> campus.findViewById(R.id.layoutCampusDetails).getVisibility() == View.VISIBLE);
        campus.findViewById(R.id.btnProceed).performClick();
        return awaitNext(campus);
    }

    /** Signs in as the faculty user from a fresh install; returns the dashboard. */
    public DashBoardActivity signIn() {
        LoginActivity login = configureCampus();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        login.getActivityLoginBinding().emailEdit.setText(FACULTY_EMAIL);
        login.getActivityLoginBinding().passwordEdit.setText(FACULTY_PASSWORD);
        login.findViewById(R.id.btnLogin).performClick();
        return started(awaitNext(login));
    }

    /**
     * Waits for the dashboard's start: it reads its menu off the main thread, then builds the
     * drawer and opens its first page, and only then can a user choose a page. A page opened by
     * its menu id before that would be replaced by the first page.
     */
    public static DashBoardActivity started(DashBoardActivity dashboard) {
        waitUntil("the dashboard", () -> dashboard.menuAdapter != null);
        return dashboard;
    }

    /** Taps the drawer entry with this name, as a user does; returns the page it opens. */
    public static Fragment openPage(DashBoardActivity dashboard, String name) {
        waitUntil("the drawer menu", () -> dashboard.menuAdapter != null);
        ExpandableListView list = dashboard.binding.expandableList;
        for (int i = 0; i < dashboard.headerList.size(); i++) {
            if (dashboard.headerList.get(i).getMenuName().equals(name)) {
                Fragment before = dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer);
                list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(i)), i);
                waitUntil("the page of " + name, () -> dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer) != before);
                return dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer);
            }
        }
        throw new AssertionError("no menu entry " + name);
    }

    /** Visible texts on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        return textsOf(activity.getWindow().getDecorView());
    }

    /** Visible texts in a view, in layout order. */
    public static List<String> textsOf(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The first text view in the tree that shows exactly this text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Taps a view as a user can: it is shown and takes room on the screen. */
    public static void tap(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0)
            throw new AssertionError("a user can't tap " + view + ": shown " + view.isShown() + ", " + view.getWidth() + "x" + view.getHeight());
        view.performClick();
    }

    /** Whether a user sees a view: shown, and no folded part (height 0) around it clips it away. */
    public static boolean onScreen(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
            if (v.getHeight() == 0)
                return false;
        return view.isShown();
    }

    /** The item view at position of a list, scrolled to and laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The app's online check, ConnectivityManager's active network, reports the device connected or not. */
    public static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0)
                out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }
}
