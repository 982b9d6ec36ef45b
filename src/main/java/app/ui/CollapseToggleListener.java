/*
 * Collapse click for the hot points panel. While the fragment's current index is still 0, it asks
 * for layout observation with false and resizes the editors to 0. Otherwise it toggles panel two
 * directly.
 */
package app.ui;

import android.view.View;

public class CollapseToggleListener implements View.OnClickListener
{
    private final HotPointsFragment panel;

    public CollapseToggleListener(HotPointsFragment fragment)
    {
        panel = fragment;
    }

    @Override
    public void onClick(View v)
    {
        if (panel.getCurrentIndex() == 0)
        {
            panel.observeLayout(false);
            panel.resizeEditors(0);
        }
        else
        {
            panel.togglePanelTwo();
        }
    }
}
