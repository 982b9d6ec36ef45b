package app.ui;

/**
 * Holds the value from construction and loads the timetable for it when run.
 */
public class ActionRunnable implements Runnable {

    public final TimeTableFragment3 owner;
    public final String value;

    public ActionRunnable(TimeTableFragment3 owner, String actionValue) {
        this.owner = owner;
        this.value = actionValue;
    }

    @Override
    public void run() {
        TimeTableFragment3.loadTimeTable(owner, value);
    }
}
