/*
 * Bound to one notification service; on the matching action it sends again using whatever
 * timetable session the service holds at that moment.
 */
package app.service.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.privevex.services.AttendanceNotificationService;

/**
 * Sends the service's notification again once the refreshed token's "auth_send_notification"
 * broadcast arrives.
 */
public final class AttendanceReceiver extends BroadcastReceiver {

    public final AttendanceNotificationService service;

    public AttendanceReceiver(AttendanceNotificationService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Case-sensitive match with the literal first, so a null action is ignored rather than
        // throwing.
        if ("auth_send_notification".equals(intent.getAction())) {
            service.sendAttendanceNotification(service.timeTablePojo);
        }
    }
}
