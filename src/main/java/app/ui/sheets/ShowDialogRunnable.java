package app.ui.sheets;

/**
 * Runnable that shows the current leave history dialog if it is not already visible.
 */
public class ShowDialogRunnable implements Runnable
{
    public final LeaveHistoryDialog owner;

    public ShowDialogRunnable(LeaveHistoryDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        // The check makes repeated runs harmless, since show() is called only while the dialog is
        // not showing.
        if (!LeaveHistoryDialog.getLeaveDialog(owner).isShowing())
        {
            LeaveHistoryDialog.getLeaveDialog(owner).show();
        }
    }
}
