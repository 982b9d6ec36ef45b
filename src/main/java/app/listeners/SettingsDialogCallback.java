/*
 * Dialog callback on the settings screen. Confirm hides the new password layout, makes the back
 * arrow unclickable, and animates the main settings card and the change password layout through
 * SettingsActivity.animateView. Cancel dismisses the dialog.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.databinding.ViewIds;
import app.ui.sheets.AlertDialogFragment;
import app.callbacks.DialogButtonListener;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.SettingsActivity;

public final class SettingsDialogCallback implements DialogButtonListener {
    
    public final SettingsActivity activity;
    public final AlertDialogFragment dialog;
    
    public SettingsDialogCallback(SettingsActivity activity, AlertDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    /**
     * Confirm does not dismiss the dialog; only the negative button does.
     */
    @Override
    public void onPositiveClick() {
        // Each view comes from the activity's cached view lookup and is checked non-null through
        // Intrinsics before use.
        LinearLayout layout = (LinearLayout) activity.findCachedView(ViewIds.layoutNewPassword);
        Intrinsics.checkExpressionValueIsNotNull(layout, "layoutNewPassword");
        layout.setVisibility(View.GONE);
        ImageView view = (ImageView) activity.findCachedView(ViewIds.ivGoToMainSettings);
        Intrinsics.checkExpressionValueIsNotNull(view, "ivGoToMainSettings");
        view.setClickable(false);
        CardView card = (CardView) activity.findCachedView(ViewIds.layoutMainSettings);
        Intrinsics.checkExpressionValueIsNotNull(card, "layoutMainSettings");
        // The main settings card is animated before the change password layout, each with its own
        // pair of integer arguments.
        SettingsActivity.animateView(activity, card, 1, 0);
        View v = activity.findCachedView(ViewIds.layoutChangePassword);
        Intrinsics.checkExpressionValueIsNotNull(v, "layoutChangePassword");
        SettingsActivity.animateView(activity, v, 4, 8);
    }
    
    @Override
    public void onNegativeClick() {
        dialog.dismiss();
    }
    
}
