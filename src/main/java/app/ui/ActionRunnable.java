/*
 * When run, passes the owning fragment and stored value to DayTimeTableFragment.loadTimeTable, so
 * a timetable load can be posted as a task.
 */
package app.ui;

public class ActionRunnable implements Runnable {

    public final DayTimeTableFragment owner;
    public final String value;

    public ActionRunnable(DayTimeTableFragment owner, String actionValue) {
        this.owner = owner;
        this.value = actionValue;
    }

    @Override
    public void run() {
        DayTimeTableFragment.loadTimeTable(owner, value);
    }
}
