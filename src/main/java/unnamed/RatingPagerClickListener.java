/*
 * Routes clicks on a session feedback fragment by mode. Modes 0 to 2 get the fragment's host and
 * ask it to open the summary, details or feedback for the fragment's session. Modes 3 and 4 move
 * the rating pager one page back or forward. Other modes end in a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.databinding.ViewIds;
import app.ui.ParameterWiseOverallSessionFragment;
import app.listeners.FeedbackHostActivity;

import in.privevex.view.WrappableViewPager;

public final class RatingPagerClickListener implements View.OnClickListener {
    // selects which of the fragment's click actions runs
    public final int mode;
    public final Object owner;

    public RatingPagerClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                // A null host throws here. The session is read at click time, so it reflects the
                // fragment's current session.
                FeedbackHostActivity host = ParameterWiseOverallSessionFragment.getFeedbackHost((ParameterWiseOverallSessionFragment) this.owner);
                host.openSummary(ParameterWiseOverallSessionFragment.getSession((ParameterWiseOverallSessionFragment) this.owner));
            }
            break;
            case 1: {
                FeedbackHostActivity host = ParameterWiseOverallSessionFragment.getFeedbackHost((ParameterWiseOverallSessionFragment) this.owner);
                host.openDetails(ParameterWiseOverallSessionFragment.getSession((ParameterWiseOverallSessionFragment) this.owner));
            }
            break;
            case 2: {
                FeedbackHostActivity host = ParameterWiseOverallSessionFragment.getFeedbackHost((ParameterWiseOverallSessionFragment) this.owner);
                host.openFeedback(ParameterWiseOverallSessionFragment.getSession((ParameterWiseOverallSessionFragment) this.owner));
            }
            break;
            case 3: {
                ParameterWiseOverallSessionFragment parameterWiseOverallSessionFragment = (ParameterWiseOverallSessionFragment) this.owner;
                WrappableViewPager viewPager = (WrappableViewPager) parameterWiseOverallSessionFragment.getViewById(ViewIds.feedbackParamterRatingPager);
                // No bounds check is made here, so on page 0 this requests -1 and relies on the
                // pager to handle it.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
            break;
            case 4: {
                ParameterWiseOverallSessionFragment parameterWiseOverallSessionFragment = (ParameterWiseOverallSessionFragment) this.owner;
                WrappableViewPager viewPager = (WrappableViewPager) parameterWiseOverallSessionFragment.getViewById(ViewIds.feedbackParamterRatingPager);
                // Going forward has no check against the page count either, so on the last page it
                // requests one past the end.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
            break;
            default:
                throw null;
        }
    }
}
