/*
 * Dialog item handler for choosing an image source. It compares the tapped item's text with the
 * localized take-photo, choose-from-gallery and cancel strings, then opens the camera, opens the
 * file chooser or dismisses the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.AddFacultyEducationActivity;
import in.privevex.management.R;
import app.binding.BindingUtils;

public final class ImagePickerDialogListener implements DialogInterface.OnClickListener {

    public final AddFacultyEducationActivity activity;
    public final String[] items;

    public ImagePickerDialogListener(AddFacultyEducationActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Matching is by displayed text, so items must hold exactly those resource strings. An
        // item matching none of them does nothing, and which must be a valid index into items.
        if (Intrinsics.areEqual((Object) items[which], (Object) BindingUtils.getString(R.string.takePhoto))) {
            AddFacultyEducationActivity.openCameraFor(activity);
        } else if (Intrinsics.areEqual((Object) items[which], (Object) BindingUtils.getString(R.string.chooseFromGallery))) {
            AddFacultyEducationActivity.openFileChooserFor(activity);
        } else if (Intrinsics.areEqual((Object) items[which], (Object) BindingUtils.getString(R.string.strCancelSmall))) {
            dialog.dismiss();
        }
    }


}
