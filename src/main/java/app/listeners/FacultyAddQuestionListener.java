package app.listeners;

/**
 * The create-feedback screen, told by a question row's buttons to add a row after it or to remove
 * it (FacultyQuestionAdapter, QuestionClickListener).
 */
public interface FacultyAddQuestionListener {
    void onAddQuestion(int position);

    void onRemoveQuestion(int position);
}
