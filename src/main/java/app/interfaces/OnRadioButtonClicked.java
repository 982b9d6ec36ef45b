package app.interfaces;

/**
 * The mentor feedback screen, told the option chosen for a feedback parameter.
 */
public interface OnRadioButtonClicked {
    void onRadioButtonClicked(String rating, String parameter);
}
