/*
 * Exercises the dashboard's notification flow against the test server. History opened from the
 * drawer is stored through NotificationDao, shown, opened for details and marked read on a later
 * visit. Push messages handed to FirebaseMessageService are always stored; they are counted on the
 * drawer badge while the dashboard is in front and posted as system notifications once it is not.
 * A rejected history request shows an error and stores nothing. The push helper builds the
 * messages, and badge reads the count label from the drawer's visible rows.
 */
package app.dashboard;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.AppTest;
import app.database2.NotificationDao;
import app.ui.NotificationFragment;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.LateSubmissionDetailActivity;
import in.privevex.models.LPCountListModel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import in.privevex.firebase.FirebaseMessageService;

import static app.dashboard.DrawerMenuTest.dashboard;
import static app.dashboard.DrawerMenuTest.page;
import static app.dashboard.DrawerMenuTest.tapGroup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notification history from the server, read state and badge, and push messages. */
public class NotificationsTest extends AppTest {

    @Test
    public void historyIsStoredShownAndMarkedRead() {
        DashBoardActivity dashboard = dashboard(this);
        tapGroup(dashboard, "Notification");
        waitUntil("the notifications", () -> texts(dashboard).contains("Staff meeting at 4 PM in the seminar hall."));
        assertTrue(texts(dashboard).contains("Sara Thomas asked to submit Process Scheduling Assignment late."));
        // The stored history reaches server id 503, and three of its rows are still unread after
        // this first visit.
        assertEquals(503, new NotificationDao().getLastServerId());
        assertEquals(3, new NotificationDao().getUnReadCount());

        // A late submission request opens its details.
        View row = find(dashboard.getWindow().getDecorView(), "Sara Thomas asked to submit Process Scheduling Assignment late.");
        // The text's own view has no listener, so the loop climbs parents until it reaches the
        // clickable row.
        while (!row.hasOnClickListeners())
            row = (View) row.getParent();
        row.performClick();
        Intent details = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LateSubmissionDetailActivity.class.getName(), details.getComponent().getClassName());
        // The row hands over its request as a parcelable LPCountListModel; the id and type checked
        // below identify the assignment.
        LPCountListModel request = details.getParcelableExtra("lpCountListModel");
        assertEquals("701", request.getLearningParameterId());
        assertEquals("Assignment", request.getLearningParametertype());

        // Back on the page later, the stored rows show again and count as read.
        tapGroup(dashboard, "Home");
        // Leaving for Home and coming back rebuilds the page; since the count was 3 after the
        // first visit, the wait shows that this revisit brings it to zero.
        tapGroup(dashboard, "Notification");
        waitUntil("the read state", () -> new NotificationDao().getUnReadCount() == 0
                && texts(dashboard).contains("Semester 4 time table has been published."));
        // Checked on its own because the badge is a view in the drawer, separate from the stored
        // count.
        waitUntil("the badge cleared", () -> badge(dashboard) == null);
    }

    @Test
    public void pushAddsARowABadgeAndANotificationThatOpensTheNotificationsPage() {
        DashBoardActivity dashboard = dashboard(this);
        // The service is created directly, so onMessageReceived can be called without a real
        // Firebase delivery.
        FirebaseMessageService service = Robolectric.buildService(FirebaseMessageService.class).create().get();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // In front a message is only kept, and counted on the drawer's badge.
        service.onMessageReceived(push("Timetable swap on Friday.", "504"));
        // The row is stored by the time onMessageReceived returns, since the count is checked
        // without waiting.
        assertEquals(1, new NotificationDao().getUnReadCount());
        // While the dashboard is in front, no posted notification may carry this message's text.
        for (Notification posted : shadowOf(manager).getAllNotifications())
            assertTrue(!"Timetable swap on Friday.".equals(shadowOf(posted).getContentText().toString()));
        waitUntil("the badge", () -> "1".equals(badge(dashboard)));

        // The user leaves the app: a message then shows as a system notification.
        Robolectric.buildActivity(DashBoardActivity.class).setup().pause().stop();
        // This message is sent after a second dashboard was paused and stopped, so it arrives
        // while the app is out of the foreground.
        service.onMessageReceived(push("Exam duty list is out.", "505"));
        assertEquals(2, new NotificationDao().getUnReadCount());
        // The loop keeps the last posted notification with this text; if it stays null, none was
        // posted.
        Notification notification = null;
        for (Notification posted : shadowOf(manager).getAllNotifications())
            if ("Exam duty list is out.".equals(shadowOf(posted).getContentText().toString()))
                notification = posted;
        assertTrue(notification != null);

        // getSavedIntent recovers the intent the PendingIntent wraps, so launching a dashboard
        // with it reproduces the user's tap on the notification.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        DashBoardActivity opened = Robolectric.buildActivity(DashBoardActivity.class, tap).setup().get();
        waitUntil("the notifications page", () -> page(opened) instanceof NotificationFragment);
    }

    @Test
    public void refusedHistoryShowsTheError() {
        DashBoardActivity dashboard = dashboard(this);
        synchronized (server.store()) {
            // Changing the stored user's id to 9101 is what makes the server reject the history
            // request in this test.
            server.store().user(FACULTY_EMAIL).addProperty("id", 9101);
        }
        tapGroup(dashboard, "Notification");
        waitUntil("the error", () -> texts(dashboard).contains("Something went wrong"));
        // Zero shows that no row from the refused reply was stored.
        assertEquals(0, new NotificationDao().getLastServerId());
    }

    private static RemoteMessage push(String message, String id) {
        // Only data fields are set, with no notification payload, so the service reads the text,
        // date, time and id from the message's data map.
        return new RemoteMessage.Builder("campus@fcm.googleapis.com").addData("message", message)
                .addData("date", "12-15-2026").addData("time", "10:30AM").addData("last_notification_id", id).build();
    }

    /** The unread count on the drawer's Notification entry as the user sees it; null when hidden. */
    private static String badge(DashBoardActivity dashboard) {
        android.widget.ExpandableListView list = dashboard.binding.expandableList;
        // unreadMenuPosition is the Notification group's index. It is turned into a flat position
        // and then made relative to the first visible row, because getChildAt counts only rows on
        // screen; flat row 1 with the list at row 0 is child 1.
        int flat = list.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForGroup(dashboard.unreadMenuPosition));
        TextView count = list.getChildAt(flat - list.getFirstVisiblePosition()).findViewById(in.privevex.management.R.id.lblNavCount);
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : null;
    }
}
