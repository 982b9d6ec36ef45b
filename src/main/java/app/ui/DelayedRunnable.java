/*
 * When run, calls EvaluationParamFragment.fetchStatic on the fragment it was built with.
 */
package app.ui;

public class DelayedRunnable implements Runnable {

    public final EvaluationParamFragment target;

    public DelayedRunnable(EvaluationParamFragment target) {
        this.target = target;
    }

    @Override
    public void run() {
        EvaluationParamFragment.fetchStatic(target);
    }
}
