/*
 * On click, applies whichever filter the evaluation fragment currently has selected by passing it
 * back to setFilter.
 */
package app.ui;

import android.view.View;

public class FilterClickListener implements View.OnClickListener {

    public final FacultyEvaluationFragment host;

    public FilterClickListener(FacultyEvaluationFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        FacultyEvaluationFragment.setFilter(host, FacultyEvaluationFragment.getSelectedFilter(host));
    }
}
