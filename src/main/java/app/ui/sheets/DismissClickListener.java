/*
 * Click handler that closes the owning leave history dialog by calling its dismiss method each
 * time the attached view is tapped.
 */
package app.ui.sheets;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final LeaveHistoryDialog owner;

    public DismissClickListener(LeaveHistoryDialog leaveHistoryDialog) {
        this.owner = leaveHistoryDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Closes the sheet.
        this.owner.dismiss();
    }
}
