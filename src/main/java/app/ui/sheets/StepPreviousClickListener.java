/*
 * Back-button handler for a CustomStepView. Unless the view is already on the first step, it shows
 * the previous step, notifies the callback, and updates the step indicator. It then sets the
 * buttons' look from the new position. On the first step, the back button is disabled and greyed
 * with a disabled arrow. On the second-to-last step, the next button gets back its arrow and its
 * "next" text, undoing the OK state set on the last step.
 */
package app.ui.sheets;

import android.view.View;

import androidx.core.content.ContextCompat;

import in.privevex.management.R;
import in.privevex.view.CustomStepView;
import app.binding.BindingUtils;

public class StepPreviousClickListener implements View.OnClickListener {

    private final CustomStepView stepView;

    public StepPreviousClickListener(CustomStepView stepView) {
        this.stepView = stepView;
    }

    @Override
    public void onClick(View v) {
        try {
            if (CustomStepView.getViewPager(stepView).getCurrentItem() != 0) {
                // The later calls read the pager again, so they see the step just shown.
                CustomStepView.showStep(stepView, CustomStepView.getViewPager(stepView).getCurrentItem() - 1);
                CustomStepView.getCallback(stepView).onPreviousStep(CustomStepView.getViewPager(stepView).getCurrentItem());
                stepView.updateStepIndicator(CustomStepView.getViewPager(stepView).getCurrentItem(), true);
            }

            // Checked after moving, so stepping back from item 1 to item 0 disables the back
            // button in the same click.
            if (CustomStepView.getViewPager(stepView).getCurrentItem() == 0) {
                CustomStepView.getBackButton(stepView).setEnabled(false);
                CustomStepView.getBackButton(stepView).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(CustomStepView.getContextOf(stepView), R.drawable.ic_arrow_left_disabled), null, null, null);
                CustomStepView.getBackButton(stepView).setTextColor(BindingUtils.getColor(R.color.colorHintText));
            }

            // With 4 steps this matches item 2, the step just before the last.
            if (CustomStepView.getViewPager(stepView).getCurrentItem() == CustomStepView.getStepCount(stepView) - 2) {
                CustomStepView.getNextButton(stepView).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(CustomStepView.getContextOf(stepView), R.drawable.ic_arrow_right_white), null);
                CustomStepView.getNextButton(stepView).setText(BindingUtils.getString(R.string.next));
            }
        } catch (Exception ex) {
            // Any exception is printed and swallowed.
            ex.printStackTrace();
        }
    }
}
