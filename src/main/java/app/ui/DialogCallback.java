package app.ui;

import app.callbacks.ConfirmationListener;

public class DialogCallback implements ConfirmationListener {
    public final DateRangeSetListener owner;

    /**
     * On confirming the error alert, the picker is called again with the fragment's s_2 and the
     * SubjectAttendanceFragment tag. Cancel does nothing.
     */
    @Override public void onConfirm() {
        DateRangeSetListener listener = this.owner;
        listener.picker.a(listener.fragment.s_2, SubjectAttendanceFragment.class.getSimpleName());
    }

    @Override public void onCancel() {
    }

    public DialogCallback(DateRangeSetListener owner) {
        this.owner = owner;
    }

}
