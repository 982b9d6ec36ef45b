package app.ui;

import app.callbacks.DialogButtonListener;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class LateSubmissionRangeErrorCallback implements DialogButtonListener {
    public final DateRangePickerCallback owner;

    /**
     * Uses the picker and owner captured by DateRangePickerCallback, tagged with the
     * LateSubmissionFilterSheet name. A missing fragment manager throws before the picker is touched.
     */
    @Override public void onPositiveClick() {
        DateRangePickerCallback callback = this.owner;
        DialogFragment picker = callback.picker;
        FragmentManager fragmentManager = callback.owner.getFragmentManager();
        if (fragmentManager == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        picker.show(fragmentManager, LateSubmissionFilterSheet.class.getSimpleName());
    }

    @Override public void onNegativeClick() {
    }

    public LateSubmissionRangeErrorCallback(DateRangePickerCallback owner) {
        this.owner = owner;
    }

}
