/*
 * Starts an FtpUploadTask with the file name and path from the intent extras, passing along the
 * helper tag and whether to show a loader, which defaults to false. A null intent does nothing.
 */
package in.privevex.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import app.ftp.FtpUploadTask;

public class FTPDownloaderService extends IntentService {

    public Context context = this;


    public FTPDownloaderService() {
        super("FTPDownloaderService");
    }


    @Override
    public void onHandleIntent(Intent intent) {

        if (intent != null) {
            String helperName = intent.getStringExtra("HelperTag");
            String attachedFileName = intent.getStringExtra("AttachFileName");
            String downloadPath = intent.getStringExtra("DownloadPath");
            boolean isShowLoader = intent.getBooleanExtra("isShowLoader", false);

            FtpUploadTask ftpDownloaderService = new FtpUploadTask(context, isShowLoader, helperName);
            // The task receives the file name first and the path second.
            ftpDownloaderService.execute(new String[]{attachedFileName, downloadPath});
        }
    }
}
