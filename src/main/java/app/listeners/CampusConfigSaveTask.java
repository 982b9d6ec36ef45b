/*
 * Saves campus setup on a background thread while the activity's progress dialog is shown. The
 * client row and the technical row are each replaced inside their own transaction. The task counts
 * as successful only if both inserts return a row id. On success it moves to the next screen and
 * closes the configuration screen. On failure it wipes the client, technical and module tables and
 * shows an error dialog with a retry callback.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.os.AsyncTask;

import app.database.AppPreferences;
import app.database2.ClientDetailsTable;
import app.database2.DatabaseConnector;
import app.database2.TechnicalDetailsDao;
import in.privevex.ClassRoomAppController;
import in.privevex.activities.CampusConfigurationActivity;
import in.privevex.activities.LoginActivity;
import in.privevex.activities.UserSelectionActivity;
import in.privevex.management.R;
import in.privevex.models.ClientDetailsModel;
import in.privevex.models.TechnicalDetailModel;

import kotlin.text.StringsKt;
import app.binding.BindingUtils;

/**
 * The task holds a strong reference to the activity for its whole run, and the lint warning about
 * that is silenced.
 */
@SuppressLint("StaticFieldLeak")
public final class CampusConfigSaveTask extends AsyncTask<Void, Void, Boolean>
{
    public final CampusConfigurationActivity activity;

    public CampusConfigSaveTask(CampusConfigurationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // The dialog is shown only when it is not already up, so a retried run does not show it
        // twice.
        if (!(activity.getAlertDialog().isShowing())) {

        activity.getAlertDialog().show();
        }
    }

    @Override
    public Boolean doInBackground(Void... params)
    {
        boolean clientFlag = false, technicalFlag = false;
        ClientDetailsTable clientDetails = new ClientDetailsTable();
        ClientDetailsModel clientDetailModel = activity.getClientDetails();

        try {

            // A null model skips the insert and leaves clientFlag false, so the whole save is
            // reported as failed.
            if (clientDetailModel != null) {
                ContentValues clientDetailsValues = new ContentValues();
                // String.valueOf turns a null value into the text "null", and that text is trimmed
                // and stored rather than a database NULL.
                clientDetailsValues.put("clientCode", StringsKt.trim(String.valueOf(clientDetailModel.getClientCode())).toString());
                clientDetailsValues.put("clientName", StringsKt.trim(String.valueOf(clientDetailModel.getClientName())).toString());
                clientDetailsValues.put("clientLogo", clientDetailModel.getCampusLogo());
                clientDetailsValues.put("clientId", clientDetailModel.getId());
                clientDetailsValues.put("backgroundLogin", clientDetailModel.getCampusBg());
                clientDetailsValues.put("backgroundSplash", clientDetailModel.getSplashLogo());
                clientDetailsValues.put("clientColorCode", clientDetailModel.getColorCode());


                // Any existing row is removed first, so the table ends up with just this client.
                if (clientDetails.hasClientDetails()) {
                    clientDetails.clearClientDetails();
                }
                clientDetails.ensureOpen();
                // A transaction is begun only when none is already open on this connection.
                if (!clientDetails.database.inTransaction()) {
                    clientDetails.database.beginTransaction();
                }
                // insert returns -1 on failure. Only a positive row id marks the transaction
                // successful, so a failed insert is rolled back by endTransaction.
                if (clientDetails.database.insert("CLIENT_DETAILS", null, clientDetailsValues) > 0) {
                    clientDetails.database.setTransactionSuccessful();
                    clientFlag = true;
                }
            }
        } catch (Exception exp) {
            exp.printStackTrace();
            AppPreferences.logThrowableWithMessage(exp.getMessage(), exp);
        } finally {
            // Ending the transaction here commits it if it was marked successful and rolls it back
            // otherwise, including after an exception. The isOpen check avoids touching a closed
            // database.
            if (clientDetails.database.isOpen() && clientDetails.database.inTransaction()) {
                clientDetails.database.endTransaction();
            }
            clientDetails.checkOpen();
        }

        TechnicalDetailsDao technicalDetailsDao = new TechnicalDetailsDao();
        TechnicalDetailModel technicalDetailModel = activity.getTechnicalDetails();

        try {

            if (technicalDetailModel != null) {
                ContentValues technicalDetailsValues = new ContentValues();
                Integer clientIdInteger = technicalDetailModel.getClient_id();
                Integer techIdInteger = technicalDetailModel.getTech_Id();

                // unboxing throws when either id is missing, which ends the save as a failure
                String techIdStr = Integer.toString(techIdInteger);
                technicalDetailsValues.put("techId", StringsKt.trim(techIdStr).toString());
                String clientIdStr = Integer.toString(clientIdInteger);
                technicalDetailsValues.put("clientId", StringsKt.trim(clientIdStr).toString());
                technicalDetailsValues.put("ftpURL", StringsKt.trim(String.valueOf(technicalDetailModel.getFtP_Host())).toString());
                technicalDetailsValues.put("ftpUserName", StringsKt.trim(String.valueOf(technicalDetailModel.getFtP_UserName())).toString());
                technicalDetailsValues.put("ftpPassword", StringsKt.trim(String.valueOf(technicalDetailModel.getFtP_Password())).toString());
                technicalDetailsValues.put("ftpHostDir", StringsKt.trim(String.valueOf(technicalDetailModel.getFtP_Directory())).toString());
                technicalDetailsValues.put("uploadURL", StringsKt.trim(String.valueOf(technicalDetailModel.getFtP_Access_URL())).toString());
                technicalDetailsValues.put("apiEndPoint", StringsKt.trim(String.valueOf(technicalDetailModel.getApI_URL())).toString());

                // The same replace-then-insert order as the client table is used, so at most this
                // one technical row is added.
                if (technicalDetailsDao.hasDetails()) {
                    technicalDetailsDao.clearDetails();
                }
                technicalDetailsDao.openDatabase();
                if (!technicalDetailsDao.database.inTransaction()) {
                    technicalDetailsDao.database.beginTransaction();
                }

                long insertRowId = technicalDetailsDao.database.insert("TECHNICAL_DETAILS", null, technicalDetailsValues);
                String insertRowIdMessage = "insertRowId ------ " + insertRowId;
                if (insertRowId > 0) {
                    technicalDetailsDao.database.setTransactionSuccessful();
                    technicalFlag = true;
                }

            }
        } catch (Exception exp) {

            exp.printStackTrace();
            AppPreferences.logThrowableWithMessage(exp.getMessage(), exp);
        } finally {
            if (technicalDetailsDao.database.isOpen() && technicalDetailsDao.database.inTransaction()) {
                technicalDetailsDao.database.endTransaction();
            }
            technicalDetailsDao.closeDatabase();
        }
        // Both tables must have received a new row. One success alone still counts as failure and
        // leads to the cleanup in onPostExecute.
        return (clientFlag && technicalFlag);
    }

    @Override
    public void onPostExecute(Boolean result)
    {
        super.onPostExecute(result);

        if (result)
        {
            Intent intent;
            // the build's module name compared with the student module
            if ("management".equals("student"))
            {
                intent = new Intent(activity, UserSelectionActivity.class);
            }
            else
            {
                intent = new Intent(activity, LoginActivity.class);
            }
            activity.startActivity(intent);
            // Finishing the configuration screen keeps Back from returning to it after a
            // successful save.
            activity.finish();
            ClassRoomAppController.applyActivityTransition(activity);
        }
        else
        {
            // Clearing all three tables means a half-finished save leaves no client, technical or
            // module data behind before the user retries.
            new ClientDetailsTable().clearClientDetails();
            new TechnicalDetailsDao().clearDetails();

            DatabaseConnector dbcon = new DatabaseConnector();
            try
            {
                dbcon.ensureOpen();
                dbcon.database.delete("MODULE_DETAILS", null, null);
            }
            catch (Exception exp)
            {
                exp.printStackTrace();
                AppPreferences.logThrowableWithMessage(exp.getMessage(), exp);
            }
            finally
            {
                dbcon.checkOpen();
            }

            // This task is handed to the retry callback, which is invoked from the error dialog.
            activity.showErrorDialog(BindingUtils.getString(R.string.error_campus), true, new CampusConfigRetryCallback(this));
        }

        // The progress dialog is dismissed on both the success and the failure path.
        if (activity.getAlertDialog().isShowing()) {
            activity.getAlertDialog().dismiss();
        }

    }
}
