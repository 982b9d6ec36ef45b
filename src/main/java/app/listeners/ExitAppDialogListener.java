/*
 * Dialog button listener that ends the whole process with System.exit(0) on a positive click and
 * ignores the negative one.
 */
package app.listeners;

import app.callbacks.DialogButtonListener;

public class ExitAppDialogListener implements DialogButtonListener {

    public ExitAppDialogListener(InvalidDateTimeReceiver invalidDateTimeReceiver) {

    }

    @Override
    public void onPositiveClick() {
        System.exit(0);
    }

    @Override
    public void onNegativeClick() {

    }
}
