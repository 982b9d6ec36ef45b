/*
 * On click, starts an ACTION_GET_CONTENT pick of any file type from LessonPlanFragment with
 * request code 1, once both storage permission checks pass. It sets pickingAttached true and
 * pickingReference false. That is the reverse of FilePickerClickListener, which otherwise sends
 * the same request.
 */
package app.ui;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import app.binding.BindingUtils;

public class FileSourceClickListener implements View.OnClickListener {

    public final LessonPlanFragment owner;

    public FileSourceClickListener(LessonPlanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (BindingUtils.checkPermission(owner.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE, 300)
            && BindingUtils.checkPermission(owner.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, 200)) {
            // The flags are written before startActivityForResult, so they are already set
            // whenever the result comes back.
            owner.pickingAttached = true;
            owner.pickingReference = false;
            Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
            getContentIntent.setType("*/*");
            owner.startActivityForResult(getContentIntent, 1, null);
        }
    }
}
