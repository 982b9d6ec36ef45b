package app.callbacks;

/**
 * Button callback of AlertDialogFragment and CustomDialog.
 */
public interface ActivityLogBookListener {
    void onPositiveClick();

    void onNegativeClick();
}
