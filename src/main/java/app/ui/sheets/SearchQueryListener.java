/*
 * Takes each total the marks adapter reports, keeps it as the sheet's marks for submission, and
 * shows it as the sheet title.
 */
package app.ui.sheets;

import app.listeners.SearchQueryCallback;

public class SearchQueryListener implements SearchQueryCallback {
    public final EvaluationMarksFragment owner;

    public SearchQueryListener(EvaluationMarksFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onTotalChanged(String newName) {
        owner.marks = newName;
        owner.binding.setTitle(owner.marks);
    }
}
