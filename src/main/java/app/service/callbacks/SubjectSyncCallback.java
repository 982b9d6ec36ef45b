/*
 * Replaces the locally stored subject list with the allocated subjects from a JSON response.
 * onSuccess parses the body and, if the list is non-empty, clears MY_SUBJECTS. It then inserts
 * each subject whose batch and semester have a pattern boundary date that
 * DateUtils.getDaysSinceToday puts at zero or below, skipping subjects coded "N/A". Failures are
 * ignored.
 */
package app.service.callbacks;

import app.network.core.ResponseListener;
import in.privevex.responsemodels.AllocatedSubject;

import java.util.ArrayList;
import java.util.Objects;

import app.database2.FacultyBatchStore;
import app.database2.SubjectDao;
import app.util.DateUtils;

import com.google.gson.Gson;


import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SubjectSyncCallback implements ResponseListener {

    @Override
    public void onSuccess(Object responseObject, String successMsg, int requestCode) {
        Intrinsics.checkParameterIsNotNull(responseObject, "responseObject");
        Intrinsics.checkParameterIsNotNull(successMsg, "message");

        AllocatedSubjectListType type = new AllocatedSubjectListType();

        if (!responseObject.toString().isEmpty()) {
            String response = responseObject.toString();
            ArrayList<AllocatedSubject> subjectList = new Gson()
                    .fromJson(response, type.getType());

            // A null or empty list leaves the existing MY_SUBJECTS rows in place, since only a
            // non-empty list triggers the wipe.
            if (subjectList != null && subjectList.size() > 0) {
                SubjectDao subjectDao = new SubjectDao();
                subjectDao.openDatabase();
                // The wipe runs before any insert and outside a transaction, so subjects skipped
                // below, or an exception later on, leave the table with fewer rows than before.
                subjectDao.database.delete("MY_SUBJECTS", null, null);
                subjectDao.closeDatabase();
                for (AllocatedSubject sub : subjectList) {
                    String subjectId = sub.getSubject_id();
                    String batchId = sub.getBatch_id();
                    String semesterId = sub.getSemester_id();

                    // A null semester or batch id throws NullPointerException here, ending the
                    // sync with the table already cleared.
                    String dayBeforeNextPatStartDate = new FacultyBatchStore()
                            .getDayBeforeNextPatternStart(Objects.requireNonNull(semesterId),
                                    Objects.requireNonNull(batchId));

                    // If the store returns no date, or the reformat returns null, the subject is
                    // not inserted.
                    if (dayBeforeNextPatStartDate != null) {
                        // Allow for re-format
                        dayBeforeNextPatStartDate = DateUtils.reformatDate(
                                dayBeforeNextPatStartDate, "yyyy-MM-dd", "MM-dd-yyyy");

                        if (dayBeforeNextPatStartDate != null) {
                            if (DateUtils.getDaysSinceToday(dayBeforeNextPatStartDate) <= 0) {
                                String subCode = sub.getSubjectCode();
                                String subName = sub.getSubjectName();
                                String subType = sub.getSubjectType();
                                String typeColorCode = sub.getTypeColorCode();

                                // The "N/A" match ignores case, so "n/a" is skipped too.
                                if (!StringsKt.equals(subCode, "N/A", true)) {
                                    if (typeColorCode != null && typeColorCode.length() > 0) {
                                    }
                                    subjectDao.insertSubject(subjectId, subName, batchId, semesterId,
                                            subType, typeColorCode);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Object responseObject, String failureMsg, int requestCode) {
        Intrinsics.checkParameterIsNotNull(responseObject, "responseObject");
        Intrinsics.checkParameterIsNotNull(failureMsg, "message");
    }
}
