package app.listeners;

import android.content.DialogInterface;

import b.x.O;
import g.b.b.d_2;
import in.privevex.activities.AddFacultyEducationActivity;
import in.privevex.management.R;

/**
 * Acts on a chosen option by comparing its label with string resources, so the items must hold
 * exactly those strings.
 */
public final class ImagePickerDialogListener implements DialogInterface.OnClickListener {

    public final AddFacultyEducationActivity activity;
    public final String[] items;

    public ImagePickerDialogListener(AddFacultyEducationActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which indexes items directly, so it must be within bounds. A label that matches none of
        // the three does nothing.
        if (d_2.a((Object) items[which], (Object) O.i(R.string.takePhoto))) {
            AddFacultyEducationActivity.openCameraFor(activity);
        } else if (d_2.a((Object) items[which], (Object) O.i(R.string.chooseFromGallery))) {
            AddFacultyEducationActivity.openFileChooserFor(activity);
        } else if (d_2.a((Object) items[which], (Object) O.i(R.string.strCancelSmall))) {
            dialog.dismiss();
        }
    }


}
