/*
 * Shows one timetable session on the faculty dashboard. newInstance packs the session, date and
 * position into the arguments bundle, and onViewCreated reads them back under the same keys, binds
 * the session and wires the attendance and participant buttons. Results from those flows arrive in
 * onActivityResult, which marks the session, records a flag in app preferences and rebinds the
 * layout. The static getters let other classes in the package read the fragment's state.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;

import app.database.AppPreferences;
import app.databinding2.FacultyTimeTableBinding;

import in.privevex.management.R;
import in.privevex.models.TimeTablePojo;
import app.crash.CrashReporter;

public class DashboardTimeTableFragment extends Fragment {

    /**
     * Set in onCreateView; every later step that touches the layout assumes it is non-null.
     */
    public FacultyTimeTableBinding binding;

    /**
     * The session read from the arguments; it stays null when none was passed, and then the
     * buttons get no listeners.
     */
    public TimeTablePojo timeTable;

    public String date;

    public int position;

    /**
     * Captured in onAttach and handed out by getActivityContext.
     */
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faculty_dashbaord_time_table, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Any exception while binding is passed to the crash reporter instead of ending the
        // screen.
        try {

            // This step runs only once some theme preference has been stored.
            if (AppPreferences.getStringPreference("currentAppTheme") != null) {
                boolean isWhite = AppPreferences.getStringPreference("currentAppTheme").equals("white");
                (isWhite ? binding : binding).sessionRowText.setBackgroundResource(R.drawable.ic_dashboard_time_table_count_background);
            }

            Bundle data = getArguments();

            if (data != null) {
                // These keys must match the ones written in newInstance, or the fields stay null
                // or zero.
                timeTable = data.getParcelable("TimeTableListmobile");
                date = data.getString("date");
                position = data.getInt("position");
                if (timeTable != null) {
                    binding.setTimeTable(timeTable);
                    binding.attendanceButton.setOnClickListener(new AttendanceClickListener(this));
                    binding.participantButton.setOnClickListener(new ParticipantClickListener(this));
                }
            }
        } catch (Exception ex) {
            CrashReporter.report(ex, ex);
        }
    }

    public static DashboardTimeTableFragment newInstance(TimeTablePojo timeTable, final String date, final int position) {
        Bundle args = new Bundle();
        args.putParcelable("TimeTableListmobile", timeTable);
        args.putString("date", date);
        args.putInt("position", position);
        DashboardTimeTableFragment fragment = new DashboardTimeTableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These static readers return what onViewCreated and onAttach stored: date and timeTable are
     * null and position is 0 before then.
     */
    public static TimeTablePojo getTimeTable(DashboardTimeTableFragment fragment) {
        return fragment.timeTable;
    }

    public static String getDate(DashboardTimeTableFragment fragment) {
        return fragment.date;
    }

    public static int getPosition(DashboardTimeTableFragment fragment) {
        return fragment.position;
    }

    public static Context getActivityContext(DashboardTimeTableFragment fragment) {
        return fragment.context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results change anything; cancelled or failed results leave the session
        // as it was.
        if (resultCode == Activity.RESULT_OK) {
            String isAttandeceTakenTag = "IsAttendanceTaken";
            // Request code 1 marks attendance and code 2 marks class participation. Any other code
            // skips the switch and only triggers the rebind below.
            switch (requestCode) {
                case 1:
                    timeTable.setIsAttendanceTaken(true);
                    // Keep the attendance picture returned with the result
                    if (data.hasExtra("fileName"))
                        timeTable.setAttendancePic(data.getStringExtra("fileName"));
                    // The preference is a single app-wide flag, not tied to this session or date.
                    AppPreferences.putBooleanPreference(isAttandeceTakenTag, true);
                    break;
                case 2:
                    timeTable.setClassParticipationTaken(true);
                    String isPantTag = "isClassParticipantTaken";
                    AppPreferences.putBooleanPreference(isPantTag, true);
                    break;
                default:
                    break;
            }
            // Rebinding makes the layout show the updated flags.
            binding.setTimeTable(timeTable);
        }
    }

    /**
     * Keeps the context for getActivityContext. Nothing shown here clears it on detach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
