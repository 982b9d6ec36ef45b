/*
 * Shows weekly internship feedback as swipeable tabs, one per entry of a parcelable list passed in
 * the launching intent's extras. onCreate copies that list into feedbackList and then calls
 * setupViews, which binds the layout, builds a LooseFragmentTabAdapter holding one
 * WeeklyFeedbackFragment per week, and links the pager to the week TabLayout. An empty list makes
 * setupViews finish the activity before any tab is built. findCachedView memoizes findViewById
 * lookups by id, and finish adds a slide transition on every exit.
 */
package in.privevex.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.databinding.DataBindingUtil;

import androidx.viewpager.widget.ViewPager;

import app.databinding.ViewIds;
import app.adapters.LooseFragmentTabAdapter;
import app.databinding2.BottomSheetWeeklyInternshipFeedbackBinding;
import app.listeners.BaseActivity;
import app.listeners.WeeklyFeedbackCloseListener;
import app.ui.WeeklyFeedbackFragment;
import app.util.DateUtils;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.InternshipWeeklyFeedbackPojo;
import in.privevex.utilities.CustomTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import app.binding.BindingUtils;

public final class WeeklyIntershipFeedbackActivity extends BaseActivity {
    private Context context;
    /**
     * Starts as an empty list, so when the intent carries no extras bundle the empty check in
     * setupViews closes the screen instead of failing on get(0).
     */
    private ArrayList<InternshipWeeklyFeedbackPojo> feedbackList = new ArrayList<>();
    private String startDate = "";
    private String endDate = "";
    private BottomSheetWeeklyInternshipFeedbackBinding weeklyInternshipFeedbackBinding;

    private LooseFragmentTabAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        Intent intent = this.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The check below throws IllegalStateException when the bundle exists but has no list
            // under this key, so the failure shows up here rather than later in setupViews.
            ArrayList feedbackList = bundle.getParcelableArrayList("weeklyInternshipFeedback");
            Intrinsics.checkExpressionValueIsNotNull(feedbackList, "bundle.getParcelableArra\u2026EKLY_INTERNSHIP_FEEDBACK)");
            this.feedbackList = feedbackList;
        }

        setupViews();
        trackScreen();
    }

    @Override
    public void trackScreen() {
        ClassRoomAppController.getAnalytics().setCurrentScreen(this, WeeklyIntershipFeedbackActivity.class.getSimpleName(), null);
    }

    @Override
    public void setupViews() {
        this.weeklyInternshipFeedbackBinding =
                (BottomSheetWeeklyInternshipFeedbackBinding) DataBindingUtil.setContentView(this, R.layout.bottom_sheet_weekly_internship_feedback);
        // Blank dates are skipped so reformatDate only gets a non-empty string; a value in the
        // server pattern yyyy-MM-dd'T'HH:mm:ss is replaced by its MM-dd-yyyy form.
        if (startDate.trim().length() != 0) {
            String displayString = DateUtils.reformatDate(this.startDate, "yyyy-MM-dd'T'HH:mm:ss", "MM-dd-yyyy");
            Intrinsics.checkExpressionValueIsNotNull(displayString, "DateUtils.getDisplayDate\u2026pers.DATE_SERVER_PATTERN)");
            this.startDate = displayString;
        }

        if (endDate.trim().length() != 0) {
            String displayString = DateUtils.reformatDate(this.endDate, "yyyy-MM-dd'T'HH:mm:ss", "MM-dd-yyyy");
            Intrinsics.checkExpressionValueIsNotNull(displayString, "DateUtils.getDisplayDate\u2026pers.DATE_SERVER_PATTERN)");
            this.endDate = displayString;
        }

        pagerAdapter = new LooseFragmentTabAdapter(getSupportFragmentManager(), context);

        // Returning here also skips the tab and click-listener setup, leaving only the bound
        // layout while the activity closes.
        if (feedbackList.isEmpty()) {
            finish();
            return;
        }

        // The list is not empty here. The header starts with
        // the first element's week number.
        String strWeeklyTitle = BindingUtils.getString(R.string.week) + " " + feedbackList.get(0).getWeekNumber() + " " + BindingUtils.getString(R.string.to) + " " + BindingUtils.getString(R.string.week);
        int endWeek = 0;

        String header;

        // Each pass overwrites endWeek, so it ends with the last element's week number; for weeks
        // 3, 4, 5 in that order the header starts with 3 and ends with 5.
        for (Object eachEndWeek : feedbackList) {
            InternshipWeeklyFeedbackPojo weeklyFeedback = (InternshipWeeklyFeedbackPojo) eachEndWeek;
            endWeek = weeklyFeedback.getWeekNumber();
        }

        header = strWeeklyTitle + " " + endWeek;

        WeeklyFeedbackFragment fragment;
        for (Object eachWeek : feedbackList) {
            InternshipWeeklyFeedbackPojo weekly = (InternshipWeeklyFeedbackPojo) eachWeek;
            Intrinsics.checkExpressionValueIsNotNull(eachWeek, "week");
            // Every fragment gets the same range header, while each tab title carries only that
            // entry's own week number; tabs follow the list's order.
            fragment = WeeklyFeedbackFragment.newInstance(weekly, header);
            if (pagerAdapter != null) {
                String tabTitle = BindingUtils.getString(R.string.week) + " " + weekly.getWeekNumber();
                pagerAdapter.fragments.add(fragment);
                pagerAdapter.titles.add(tabTitle);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }

        // With fewer than 3 weeks, the divider factor is set to the count and the tabs use
        // TabLayout.MODE_FIXED, so they fill the width instead of scrolling.
        if (feedbackList.size() < 3) {
            CustomTabLayout tabWeekLayout = (CustomTabLayout) this.findCachedView(ViewIds.tabWeekLayout);
            tabWeekLayout.setDividerFactor(feedbackList.size());
            // This second lookup is served from viewCache, so it returns the same view instance as
            // the line above.
            tabWeekLayout = (CustomTabLayout) this.findCachedView(ViewIds.tabWeekLayout);
            Intrinsics.checkExpressionValueIsNotNull(tabWeekLayout, "tabWeekLayout");
            tabWeekLayout.setTabMode(TabLayout.MODE_FIXED);
        }

        if (weeklyInternshipFeedbackBinding != null) {
            ViewPager viewPager = weeklyInternshipFeedbackBinding.tabViewPager;
            Intrinsics.checkExpressionValueIsNotNull(viewPager, "weeklyInternshipFeedbackBinding!!.viewpager");
            // The adapter is set before setupWithViewPager because TabLayout builds its tabs from
            // the pager's current adapter, using the titles added to pagerAdapter above.
            viewPager.setAdapter(pagerAdapter);
            TabLayout tabWeekLayout = (CustomTabLayout) this.findCachedView(ViewIds.tabWeekLayout);
            if (weeklyInternshipFeedbackBinding != null) {
                tabWeekLayout.setupWithViewPager(weeklyInternshipFeedbackBinding.tabViewPager);
                if (weeklyInternshipFeedbackBinding != null) {
                    ViewPager pager = weeklyInternshipFeedbackBinding.tabViewPager;
                    Intrinsics.checkExpressionValueIsNotNull(pager, "weeklyInternshipFeedbackBinding!!.viewpager");
                    // Opens on the first tab, the first entry of feedbackList.
                    pager.setCurrentItem(0);
                    if (weeklyInternshipFeedbackBinding != null) {
                        // The close image is the only click target wired here, handled by
                        // WeeklyFeedbackCloseListener with this activity.
                        weeklyInternshipFeedbackBinding.imageView.setOnClickListener(new WeeklyFeedbackCloseListener(this));
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Raw map from boxed view id to View, filled lazily by findCachedView.
     */
    private HashMap viewCache;

    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A null result from findViewById is stored too, but get still returns null for it, so an
        // id missing from the layout is looked up again on every call.
        Object view = viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(viewId, view);
            return (View) view;
        }
        return (View) view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide_in_top and slide_out_bottom animations replace
        // the default exit transition, including when setupViews finishes on an empty list.
        this.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }
}
