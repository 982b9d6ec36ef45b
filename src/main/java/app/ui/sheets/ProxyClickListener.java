/*
 * Forwards a click to the faculty spinner in the controller's allocation binding, running that
 * spinner's own click handling as if it were tapped directly.
 */
package app.ui.sheets;

import android.view.View;

public final class ProxyClickListener implements View.OnClickListener {
    public final DateController owner;

    public ProxyClickListener(DateController dateController) {
        this.owner = dateController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DateController.getAllocationBinding(this.owner).facultySpinner.performClick();
    }
}
