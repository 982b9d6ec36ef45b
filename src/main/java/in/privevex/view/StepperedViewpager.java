/*
 * A RelativeLayout that inflates a pager-with-stepper layout, takes its parts by child index, and
 * keeps a row of dots matched to the current page. setAdapter sets stepCount from the adapter and
 * draws the dots for page 0. onPageSelected, setCurrentPage, moveStepper and adjustStepCount all
 * go through setSteppersLayout, which rebuilds the dots and moves the pager. Clicks on the two
 * buttons go to the step listeners, which are given this instance; static accessors expose its
 * fields. When a position equal to stepCount arrives, the next button first becomes the ok button,
 * and a second such arrival calls the callback's onFinish.
 */
package in.privevex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.adapters.TabPagerAdapter;
import app.database.AppPreferences;
import app.callbacks.StepperedViewPagerCallback;
import app.ui.sheets.NextStepListener;
import app.ui.sheets.PreviousStepListener;

import in.privevex.management.R;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

public class StepperedViewpager extends RelativeLayout {

    /**
     * Used only when the last step is passed. If it is still null then, the NullPointerException
     * is caught in onPageSelected and only printed.
     */
    public StepperedViewPagerCallback callback;
    /**
     * Number of pages. Valid positions are 0 to stepCount - 1, and a position equal to stepCount
     * means the user has gone past the last step.
     */
    public int stepCount;
    public CustomViewPager viewPager;
    public LinearLayout dotsContainer;
    public RelativeLayout stepperLayout, pagerLayout;
    public Button nextButton, previousButton;
    public Context context;

    /**
     * onPageSelected compares this with the next button's current text to tell whether the ok
     * state is already showing.
     */
    public String okButtonText = new String("Ok");

    public StepperedViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            this.context = context;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With attachToRoot true, the layout's root becomes child 0 of this view. The
            // index-based casts below depend on the child order in layout_steppered_pager.
            inflater.inflate(R.layout.layout_steppered_pager, this, true);

            pagerLayout = (RelativeLayout) getChildAt(0);

            viewPager = (CustomViewPager) pagerLayout.getChildAt(0);
            stepperLayout = (RelativeLayout) pagerLayout.getChildAt(1);

            previousButton = (Button) stepperLayout.getChildAt(0);
            dotsContainer = (LinearLayout) stepperLayout.getChildAt(1);
            nextButton = (Button) stepperLayout.getChildAt(2);

            viewPager.setSwipeEnabled(false);
            nextButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.context, R.drawable.ic_arrow_right_white), null);
            // The previous button starts with the disabled arrow. onPageSelected switches it to
            // the white arrow and enables it for any in-range position, including 0.
            previousButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.drawable.ic_arrow_left_disabled), null, null, null);

            previousButton.setOnClickListener(new PreviousStepListener(this));
            nextButton.setOnClickListener(new NextStepListener(this));

        } catch (Exception e) {
            // A failure here leaves later fields null, so later calls on this view can throw.
            CrashReporter.report(e, e);
        }
    }

    // Rebuilds one dot per step, marks the dot at "current" and moves the pager there
    private void setSteppersLayout(int current) {

        dotsContainer.removeAllViews();

        for (int i = 0; i < stepCount; i++) {
            ImageView iv = new ImageView(context);
            // The theme preference is read for each dot. When it is null, the unselected dots get
            // no image.
            if (AppPreferences.getStringPreference("currentAppTheme") != null) {
                iv.setImageDrawable(AppPreferences.getStringPreference("currentAppTheme").equals("white") ?
                        BindingUtils.getDrawable(R.drawable.nonselecteditem_dot_lightblack) : BindingUtils.getDrawable(R.drawable.nonselecteditem_dot));
            }

            // Each dot is a square of the dp_10 size with dp_3 padding on every side. The casts
            // below truncate, so 27.5 px becomes 27.
            float px = BindingUtils.getDimension(R.dimen.dp_10);
            float padding = BindingUtils.getDimension(R.dimen.dp_3);

            // The resource dimension is already in pixels.
            int pixels = (int) px;
            int paddingInPx = (int) padding;

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pixels, pixels);

            iv.setLayoutParams(layoutParams);
            iv.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx);

            dotsContainer.addView(iv);
        }

        // Selected-dot drawables depend on a stored theme (none before the first sign-out); the
        // pager moves either way.
        if (AppPreferences.getStringPreference("currentAppTheme") != null) {
            // current must be within 0 to stepCount - 1, because getChildAt returns null otherwise
            // and the cast call then throws.
            if (AppPreferences.getStringPreference("currentAppTheme").equals("white")) {
                ((ImageView) dotsContainer.getChildAt(current)).setImageDrawable(BindingUtils.getDrawable(R.drawable.selecteditem_dot_white));
            } else {
                ((ImageView) dotsContainer.getChildAt(current)).setImageDrawable(BindingUtils.getDrawable(R.drawable.selecteditem_dot));
            }
        }
        viewPager.setCurrentItem(current);
    }

    public void onPageSelected(int position) {
        try {
            // For example, with stepCount 3, positions 0 to 2 redraw the dots, and position 3
            // leaves the dots as they were.
            if (position != stepCount) {
                setSteppersLayout(position);
                previousButton.setEnabled(true);
                previousButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_arrow_left_white), null, null, null);
                previousButton.setTextColor(BindingUtils.getColor(R.color.colorWhite));
            }

            // Past the last step: first turn the next button into the ok button, then notify the callback
            if (position == stepCount) {
                // For example, the first arrival at position 3 (with stepCount 3) sets the ok
                // text, and the next arrival at 3 calls onFinish.
                if (nextButton.getText().equals(okButtonText)) {
                    callback.onFinish();
                } else {
                    nextButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    nextButton.setText(okButtonText);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void adjustStepCount(int adjustBy) {
        // Only the dot count changes here; the adapter's pages are untouched.
        stepCount += adjustBy;

        if (adjustBy < 0) {
            // For example, going from 4 to 3 steps selects index 2, the new last dot, and shows
            // the ok text.
            setSteppersLayout(stepCount - 1);
            nextButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            nextButton.setText(okButtonText);
        } else {
            // For example, going from 3 to 4 steps selects index 2, now the second to last dot,
            // and restores the next text and arrow.
            setSteppersLayout(stepCount - 2);
            nextButton.setText(BindingUtils.getString(R.string.next));
            nextButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_arrow_right_white), null);
        }
    }

    public int getFragmentViewCount() {
        return stepCount;
    }

    public void setAdapter(TabPagerAdapter adapter) {
        try {
            this.viewPager.setAdapter(adapter);
            // The count is read once. Later adapter changes are reflected only through
            // adjustStepCount.
            this.stepCount = adapter.getCount();
            setSteppersLayout(0);
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    public void setOffscreenPageLimit(int i) {
        viewPager.setOffscreenPageLimit(i);
    }

    public void setOkButtonText(String text) {
        // Set this before the ok state is reached, since onPageSelected compares the button text
        // with the value held at that time.
        this.okButtonText = text;
    }

    public void setStepperedViewPagerCallback(StepperedViewPagerCallback callback) {
        this.callback = callback;
    }

    /**
     * These static accessors read fields of the given instance for the step listeners.
     */
    public static CustomViewPager getViewPager(StepperedViewpager pager) {
        return pager.viewPager;
    }

    public static StepperedViewPagerCallback getCallback(StepperedViewpager pager) {
        return pager.callback;
    }

    public static Button getNextButton(StepperedViewpager pager) {
        return pager.nextButton;
    }

    public static Button getPreviousButton(StepperedViewpager pager) {
        return pager.previousButton;
    }

    public static int getStepCount(StepperedViewpager pager) {
        return pager.stepCount;
    }

    public static Context getStepperContext(StepperedViewpager pager) {
        return pager.context;
    }

    public static String getOkButtonText(StepperedViewpager pager) {
        return pager.okButtonText;
    }

    /** Moves to the step at position; the dots follow. */
    public void setCurrentPage(int position) {
        // Unlike onPageSelected, this neither updates the previous button nor catches exceptions
        // from an out-of-range position.
        setSteppersLayout(position);
    }

    /** Adds (steps above 0) or removes steps at the end, such as an optional last step. */
    public void moveBy(int steps) {
        // A negative value leaves the ok text showing, and a positive one restores the next
        // button.
        adjustStepCount(steps);
    }

    /**
     * Marks the dot at position and moves the pager there.
     */
    public static void moveStepper(StepperedViewpager pager, int position) {
        // Same effect as setCurrentPage, callable with only a reference to the pager.
        pager.setSteppersLayout(position);
    }
}
