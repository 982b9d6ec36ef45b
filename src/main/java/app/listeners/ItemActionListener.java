package app.listeners;

import in.privevex.models.TimeTablePojo;

/**
 * The timetable screen, told which session row was tapped.
 */
public interface ItemActionListener {
    void openSession(int position);

    void openSessionScreen(TimeTablePojo item, int position);
    <T> void onFeedbackClick(T item, int position, int id);
}
