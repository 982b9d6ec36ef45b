/*
 * Handles five kinds of click on WeeklyFeedbackFragment's weekly feedback page, chosen by
 * actionId. Actions 0 and 1 toggle the header and footer expandable layouts, collapsing the layout
 * if it is expanded and expanding it otherwise. Actions 2, 3 and 4 switch the chart area between a
 * numeric view, a pie chart and a radar chart: each first calls highlightChart with 1, 2 or 3,
 * then sets the visibility of layoutTwo, layoutThree, pieChart and radarChart. The pie and radar
 * branches end by calling showPieChart or showRadarChart. Any other actionId throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.databinding2.FragmentWeeklyInternshipFeedbackPagerBinding;
import app.ui.WeeklyFeedbackFragment;

import kotlin.jvm.internal.Intrinsics;

public final class InternshipFeedbackClickListener implements View.OnClickListener {
    /**
     * 0 toggles the header, 1 the footer, 2 shows the numeric view, 3 the pie chart and 4 the
     * radar chart; fixed at construction.
     */
    public final int actionId;
    /**
     * The fragment, cast to WeeklyFeedbackFragment on every use; its binding field is read again
     * before each view access.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        if (i != 0) {
            if (i == 1) {
                // Each binding read that finds null ends the click with a NullPointerException
                // through Intrinsics.throwNpe; in the chart branches any visibility changes made
                // before that read stay applied.
                FragmentWeeklyInternshipFeedbackPagerBinding binding = ((WeeklyFeedbackFragment) this.target).binding;
                if (binding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else if (binding.layoutFooter.expandableLayout.isExpanded()) {
                    FragmentWeeklyInternshipFeedbackPagerBinding binding2 = ((WeeklyFeedbackFragment) this.target).binding;
                    if (binding2 != null) {
                        binding2.layoutFooter.expandableLayout.collapse();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    FragmentWeeklyInternshipFeedbackPagerBinding binding3 = ((WeeklyFeedbackFragment) this.target).binding;
                    if (binding3 != null) {
                        binding3.layoutFooter.expandableLayout.expand();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            } else if (i == 2) {
                // Numeric view: highlight index 1, show layoutTwo, and hide layoutThree, pieChart
                // and radarChart.
                WeeklyFeedbackFragment.highlightChart((WeeklyFeedbackFragment) this.target, 1);
                FragmentWeeklyInternshipFeedbackPagerBinding binding4 = ((WeeklyFeedbackFragment) this.target).binding;
                if (binding4 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                LinearLayout linearLayout = binding4.layoutBody.layoutTwo;
                // Throws if the binding yields a null view; the second argument is only the text
                // used in that error.
                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "internshipFeedbackPagerB…yChart.layoutNumericChart");
                linearLayout.setVisibility(View.VISIBLE);
                FragmentWeeklyInternshipFeedbackPagerBinding binding5 = ((WeeklyFeedbackFragment) this.target).binding;
                if (binding5 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                LinearLayout linearLayout2 = binding5.layoutBody.layoutThree;
                Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "internshipFeedbackPagerB…Chart.layoutPieRadarChart");
                // GONE rather than INVISIBLE, so the hidden layout takes no space and layoutTwo
                // can fill the area.
                linearLayout2.setVisibility(View.GONE);
                FragmentWeeklyInternshipFeedbackPagerBinding binding6 = ((WeeklyFeedbackFragment) this.target).binding;
                if (binding6 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ViewGroup viewGroup = binding6.layoutBody.pieChart;
                Intrinsics.checkExpressionValueIsNotNull(viewGroup, "internshipFeedbackPagerB…rt.weeklyFeedbackPieChart");
                viewGroup.setVisibility(View.GONE);
                FragmentWeeklyInternshipFeedbackPagerBinding binding7 = ((WeeklyFeedbackFragment) this.target).binding;
                if (binding7 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ViewGroup viewGroup2 = binding7.layoutBody.radarChart;
                Intrinsics.checkExpressionValueIsNotNull(viewGroup2, "internshipFeedbackPagerB….weeklyFeedbackRadarChart");
                viewGroup2.setVisibility(View.GONE);
            } else if (i != 3) {
                if (i == 4) {
                    // Radar view: highlight index 3, hide layoutTwo and pieChart, show layoutThree
                    // and radarChart.
                    WeeklyFeedbackFragment.highlightChart((WeeklyFeedbackFragment) this.target, 3);
                    FragmentWeeklyInternshipFeedbackPagerBinding binding8 = ((WeeklyFeedbackFragment) this.target).binding;
                    if (binding8 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    LinearLayout linearLayout3 = binding8.layoutBody.layoutTwo;
                    Intrinsics.checkExpressionValueIsNotNull(linearLayout3, "internshipFeedbackPagerB…yChart.layoutNumericChart");
                    linearLayout3.setVisibility(View.GONE);
                    FragmentWeeklyInternshipFeedbackPagerBinding binding9 = ((WeeklyFeedbackFragment) this.target).binding;
                    if (binding9 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    LinearLayout linearLayout4 = binding9.layoutBody.layoutThree;
                    Intrinsics.checkExpressionValueIsNotNull(linearLayout4, "internshipFeedbackPagerB…Chart.layoutPieRadarChart");
                    linearLayout4.setVisibility(View.VISIBLE);
                    FragmentWeeklyInternshipFeedbackPagerBinding binding10 = ((WeeklyFeedbackFragment) this.target).binding;
                    if (binding10 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ViewGroup viewGroup3 = binding10.layoutBody.pieChart;
                    Intrinsics.checkExpressionValueIsNotNull(viewGroup3, "internshipFeedbackPagerB…rt.weeklyFeedbackPieChart");
                    viewGroup3.setVisibility(View.GONE);
                    FragmentWeeklyInternshipFeedbackPagerBinding binding11 = ((WeeklyFeedbackFragment) this.target).binding;
                    if (binding11 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ViewGroup viewGroup4 = binding11.layoutBody.radarChart;
                    Intrinsics.checkExpressionValueIsNotNull(viewGroup4, "internshipFeedbackPagerB….weeklyFeedbackRadarChart");
                    viewGroup4.setVisibility(View.VISIBLE);
                    // Runs last, once radarChart is VISIBLE and pieChart is GONE.
                    WeeklyFeedbackFragment.showRadarChart((WeeklyFeedbackFragment) this.target);
                } else {
                    throw null;
                }
            } else {
                // Pie view for actionId 3: highlight index 2, hide layoutTwo and radarChart, show
                // layoutThree and pieChart, then call showPieChart. The highlight index is always
                // the actionId minus one, so 2 gives 1, 3 gives 2 and 4 gives 3.
                WeeklyFeedbackFragment.highlightChart((WeeklyFeedbackFragment) this.target, 2);
                FragmentWeeklyInternshipFeedbackPagerBinding binding12 = ((WeeklyFeedbackFragment) this.target).binding;
                if (binding12 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                LinearLayout linearLayout5 = binding12.layoutBody.layoutTwo;
                Intrinsics.checkExpressionValueIsNotNull(linearLayout5, "internshipFeedbackPagerB…yChart.layoutNumericChart");
                linearLayout5.setVisibility(View.GONE);
                FragmentWeeklyInternshipFeedbackPagerBinding binding13 = ((WeeklyFeedbackFragment) this.target).binding;
                if (binding13 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                LinearLayout linearLayout6 = binding13.layoutBody.layoutThree;
                Intrinsics.checkExpressionValueIsNotNull(linearLayout6, "internshipFeedbackPagerB…Chart.layoutPieRadarChart");
                linearLayout6.setVisibility(View.VISIBLE);
                FragmentWeeklyInternshipFeedbackPagerBinding binding14 = ((WeeklyFeedbackFragment) this.target).binding;
                if (binding14 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ViewGroup viewGroup5 = binding14.layoutBody.pieChart;
                Intrinsics.checkExpressionValueIsNotNull(viewGroup5, "internshipFeedbackPagerB…rt.weeklyFeedbackPieChart");
                // pieChart and radarChart are never both VISIBLE after a chart click: each branch
                // shows at most one of them.
                viewGroup5.setVisibility(View.VISIBLE);
                FragmentWeeklyInternshipFeedbackPagerBinding binding15 = ((WeeklyFeedbackFragment) this.target).binding;
                if (binding15 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ViewGroup viewGroup6 = binding15.layoutBody.radarChart;
                Intrinsics.checkExpressionValueIsNotNull(viewGroup6, "internshipFeedbackPagerB….weeklyFeedbackRadarChart");
                viewGroup6.setVisibility(View.GONE);
                WeeklyFeedbackFragment.showPieChart((WeeklyFeedbackFragment) this.target);
            }
        } else {
            // actionId 0 applies the same toggle as the footer branch, to
            // layoutHeader.expandableLayout instead.
            FragmentWeeklyInternshipFeedbackPagerBinding binding16 = ((WeeklyFeedbackFragment) this.target).binding;
            if (binding16 == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (binding16.layoutHeader.expandableLayout.isExpanded()) {
                FragmentWeeklyInternshipFeedbackPagerBinding binding17 = ((WeeklyFeedbackFragment) this.target).binding;
                if (binding17 != null) {
                    binding17.layoutHeader.expandableLayout.collapse();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                FragmentWeeklyInternshipFeedbackPagerBinding binding18 = ((WeeklyFeedbackFragment) this.target).binding;
                if (binding18 != null) {
                    binding18.layoutHeader.expandableLayout.expand();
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
