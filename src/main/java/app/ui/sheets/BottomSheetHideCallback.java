/*
 * Bottom sheet callback for ZipImageSheet that dismisses the sheet when it is hidden, and rejects
 * a null sheet view in both callbacks.
 */
package app.ui.sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetHideCallback
    extends BottomSheetBehavior.BottomSheetCallback
{
  public final ZipImageSheet host;

  public BottomSheetHideCallback(ZipImageSheet host)
  {
    this.host = host;
  }

  @Override
  public void onSlide(View bottomSheet, float slideOffset)
  {
    // A null view makes Intrinsics.checkNotNullParameter throw a NullPointerException naming
    // bottomSheet, so callers must always pass a view.
    if (bottomSheet == null)
    {
      Intrinsics.checkNotNullParameter(null, "bottomSheet");
      throw null;
    }
  }

  @Override
  public void onStateChanged(View bottomSheet, int newState)
  {
    if (bottomSheet == null)
    {
      Intrinsics.checkNotNullParameter(null, "bottomSheet");
      throw null;
    }
    // The null check runs first, so it applies in every state; only the hidden state dismisses.
    if (newState == BottomSheetBehavior.STATE_HIDDEN)
    {
      host.dismiss();
    }
  }

}
