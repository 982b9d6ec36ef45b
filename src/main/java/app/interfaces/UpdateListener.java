package app.interfaces;

/**
 * Told the result of an in-app update check or of the update sheet.
 */
public interface UpdateListener {
    void onToggle(boolean value);
}
