/*
 * Click handler that parses the activity's leave details string as a JSON array and shows it in
 * the leave calendar. When valueOrNA maps the details to "NA", it shows a no-leave-data error
 * instead.
 */
package app.listeners;

import android.view.View;

import app.database.AppPreferences;
import app.util.CommonUtils;
import in.privevex.activities.FacultyLeaveDetailsActivity;
import in.privevex.management.R;

import org.json.JSONArray;
import org.json.JSONException;
import app.binding.BindingUtils;

public class LeaveDataClickListener implements View.OnClickListener {
    public final FacultyLeaveDetailsActivity activity;

    public LeaveDataClickListener(FacultyLeaveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!CommonUtils.valueOrNA(FacultyLeaveDetailsActivity.getLeaveDetails(this.activity)).equals("NA")) {
            try {
                // Malformed JSON is caught: the stack trace is printed and logged with its
                // message, and neither a calendar nor an error is shown.
                this.activity.showLeaveCalendar(new JSONArray(FacultyLeaveDetailsActivity.getLeaveDetails(this.activity)));
            } catch (JSONException exception) {
                exception.printStackTrace();
                AppPreferences.logThrowableWithMessage(exception.getMessage(),exception);
            }
        } else {
            FacultyLeaveDetailsActivity.showErrorFor(activity, BindingUtils.getString(R.string.noLeaveDataAvailable));
        }
    }
}
