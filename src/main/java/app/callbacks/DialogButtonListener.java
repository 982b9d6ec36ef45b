package app.callbacks;

/**
 * Button callback of AlertDialogFragment and CustomDialog.
 */
public interface DialogButtonListener {
    void onPositiveClick();

    void onNegativeClick();
}
