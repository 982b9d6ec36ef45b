package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.core.databinding2.ScrollContentBinding;
import app.ui.WeeklyFeedbackFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the weekly feedback screen. target must be a WeeklyFeedbackFragment, since
 * every branch casts it without checking.
 */
public final class InternshipFeedbackClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 toggles the header remark and 1 the footer remark. 2, 3 and 4 select chart tabs 1, 2
        // and 3. Any other value reaches throw null and fails with a NullPointerException.
        int i = this.actionId;
        if (i != 0) {
            if (i == 1) {
                // The binding is fetched again before every use. Each fetch throws a
                // NullPointerException when getBinding returns null, so no branch runs partly on a
                // missing binding.
                ScrollContentBinding binding = WeeklyFeedbackFragment.getBinding((WeeklyFeedbackFragment) this.target);
                if (binding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else if (binding.layoutFooter.layoutRemark.isExpanded()) {
                    ScrollContentBinding binding2 = WeeklyFeedbackFragment.getBinding((WeeklyFeedbackFragment) this.target);
                    if (binding2 != null) {
                        binding2.layoutFooter.layoutRemark.collapse();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    ScrollContentBinding binding3 = WeeklyFeedbackFragment.getBinding((WeeklyFeedbackFragment) this.target);
                    if (binding3 != null) {
                        binding3.layoutFooter.layoutRemark.expand();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            } else if (i == 2) {
                // Numeric tab: the numeric layout is shown, and the pie/radar container and both
                // charts inside it are hidden.
                WeeklyFeedbackFragment.selectChartTab((WeeklyFeedbackFragment) this.target, 1);
                ScrollContentBinding binding4 = WeeklyFeedbackFragment.getBinding((WeeklyFeedbackFragment) this.target);
                if (binding4 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                LinearLayout linearLayout = binding4.layoutBody.layoutNumericChart;
                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "internshipFeedbackPagerB…yChart.layoutNumericChart");
                // 0 is View.VISIBLE. 8 in the following calls is View.GONE, which also removes the
                // view from layout.
                linearLayout.setVisibility(0);
                ScrollContentBinding binding5 = WeeklyFeedbackFragment.getBinding((WeeklyFeedbackFragment) this.target);
                if (binding5 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                LinearLayout linearLayout2 = binding5.layoutBody.layoutPieRadarChart;
                Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "internshipFeedbackPagerB…Chart.layoutPieRadarChart");
                linearLayout2.setVisibility(8);
                ScrollContentBinding binding6 = WeeklyFeedbackFragment.getBinding((WeeklyFeedbackFragment) this.target);
                if (binding6 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ViewGroup viewGroup = binding6.layoutBody.weeklyFeedbackPieChart;
                Intrinsics.checkExpressionValueIsNotNull(viewGroup, "internshipFeedbackPagerB…rt.weeklyFeedbackPieChart");
                viewGroup.setVisibility(8);
                ScrollContentBinding binding7 = WeeklyFeedbackFragment.getBinding((WeeklyFeedbackFragment) this.target);
                if (binding7 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ViewGroup viewGroup2 = binding7.layoutBody.weeklyFeedbackRadarChart;
                Intrinsics.checkExpressionValueIsNotNull(viewGroup2, "internshipFeedbackPagerB….weeklyFeedbackRadarChart");
                viewGroup2.setVisibility(8);
            } else if (i != 3) {
                if (i == 4) {
                    // Radar tab: numeric hidden, shared pie/radar container shown, and only the
                    // radar chart visible inside it.
                    WeeklyFeedbackFragment.selectChartTab((WeeklyFeedbackFragment) this.target, 3);
                    ScrollContentBinding binding8 = WeeklyFeedbackFragment.getBinding((WeeklyFeedbackFragment) this.target);
                    if (binding8 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    LinearLayout linearLayout3 = binding8.layoutBody.layoutNumericChart;
                    Intrinsics.checkExpressionValueIsNotNull(linearLayout3, "internshipFeedbackPagerB…yChart.layoutNumericChart");
                    linearLayout3.setVisibility(8);
                    ScrollContentBinding binding9 = WeeklyFeedbackFragment.getBinding((WeeklyFeedbackFragment) this.target);
                    if (binding9 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    LinearLayout linearLayout4 = binding9.layoutBody.layoutPieRadarChart;
                    Intrinsics.checkExpressionValueIsNotNull(linearLayout4, "internshipFeedbackPagerB…Chart.layoutPieRadarChart");
                    linearLayout4.setVisibility(0);
                    ScrollContentBinding binding10 = WeeklyFeedbackFragment.getBinding((WeeklyFeedbackFragment) this.target);
                    if (binding10 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ViewGroup viewGroup3 = binding10.layoutBody.weeklyFeedbackPieChart;
                    Intrinsics.checkExpressionValueIsNotNull(viewGroup3, "internshipFeedbackPagerB…rt.weeklyFeedbackPieChart");
                    viewGroup3.setVisibility(8);
                    ScrollContentBinding binding11 = WeeklyFeedbackFragment.getBinding((WeeklyFeedbackFragment) this.target);
                    if (binding11 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ViewGroup viewGroup4 = binding11.layoutBody.weeklyFeedbackRadarChart;
                    Intrinsics.checkExpressionValueIsNotNull(viewGroup4, "internshipFeedbackPagerB….weeklyFeedbackRadarChart");
                    viewGroup4.setVisibility(0);
                    // Radar setup runs only when this tab is chosen, after its view has been made
                    // visible.
                    WeeklyFeedbackFragment.runRadarChartSetup((WeeklyFeedbackFragment) this.target);
                } else {
                    throw null;
                }
            } else {
                // Pie tab (actionId 3) mirrors the radar branch, with the pie chart shown and the
                // radar chart hidden.
                WeeklyFeedbackFragment.selectChartTab((WeeklyFeedbackFragment) this.target, 2);
                ScrollContentBinding binding12 = WeeklyFeedbackFragment.getBinding((WeeklyFeedbackFragment) this.target);
                if (binding12 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                LinearLayout linearLayout5 = binding12.layoutBody.layoutNumericChart;
                Intrinsics.checkExpressionValueIsNotNull(linearLayout5, "internshipFeedbackPagerB…yChart.layoutNumericChart");
                linearLayout5.setVisibility(8);
                ScrollContentBinding binding13 = WeeklyFeedbackFragment.getBinding((WeeklyFeedbackFragment) this.target);
                if (binding13 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                LinearLayout linearLayout6 = binding13.layoutBody.layoutPieRadarChart;
                Intrinsics.checkExpressionValueIsNotNull(linearLayout6, "internshipFeedbackPagerB…Chart.layoutPieRadarChart");
                linearLayout6.setVisibility(0);
                ScrollContentBinding binding14 = WeeklyFeedbackFragment.getBinding((WeeklyFeedbackFragment) this.target);
                if (binding14 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ViewGroup viewGroup5 = binding14.layoutBody.weeklyFeedbackPieChart;
                Intrinsics.checkExpressionValueIsNotNull(viewGroup5, "internshipFeedbackPagerB…rt.weeklyFeedbackPieChart");
                viewGroup5.setVisibility(0);
                ScrollContentBinding binding15 = WeeklyFeedbackFragment.getBinding((WeeklyFeedbackFragment) this.target);
                if (binding15 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ViewGroup viewGroup6 = binding15.layoutBody.weeklyFeedbackRadarChart;
                Intrinsics.checkExpressionValueIsNotNull(viewGroup6, "internshipFeedbackPagerB….weeklyFeedbackRadarChart");
                viewGroup6.setVisibility(8);
                // Pie setup runs only when this tab is chosen, after its view has been made
                // visible.
                WeeklyFeedbackFragment.runPieChartSetup((WeeklyFeedbackFragment) this.target);
            }
        } else {
            // actionId 0 toggles the header remark the same way actionId 1 toggles the footer
            // remark.
            ScrollContentBinding binding16 = WeeklyFeedbackFragment.getBinding((WeeklyFeedbackFragment) this.target);
            if (binding16 == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (binding16.layoutHeader.layoutRemark.isExpanded()) {
                ScrollContentBinding binding17 = WeeklyFeedbackFragment.getBinding((WeeklyFeedbackFragment) this.target);
                if (binding17 != null) {
                    binding17.layoutHeader.layoutRemark.collapse();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                ScrollContentBinding binding18 = WeeklyFeedbackFragment.getBinding((WeeklyFeedbackFragment) this.target);
                if (binding18 != null) {
                    binding18.layoutHeader.layoutRemark.expand();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
    }

    public InternshipFeedbackClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }
}
