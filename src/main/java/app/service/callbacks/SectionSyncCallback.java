/*
 * Stores the sections returned for one subject in the local TABLE_SECTION table. onSuccess parses
 * the JSON body into SectionsForSubject items and adds a row for each section not yet allocated to
 * the subject given at construction. Failures are ignored, and rows are only ever added here.
 */
package app.service.callbacks;

import app.network.core.ResponseListener;
import android.content.ContentValues;

import in.privevex.responsemodels.SectionsForSubject;

import java.util.ArrayList;

import app.database.AppPreferences;
import app.database2.SectionDao;

import com.google.gson.Gson;


import kotlin.jvm.internal.Intrinsics;

public final class SectionSyncCallback implements ResponseListener {

    public final String subjectId;

    @Override
    public void onSuccess(Object responseObject, String successMsg, int requestCode) {
        Intrinsics.checkParameterIsNotNull(responseObject, "responseObject");
        Intrinsics.checkParameterIsNotNull(successMsg, "message");
        // An empty body returns without creating a DAO or parsing.
        if (!((responseObject.toString().length() == 0))) {
            SectionDao sectionDao = new SectionDao();
            String response = responseObject.toString();
            // Parsing happens before the try block, so malformed JSON throws out of onSuccess
            // instead of being logged.
            ArrayList<SectionsForSubject> list = new Gson()
                    .fromJson(response, new SectionListType().getType());
            String subId = subjectId;

            try {
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        SectionsForSubject sections = list.get(i);
                        // Checking section id together with subject id stops repeated syncs from
                        // inserting the same pair twice, while the same section can still be
                        // stored under other subjects.
                        if (!sectionDao.isSectionAllocated(sections.getSection_id(), subId)) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("sectionID", sections.getSection_id());
                            contentValues.put("sectionName", sections.getSectionName());
                            contentValues.put("subjectId", subId);
                            SectionDao.getDatabase().insert("TABLE_SECTION", null, contentValues);
                        }
                    }
                }
            }
            catch(Exception e){
                // An exception ends the loop early, and rows already inserted stay because no
                // transaction is used.
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
            finally{
                // Runs on every exit from the try, including after an exception.
                sectionDao.releaseDatabase();
            }
        }
    }

    @Override
    public void onFailure(Object responseObject, String failureMsg, int requestCode) {
        Intrinsics.checkParameterIsNotNull(responseObject, "responseObject");
        Intrinsics.checkParameterIsNotNull(failureMsg, "message");
    }

    public SectionSyncCallback(String subjectId) {
        this.subjectId = subjectId;
    }//constructor
}
