/*
 * On tap, starts the fragment's download when external storage reports the "mounted" state.
 * Otherwise it shows a short toast saying the SD card is unavailable.
 */
package app.ui;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import in.privevex.management.R;
import app.binding.BindingUtils;

public class SdCardClickListener implements View.OnClickListener {
    public final FilesEvaluationFragment owner;

    @Override
    public void onClick(View v) {
        // The literal matches Environment.MEDIA_MOUNTED.
        if (Environment.getExternalStorageState().equals("mounted")) {
            FilesEvaluationFragment.triggerDownload(this.owner);
        } else {
            Toast.makeText(FilesEvaluationFragment.getContext(this.owner), BindingUtils.getString(R.string.sdCardNotAvailable), Toast.LENGTH_SHORT).show();
        }

    }

    public SdCardClickListener(FilesEvaluationFragment owner) {
        this.owner = owner;
    }
}
