/*
 * Click handler that calls toggle(true) on the log book's bottom expandable section, then passes
 * that layout and the third summary text to the activity's setupExpandable. The binding is read
 * again before each access, and a null binding at any read throws a NullPointerException.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import app.databinding2.DashboardBinding;
import in.privevex.activities.ActivityLogBook;
import in.privevex.view.ExpandableLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLogBookTaskExpandListener implements View.OnClickListener {
    public final ActivityLogBook activity;

    public ActivityLogBookTaskExpandListener(ActivityLogBook activityLogBook) {
        this.activity = activityLogBook;
    }

    @Override
    public final void onClick(View view) {
        DashboardBinding b = activity.binding;
        if (b != null) {
            // The toggle runs before setupExpandable, so that call sees the layout after its state
            // has flipped.
            b.bottomExpandable.toggle(true);
            ActivityLogBook activityLogBook = this.activity;
            b = activityLogBook.binding;
            if (b != null) {
                ExpandableLayout expandableLayout = b.bottomExpandable;
                Intrinsics.checkExpressionValueIsNotNull(expandableLayout, "activityLogBookBinding!!.expandableTaskLayout");
                b = this.activity.binding;
                if (b != null) {
                    TextView textView = b.summaryThree;
                    Intrinsics.checkExpressionValueIsNotNull(textView, "activityLogBookBinding!!.txtViewTaskHeader");
                    activityLogBook.setupExpandable(expandableLayout, textView);
                    return;
                }
                // Reached only when the binding is null at the third read; throwNpe throws, so the
                // throw null after it never runs.
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
