/*
 * Dispatches the three option buttons of OverallTopicFeedbackFilterSheet by type. Type 0 dismisses
 * the sheet, 1 clears its selections and 2 applies the filters with false as the argument. Any
 * other type throws NullPointerException.
 */
package unnamed;

import android.view.View;

import app.ui.sheets.OverallTopicFeedbackFilterSheet;

public final class OptionClickListener implements android.view.View.OnClickListener {
    public final int type;
    /**
     * The sheet, cast anew on every click.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it2) {
        int i = this.type;
        if (i == 0) {
            ((OverallTopicFeedbackFilterSheet) this.target).dismiss();
        } else if (i == 1) {
            OverallTopicFeedbackFilterSheet.clearSelections((OverallTopicFeedbackFilterSheet) this.target);
        } else if (i == 2) {
            ((OverallTopicFeedbackFilterSheet) this.target).applyFilters(false);
        } else {
            throw null;
        }
    }

    public OptionClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
