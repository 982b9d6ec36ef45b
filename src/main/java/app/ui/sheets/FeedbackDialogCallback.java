package app.ui.sheets;

import app.ui.common.ActivityLogBookListener;
import app.ui.common.InternshipPresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * On confirm, reloads the internship data and closes the week feedback sheet.
 */
public final class FeedbackDialogCallback implements ActivityLogBookListener {

    public final WeekFeedbackBottomSheet parent;

    public FeedbackDialogCallback(WeekFeedbackBottomSheet bottomSheet) {
        this.parent = bottomSheet;
    }

    public void onConfirm() {
        // Without a presenter, no reload happens, but the sheet still closes.
        if (WeekFeedbackBottomSheet.getPresenter(this.parent) != null) {
            InternshipPresenter presenter = WeekFeedbackBottomSheet.getPresenter(this.parent);
            if (presenter != null) {
                presenter.loadData(0, -1);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        this.parent.closeSheet(false, false);
    }

    /**
     * Dismiss leaves the sheet open.
     */
    public void onDismiss() {
    }
}
