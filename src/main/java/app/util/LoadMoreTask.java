/*
 * Runnable that forwards to its listener's loadMore when the posted task runs.
 */
package app.util;

public class LoadMoreTask implements Runnable {
    public final EndlessScrollListener listener;

    public LoadMoreTask(EndlessScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.loadMore();
    }
}
