/*
 * Expand click for the hot points panel. While the fragment's current index is still 0, it asks
 * for layout observation with true and resizes the editors to 0. Otherwise it toggles panel one
 * directly.
 */
package app.ui;

import android.view.View;

public class ExpandToggleListener implements View.OnClickListener
{
    private final HotPointsFragment panel;

    public ExpandToggleListener(HotPointsFragment panelNumber)
    {
        this.panel = panelNumber;
    }

    @Override
    public void onClick(View v)
    {
        if (panel.getCurrentIndex() == 0)
        {
            panel.observeLayout(true);
            panel.resizeEditors(0);
        }
        else
        {
            panel.togglePanelOne();
        }
    }
}
