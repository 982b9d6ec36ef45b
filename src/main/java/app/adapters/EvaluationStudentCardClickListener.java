/*
 * Relays a click on an evaluation student's card to the adapter's positionClickListener, passing
 * the submission and position stored when this listener was created.
 */
package app.adapters;

import android.view.View;

import in.privevex.models.EvaluationStudentListPojo;

public final class EvaluationStudentCardClickListener implements View.OnClickListener {
    public final EvaluationStudentAdapter owner;
    public final EvaluationStudentListPojo submission;
    public final int position;

    public EvaluationStudentCardClickListener(EvaluationStudentAdapter owner, EvaluationStudentListPojo submission,
                                int position) {
        this.owner = owner;
        this.submission = submission;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position is the one captured at construction, not the holder's current adapter
        // position.
        owner.positionClickListener.onCardClick(submission, position);
    }
}
