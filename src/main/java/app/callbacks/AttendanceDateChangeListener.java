package app.callbacks;

/**
 * Told the month (0-based) and year picked in the period picker.
 */
public interface AttendanceDateChangeListener {
    void onDateChanged(int month, int year);
}
