/*
 * Checks the device clock against a time string the server returns. A success reply is parsed and
 * the gap between device and server time is reduced to whole minutes. Then either the stored
 * action is handed to AuthTokenManager.proceed, or an InvalidDateTime broadcast is sent through
 * the application. Failures go to AuthTokenManager.sessionExpiredOn instead. Any exception during
 * the check, such as an unparseable time, is printed and swallowed, so neither outcome happens.
 */
package app.auth;

import android.content.Intent;

import app.network.core.ResponseListener;
import app.util.DateUtils;

import in.privevex.ClassRoomAppController;

import java.text.SimpleDateFormat;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;

public final class DateTimeValidator implements ResponseListener {
    public final String action;

    /**
     * Failures are ignored, unless the server refuses the token (the session has expired); only a
     * server time reply acts.
     */
    @Override
    public void onFailure(Object responseObject, String message, int statusCode) {
        AuthTokenManager.sessionExpiredOn(message);
    }

    @Override
    public void onSuccess(Object responseObject, String message, int statusCode) {
        try {
            // An empty reply does nothing at all, and a null responseObject throws here and ends
            // in the catch below.
            if (responseObject.toString().length() > 0) {
                Intent intent = new Intent("InvalidDateTime");
                // Quote marks are removed so that a reply serialised as a JSON string still
                // matches the parse pattern.
                String serverTime = responseObject.toString().replace("\"", "");
                int minutes;
                java.util.Calendar calendar = DateUtils.getCalendarNow();
                DateTime deviceDate = new DateTime(calendar);
                // SimpleDateFormat reads the time in the device's default zone and stops after the
                // seconds, so any trailing fraction or zone suffix is ignored.
                DateTime serverDate = new DateTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(serverTime));
                // A difference of a day or an hour or more counts as -1
                if (deviceDate.compareTo(serverDate) < 0) {
                    Days d3 = Days.daysBetween(deviceDate, serverDate);
                    int days = d3.getDays();
                    if (days != 0)
                        minutes = -1;
                    else {
                        Hours h3 = Hours.hoursBetween(deviceDate, serverDate);
                        int hours = h3.getHours();
                        if (hours != 0)
                            minutes = -1;
                        else {
                            Minutes m3 = Minutes.minutesBetween(deviceDate, serverDate);
                            // Joda counts whole minutes only: a gap of 5 minutes 59 seconds gives
                            // 5 and proceeds, while a gap of 6 minutes 0 seconds gives 6 and
                            // triggers the broadcast.
                            minutes = m3.getMinutes();
                        }
                    }
                } else if (deviceDate.compareTo(serverDate) > 0) {
                    Days d3 = Days.daysBetween(serverDate, deviceDate);
                    int days = d3.getDays();
                    if (days != 0)
                        minutes = -1;
                    else {
                        Hours h3 = Hours.hoursBetween(serverDate, deviceDate);
                        int hours = h3.getHours();
                        if (hours != 0)
                            minutes = -1;
                        else {
                            Minutes m3 = Minutes.minutesBetween(serverDate, deviceDate);
                            minutes = m3.getMinutes();
                        }
                    }
                } else
                    minutes = 0;

                // Device clock more than five minutes off the server clock
                if (minutes < 0 || 5 < minutes)
                    ClassRoomAppController.getInstance().sendBroadcast(intent);
                else
                    AuthTokenManager.proceed(action);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public DateTimeValidator(String action) {
        this.action=action;
    }
}
