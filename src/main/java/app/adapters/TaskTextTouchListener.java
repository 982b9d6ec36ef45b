package app.adapters;

import android.view.MotionEvent;
import android.view.View;

import in.privevex.management.R;

/**
 * Keeps the parent from intercepting touches on the task text until the finger is lifted.
 */
public final class TaskTextTouchListener implements View.OnTouchListener{
    /**
     * Stateless, so one shared instance serves every view.
     */
    static public final TaskTextTouchListener INSTANCE = new TaskTextTouchListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.txtViewTask) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Masking with 255 keeps the action code; 1 is ACTION_UP. Lifting the finger lets the
            // parent intercept again.
            if ((event.getAction() & 255) == 1) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }

        }

        // Returns false so the view still gets and handles the event itself.
        return false;
    }

}
