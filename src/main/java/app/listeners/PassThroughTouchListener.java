/*
 * Touch listener that returns false for every event, so it consumes no touches and the view's
 * normal touch and click handling still runs.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import in.privevex.activities.FacultyStudentLeaveHistoryActivity;

public class PassThroughTouchListener implements View.OnTouchListener {

    public PassThroughTouchListener(FacultyStudentLeaveHistoryActivity activity) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
