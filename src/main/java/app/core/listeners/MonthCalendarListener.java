package app.core.listeners;

/**
 * Marks a month page of the leave calendar.
 */
public interface MonthCalendarListener {
}
