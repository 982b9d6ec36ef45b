package app.ui.sheets;

import android.view.View;

import app.listeners.BaseActivity;
import app.database.AppPreferences;
import in.privevex.management.R;
import app.binding.BindingUtils;

/**
 * Click listener that passes the leave details to the hosting activity when they are available,
 * otherwise shows a no-data message.
 */
public class LeaveDataClickListener implements View.OnClickListener
{
    public final LeaveHistoryDialog owner;

    public LeaveDataClickListener(LeaveHistoryDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            // Details are handed over only when present and non-empty. Otherwise the no-data
            // message appears if hasError reports true or the details arrived empty; if not, the click does nothing.
            if (LeaveHistoryDialog.getLeaveDetails(owner) != null && LeaveHistoryDialog.getLeaveDetails(owner).length() > 0)
            {
                ((BaseActivity) owner.getActivity()).showLeaveCalendar(LeaveHistoryDialog.getLeaveDetails(owner));
            }
            else
            {
                if (LeaveHistoryDialog.hasError(owner) || LeaveHistoryDialog.getLeaveDetails(owner) != null)
                {
                    LeaveHistoryDialog.showError(owner, BindingUtils.getString(R.string.noLeaveDataAvailable));
                }
            }
        }
        catch (Throwable e)
        {
            // Any failure, including a host that is not a BaseActivity, is printed and logged,
            // then swallowed.
            e.printStackTrace();
            AppPreferences.logError(e.getMessage());
        }
    }
}
