/*
 * Click handler for LoginActivity: kind 0 opens ForgotPasswordActivity and then applies the app's
 * activity transition, and kind 1 starts the login flow through startLoadingThenPrefetch. Any
 * other kind throws a NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.ForgotPasswordActivity;
import in.privevex.activities.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {

    /**
     * owner must be the LoginActivity for both kinds, because each branch casts it.
     */
    public final int kind;
    public final Object owner;


    public LoginClickListener(final int n, final Object o) {
        this.kind = n;
        this.owner = o;
    }

    @Override
    public final void onClick(View it) {

        switch (this.kind) {

            case 0: {

                final Intent intent = new Intent((LoginActivity) this.owner, ForgotPasswordActivity.class);
                ((LoginActivity) this.owner).startActivity(intent);
                // The transition call comes after startActivity, in the same click.
                ClassRoomAppController.applyActivityTransition((LoginActivity) this.owner);
                return;
            }

            case 1: {
                LoginActivity.startLoadingThenPrefetch((LoginActivity) this.owner);
                return;
            }

            default: {
                throw null;
            }

        }
    }
}
