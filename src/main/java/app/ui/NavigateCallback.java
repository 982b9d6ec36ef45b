package app.ui;

import app.callbacks.ConfirmationListener;

import g.b.b.Intrinsics;

public final class NavigateCallback implements ConfirmationListener {
    public final DateRangePickerCallback owner;

    /**
     * Uses the picker and owner captured by DateRangePickerCallback, tagged with the
     * LateSubmissionFilterSheet name. A null s_2 throws before the picker is touched.
     */
    @Override public void onConfirm() {
        DateRangePickerCallback callback = this.owner;
        b.n.a.e_2 picker = callback.picker;
        b.n.a.w fragmentManager = callback.owner.s_2;
        if (fragmentManager == null) {
            Intrinsics.c();
            throw null;
        }
        picker.a(fragmentManager, LateSubmissionFilterSheet.class.getSimpleName());
    }

    @Override public void onCancel() {
    }

    public NavigateCallback(DateRangePickerCallback owner) {
        this.owner = owner;
    }

}
