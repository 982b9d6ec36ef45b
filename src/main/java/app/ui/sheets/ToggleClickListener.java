/*
 * Click handler that submits the filters of its FilterBottomSheet through submitFilter, whatever
 * view it is attached to.
 */
package app.ui.sheets;

import android.view.View;

public class ToggleClickListener implements View.OnClickListener {

    public final FilterBottomSheet host;

    public ToggleClickListener(FilterBottomSheet host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        FilterBottomSheet.submitFilter(host);
    }
}
