/*
 * Syncs the user's page access rights from the server into the local USER_ROLE_ACCESS table and
 * reports the result by broadcast. onSuccess parses the JSON into UserRoleAccessModel items. It
 * then clears the old rows and inserts the new ones inside a database transaction that is
 * committed only when the last insert succeeds. onFailure only broadcasts the failure code.
 */
package app.service.callbacks;

import app.network.core.ResponseListener;
import android.content.ContentValues;
import android.content.Intent;

import app.util.CommonUtils;

import in.privevex.responsemodels.UserRoleAccessModel;
import in.privevex.services.GetUserRoleAccess;

import java.util.ArrayList;
import java.util.Objects;

import app.database.AppPreferences;
import app.database2.RoleAccessDao;

import com.google.gson.Gson;


import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces the stored role access rows and broadcasts the outcome: 1 once a non-empty list is
 * stored, 0 for an empty body or list, -1 on failure.
 */
public final class UserRoleAccessSyncCallback implements ResponseListener {

    /**
     * Service whose sendBroadcast delivers every result intent of this callback.
     */
    public final GetUserRoleAccess accessService;

    @Override
    public void onSuccess(Object responseObject, String successMsg, int requestCode) {
        Intrinsics.checkParameterIsNotNull(responseObject, "responseObject");
        Intrinsics.checkParameterIsNotNull(successMsg, "message");

        // One intent is built here and gets its result extra on whichever branch runs, then is
        // sent once at the end.
        Intent intent = new Intent("USER_ROLE_ACCESS_BROADCAST");

        if (!responseObject.toString().isEmpty()) {
            String response = responseObject.toString();
            // Parsed outside the try block, so malformed JSON throws before any broadcast is sent.
            ArrayList<UserRoleAccessModel> accessModelList = new Gson()
                    .fromJson(response, new UserRoleAccessListType().getType());

            // Check if response is valid ...
            if ((accessModelList != null) && (accessModelList.size() > 0)) {
                RoleAccessDao accessDao = new RoleAccessDao();
                // Stays false unless the commit is marked, so any exception or failed insert
                // broadcasts -1.
                boolean synced = false;
                try {
                    accessDao.ensureDatabase();

                    // A transaction that is already running is reused instead of nested, and the
                    // finally block then ends that one too.
                    if (!Objects.requireNonNull(accessDao.database).inTransaction()) {
                        Objects.requireNonNull(accessDao.database).beginTransaction();
                    }
                    // Clear previous access if any
                    if (accessDao.hasRoleAccess()) {
                        // Runs inside the transaction, so a rollback of the new inserts keeps the
                        // old rows.
                        accessDao.clearRoleAccess();
                    }

                    if (accessModelList.size() > 0) {
                        // Each insert overwrites this value, so it ends up holding the result of
                        // the last insert tried.
                        long rowId = 0;
                        for (UserRoleAccessModel accessModels : accessModelList) {
                            ContentValues contentValues = new ContentValues();

                            contentValues.put("pageId", accessModels.getPage_id());
                            // When CommonUtils.valueOrNA reports "NA" for the menu id, "0" is
                            // stored; otherwise the raw value is stored.
                            contentValues.put("pageMenuId",
                                    "NA".equals(CommonUtils.valueOrNA(accessModels.getPage_menu_id())) ?
                                            "0" : accessModels.getPage_menu_id());
                            contentValues.put("pageName", accessModels.getPage_name());
                            contentValues.put("pageFileName", accessModels.getPage_filename());
                            // The image path and the serial number fall back to the literal "NA"
                            // rather than "0".
                            contentValues.put("imagePath",
                                    "NA".equals(CommonUtils.valueOrNA(accessModels.getImagePath())) ?
                                            "NA" : accessModels.getImagePath());
                            contentValues.put("pageSrNo",
                                    "NA".equals(CommonUtils.valueOrNA(accessModels.getPage_SrNo())) ?
                                            "NA" : accessModels.getPage_SrNo());

                            // Columns for access ...
                            contentValues.put("accessFullControl",
                                    (accessModels.getFull_Control_Rights() ? 1 : 0));

                            // Each right is stored as 1 or 0, since SQLite has no boolean column
                            // type.
                            contentValues.put("accessView",
                                    (accessModels.getRights_View() ? 1 : 0));

                            contentValues.put("accessAdd",
                                    (accessModels.getRights_Add() ? 1 : 0));

                            contentValues.put("accessEdit",
                                    (accessModels.getRights_Edit() ? 1 : 0));

                            // The delete column is filled from the Disable right.
                            contentValues.put("accessDelete",
                                    (accessModels.getRights_Disable() ? 1 : 0));

                            // The module id goes to its own column
                            contentValues.put("pageModuleId",
                                    ("NA".equals(CommonUtils.valueOrNA(accessModels.getPage_module_id())) ?
                                            "0" : accessModels.getPage_module_id()));
                            // insert returns -1 on failure instead of throwing, and the loop
                            // stops at the first failed row.
                            rowId = Objects.requireNonNull(accessDao.database)
                                    .insert("USER_ROLE_ACCESS", null, contentValues);
                            if (rowId == -1) break;
                        }
                        // Any failed insert leaves rowId at -1, so the whole batch is rolled back.
                        if (rowId > 0) {
                            // This only flags the transaction, and the commit itself happens when
                            // endTransaction runs in finally. Example: three rows inserted as ids
                            // 7, 8 and 9 leave rowId at 9, so the batch commits; if the second
                            // insert returned -1, the flag is never set and the cleared rows come
                            // back.
                            Objects.requireNonNull(accessDao.database).setTransactionSuccessful();
                            synced = true;

                            String insertedMessage = "Inserted Successfully==" + rowId;
                        }
                    }
                } catch (Exception e) {
                    // Exceptions are logged and swallowed, and synced stays false, so -1 is
                    // broadcast.
                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                } finally {
                    // Guarded so endTransaction is only called on an open database with a
                    // transaction in progress.
                    if (Objects.requireNonNull(accessDao.database).isOpen() &&
                            Objects.requireNonNull(accessDao.database).inTransaction()) {
                        Objects.requireNonNull(accessDao.database).endTransaction();
                    }
                    accessDao.checkDatabase();
                }
                // Broadcast result - true once stored, else failure
                intent.putExtra("KEY_USER_ROLE_ACCESS_SYNC", synced ? 1 : -1);
            } else {
                // Broadcast result - false
                intent.putExtra("KEY_USER_ROLE_ACCESS_SYNC", 0);
            }
        } else {
            // Broadcast result - false
            intent.putExtra("KEY_USER_ROLE_ACCESS_SYNC", 0);
        }
        // Send broadcast
        accessService.sendBroadcast(intent);
    }

    public UserRoleAccessSyncCallback(GetUserRoleAccess accessService) {
        this.accessService = accessService;
    }

    @Override
    public void onFailure(Object responseObject, String failureMsg, int requestCode) {
        Intrinsics.checkParameterIsNotNull(responseObject, "responseObject");
        Intrinsics.checkParameterIsNotNull(failureMsg, "message");

        // A failed request never touches the table, so stored rights are left as they were.
        Intent intent = new Intent("USER_ROLE_ACCESS_BROADCAST");
        // Broadcast result - false
        intent.putExtra("KEY_USER_ROLE_ACCESS_SYNC", -1);
        // Send broadcast
        accessService.sendBroadcast(intent);
    }
}
