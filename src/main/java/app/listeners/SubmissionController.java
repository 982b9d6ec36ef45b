package app.listeners;

import android.content.Context;

import in.privevex.models.EvaluationStudentListPojo;

/**
 * The evaluation list screen, told when a student's offline submission mark is set or cleared
 * (the new state is passed as a Boolean), and asked to confirm such a change with a message.
 */
public interface SubmissionController {
    <T> void onSubmitAction(T student, int position, T submitted, boolean isRevert);

    void showDateAlert(Context context, String message, EvaluationStudentListPojo student,
                       boolean isGroup);
}
