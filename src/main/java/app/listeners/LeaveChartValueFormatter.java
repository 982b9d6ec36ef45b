package app.listeners;

import in.privevex.activities.FacultyStudentLeaveHistoryActivity;

/**
 * Value formatter for the values of the leave chart
 * on the leave history screen.
 */
public class LeaveChartValueFormatter implements c.e.a.a.f.e_2 {

    public LeaveChartValueFormatter(FacultyStudentLeaveHistoryActivity activity) {
    }

    /**
     * The float reaches the formatter as its String.valueOf text, e.g. 3.0f arrives as "3.0".
     */
    @Override
    public String a(float value, c.e.a.a.e.k entry,
                    int index, c.e.a.a.k.k viewPortHandler) {
        return b.x.O.g(String.valueOf(value));
    }
}
