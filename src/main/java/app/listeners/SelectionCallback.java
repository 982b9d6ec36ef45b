package app.listeners;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import in.privevex.models.TimeTablePojo;

/**
 * Receives a filter sheet's choice: first the chosen filters with the session details, then the
 * chosen subject, faculty and session.
 */
public interface SelectionCallback {
    void onSelected(HashMap<String, ArrayList<String>> filters, Bundle args, int filterCount);

    void onSelectedIds(String subjectId, String facultyId, TimeTablePojo session);
}
