package app.attendance;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.TimeTableFragment3;
import in.privevex.activities.DashBoardActivity;
import in.privevex.models.TimeTablePojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: see my timetable, a day at a time. */
public class TimeTableTest extends AttendanceTest {

    @Test
    public void todaysSessionsShowWithTheirAttendanceState() {
        DashBoardActivity dash = signIn();
        TimeTableFragment3 today = openTimeTable(dash);
        assertEquals(List.of("903", "904", "905", "908"), sessionIds(today));
        List<String> texts = texts(dash);
        assertTrue(texts.toString(), texts.containsAll(List.of("Operating Systems (CS401)", "9:00AM to 10:00AM", "CPU scheduling", "Threads")));
        assertTrue(texts.contains("View attendance"));
        assertTrue(texts.contains("Take attendance"));

        // Another day's tab loads that day's sessions.
        int offset = pickOtherDay(dash);
        assertEquals(offset < 0 ? List.of("901", "902") : List.of("906"), sessionIds(today(dash)));
    }

    /** The day's sessions, by id. */
    static List<String> sessionIds(TimeTableFragment3 day) {
        List<String> ids = new ArrayList<>();
        for (TimeTablePojo pojo : day.pojos)
            ids.add(pojo.getSessionId());
        Collections.sort(ids);
        return ids;
    }
}
