/*
 * Keyboard-action handler on LoginActivity's fields that starts the same login flow as the login
 * button when the Done action arrives. Kind 0 reacts to Done for any login, while kind 1 also
 * requires isParentLogin to be true. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import in.privevex.activities.LoginActivity;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {

    public final int kind;
    public final Object owner;


    public LoginEditorActionListener(final int n, final Object o) {
        this.kind = n;
        this.owner = o;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        switch (this.kind) {

            case 0: {
                // Returning true marks the action as handled.
                // Other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    LoginActivity.startLoadingThenPrefetch((LoginActivity) this.owner);
                    return true;
                } else {
                    return false;
                }
            }

            case 1: {
                // Both conditions must hold, so for a non-parent login even Done returns false and
                // keeps its default handling. Example: Done with isParentLogin false returns false
                // and starts nothing.
                if (((LoginActivity) this.owner).isParentLogin() && actionId == EditorInfo.IME_ACTION_DONE) {
                    LoginActivity.startLoadingThenPrefetch((LoginActivity) this.owner);
                    return true;
                } else {
                    return false;
                }
            }

            default: {
                throw null;
            }

        }
    }
}
