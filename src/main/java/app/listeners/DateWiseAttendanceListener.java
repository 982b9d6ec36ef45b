package app.listeners;

/**
 * Marker for the attendance calendar handed to its date-wise session adapter.
 */
public interface DateWiseAttendanceListener {
}
