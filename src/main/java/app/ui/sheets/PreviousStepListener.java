/*
 * Drives the Back button of a stepped view pager. A click on any step after the first moves the
 * stepper back one step and reports the index through onPreviousStep. It also restores button
 * states. On reaching the first step, Back is disabled with a greyed arrow and hint color. On
 * reaching the second-to-last step, Next gets its right arrow and next text back, undoing the OK
 * label that NextStepListener sets on the last step.
 */
package app.ui.sheets;

import android.view.View;

import androidx.core.content.ContextCompat;

import in.privevex.management.R;
import in.privevex.view.StepperedViewpager;
import app.binding.BindingUtils;

public class PreviousStepListener implements View.OnClickListener {

    public final StepperedViewpager pager;

    public PreviousStepListener(StepperedViewpager pager) {
        this.pager = pager;
    }

    @Override
    public void onClick(View v) {
        try {
            if (StepperedViewpager.getViewPager(pager).getCurrentItem() != 0) {
                StepperedViewpager.moveStepper(pager, StepperedViewpager.getViewPager(pager).getCurrentItem() - 1);
                StepperedViewpager.getCallback(pager).onPreviousStep(StepperedViewpager.getViewPager(pager).getCurrentItem());
            }

            if (StepperedViewpager.getViewPager(pager).getCurrentItem() == 0) {
                StepperedViewpager.getPreviousButton(pager).setEnabled(false);
                StepperedViewpager.getPreviousButton(pager).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(StepperedViewpager.getStepperContext(pager), R.drawable.ic_arrow_left_disabled), null, null, null);
                StepperedViewpager.getPreviousButton(pager).setTextColor(BindingUtils.getColor(R.color.colorHintText));
            }
            // For example, with 4 steps, Back from index 3 lands on index 2, which equals 4 − 2,
            // so the Next label and arrow are restored.
            if (StepperedViewpager.getViewPager(pager).getCurrentItem() == StepperedViewpager.getStepCount(pager) - 2) {
                StepperedViewpager.getNextButton(pager).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(StepperedViewpager.getStepperContext(pager), R.drawable.ic_arrow_right_white), null);
                StepperedViewpager.getNextButton(pager).setText(BindingUtils.getString(R.string.next));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
