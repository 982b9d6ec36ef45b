package app.interfaces;

import android.content.Context;

/**
 * Marker for the subject page that the subjects screen keeps as its current page; the screen
 * hands it the subject selected.
 */
public interface ApiResponseListener {
    void onSubjectSelected(Context context, String subjectId, String subjectName, String batchId,
                           String semesterId, String subjectCode, String subjectType, String headerColor);
}
