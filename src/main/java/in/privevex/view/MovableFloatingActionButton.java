/*
 * Makes a floating action button draggable within its parent while still reacting to taps. Every
 * constructor registers the button as its own touch listener. On press it records the raw touch
 * point and the offset from the button's position. On move it places the button at touch plus
 * offset, clamped to the parent's bounds. On release, a travel of under 10 pixels on both axes
 * counts as a click.
 */
package in.privevex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    public MovableFloatingActionButton(Context context) {
        super(context);
        this.setOnTouchListener(this);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        // Supplies the Material floating action button style attribute as the default style.
        super(context, attrs, com.google.android.material.R.attr.floatingActionButtonStyle);
        this.setOnTouchListener(this);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOnTouchListener(this);
    }


    /**
     * Button position minus the raw touch point at press. Adding this to later raw points keeps
     * the same spot of the button under the finger.
     */
    public float offsetX, offsetY;
    /**
     * Raw press point, compared with the release point to tell a click from a drag.
     */
    public float downRawX, downRawY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int eid = event.getAction();
        float upRawX,upRawY, upDx, upDy;
        switch (eid) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // For example, a button at x=300 touched at raw x=320 gives offsetX=-20. A later
                // move to raw x=420 places the button at x=400.
                offsetX = view.getX() - downRawX;
                offsetY = view.getY() - downRawY;
                return true;

            case MotionEvent.ACTION_MOVE:
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                View viewParent = (View) view.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();
                float newX = event.getRawX() + offsetX;
                // These clamps keep the whole button inside the parent. With a parent 1080 wide
                // and a button 168 wide, x stays in 0..912.
                newX = Math.max(0, newX); // Don't allow the FAB past the left hand side of the parent
                newX = Math.min(parentWidth - viewWidth, newX); // Don't allow the FAB past the right hand side of the parent
                float newY = event.getRawY() + offsetY;
                newY = Math.max(0, newY); // Don't allow the FAB past the top of the parent
                newY = Math.min(parentHeight - viewHeight, newY); // Don't allow the FAB past the bottom of the parent

                // A zero-length animation moves the button at once by setting its x and y.
                view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start();

                return true;

            case MotionEvent.ACTION_UP:
                upRawX = event.getRawX();
                upRawY = event.getRawY();
                upDx = upRawX - downRawX;
                upDy = upRawY - downRawY;
                // Press at raw x=100 and release at 107 is a 7-pixel travel, so it is a click. A
                // release at 115 is a drag, consumed without a click.
                if (Math.abs(upDx) < 10 && Math.abs(upDy) < 10) // A click
                {
                    return performClick();
                } else // A drag
                    return true;
        }
        // Other actions, such as cancel, go to the normal touch handling.
        return super.onTouchEvent(event);
    }
}
