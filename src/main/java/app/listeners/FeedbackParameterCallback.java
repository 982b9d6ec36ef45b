package app.listeners;

/**
 * The feedback parameter screen, told by its parameter list when a question of a parameter is
 * picked for editing and when a question is to be added, and asked to show a message.
 */
public interface FeedbackParameterCallback {
    void onParameterSelected(int position, int parameterId);

    void addQuestion(int questionPosition, int parameterPosition, boolean automatically);

    void showMessageDialog(String message);
}
