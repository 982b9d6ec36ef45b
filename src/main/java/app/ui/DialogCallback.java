package app.ui;

import app.callbacks.DialogButtonListener;

public class DialogCallback implements DialogButtonListener {
    public final DateRangeSetListener owner;

    /**
     * On confirming the error alert, the picker is called again with the fragment's parent fragment
     * manager and the SubjectAttendanceFragment tag. Cancel does nothing.
     */
    @Override public void onPositiveClick() {
        DateRangeSetListener listener = this.owner;
        listener.picker.show(listener.fragment.getParentFragmentManager(), SubjectAttendanceFragment.class.getSimpleName());
    }

    @Override public void onNegativeClick() {
    }

    public DialogCallback(DateRangeSetListener owner) {
        this.owner = owner;
    }

}
