/*
 * Uploads several local files over one FTP connection and broadcasts a map from each absolute
 * local path to its success. The constructor seeds that map with false for each non-null key, so a
 * file never reached because of an exception still appears as failed. doInBackground walks the
 * entries in map iteration order. For each one it deletes the remote name given as the entry's
 * value, then stores the file under its own local name in ftpDirectory. Dialog handling follows
 * the same "submit_lp" rule as the single-file upload task.
 */
package app.ftp;

import app.auth.BaseUrlBuilder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import app.database.AppPreferences;
import app.database2.TechnicalDetailsDao;
import in.privevex.models.TechnicalDetailModel;

import java.io.File;
import java.io.FileInputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.net.ftp.FTPClient;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

/**
 * Uploads the given files to the FTP server. For each file, the remote file
 * named by its map value is deleted first, if set. The per-file results are
 * broadcast keyed by absolute path.
 */
public class FtpMultiUploadTask extends AsyncTask<String, Void, Boolean> {

    public Context context;
    public Dialog dialog;
    public boolean showDialog = true;
    public String fileName;
    /**
     * Keyed by File.getAbsolutePath(); values start false and are overwritten as each file's store
     * finishes.
     */
    public HashMap<String, Boolean> results = new HashMap<>();
    public String broadcastAction;
    public String ftpHost;
    public String ftpUser;
    public String ftpPassword;
    public String ftpDirectory;
    /**
     * Key is the local file to send; value is the remote name to delete first, and a null or empty
     * value skips that delete.
     */
    public Map<File, String> files = Collections.emptyMap();

    public FtpMultiUploadTask(Context context, Map<File, String> files, boolean progress, String broadcastAction, boolean hideDialog) {
        this.context = context;
        this.broadcastAction = broadcastAction;
        this.showDialog = hideDialog;
        this.files = files;

        // A null key gets no entry here; in doInBackground, getName on it throws, and the outer
        // catch ends the remaining uploads.
        for (Map.Entry<File, String> pair : this.files.entrySet()) {
            if (pair.getKey() != null)
                results.put(pair.getKey().getAbsolutePath(), false);
        }

        if (showDialog) {
            dialog = progress ? BindingUtils.createProgressDialog(context) : BindingUtils.createSimpleDialog(context);
        }

        TechnicalDetailsDao technicalDetailsDao = new TechnicalDetailsDao();
        TechnicalDetailModel technicalDetailModel = technicalDetailsDao.getTechnicalDetails();

        ftpHost = technicalDetailModel.getFtP_Host();
        ftpUser = technicalDetailModel.getFtP_UserName();
        ftpPassword = technicalDetailModel.getFtP_Password();
        ftpDirectory = technicalDetailModel.getFtP_Directory();

        if (ftpDirectory.endsWith("/") == false) {
            ftpDirectory += "/";
        }

        StringBuilder logs = new StringBuilder();
        logs.append("URL: " + ftpHost).append("\n");
        logs.append("ftpUsername: " + ftpUser).append("\n");
        logs.append("ftpPassword: " + ftpPassword).append("\n");
        logs.append("ftpHostDir: " + ftpDirectory).append("\n");
    }

    @Override
    public void onPreExecute() {
        if (broadcastAction.equalsIgnoreCase("submit_lp") == false) {
            if (showDialog && dialog.isShowing() == false) {
                dialog.show();
            }
        }
        super.onPreExecute();
    }

    @Override
    public Boolean doInBackground(String... params) {
        StringBuilder logs = new StringBuilder();
        logs.append("Delete File name: " + this.fileName).append("\n");

        boolean uploaded = false;
        FTPClient ftpClient = new FTPClient();

        try {
            ftpClient.setDefaultTimeout(15 * 1000);
            ftpClient.setConnectTimeout(15 * 1000);

            ftpClient.connect(ftpHost, BaseUrlBuilder.ftpPort());

            boolean isLoggedIn = ftpClient.login(ftpUser, ftpPassword);

            for (Map.Entry<File, String> pair : files.entrySet()) {
                logs.append("Class Image name: " + pair.getKey().getName()).append("\n");

                // Login is retried before each file while it has not succeeded, and the loop goes
                // on whether or not the retry works.
                if (!isLoggedIn)
                    isLoggedIn = ftpClient.login(ftpUser, ftpPassword);

                if (pair.getValue() != null && pair.getValue().isEmpty() == false) {
                    try {
                        ftpClient.deleteFile(pair.getValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                    }
                }

                ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
                ftpClient.enterLocalPassiveMode();
                ftpClient.getReplyString();

                try (FileInputStream fileInputStream = new FileInputStream(pair.getKey())) {
                    // The remote path is ftpDirectory plus only the local file name; for example
                    // /sdcard/x/p1.png is stored as "dir/p1.png". try-with-resources closes the
                    // stream even if the store throws.
                    uploaded = ftpClient.storeFile(ftpDirectory + pair.getKey().getName(), fileInputStream);
                }

                ftpClient.getReplyString();
                // uploaded is overwritten on each pass, so the task's Boolean result reflects only
                // the last file; the broadcast uses this map instead.
                results.put(pair.getKey().getAbsolutePath(), uploaded);
                ftpClient.getReplyString();

            }

            // Logout happens only after a successful login; otherwise the finally block closes the
            // connection.
            if (isLoggedIn) {
                ftpClient.logout();
                ftpClient.disconnect();
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        } finally {
            FtpUploadTask.disconnectIfConnected(ftpClient);
        }
        return uploaded;
    }

    @Override
    public void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);

        Intent intent = new Intent(broadcastAction);
        // The HashMap goes in as a Serializable extra, so receivers read it with
        // getSerializableExtra.
        intent.putExtra("result", results);
        context.sendBroadcast(intent);

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
