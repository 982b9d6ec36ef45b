package app.callbacks;

/**
 * The screen behind a stepper view: told the current page when the user asks for the next or
 * previous step, and told when the last step is confirmed.
 */
public interface StepperedViewPagerCallback {
    void onNextStep(int position);

    void onPreviousStep(int position);

    void onFinish();
}
