/*
 * Turns an EditText into a masked numeric PIN field capped at PIN_LENGTH characters. A text
 * watcher checks the length after every change and hands the full text to the listener. The
 * listener can be set after construction.
 */
package in.privevex.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import app.core.pin.PinCallback;

/**
 * A field for a numeric PIN of PIN_LENGTH hidden digits. When the last digit is typed the
 * completion listener gets the whole PIN.
 */
public class PinView extends AppCompatEditText {

    /**
     * Used both as the input cap and as the completion length, so the two always agree.
     */
    public static final int PIN_LENGTH = 4;

    private PinCallback pinCompletionListener;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Digits-only keyboard with the characters masked as a password.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Input past four characters is cut off, so the length never exceeds four. The equality
        // check below is therefore the only completion point.
        setFilters(new InputFilter[] { new InputFilter.LengthFilter(PIN_LENGTH) });
        setGravity(Gravity.CENTER);
        // Adds one em of spacing between the masked digits.
        setLetterSpacing(1f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Fires every time the text reaches four characters, including setText calls.
                // Deleting the last digit and typing another fires again. With no listener set, a
                // completed PIN is dropped and not replayed later.
                if (s.length() == PIN_LENGTH && pinCompletionListener != null) {
                    pinCompletionListener.onPinEntered(s.toString());
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null stops completion callbacks.
     */
    public void setpinCompletionListener(PinCallback listener) {
        this.pinCompletionListener = listener;
    }
}
