package app.listeners;

/**
 * A filter sheet, told by one of its filter rows how its selection count changed.
 */
public interface ExpansionFilterListener {
    void onProgress(int count);
}
