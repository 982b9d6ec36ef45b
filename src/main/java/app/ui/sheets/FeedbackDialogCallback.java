/*
 * Button listener for a dialog raised from WeekFeedbackBottomSheet. A positive click reloads the
 * presenter's data when a presenter exists and then dismisses the sheet. A negative click does
 * nothing.
 */
package app.ui.sheets;

import app.callbacks.DialogButtonListener;
import app.interfaces.InternshipPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackDialogCallback implements DialogButtonListener {

    public final WeekFeedbackBottomSheet parent;

    public FeedbackDialogCallback(WeekFeedbackBottomSheet bottomSheet) {
        this.parent = bottomSheet;
    }

    public void onPositiveClick() {
        if (this.parent.getPresenter() != null) {
            InternshipPresenter presenter = this.parent.getPresenter();
            // The presenter getter is read a second time, and if that read returns null the code
            // throws a NullPointerException.
            if (presenter != null) {
                presenter.loadData(0, -1);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // The sheet is dismissed even when there is no presenter.
        this.parent.dismiss();
    }

    public void onNegativeClick() {
    }
}
