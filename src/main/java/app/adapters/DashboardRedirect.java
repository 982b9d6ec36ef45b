/*
 * Runnable that sends the user to the dashboard using the listener's context, then dismisses that
 * context owner's progress dialog if it is still showing.
 */
package app.adapters;

import android.content.Intent;

import in.privevex.activities.DashBoardActivity;

public class DashboardRedirect implements Runnable
{
    public final AcademicPatternClickListener clickListener;

    public DashboardRedirect(AcademicPatternClickListener academicPatternClickListener)
    {
        clickListener = academicPatternClickListener;
    }

    @Override
    public void run()
    {
        Intent intent = new Intent(clickListener.holder.outer.context,DashBoardActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task first, so Back cannot return to earlier
        // screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        clickListener.holder.outer.context.startActivity(intent);
        if(clickListener.holder.outer.progressDialog.isShowing())
            clickListener.holder.outer.progressDialog.dismiss();
    }
}
