/*
 * Removes one remote file over FTP on a background thread and returns whether the server accepted
 * the deletion. The constructor reads host, user, password and directory from the stored technical
 * details, so they are fixed when the task is built. doInBackground then connects, logs in,
 * deletes and logs out. Its finally block hands the client to FtpUploadTask.disconnectIfConnected
 * so a connection left open by a failure is closed.
 */
package app.ftp;

import app.auth.BaseUrlBuilder;

import android.os.AsyncTask;

import app.database.AppPreferences;
import app.database2.TechnicalDetailsDao;
import in.privevex.models.TechnicalDetailModel;

import org.apache.commons.net.ftp.FTPClient;
import app.crash.CrashReporter;

/**
 * Deletes a file from the FTP server.
 */
public class FtpDeleteTask extends AsyncTask<String, Void, Boolean> {

    /**
     * Passed straight to deleteFile without ftpDirectory, so it is resolved against the login's
     * working directory unless it is a full path.
     */
    public String fileName;
    public String ftpHost;
    public String ftpUser;
    public String ftpPassword;
    public String ftpDirectory;

    public FtpDeleteTask(String fileName) {
        this.fileName = fileName;

        TechnicalDetailsDao technicalDetailsDao = new TechnicalDetailsDao();
        TechnicalDetailModel technicalDetailModel = technicalDetailsDao.getTechnicalDetails();

        ftpHost = technicalDetailModel.getFtP_Host();
        ftpUser = technicalDetailModel.getFtP_UserName();
        ftpPassword = technicalDetailModel.getFtP_Password();
        ftpDirectory = technicalDetailModel.getFtP_Directory();

        // Ensures a trailing slash so a name can be appended directly; for example "uploads"
        // becomes "uploads/".
        if (ftpDirectory.endsWith("/") == false) {
            ftpDirectory += "/";
        }

        StringBuilder logs = new StringBuilder();
        logs.append("URL         : " + ftpHost).append("\n");
        logs.append("ftpUsername : " + ftpUser).append("\n");
        logs.append("ftpPassword : " + ftpPassword).append("\n");
        logs.append("ftpHostDir  : " + ftpDirectory).append("\n");
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Boolean doInBackground(String... params) {
        StringBuilder logs = new StringBuilder();
        logs.append("Delete File name: " + fileName).append("\n");

        boolean uploaded = false;

        FTPClient ftpClient = new FTPClient();
        try {
            // Both timeouts are in milliseconds, so 15 * 1000 gives 15 seconds.
            ftpClient.setDefaultTimeout(15 * 1000);
            ftpClient.setConnectTimeout(15 * 1000);

            ftpClient.connect(ftpHost, BaseUrlBuilder.ftpPort());

            boolean isLoggedIn = ftpClient.login(ftpUser, ftpPassword);

            if (isLoggedIn) {

                // A null or empty name skips the delete, leaving the result false while still
                // logging out.
                if (fileName != null && fileName.isEmpty() == false) {
                    try {
                        // Exceptions from the delete are caught here so logout and disconnect
                        // still run, with the result left false.
                        uploaded = ftpClient.deleteFile(fileName);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        AppPreferences.logThrowableWithMessage(ex.getMessage(), ex);
                    }
                }

                ftpClient.logout();
                ftpClient.disconnect();
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        } finally {
            // Runs on every path, including a failed login where logout is skipped, so the socket
            // does not stay open.
            FtpUploadTask.disconnectIfConnected(ftpClient);
        }
        return uploaded;
    }

    @Override
    public void onPostExecute(Boolean aBoolean) {
        boolean success = aBoolean;
    }

}
