package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import in.privevex.activities.EvaluationStudentListActivity;

/**
 * TextWatcher to filter the visible evaluation list as the user types in the search box.
 */
public class EvaluationSearchWatcher implements TextWatcher {
    public final EvaluationStudentListActivity activity;

    public EvaluationSearchWatcher(EvaluationStudentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The main list's visibility picks the adapter: the student adapter while it shows, the
        // group adapter (a group's members) otherwise.
        if (EvaluationStudentListActivity.getBinding(activity).recyclerViewSecond.swipeRefreshLayout.getVisibility() == View.VISIBLE) {
            // Either adapter may still be null; the keystroke is then dropped, not queued for
            // later.
            if (EvaluationStudentListActivity.getStudentAdapter(activity) == null) return;
            EvaluationStudentListActivity.getStudentAdapter(activity).getFilter().filter(s);
        } else {
            if (EvaluationStudentListActivity.getGroupAdapter(activity) == null) return;
            EvaluationStudentListActivity.getGroupAdapter(activity).getFilter().filter(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
