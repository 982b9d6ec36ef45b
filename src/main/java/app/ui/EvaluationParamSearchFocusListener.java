/*
 * Hides the title while the search view has focus and brings it back when focus leaves. focusCount
 * is fixed when the listener is built, and at 5 or more gaining focus no longer hides the title.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public class EvaluationParamSearchFocusListener implements View.OnFocusChangeListener {
    public final EvaluationParamFragment owner;
    public final int focusCount;

    public EvaluationParamSearchFocusListener(EvaluationParamFragment owner, int focusCount) {
        this.owner = owner;
        this.focusCount = focusCount;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Returns early, so from a count of 5 upward focus leaves the title visible.
            if (focusCount >= 5) return;
            EvaluationParamFragment.getBinding(owner).titleText.setVisibility(View.GONE);
        } else {
            // A non-empty query keeps the search expanded and the title hidden after focus leaves.
            if (EvaluationParamFragment.getBinding(owner).searchView.getQuery().toString().length() > 0)
                return;
            // Collapses the search view before showing the title again, so the two never show
            // together.
            EvaluationParamFragment.getBinding(owner).searchView.setIconified(true);
            EvaluationParamFragment.getBinding(owner).titleText.setVisibility(View.VISIBLE);
        }
    }
}
