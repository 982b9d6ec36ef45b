package app.listeners;

import app.util.DebouncedClickListener;
import in.privevex.activities.FacultyLeaveDetailsActivity;

/**
 * Debounced click listener that keeps a reference to the leave details activity.
 */
public class FacultyLeaveDetailsContext extends DebouncedClickListener {
    public final FacultyLeaveDetailsActivity activity;

    public FacultyLeaveDetailsContext(FacultyLeaveDetailsActivity activity) {
        this.activity = activity;
    }
}
