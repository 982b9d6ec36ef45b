/*
 * Expansion listener that ignores every change; the fragment passed to it is not kept.
 */
package app.ui;

import in.privevex.view.ExpandableLayout;

class ExpandableLayoutListener implements ExpandableLayout.OnExpansionChangeListener {
    ExpandableLayoutListener(HotPointsFragment fragment) {
    }

    @Override
    public void onExpansionChanged(float position, int state) {}
}
