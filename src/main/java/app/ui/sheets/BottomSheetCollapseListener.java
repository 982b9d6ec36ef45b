/*
 * Bottom sheet callback that dismisses its host dialog fragment once the sheet reaches the hidden
 * state, for example after a swipe down; sliding is ignored.
 */
package app.ui.sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetCollapseListener
    extends BottomSheetBehavior.BottomSheetCallback
{
  public final BottomSheetDialogFragment host;

  public BottomSheetCollapseListener(BottomSheetDialogFragment host)
  {
    this.host = host;
  }

  @Override
  public void onSlide(View bottomSheet, float slideOffset)
  {
  }

  @Override
  public void onStateChanged(View bottomSheet, int newState)
  {
    // Collapsed, expanded and other states leave the fragment showing; only hidden ends it.
    if (newState == BottomSheetBehavior.STATE_HIDDEN)
    {
      host.dismiss();
    }
  }

}
