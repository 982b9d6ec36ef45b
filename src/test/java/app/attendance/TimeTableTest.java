/*
 * Seeds a lesson-plan topic for session 904, a link from that session to the topic, and one
 * student rating. It then checks the day's timetable: the four session ids, the visible labels,
 * and each session's topic id, topic name and feedback flag. Next it follows "See feedback" to
 * that session's page among the day's rated sessions. Last, it picks another day's tab and checks
 * that the other day's sessions load.
 */
package app.attendance;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.DayTimeTableFragment;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.FacultyViewFeedbackActivity;
import in.privevex.management.R;
import in.privevex.models.TimeTablePojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: see my timetable, a day at a time. */
public class TimeTableTest extends AttendanceTest {

    @Test
    public void todaysSessionsShowWithTheirAttendanceState() {
        // Session 904 taught the Data Structures plan's topic "Linked lists", and Meera rated it.
        synchronized (server.store()) {
            // Topic 303 belongs to plan 202 under subject 43; the link below attaches it to
            // session 904 as topic number 1.
            JsonObject topic = new JsonObject();
            topic.addProperty("id", 303);
            topic.addProperty("sessionPlanId", 202);
            topic.addProperty("subjectId", 43);
            topic.addProperty("topic", "Linked lists");
            server.store().section("lessonplans").getAsJsonArray("topics").add(topic);
            JsonObject link = new JsonObject();
            // The link and the rating store their ids as strings, while the topic stores them as
            // numbers.
            link.addProperty("sessionId", "904");
            link.addProperty("topicId", "303");
            link.addProperty("topicNo", 1);
            server.store().section("feedback").getAsJsonArray("sessions").add(link);
            JsonObject rating = new JsonObject();
            rating.addProperty("studentId", "202");
            rating.addProperty("sessionId", "904");
            rating.addProperty("topicId", "303");
            rating.addProperty("questionId", "11");
            rating.addProperty("parameterId", "1");
            rating.addProperty("ratingValue", 4);
            rating.addProperty("ratings", "Strongly agree");
            rating.addProperty("remark", "");
            server.store().section("feedback").getAsJsonArray("ratings").add(rating);
        }
        DashBoardActivity dash = signIn();
        DayTimeTableFragment today = openTimeTable(dash);
        // sessionIds() sorts the ids, so the order on screen is not checked here.
        assertEquals(List.of("903", "904", "905", "908"), sessionIds(today));
        List<String> texts = texts(dash);
        // The list of texts is passed as the message, so a failure prints everything that was on
        // screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("Operating Systems (CS401)", "9:00AM to 10:00AM", "CPU scheduling", "Linked lists")));
        assertTrue(texts.contains("View attendance"));
        assertTrue(texts.contains("Take attendance"));
        // Each session with its lesson plan's topic and whether it was rated.
        List<String> topics = new ArrayList<>();
        // Each model is flattened to "id topicId topicName feedbackFlag" and sorted, so one
        // comparison covers all four sessions.
        for (TimeTablePojo session : today.pojos)
            topics.add(session.getSessionId() + " " + session.getTopicId() + " " + session.getTopicName() + " " + session.getFeedbackStatus());
        Collections.sort(topics);
        // Sessions without a topic show 0 and "NA" with the flag false. Session 903 brings topic
        // 302 and a rating from the existing data.
        assertEquals(List.of("903 302 CPU scheduling true", "904 303 Linked lists true", "905 0 NA false", "908 0 NA false"), topics);
        // "See feedback" on 904 opens 904's card among the day's rated sessions.
        sessionRow(today, "904").findViewById(R.id.txtViewSeeFeedback).performClick();
        // The pager counts two rated sessions, 903 and 904. The page it lands on must be 904's.
        FacultyViewFeedbackActivity feedback = awaitNext(dash);
        waitUntil("the day's rated sessions", () -> feedback.getRatingPagerAdapter() != null && feedback.getRatingPagerAdapter().getCount() == 2);
        assertEquals(904, feedback.getFeedbackSessions().get(feedback.getBinding().viewPager.getCurrentItem()).getSessionId());

        // Another day's tab loads that day's sessions.
        int offset = pickOtherDay(dash);
        // Only the sign of the picked day's offset matters: an earlier day holds 901 and 902, a
        // later day holds 906. today(dash) fetches the fragment showing the new tab.
        assertEquals(offset < 0 ? List.of("901", "902") : List.of("906"), sessionIds(today(dash)));
    }

    /** The day's sessions, by id. */
    static List<String> sessionIds(DayTimeTableFragment day) {
        // Sorted ids make the comparison independent of load order.
        List<String> ids = new ArrayList<>();
        for (TimeTablePojo pojo : day.pojos)
            ids.add(pojo.getSessionId());
        Collections.sort(ids);
        return ids;
    }
}
