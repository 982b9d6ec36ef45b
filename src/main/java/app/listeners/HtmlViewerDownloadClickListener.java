/*
 * Download button handler for the HTML viewer: it starts a new DownloadTask only when the
 * write-storage permission check passes and no download is already running.
 */
package app.listeners;

import android.view.View;

import in.privevex.activities.HtmlViewerActivity;
import app.binding.BindingUtils;

/**
 * Listener for the download button of the HTML viewer.
 */
public final class HtmlViewerDownloadClickListener implements View.OnClickListener {
    public final HtmlViewerActivity activity;

    public HtmlViewerDownloadClickListener(HtmlViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Check Storage Permission
        if (!BindingUtils.checkPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE", 200)) return;

        // The isDownloading check keeps a second tap from starting another task while one is
        // running.
        if (!HtmlViewerActivity.isDownloading(activity)) {
            activity.new DownloadTask().execute(new String[0]);
        }
    }
}
