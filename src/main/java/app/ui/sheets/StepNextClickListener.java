/*
 * Next-button handler for a CustomStepView. Before the last step, it reports the current step to
 * the callback's onNextStep. On the last step, the first click turns the button into an OK button
 * with no icon, and a later click calls onFinish.
 */
package app.ui.sheets;

import android.view.View;

import in.privevex.view.CustomStepView;

public class StepNextClickListener implements View.OnClickListener {

    private final CustomStepView stepView;

    public StepNextClickListener(CustomStepView stepView) {
        this.stepView = stepView;
    }

    @Override
    public void onClick(View v) {
        try {
            // The pager index is zero-based, so with 4 steps the last step is item 3.
            if (CustomStepView.getViewPager(stepView).getCurrentItem() + 1 != CustomStepView.getStepCount(stepView))
                CustomStepView.getCallback(stepView).onNextStep(CustomStepView.getViewPager(stepView).getCurrentItem());
            // The current item is read again after onNextStep, so if that callback moves the pager
            // onto the last step, the button turns into OK in the same click.
            if (CustomStepView.getViewPager(stepView).getCurrentItem() + 1 == CustomStepView.getStepCount(stepView)) {
                if (CustomStepView.getNextButton(stepView).getText().equals(CustomStepView.getOkButtonText(stepView)))
                    CustomStepView.getCallback(stepView).onFinish();
                else {
                    CustomStepView.getNextButton(stepView).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    CustomStepView.getNextButton(stepView).setText(CustomStepView.getOkButtonText(stepView));
                }
            }
        } catch (Exception ex) {
            // Any exception is printed and swallowed, so a failed click leaves the view as it was
            // at the point of failure.
            ex.printStackTrace();
        }
    }
}
