/*
 * Opens the evaluation for the model held in the clicked view's tag, then clears the adapter's
 * filtering flag. The tag must be an LPCountListModel and the listener a
 * FacultyEvaluationFragment, or the casts throw.
 */
package app.adapters;

import android.view.View;

import in.privevex.models.LPCountListModel;
import app.ui.FacultyEvaluationFragment;

public class LpCountClickListener implements View.OnClickListener {

    public final LPCountAdapter owner;

    public LpCountClickListener(LPCountAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onClick(View v) {
        ((FacultyEvaluationFragment) owner.getListener())
                .openEvaluation(
                        (LPCountListModel) v.getTag(), 21,
                        0);
        owner.setFiltering(false);
    }
}
