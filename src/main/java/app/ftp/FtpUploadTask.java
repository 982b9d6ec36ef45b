/*
 * Fetches one remote file from ftpDirectory into a local file on a background thread, shows a
 * toast on success and broadcasts the boolean outcome. Its static disconnectIfConnected is also
 * the cleanup step called from the finally blocks of the delete and upload tasks in this package.
 * The dialog is always created in the constructor. It is shown before the transfer unless the
 * action is "lp_attachment", and it is dismissed after the broadcast.
 */
package app.ftp;

import app.auth.BaseUrlBuilder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import app.database2.TechnicalDetailsDao;
import in.privevex.management.R;
import in.privevex.models.TechnicalDetailModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.commons.net.ftp.FTPClient;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

/**
 * Downloads a file from the FTP server to a local path
 * and broadcasts the result.
 */
public class FtpUploadTask extends AsyncTask<String, Integer, Boolean> {
    public Dialog dialog;
    public Context context;
    /**
     * Selects the progress dialog and lets onProgressUpdate move the shared progress bar.
     */
    public boolean showProgress = false;

    public String broadcastAction;

    public String ftpHost;
    public String ftpUser;
    public String ftpPassword;
    public String ftpDirectory;

    public FtpUploadTask(Context ctx, boolean progress, String action) {
        context = ctx;
        showProgress = progress;
        broadcastAction = action;
        dialog = showProgress ? BindingUtils.createProgressDialog(context) : BindingUtils.createSimpleDialog(ctx);

        TechnicalDetailsDao technicalDetailsDao = new TechnicalDetailsDao();
        TechnicalDetailModel technicalDetailModel = technicalDetailsDao.getTechnicalDetails();

        ftpHost = technicalDetailModel.getFtP_Host();
        ftpUser = technicalDetailModel.getFtP_UserName();
        ftpPassword = technicalDetailModel.getFtP_Password();
        ftpDirectory = technicalDetailModel.getFtP_Directory();

        if (ftpDirectory.endsWith("/") == false) {
            ftpDirectory += "/";
        }
    }

    @Override
    public void onPreExecute() {
        // Exact, case-sensitive match, unlike the ignore-case "submit_lp" check in the upload
        // tasks.
        if (broadcastAction.equals("lp_attachment") == false && dialog.isShowing() == false) {
            dialog.show();
        }
        super.onPreExecute();
    }

    @Override
    public Boolean doInBackground(String... params) {
        boolean flag = false;
        // params[0] is the remote name under ftpDirectory and params[1] the local destination
        // path; both are read before the try block.
        String fileName = params[0];
        String filePath = params[1];

        StringBuilder prints = new StringBuilder();
        prints.append("Class file name: " + fileName).append("\n");
        prints.append("Class file Path: " + filePath).append("\n");
        FTPClient ftpClient = new FTPClient();
        try {
            ftpClient.setDefaultTimeout(15 * 1000);
            ftpClient.setConnectTimeout(15 * 1000);

            ftpClient.connect(ftpHost, BaseUrlBuilder.ftpPort());

            boolean isLoggedIn = ftpClient.login(ftpUser, ftpPassword);

            if (isLoggedIn) {

                ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
                ftpClient.enterLocalPassiveMode();
                ftpClient.getReplyString();

                // Opening the stream creates or truncates the local file before the transfer, so a
                // failed retrieve can leave an empty or partial file.
                FileOutputStream fileOutputStream = new FileOutputStream(new File(filePath));
                try {
                    flag = ftpClient.retrieveFile(ftpDirectory + fileName, fileOutputStream);
                } finally {
                    // Closed in finally so the local file handle is released even when
                    // retrieveFile throws.
                    fileOutputStream.close();
                }

                ftpClient.getReplyString();
                ftpClient.getReplyString();

                ftpClient.logout();
                ftpClient.disconnect();

            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        } finally {
            disconnectIfConnected(ftpClient);
        }
        return flag;
    }

    @Override
    public void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);

        String str = "Download Result";
        str += aBoolean;

        // Toast only on success; the broadcast below goes out either way.
        if (aBoolean) {
            Toast.makeText(context, BindingUtils.getString(R.string.str_file_successfully_saved), Toast.LENGTH_SHORT).show();
        }

        // Receivers read the boolean extra "result".
        Intent intent = new Intent(broadcastAction);
        intent.putExtra("result", aBoolean);
        context.sendBroadcast(intent);

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        StringBuilder prints = new StringBuilder();

        prints.append("Progress: ").append(values[0]);
        if (showProgress) {
            // Writes to the static progress bar in BindingUtils, using values[0] as the progress
            // amount.
            BindingUtils.progressBar.setProgress(values[0]);
        }
    }

    /** Closes a connection that a failed transfer left open; a failure to close is only printed. */
    static void disconnectIfConnected(FTPClient ftpClient) {
        // Skipped when connect never succeeded or an earlier disconnect already closed the socket,
        // so calling it after the normal logout path does nothing.
        if (ftpClient.isConnected()) {
            try {
                ftpClient.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
