/*
 * Click listener that does nothing; its constructor ignores the fragment.
 */
package app.ui;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {

    }
    public NoOpClickListener(FacultyHomeFragment target) {
    }
}
