package app.callbacks;

/**
 * The attendance screen, told when a student's status is set from the list (0 present,
 * 1 absent).
 */
public interface StudentStatusListener {
    void onStatusChanged(int position, int status);
}
