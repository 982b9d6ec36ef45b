/*
 * Forwards every click, whatever view it comes from, to the owning OverallParameterFragment's
 * toggleChart.
 */
package app.ui;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {
    public final OverallParameterFragment owner;

    public ForwardingClickListener(OverallParameterFragment overallParameterFragment) {
        this.owner = overallParameterFragment;
    }

    @Override
    public final void onClick(View view) {
        this.owner.toggleChart();
    }
}
