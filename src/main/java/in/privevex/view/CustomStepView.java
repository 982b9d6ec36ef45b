/*
 * Builds a stepper made of three parts: a row of numbered step markers inside a touch-locked
 * horizontal scroll view, a view pager with swiping turned off, and a button bar with back and
 * next buttons. initView inflates the layout and picks out each part by its child position.
 * setAdapter resets the marker row, records the page count in stepCount, resets the buttons, posts
 * a delayed task and shows page 0. setCustomTab fills the marker row. goToStep changes the page
 * and moves the highlight. Reaching stepCount first turns next into the OK button, and the next
 * call with that position finishes through callback.
 */
package in.privevex.view;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.adapters.TabPagerAdapter;
import app.callbacks.StepperedViewPagerCallback;
import app.database.AppPreferences;
import app.util.BackgroundSwapListener;
import app.ui.sheets.StepPreviousClickListener;
import app.ui.sheets.StepNextClickListener;
import app.ui.sheets.StepTabRunnable;
import app.ui.sheets.StepDividerLayoutTask;

import in.privevex.management.R;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;

public class CustomStepView extends RelativeLayout {

    /**
     * Touch scrolling is disabled by default, so only the scrollTo calls in updateStepIndicator
     * move the marker row.
     */
    public CustomeHorizotanlScrollView scrollView;
    public CustomViewPager viewPager;
    /**
     * Set from adapter.getCount() in setAdapter; goToStep treats a position equal to this value as
     * one past the last page, the finish step.
     */
    public int stepCount;
    public TabPagerAdapter adapter;
    public Context context;

    public StepperedViewPagerCallback callback;
    public RelativeLayout container;
    public RelativeLayout buttonBar;
    public LinearLayout stepsLayout;
    public boolean hideIndicator = false;
    /**
     * goToStep compares the next button's current text with this value to tell whether the finish
     * stage has been reached, so it must differ from the normal next label.
     */
    public String okButtonText = new String("Ok");
    /**
     * Marker view of the most recently highlighted step; stays null until updateStepIndicator has
     * run once.
     */
    public View selectedView;
    public Button backButton, nextButton;
    public LinearLayout indicatorLayout;


    public CustomStepView(Context context) {
        this(context, null);
    }

    public CustomStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * The adapter must be non-null, because a null adapter makes getCount throw. That exception is
     * only logged, leaving stepCount and the buttons unchanged.
     */
    public void setAdapter(TabPagerAdapter adapter) {
        try {
            this.adapter = adapter;
            stepsLayout.removeAllViews();
            viewPager.setAdapter(adapter);
            // Detaches the old marker row from the scroll view. A fresh empty row is then built,
            // and setCustomTab adds it back because the scroll view has no children.
            scrollView.removeAllViews();
            if (stepsLayout != null) {
                stepsLayout.removeAllViews();
                stepsLayout = null;
                stepsLayout = new LinearLayout(getContext());
            } else {
                if (stepsLayout == null)
                    stepsLayout = new LinearLayout(getContext());
            }

            stepCount = adapter.getCount();
            updateButtons();
            scheduleScroll();
            viewPager.setCurrentItem(0);
        } catch (Exception ex) {
            GeneratedOutlineSupport.logException(ex, ex);
        }
    }

    /**
     * Does nothing unless the adapter has at least one page. It needs the scroll view to be laid
     * out already, because getWidth returns 0 before layout. That would give negative widths once
     * padding is subtracted.
     */
    public void setCustomTab(TabPagerAdapter adapter) {
        if (stepsLayout != null && adapter != null && adapter.getCount() > 0) {
            int steps = scrollView.getWidth();
            // Caps how many markers share the visible width at the numberOfSteps resource. For
            // example, 6 pages with a cap of 4 gives a divider of 4.
            int divider = adapter.getCount() > getResources().getInteger(R.integer.numberOfSteps) ? getResources().getInteger(R.integer.numberOfSteps) : adapter.getCount();

            int padding = (int) getResources().getDimension(R.dimen.dp_12);
            // For example, a scroll view width of 1000 with padding 40 and divider 4 makes each
            // marker 240 pixels wide. Pages past the fourth lie beyond the visible width and are
            // reached by scrolling.
            int eachItemWidth = (steps - padding) / divider;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(eachItemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            TypedValue value = new TypedValue();
            getContext().getTheme().resolveAttribute(R.attr.textColorWhite, value, true);

            Drawable divierDrawable = getTintedDrawable(getThemeColor(R.attr.textColorWhite), R.drawable.ms_vertical_tab_divider);
            for (int x = 0; x < adapter.getCount(); x++) {
                View stepView = LayoutInflater.from(getContext()).inflate(R.layout.view_stepview, null);
                stepView.setLayoutParams(params);
                // The id is the page index, so a marker can be matched to its page.
                stepView.setId(x);
                TextView ms_stepNumber = (TextView) stepView.findViewById(R.id.ms_stepNumber);
                ms_stepNumber.setText(adapter.titles.get(x));
                View ms_stepDivider = stepView.findViewById(R.id.ms_stepDivider);
                ms_stepDivider.setBackgroundDrawable(divierDrawable);
                // The first marker starts highlighted because setAdapter opens on page 0.
                if (x == 0) {
                    ms_stepNumber.setBackground(getTintedDrawable(getThemeColor(R.attr.selectedStepIndicator), R.drawable.circular_fill_gray));
                }
                if (x == (adapter.getCount() - 1)) {
                    View childAt = stepView;
                    // The last marker gets a delayed task that is handed this view and the marker.
                    stepView.postDelayed(new StepDividerLayoutTask(this, childAt), 10);
                }
                stepsLayout.addView(stepView);
            }

            // When every marker fits in the width, the row is centred instead of starting at the
            // left edge.
            if (adapter.getCount() <= divider) {
                FrameLayout.LayoutParams childParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                childParams.gravity = Gravity.CENTER;
                stepsLayout.setLayoutParams(childParams);
            }
            if (scrollView != null && scrollView.getChildCount() <= 0) {
                scrollView.addView(stepsLayout);
            }
        }
    }

    public void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = null;
        try {
            this.context = context;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The inflated layout must keep its child order, because the views below are fetched
            // by index. Any reordering breaks the casts, and the catch block then only logs the
            // failure.
            inflater.inflate(R.layout.layout_step_view_pager, this, true);
            a = context.obtainStyledAttributes(attrs, R.styleable.CustomStepView, defStyleAttr, 0);
            container = (RelativeLayout) getChildAt(0);
            scrollView = (CustomeHorizotanlScrollView) container.getChildAt(0);
            stepsLayout = new LinearLayout(getContext());
            viewPager = (CustomViewPager) container.getChildAt(1);
            buttonBar = (RelativeLayout) container.getChildAt(2);
            backButton = (Button) buttonBar.getChildAt(0);
            indicatorLayout = (LinearLayout) buttonBar.getChildAt(1);
            nextButton = (Button) buttonBar.getChildAt(2);
            // Reads the first attribute of the CustomStepView styleable; the indicator is made
            // invisible but keeps its space in the button bar.
            hideIndicator = a.getBoolean(0, false);
            if (hideIndicator) indicatorLayout.setVisibility(INVISIBLE);
            // Swiping is switched off so pages change only through the buttons and goToStep.
            viewPager.setSwipeEnabled(false);
            nextButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.context, R.drawable.ic_arrow_right_white), null);
            backButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.drawable.ic_arrow_left_disabled), null, null, null);

            backButton.setOnClickListener(new StepPreviousClickListener(this));
            nextButton.setOnClickListener(new StepNextClickListener(this));
        } catch (Exception ex) {
            GeneratedOutlineSupport.logException(ex, ex);
        } finally {
            if (a != null) a.recycle();
        }
    }

    // Highlights the step at the given index and keeps it scrolled into view.
    public void updateStepIndicator(int index, boolean userClicked) {
        // An adapter must already be set, because its count is read. index must be a valid child
        // position of the marker row.
        if (stepsLayout != null && stepsLayout.getChildCount() > 0) {
            View ms_stepNumberView = stepsLayout.getChildAt(index);
            int childWidthSize = adapter.getCount() > getResources().getInteger(R.integer.numberOfSteps) ? getResources().getInteger(R.integer.numberOfSteps) : adapter.getCount();
            // With a cap of 4, indices 4, 8 and so on scroll the row so the previously selected
            // marker sits at the left edge.
            boolean scroll = index % childWidthSize == 0;
            if (scroll && index != 0 && selectedView != null) {
                scrollView.scrollTo(selectedView.getLeft(), selectedView.getTop());
            }


            TextView ms_stepNumber = (TextView) ms_stepNumberView.findViewById(R.id.ms_stepNumber);
            if (userClicked) {
                // Un-highlights the previous marker, so selectedView must already be set from an
                // earlier call.
                selectedView.findViewById(R.id.ms_stepNumber).setBackground(getTintedDrawable(BindingUtils.getColor(R.color.gray), R.drawable.circular_fill_gray));
                if (index > 0) {
                    View childAtZero = stepsLayout.getChildAt(0);
                    Rect scrollBounds = new Rect();
                    scrollView.getHitRect(scrollBounds);
                    // If marker 0 has scrolled out of view, the row is scrolled so the marker
                    // before index is at the left. At index 1, the row is scrolled back to marker
                    // 0.
                    if (!childAtZero.getLocalVisibleRect(scrollBounds)) {
                        View childAtIndex = stepsLayout.getChildAt(index - 1);
                        scrollView.scrollTo(childAtIndex.getLeft(), childAtIndex.getTop());
                    } else if (index == 1) {
                        View childAtIndex = stepsLayout.getChildAt(index - 1);
                        scrollView.scrollTo(childAtIndex.getLeft(), childAtIndex.getTop());
                    }
                }
            } else {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Drawable mDrawableAccent = getTintedDrawable(getThemeColor(R.attr.selectedStepIndicator), R.drawable.circular_fill_gray);
                    Drawable newCircle = getTintedDrawable(getThemeColor(R.attr.selectedStepIndicator), R.drawable.circular_fill_gray);
                    int width = ms_stepNumber.getWidth();
                    int height = ms_stepNumber.getHeight();
                    // The reveal radius grows from 0 to the diagonal of the marker, starting at
                    // its centre. For example, a 30 by 40 marker reveals from (15, 20) out to
                    // radius 50, so the corners are covered.
                    int dimension = (int) Math.hypot((double) width, (double) height);
                    int cx = width / 2;
                    int cy = height / 2;
                    Animator mCircularRevealAnimator = ViewAnimationUtils.createCircularReveal(ms_stepNumber, cx, cy, 0, dimension);
                    mCircularRevealAnimator.addListener(new BackgroundSwapListener(ms_stepNumber, newCircle, mDrawableAccent));
                    mCircularRevealAnimator.setDuration(300);
                    mCircularRevealAnimator.start();
                } else {
                    ms_stepNumber.setBackground(getTintedDrawable(getThemeColor(R.attr.selectedStepIndicator), R.drawable.circular_fill_gray));
                }
            }
            // Remembered so the next user-clicked call can clear this marker's highlight.
            selectedView = ms_stepNumberView;

        }
    }

    public void goToStep(int position) {
        try {
            // For positions below stepCount, the code highlights the marker, shows the page and
            // enables back. A position equal to stepCount changes no page.
            if (position != stepCount) {
                updateStepIndicator(position, false);
                setSteppersLayout(position);
                backButton.setEnabled(true);
                backButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_arrow_left_white), null, null, null);
                backButton.setTextColor(BindingUtils.getColor(R.color.colorWhite));
            }
            if (position == stepCount) {
                // The first call with stepCount swaps next into the OK button; a second call with
                // the button still showing okButtonText calls onFinish. callback must be set by
                // then, otherwise the exception is only printed.
                if (nextButton.getText().equals(okButtonText)) {
                    this.callback.onFinish();
                } else {
                    nextButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    nextButton.setText(okButtonText);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    public float dpToPx(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int densityDpi = metrics.densityDpi;
        // Uses the system display metrics, not this view's context. At 480 dpi the scale is
        // 480/160 = 3, so 12 dp becomes 36 px after rounding.
        float px = Math.round(dp * (densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    private void setSteppersLayout(int position) {
        viewPager.setCurrentItem(position);
    }

    /**
     * Resolves the theme attribute, following references, and returns the raw data field as a
     * colour. It falls back to themeColor only when an exception is thrown.
     */
    public final int getThemeColor(int id) {
        try {
            TypedValue typedValue = new TypedValue();
            getContext().getTheme().resolveAttribute(id, typedValue, true);
            return typedValue.data;
        } catch (Exception ex) {
            ex.printStackTrace();
            AppPreferences.logThrowableWithMessage(ex.getMessage(), ex);
        }
        return BindingUtils.getColor(R.color.themeColor);
    }

    public final Drawable getTintedDrawable(int color, int id) {

        try {
            Drawable wrapDrawable = ContextCompat.getDrawable(getContext(), id);
            // SRC_IN keeps the drawable's shape and alpha but replaces its colour with the given
            // one.
            wrapDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            return wrapDrawable;
        } catch (Exception ex) {
            GeneratedOutlineSupport.logException(ex, ex);
        }
        // If loading or tinting fails, the result is the untinted gray circle.
        return ContextCompat.getDrawable(context, R.drawable.circular_fill_gray);

    }

    public void updateButtons() {
        // Any non-negative count resets to the first-page state: back is disabled and grey, and
        // next shows its label and arrow.
        if (stepCount < 0) {
            nextButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            nextButton.setText(okButtonText);
        } else {
            backButton.setEnabled(false);
            backButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_arrow_left_disabled), null, null, null);
            backButton.setTextColor(BindingUtils.getColor(R.color.colorHintText));
            nextButton.setText(BindingUtils.getString(R.string.next));
            nextButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_arrow_right_white), null);
        }
    }

    public void scheduleScroll() {
        try {
            // Runs the task after a 10 ms delay on the scroll view, so the scroll view has a
            // chance to be laid out first.
            scrollView.postDelayed(new StepTabRunnable(this), 10);
        } catch (Exception ex) {
            GeneratedOutlineSupport.logException(ex, ex);
        }
    }

    /**
     * Static accessors expose the fields below to code that holds a reference to the view.
     */
    public static CustomViewPager getViewPager(CustomStepView customStepView) {
        return customStepView.viewPager;
    }

    public static StepperedViewPagerCallback getCallback(CustomStepView customStepView) {
        return customStepView.callback;
    }

    public static android.widget.Button getBackButton(CustomStepView customStepView) {
        return customStepView.backButton;
    }

    public static Context getContextOf(CustomStepView customStepView) {
        return customStepView.context;
    }

    public static int getStepCount(CustomStepView customStepView) {
        return customStepView.stepCount;
    }

    public static android.widget.Button getNextButton(CustomStepView customStepView) {
        return customStepView.nextButton;
    }

    public static String getOkButtonText(CustomStepView customStepView) {
        return customStepView.okButtonText;
    }

    public static TabPagerAdapter getAdapter(CustomStepView customStepView) {
        return customStepView.adapter;
    }

    /**
     * Changes only the page, without touching the markers or buttons as goToStep does.
     */
    public static void showStep(CustomStepView customStepView, int position) {
        customStepView.viewPager.setCurrentItem(position);
    }

    public void setOkButtonText(String okButtonText) {
        this.okButtonText = okButtonText;
    }

    public void setStepperedViewPagerCallback(StepperedViewPagerCallback callback) {
        this.callback = callback;
    }


    public int getFragmentViewCount() {
        return stepCount;
    }
}
