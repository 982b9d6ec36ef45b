package app.ui.sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Callback that handles state changes for the leave history bottom sheet.
 * When the sheet becomes hidden, the owning dialog is closed.
 */
public class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback
{
    public final LeaveHistoryDialog owner;

    public SheetStateCallback(LeaveHistoryDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState)
    {
        // Only the hidden state acts; collapsing, dragging or settling leave the dialog open.
        if (newState == BottomSheetBehavior.STATE_HIDDEN)
        {
            owner.dismiss();
        }
    }

    /**
     * Slide progress is ignored because only the final state matters.
     */
    @Override
    public void onSlide(View bottomSheet, float slideOffset)
    {
    }
}
