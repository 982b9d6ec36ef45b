/*
 * Acts only on page selection. When the tab at index 2 is selected, the submission details
 * fragment's refresh listener is asked to load the written answer for the current submission id.
 * Scroll callbacks are ignored.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import app.core.listeners.RefreshListener;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final SubmissionDetailsFragment owner;

    TabPageChangeListener(SubmissionDetailsFragment submissionDetailsFragment) {
        this.owner = submissionDetailsFragment;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
        if (i == 2) {
            RefreshListener listener = this.owner.getRefreshListener();
            // With no refresh listener set, selecting the tab does nothing.
            if (listener != null) {
                listener.onWrittenAnswerReceived(this.owner.getSubmissionId());
            }
        }
    }
}
