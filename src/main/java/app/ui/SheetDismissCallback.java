/*
 * Positive-button handler for an alert shown from SubmissionDetailsFragment. With behaviorState 1
 * it collapses the bottom sheet. If that sheet was expanded, it also returns the position from
 * getPosition to the calling activity and closes the screen. Any other state only dismisses the
 * alert. A null behavior or activity along the way throws a null-pointer error.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import app.callbacks.DialogButtonListener;
import app.ui.sheets.AlertDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.ComponentActivity;

public final class SheetDismissCallback implements DialogButtonListener {
    public final SubmissionDetailsFragment sheetHost;
    public final int behaviorState;
    public final AlertDialogFragment dialogRef;

    @Override
    public void onPositiveClick() {
        if (behaviorState == 1) {
            int position = SubmissionDetailsFragment.getPosition(sheetHost);
            BottomSheetBehavior behavior = sheetHost.bottomSheetBehavior;
            // Only an expanded sheet triggers the result and the close; a sheet in any other state
            // skips straight to the second collapse below.
            if (behavior != null && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                BottomSheetBehavior behavior2 = sheetHost.bottomSheetBehavior;
                if (behavior2 != null) {
                    behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    Intent intent = new Intent();
                    // The position travels in the result Intent under the "position" key.
                    intent.putExtra("position", position);
                    Activity activity = sheetHost.getActivity();
                    if (activity != null) {
                        // The result is set before onBackPressed so it is
                        // already in place when the screen closes.
                        activity.setResult(Activity.RESULT_OK, intent);
                        ComponentActivity backHost = sheetHost.getActivity();
                        if (backHost != null) {
                            backHost.onBackPressed();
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
            // Runs whenever behaviorState is 1, including after the back press above, and uses
            // getSheetBehavior rather than the bottomSheetBehavior field.
            if (SubmissionDetailsFragment.getSheetBehavior(sheetHost) != null) {
                BottomSheetBehavior behavior3 = SubmissionDetailsFragment.getSheetBehavior(sheetHost);
                if (behavior3 != null) {
                    behavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } else {
            // Any behaviorState other than 1, for example 0, only closes the alert.
            dialogRef.dismiss();
        }
    }

    @Override
    public void onNegativeClick() {
    }

    public SheetDismissCallback(SubmissionDetailsFragment host, int behaviorState, AlertDialogFragment dialogRef) {
        this.sheetHost = host;
        this.behaviorState = behaviorState;
        this.dialogRef = dialogRef;
    }
}
