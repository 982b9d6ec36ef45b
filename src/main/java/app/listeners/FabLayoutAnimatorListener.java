/*
 * Animator listener for the feedback screen's floating menu. Once an animation ends while the menu
 * is closed, it hides the top and bottom layouts of the activity's binding. When the menu is open
 * at that moment, ending does nothing, so the layouts stay as the animation left them. Every
 * callback rejects a null animator through the Kotlin parameter check. A null binding on the
 * hiding path throws a NullPointerException.
 */
package app.listeners;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;

import app.databinding2.CoordinatorFabBinding;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.FacultyCreateFeedbackActivity;

public final class FabLayoutAnimatorListener implements Animator.AnimatorListener {

    public final FacultyCreateFeedbackActivity activity;

    public FabLayoutAnimatorListener(FacultyCreateFeedbackActivity facultyCreateFeedbackActivity) {
        this.activity = facultyCreateFeedbackActivity;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only the null check runs, so a cancelled animation changes no visibility here.
        if (animator == null) {
            Intrinsics.checkNotNullParameter(null, "animator");
            throw null;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        LinearLayout linearLayout;
        if (animator == null) {
            Intrinsics.checkNotNullParameter(null, "animator");
            throw null;
        } else if (!FacultyCreateFeedbackActivity.isFabOpen(this.activity)) {
            CoordinatorFabBinding binding2 = FacultyCreateFeedbackActivity.getBinding(this.activity);
            if (binding2 != null) {
                LinearLayout linearLayout2 = binding2.layoutTop;
                Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "activityFacultyCreateFee\u2026ckBinding!!.fabLayoutEdit");
                linearLayout2.setVisibility(View.GONE);
                // The binding is fetched again rather than reused, so the bottom layout is hidden
                // only if the getter returns non-null a second time.
                CoordinatorFabBinding binding3 = FacultyCreateFeedbackActivity.getBinding(this.activity);
                if (binding3 != null) {
                    linearLayout = binding3.layoutBottom;
                    Intrinsics.checkExpressionValueIsNotNull(linearLayout, "activityFacultyCreateFee\u2026ckBinding!!.fabLayoutSave");
                    linearLayout.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        if (animator == null) {
            Intrinsics.checkNotNullParameter(null, "animator");
            throw null;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (animator == null) {
            Intrinsics.checkNotNullParameter(null, "animator");
            throw null;
        }
    }
}
