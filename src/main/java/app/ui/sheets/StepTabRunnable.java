/*
 * Runnable that, when run, passes the step view's own adapter to its setCustomTab method.
 */
package app.ui.sheets;

import in.privevex.view.CustomStepView;

public class StepTabRunnable implements Runnable {

    private final CustomStepView stepView;

    public StepTabRunnable(CustomStepView stepView) {
        this.stepView = stepView;
    }

    @Override
    public void run() {
        stepView.setCustomTab(CustomStepView.getAdapter(stepView));
    }
}
