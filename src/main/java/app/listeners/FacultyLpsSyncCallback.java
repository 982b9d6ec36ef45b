/*
 * Response listener that saves a server list of student groups as local sections for the subject
 * shown in the LPS activity. On success Gson parses the response text into StudentGroupModel
 * objects. Each one becomes a SectionModel whose name ends in "(Group)" and whose group flag is
 * "Y". Sections not yet allocated to the subject are inserted into TABLE_SECTION through
 * SectionDao's shared database, which is released afterwards. onFailure only checks its arguments.
 */
package app.listeners;

import app.network.core.ResponseListener;
import android.content.ContentValues;

import app.database.AppPreferences;
import app.database2.SectionDao;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


import in.privevex.activities.FacultyViewCreatedLpsActivity;
import in.privevex.models.SectionModel;
import in.privevex.models.StudentGroupModel;

import java.util.ArrayList;
import java.util.Collection;

public final class FacultyLpsSyncCallback implements ResponseListener {

    public final FacultyViewCreatedLpsActivity activity;

    public FacultyLpsSyncCallback(FacultyViewCreatedLpsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Object responseObject, String message, int code) {
        if (responseObject == null) {
            Intrinsics.checkNotNullParameter(null, "responseObject");
        } else if (message == null) {
            Intrinsics.checkNotNullParameter(null, "message");
        }
    }

    @Override
    public void onSuccess(Object responseObject, String message, int code) {
        if (responseObject == null) {
            Intrinsics.checkNotNullParameter(null, "responseObject");
        } else if (message == null) {
            Intrinsics.checkNotNullParameter(null, "message");
        } else if (responseObject.toString().length() > 0) {
            String sectionJson = responseObject.toString();
            // The response is expected to be a JSON array of student groups;
            // StudentGroupListTypeToken gives Gson the list element type.
            Iterable studentGroups = (ArrayList) new Gson().fromJson(sectionJson, new StudentGroupListTypeToken().getType());
            // Student groups are stored as sections flagged as groups
            Collection sectionList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(studentGroups, 10));
            for (StudentGroupModel group : (Iterable<StudentGroupModel>) studentGroups) {
                SectionModel sectionModel = new SectionModel();
                // The numeric group id becomes the section id as text, so group 42 gives section
                // "42". That text is also the key for the allocation check below.
                sectionModel.setSectionId(String.valueOf(group.getGroupId()));
                sectionModel.setSectionName(group.getGroupName() + "(Group)");
                sectionModel.setIsGroup("Y");
                sectionList.add(sectionModel);
            }
            ArrayList sections = new ArrayList<>();
            // Copies the mapped sections into a plain ArrayList for the index loop below.
            CollectionsKt.toCollection(sectionList, sections);
            SectionDao sectionDao = new SectionDao();
            String subjectId = FacultyViewCreatedLpsActivity.getSubjectId(activity);
            int i = 0;
            try {
                if (sections.size() > 0) {
                    for (; i < sections.size(); i++) {
                        SectionModel section = (SectionModel) sections.get(i);
                        // Skipping pairs that are already allocated stops a repeat sync of the
                        // same groups from inserting a second row for this subject.
                        if (!sectionDao.isSectionAllocated(section.getSectionId(), subjectId)) {
                            ContentValues sectionValues = new ContentValues();
                            sectionValues.put("sectionID", section.getSectionId());
                            sectionValues.put("sectionName", section.getSectionName());
                            sectionValues.put("subjectId", subjectId);
                            // Every row written here is flagged as a student-group allocation.
                            sectionValues.put("isAllocationForStudentGroup", "Y");
                            SectionDao.getDatabase().insert("TABLE_SECTION", null, sectionValues);
                        }
                    }
                }
            } catch (Exception e) {
                // An exception ends the loop at the failing section. Rows inserted before it stay,
                // and the error is logged through AppPreferences.
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            } finally {
                // The finally block runs on success and on failure, so releaseDatabase always
                // follows the inserts.
                sectionDao.releaseDatabase();
            }
        }
    }
}
