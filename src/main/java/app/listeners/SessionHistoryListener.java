package app.listeners;

import java.util.ArrayList;

import in.privevex.models.StudentHistoryModel;

/**
 * Told the rows left after the session history list was filtered.
 */
public interface SessionHistoryListener {
    void onListFiltered(ArrayList<StudentHistoryModel> filteredList);
}
