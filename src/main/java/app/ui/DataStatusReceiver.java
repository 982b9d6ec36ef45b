/*
 * Switches the evaluation screen's visible state in response to broadcasts. "DATA" and "NO_DATA"
 * each pass a different set of three visibility values to showState, both with the no-result text.
 * The fragment's own filter action advances the filter to the next one.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import in.privevex.management.R;
import app.binding.BindingUtils;

public class DataStatusReceiver extends BroadcastReceiver {

    public final FacultyEvaluationFragment host;

    public DataStatusReceiver(FacultyEvaluationFragment host) {
        this.host = host;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Actions are tested in order, so a filter action equal to "DATA" or "NO_DATA" would be
        // handled by those branches instead.
        if ("DATA".equals(action)) {
            FacultyEvaluationFragment.showState(host, View.GONE, View.VISIBLE, View.GONE, BindingUtils.getString(R.string.noResultForSelectedFilter));
        } else if ("NO_DATA".equals(action)) {
            FacultyEvaluationFragment.showState(host, View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.noResultForSelectedFilter));
        } else if (FacultyEvaluationFragment.getFilterAction(host).equals(action)) {
            FacultyEvaluationFragment.setFilter(host, FacultyEvaluationFragment.getNextFilter(host));
        }
    }
}
