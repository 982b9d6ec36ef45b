/*
 * Handles a click on a file row held by a FileListAdapter.FileViewHolder, with actionId choosing
 * the action. Action 1 builds a path under AppPaths.appDirectory from the row's file name and asks
 * the adapter to open it with the adapter's context. Action 0 reports the row's file path and the
 * adapter's selectionMode to the adapter's listener, then removes the row from the adapter's files
 * and tells the adapter which position went. Any other actionId throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.adapters.FileListAdapter;
import app.util.AppPaths;

import java.io.File;

public final class AttachmentFileClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        if (this.actionId != 0) {
            if (this.actionId != 1) {
                throw null;
            }
            File file = new File(AppPaths.appDirectory);
            // The path is the directory string, a slash, then the stored file name, so a row named
            // "a.pdf" under directory D opens D/a.pdf.
            File file2 = new File(file.toString() + "/" + ((FileListAdapter.FileViewHolder) this.target).adapter.files.get(((FileListAdapter.FileViewHolder) this.target).getPosition()).getFileName());
            FileListAdapter fileListAdapter = ((FileListAdapter.FileViewHolder) this.target).adapter;
            fileListAdapter.openFile(file2, fileListAdapter.context);
            return;
        }
        FileListAdapter.OnFileClickListener onFileClickListener = ((FileListAdapter.FileViewHolder) this.target).adapter.listener;
        // The listener is optional; with none set, the click still removes the row.
        if (onFileClickListener != null) {
            onFileClickListener.onFileClick(((FileListAdapter.FileViewHolder) this.target).adapter.files.get(((FileListAdapter.FileViewHolder) this.target).getPosition()).getFilePath(), ((FileListAdapter.FileViewHolder) this.target).adapter.selectionMode);
        }
        ((FileListAdapter.FileViewHolder) this.target).adapter.files.remove(((FileListAdapter.FileViewHolder) this.target).getPosition());
        ((FileListAdapter.FileViewHolder) this.target).adapter.notifyFileRemoved(((FileListAdapter.FileViewHolder) this.target).getPosition());
    }

    public AttachmentFileClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }
}
