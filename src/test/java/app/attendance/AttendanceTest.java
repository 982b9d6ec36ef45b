package app.attendance;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import app.AppTest;
import app.ui.TimeTableFragment;
import app.ui.DayTimeTableFragment;
import in.privevex.activities.DashBoardActivity;
import in.privevex.management.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * The timetable and attendance screens' way in: My Time Table from the drawer, today's page, a
 * session's row; the stand-in's marks; the device going offline. A tall screen lets every row of a
 * list show.
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class AttendanceTest extends AppTest {
    /** Today's session that runs now (stand-in data), of section CSE-A with three students. */
    static final String RUNNING = "908";
    /** Today's 9:00 session of the same subject, its attendance already taken. */
    static final String TAKEN_TODAY = "903";
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd-yyyy");

    /** Opens My Time Table from the drawer and waits for today's sessions. */
    static DayTimeTableFragment openTimeTable(DashBoardActivity dash) {
        openPage(dash, "My Time Table");
        waitUntil("today's sessions", () -> today(dash) != null && today(dash).adapter != null);
        return today(dash);
    }

    /**
     * Picks the tab of another day of the month, yesterday or on the 1st tomorrow, and waits for
     * its sessions; returns the day's offset from today.
     */
    static int pickOtherDay(DashBoardActivity dash) {
        int offset = LocalDate.now().getDayOfMonth() > 1 ? -1 : 1;
        TimeTableFragment timeTable = (TimeTableFragment) dash.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer);
        timeTable.binding.tabLayout.getTabAt(LocalDate.now().getDayOfMonth() - 1 + offset).select();
        waitUntil("the other day's sessions", () -> today(dash).date.equals(LocalDate.now().plusDays(offset).format(DAY))
                && today(dash).adapter != null);
        return offset;
    }

    /** The page of the day selected in the timetable. */
    static DayTimeTableFragment today(DashBoardActivity dash) {
        Fragment page = dash.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer);
        if (!(page instanceof TimeTableFragment) || ((TimeTableFragment) page).pagerAdapter == null)
            return null;
        ViewPager pager = ((TimeTableFragment) page).binding.viewPager;
        return (DayTimeTableFragment) ((TimeTableFragment) page).pagerAdapter.fragments.get(pager.getCurrentItem());
    }

    /** The row of the session in the day's list. */
    static View sessionRow(DayTimeTableFragment day, String sessionId) {
        for (int i = 0; i < day.pojos.size(); i++) {
            if (day.pojos.get(i).getSessionId().equals(sessionId))
                return row(day.binding.recyclerBinding.recyclerView, i);
        }
        throw new AssertionError("no session " + sessionId + " on the page");
    }

    /** The dialog shown last, once one shows the view. */
    static Dialog dialogWith(int viewId) {
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString();
    }

    /** Copies of the stand-in's marks of a session. */
    static List<JsonObject> marks(String sessionId) {
        List<JsonObject> marks = new ArrayList<>();
        synchronized (server.store()) {
            for (JsonElement mark : server.store().section("attendance").getAsJsonArray("marks")) {
                if (mark.getAsJsonObject().get("sessionId").getAsString().equals(sessionId))
                    marks.add(mark.getAsJsonObject().deepCopy());
            }
        }
        return marks;
    }

    /** A session of the stand-in's own list (the running one, with its times of today). */
    static JsonObject session(String sessionId) {
        synchronized (server.store()) {
            for (JsonElement session : server.store().section("attendance").getAsJsonArray("sessions")) {
                if (session.getAsJsonObject().get("id").getAsString().equals(sessionId))
                    return session.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    static JsonObject mark(String sessionId, int studentId) {
        for (JsonObject mark : marks(sessionId)) {
            if (mark.get("studentId").getAsInt() == studentId)
                return mark;
        }
        return null;
    }

    /** The permissions taking attendance asks for. */
    static void grantAttendancePermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WAKE_LOCK,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
