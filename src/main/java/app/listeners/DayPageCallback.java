package app.listeners;

import android.content.Context;

/**
 * A day's page of the timetable, told the date ("MM-dd-yyyy") its tab was chosen for.
 */
public interface DayPageCallback {
    void onDateChangedCallback(Context context, String date, boolean visible);
}
