/*
 * Consumes every touch by returning true, so the view it is set on gets no touch input of its own;
 * the fragment passed in is not kept.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public class TouchBlockListener implements View.OnTouchListener
{
    public TouchBlockListener(WrittenSubmissionFragment fragment)
    {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        return true;
    }
}
