/*
 * Adds or replaces one file in the FTP directory on a background thread, then reports the outcome
 * by broadcast. Callers may set the public fileName field to a remote file that is deleted before
 * the upload. They pass the new remote name and the local path as the two execute parameters. The
 * dialog built in the constructor is shown in onPreExecute unless the action is "submit_lp", and
 * it is dismissed in onPostExecute after a broadcast carrying the boolean extra "result".
 * Connection settings are read from the stored technical details when the task is constructed.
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

import org.apache.commons.net.ftp.FTPClient;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

/**
 * Uploads a single file to the FTP server, first deleting the
 * file named by {@code fileName} if one is set, and broadcasts the result.
 */
public class FtpImageUploadTask extends AsyncTask<String, Void, Boolean> {

    public Context context;
    public Dialog dialog;
    /**
     * Defaults to true, but the four-argument constructor overwrites it with its last argument;
     * when that is false no dialog is created and dialog stays null.
     */
    public boolean showDialog = true;

    /**
     * Remote name deleted before the upload, used as given without ftpDirectory; neither
     * constructor sets it, so it must be assigned before execute for the delete to happen.
     */
    public String fileName;
    public String broadcastAction;

    public String ftpHost;
    public String ftpUser;
    public String ftpPassword;
    public String ftpDirectory;

    /**
     * The last argument decides whether a dialog exists at all; progress then picks a progress
     * dialog over a simple one.
     */
    public FtpImageUploadTask(Context context, boolean progress, String broadcastAction, boolean hideDialog) {
        this.context = context;
        this.broadcastAction = broadcastAction;
        this.showDialog = hideDialog;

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

    /**
     * Always builds a dialog and leaves showDialog at its default of true.
     */
    public FtpImageUploadTask(Context context, boolean progress, String broadcastAction) {
        this.context = context;
        this.broadcastAction = broadcastAction;

        dialog = progress ? BindingUtils.createProgressDialog(context) : BindingUtils.createSimpleDialog(context);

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
        // For "submit_lp", compared ignoring case, nothing is shown, though onPostExecute still
        // dismisses a dialog that is already showing.
        if (broadcastAction.equalsIgnoreCase("submit_lp") == false) {
            // showDialog is tested first, so a null dialog from the four-argument constructor is
            // never dereferenced.
            if (showDialog && dialog.isShowing() == false) {
                dialog.show();
            }
        }
        super.onPreExecute();
    }

    @Override
    public Boolean doInBackground(String... params) {
        // Reads the remote file name, then the local path; these reads come before the try block,
        // so a missing parameter throws out of this method instead of being reported.
        String fileName = params[0];
        String filePath = params[1];

        StringBuilder logs = new StringBuilder();
        logs.append("Class Image name: " + fileName).append("\n");
        logs.append("Delete File name: " + this.fileName).append("\n");

        boolean uploaded = false;

        FTPClient ftpClient = new FTPClient();
        try {
            ftpClient.setDefaultTimeout(15 * 1000);
            ftpClient.setConnectTimeout(15 * 1000);

            ftpClient.connect(ftpHost, BaseUrlBuilder.ftpPort());

            boolean isLoggedIn = ftpClient.login(ftpUser, ftpPassword);

            logs.append("isLoggedIn: " + isLoggedIn).append("\n");

            if (isLoggedIn) {

                // The delete outcome is ignored; only the upload decides the result, so a failed
                // delete can still be followed by a successful upload.
                if (this.fileName != null && this.fileName.isEmpty() == false) {
                    try {
                        ftpClient.deleteFile(this.fileName);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                    }
                }

                // Binary mode sends the bytes unchanged, and passive mode has the client open the
                // data connection to a port the server names.
                ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
                ftpClient.enterLocalPassiveMode();
                ftpClient.getReplyString();

                // With a missing name or path nothing is stored, and the broadcast carries false.
                if (fileName != null && fileName.isEmpty() == false &&
                        filePath != null && filePath.isEmpty() == false) {
                    FileInputStream fileInputStream = new FileInputStream(new File(filePath));
                    try {
                        // Stored as ftpDirectory + fileName; for example directory "img/" and name
                        // "a.jpg" give "img/a.jpg".
                        uploaded = ftpClient.storeFile(ftpDirectory + fileName, fileInputStream);
                    } finally {
                        // Closes the stream even if storeFile throws, before the outer catch
                        // reports the exception.
                        fileInputStream.close();
                    }
                }
                logs.append("Reply String: " + ftpClient.getReplyString()).append("\n");
                ftpClient.getReplyString();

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

        // Sent whether or not the upload succeeded; receivers read the boolean extra "result".
        Intent intent = new Intent(broadcastAction);
        intent.putExtra("result", aBoolean);
        context.sendBroadcast(intent);

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
