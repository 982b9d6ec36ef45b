package in.privevex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The remark picker of an evaluation card: a spinner whose list the card opens (show) and closes
 * (hide) itself, because its rows hand their taps to the card rather than to the spinner.
 */
public class RemarkSpinner extends AppCompatSpinner {

    public RemarkSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        performClick();
    }

    /** Closes the open list, as the spinner does when it leaves the window. */
    public void hide() {
        onDetachedFromWindow();
    }
}
