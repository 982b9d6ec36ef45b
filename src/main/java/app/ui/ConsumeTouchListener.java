/*
 * Shared stateless touch listener that returns true, so it consumes every touch event on the view
 * it is set on.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
  public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();
  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    return true;
  }
}
