package app.services;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import app.AppTest;
import app.database2.OfflineAttendanceDao;
import app.ui.FacultySubjectsFragment;
import in.privevex.activities.DashBoardActivity;
import in.privevex.management.R;
import in.privevex.models.OfflineAttendanceModel;
import in.privevex.models.StudentPojo;
import in.privevex.services.DataSyncService;
import standin.Store;

import static app.services.ServicesTestData.count;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The other background services: the sections of the faculty's subjects, the older GCM attendance sync. */
public class OtherServicesTest extends AppTest {

    /** My Subjects (as the drawer opens it) starts a section fetch per subject, which keeps the sections. */
    @Test
    public void mySubjectsKeepsTheSectionsOfEachSubject() {
        DashBoardActivity dashboard = signIn();
        dashboard.showFragment(new FacultySubjectsFragment(), R.id.dashboardFragmentContainer, false);
        waitUntil("the sections", () -> count("TABLE_SECTION", null) == 3);
        assertEquals(1, count("TABLE_SECTION", "subjectId = ? AND sectionName = ?", "43", "CSE-B"));
        assertEquals(2, count("TABLE_SECTION", "sectionID = ?", "31"));
    }

    /** The older GCM form of the attendance sync: its scheduled task posts the attendance kept offline. */

    @Test
    public void theScheduledTaskPostsTheOfflineAttendance() {
        signIn();
        OfflineAttendanceModel session = new OfflineAttendanceModel();
        session.setSessionId("902");
        session.setFacultyId("101");
        session.setSectionId("31");
        session.setBatchId("11");
        session.setSemesterId("24");
        session.setSlotId("1");
        session.setClassRoomNo("LH-101");
        session.setSelectedDate("01-15-2024");
        session.setPic_url("");
        session.setFileName("");
        session.setImagePath("");
        ArrayList<StudentPojo> students = new ArrayList<>();
        students.add(student("201", true));
        students.add(student("203", false));
        session.setListStudent(students);
        new OfflineAttendanceDao().saveOfflineAttendance(session, "0");

        DataSyncService service = Robolectric.buildService(DataSyncService.class).create().get();
        service.syncTag = "attendance_sync";
        service.scheduleSync();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5000));
        waitUntil("the marks on the server", () -> status("902", "203") != null);
        assertEquals("P", status("902", "201"));
        assertEquals("A", status("902", "203"));
        NotificationManager tray = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        waitUntil("the sync notification", () -> shadowOf(tray).getNotification(101) != null);
    }

    private static StudentPojo student(String id, boolean present) {
        StudentPojo student = new StudentPojo();
        student.setMainId(id);
        student.setAllowToAttendSession(true);
        student.setPresentStatus(present);
        student.setAbsentStatus(!present);
        return student;
    }

    private static String status(String sessionId, String studentId) {
        synchronized (server.store()) {
            for (JsonElement element : server.store().section("attendance").getAsJsonArray("marks")) {
                JsonObject mark = element.getAsJsonObject();
                if (Store.text(mark, "sessionId").equals(sessionId) && Store.text(mark, "studentId").equals(studentId))
                    return Store.text(mark, "status");
            }
            return null;
        }
    }
}
