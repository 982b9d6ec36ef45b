/*
 * Click listener that flips the log book's project objective between expanded and collapsed, using
 * a shared boolean reference as the current state. The reference is passed in, so any code holding
 * the same Ref sees each flip.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import app.databinding2.DashboardBinding;
import app.databinding2.AbstractInternCardBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import in.privevex.activities.ActivityLogBook;
import in.privevex.management.R;
import app.binding.BindingUtils;

public final class ObjectiveToggleClickListener implements View.OnClickListener {

    public final ActivityLogBook activity;
    /**
     * Holds the expanded flag: false means collapsed and true means expanded. onClick reads it and
     * flips it.
     */
    public final Ref.BooleanRef state;

    public ObjectiveToggleClickListener(ActivityLogBook activity, Ref.BooleanRef state) {
        this.activity = activity;
        this.state = state;
    }

    // Toggles the project objective between its full text and two lines.
    @Override
    public final void onClick(View view) {
        // When collapsed (false): remove the line limit, set the footer to "view less", set the
        // flag to true, and return so the collapse branch is skipped.
        if (!state.element) {
            DashboardBinding binding = activity.binding;
            // A null binding throws here. The footer update below checks each level for null and
            // skips it instead of throwing.
            if (binding == null) {
                Intrinsics.throwNpe();
            }
            TextView tvProjectObjective = binding.headerLayout.titleView;
            Intrinsics.checkExpressionValueIsNotNull(tvProjectObjective, "activityLogBookBinding!!\u2026Header.titleView");
            tvProjectObjective.setMaxLines(Integer.MAX_VALUE);
            DashboardBinding binding1 = activity.binding;
            if (binding1 != null) {
                AbstractInternCardBinding headerBinding = binding1.headerLayout;
                if (headerBinding != null) {
                    TextView textView = headerBinding.footerText;
                    if (textView != null) {
                        textView.setText(BindingUtils.getString(R.string.viewLess));
                    }
                }
            }
            state.element = true;
            return;
        }
        DashboardBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwNpe();
        }
        TextView tvProjectObjective2 = binding2.headerLayout.titleView;
        Intrinsics.checkExpressionValueIsNotNull(tvProjectObjective2, "activityLogBookBinding!!\u2026Header.titleView");
        // When expanded (true): limit to 2 lines, set the footer to "view more" and set the flag
        // to false. Clicks therefore alternate between 2 lines and all lines.
        tvProjectObjective2.setMaxLines(2);
        DashboardBinding binding3 = activity.binding;
        if (binding3 != null) {
            AbstractInternCardBinding headerBinding2 = binding3.headerLayout;
            if (headerBinding2 != null) {
                TextView textView2 = headerBinding2.footerText;
                if (textView2 != null) {
                    textView2.setText(BindingUtils.getString(R.string.viewmore));
                }
            }
        }
        state.element = false;
    }
}
