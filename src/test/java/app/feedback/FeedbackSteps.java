package app.feedback;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;


import app.AppTest;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.LoginActivity;
import in.privevex.activities.UserSelectionActivity;
import in.privevex.management.R;
import in.privevex.models.TimeTablePojo;

/**
 * Helpers of the session feedback tests: the stand-in's feedback data and the screens' openers.
 * The screens are tall (their generated layouts stack every view), so the device is too.
 */
@Config(qualifiers = "h2400dp")
public abstract class FeedbackSteps extends AppTest {

    /** Rows of the stand-in's feedback list, copied under its lock. */
    protected static List<JsonObject> stored(String list) {
        synchronized (server.store()) {
            List<JsonObject> rows = new ArrayList<>();
            server.store().section("feedback").getAsJsonArray(list).forEach(row -> rows.add(row.getAsJsonObject().deepCopy()));
            return rows;
        }
    }

    /** Yesterday's first session (timetable 901, Operating Systems, topic "Process states"), as the timetable passes it. */
    protected static TimeTablePojo yesterdaysSession() {
        TimeTablePojo session = new TimeTablePojo();
        session.setSessionId("901");
        session.setTopicId(301);
        session.setTopicName("Process states");
        session.setSubjectId("41");
        session.setSubjectName("Operating Systems");
        session.setSubjectCode("CS401");
        session.setSectionId("31");
        session.setSessionNo("1");
        session.setFacultyId("101");
        session.setFacultyImage("");
        session.setFeedbackStatus("false");
        session.setNoOfStudents("3");
        session.setSessionDate(new java.text.SimpleDateFormat("dd MMM yyyy").format(
                new java.util.Date(System.currentTimeMillis() - 24L * 3600 * 1000)));
        session.setStartTime("09:00AM");
        session.setEndTime("10:00AM");
        return session;
    }

    /** A parent with one child (Arjun, section CSE-A) signs in; returns the dashboard. */
    protected DashBoardActivity signInParent() {
        configureCampus();
        UserSelectionActivity selection = Robolectric.buildActivity(UserSelectionActivity.class).setup().get();
        selection.findViewById(R.id.layoutParent).performClick();
        LoginActivity login = follow(selection);
        waitUntil("the parent sign-in screen", () -> login.findViewById(R.id.passwordInputLayout).getVisibility() != View.VISIBLE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        login.getActivityLoginBinding().emailEdit.setText("9822000302");
        login.findViewById(R.id.btnLogin).performClick();
        return awaitNext(login);
    }

    /** Starts a screen with the given intent, as the screen that opens it would. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a message dialog with this text; returns it. */
    protected static Dialog awaitMessage(String text) {
        waitUntil("the message " + text, () -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.tvMessage) != null
                && ((TextView) latestDialog().findViewById(R.id.tvMessage)).getText().toString().equals(text));
        return latestDialog();
    }

    /** The texts shown by the latest dialog. */
    protected static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        if (latestDialog() != null) {
            collect(latestDialog().getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(android.view.View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
