/*
 * Drives the Next button of a stepped view pager. Before the last step, a click reports the
 * current index through onNextStep. On the last step, the first click swaps the button to the OK
 * text and clears its icons, and a click while it already shows that text calls onFinish.
 */
package app.ui.sheets;

import android.view.View;

import in.privevex.view.StepperedViewpager;

public class NextStepListener implements View.OnClickListener {

    public final StepperedViewpager pager;

    public NextStepListener(StepperedViewpager pager) {
        this.pager = pager;
    }

    @Override
    public void onClick(View v) {

            try {
                if (StepperedViewpager.getViewPager(pager).getCurrentItem() + 1 != StepperedViewpager.getStepCount(pager))
                    StepperedViewpager.getCallback(pager).onNextStep( StepperedViewpager.getViewPager(pager).getCurrentItem());

                // The current item is read again after onNextStep, so if that callback moved the
                // pager onto the last step, the same click relabels the button. For example, with
                // 3 steps, index 2 gives 2 + 1 == 3.
                if ( StepperedViewpager.getViewPager(pager).getCurrentItem() + 1 == StepperedViewpager.getStepCount(pager)) {

                    if ( StepperedViewpager.getNextButton(pager).getText().equals( StepperedViewpager.getOkButtonText(pager))) {
                        StepperedViewpager.getCallback(pager).onFinish();
                    } else {
                        StepperedViewpager.getNextButton(pager).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        StepperedViewpager.getNextButton(pager).setText( StepperedViewpager.getOkButtonText(pager));

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
}
