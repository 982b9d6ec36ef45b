/*
 * Bottom-sheet callback for the session plan screen that acts only on the settled expanded and
 * collapsed states. For those it rotates the header's close icon through BindingUtils with a
 * duration argument of 300. Slide events are only checked for a null sheet. A null binding on
 * either handled state throws a NullPointerException.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding2.FabLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.FacultySessionPlanActivity;
import app.binding.BindingUtils;

/**
 * Turns the header icon as the bottom sheet settles: 45 when expanded, back to 0 when
 * collapsed.
 */
public final class SessionPlanSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * Screen whose binding supplies the icon; the binding is read again on each state change.
     */
    public final FacultySessionPlanActivity activity;

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        if (bottomSheet == null) {
            Intrinsics.checkNotNullParameter(null, "bottomSheet");
            throw null;
        }
    }

    @Override
    @SuppressLint({"SwitchIntDef"})
    public void onStateChanged(View bottomSheet, int newState) {
        ImageView imageView;
        int rotateAngle;
        if (bottomSheet == null) {
            Intrinsics.checkNotNullParameter(null, "bottomSheet");
            throw null;
        }
        // Any other state returns here, so dragging, settling or hidden leave the icon as it was.
        if (newState != BottomSheetBehavior.STATE_EXPANDED) {
            if (newState != BottomSheetBehavior.STATE_COLLAPSED) {
                return;
            }
            FabLayoutBinding binding = FacultySessionPlanActivity.getBinding(activity);
            if (binding != null) {
                imageView = binding.includeHeader.ivClose;
                rotateAngle = 0;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            // The expanded path reads the same icon as the collapsed path; only the target angle
            // differs.
            FabLayoutBinding binding = FacultySessionPlanActivity.getBinding(activity);
            if (binding != null) {
                imageView = binding.includeHeader.ivClose;
                rotateAngle = 45;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // Both handled states meet here with the same duration of 300, so only the angle varies
        // between them.
        BindingUtils.rotate(imageView, rotateAngle, 300);
    }

    public SessionPlanSheetStateCallback(FacultySessionPlanActivity facultySessionPlanActivity) {
        this.activity = facultySessionPlanActivity;
    }
}
