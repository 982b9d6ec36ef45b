/*
 * Click handler for SettingsActivity's change-password flow, with kind choosing the step. Kind 0
 * opens the current-password step, kind 1 checks that the current password is not empty and sends
 * it to verifyPassword, and kind 2 calls changePassword. Kinds 3 to 5 go back to the main
 * settings, with kind 3 first hiding the new-password row. Views are reached in two ways, by id
 * through findCachedView and through the binding from getBinding, and a missing view or null
 * binding ends in an exception instead of being skipped. Any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.ViewIds;
import app.databinding2.ProfileHeaderBinding;
import app.util.CommonUtils;

import in.privevex.activities.SettingsActivity;
import in.privevex.management.R;

import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

public final class SettingsPasswordClickListener implements View.OnClickListener {

    /**
     * kind picks one of six steps in onClick, 0 to 5; owner must be the SettingsActivity.
     */
    public final int kind;
    public final Object owner;


    public SettingsPasswordClickListener(final int n, final Object o) {
        this.kind = n;
        this.owner = o;
    }

    @Override
    public final void onClick(View it) {

        switch (this.kind) {

            case 0: {

                // Opens the change-password step. The row is made visible
                // before requestFocus, because a hidden view cannot take focus.
                final LinearLayout currentPasswordLayout = (LinearLayout) ((SettingsActivity) this.owner).findCachedView(ViewIds.layoutCurrentPassword);
                final String label = "layoutCurrentPassword";

                Intrinsics.checkExpressionValueIsNotNull(currentPasswordLayout, label);
                currentPasswordLayout.setVisibility(View.VISIBLE);
                ((LinearLayout) ((SettingsActivity) this.owner).findCachedView(ViewIds.layoutCurrentPassword)).requestFocus();
                // The field is emptied with an EDITABLE buffer, so any password typed on an
                // earlier visit is gone and the text stays editable.
                final EditText currentPassword = (EditText) ((SettingsActivity) this.owner).findCachedView(ViewIds.etCurrentPassword);
                final String emptyText = "";
                final TextView.BufferType bufferType = TextView.BufferType.EDITABLE;
                currentPassword.setText(emptyText, bufferType);
                // The back icon becomes clickable while the password step is shown; kinds 3 to 5
                // lead back to the main settings.
                ImageView goToMainSettings = (ImageView)((SettingsActivity) this.owner).findCachedView(ViewIds.ivGoToMainSettings);
                Intrinsics.checkExpressionValueIsNotNull(goToMainSettings, "ivGoToMainSettings");
                goToMainSettings.setClickable(true);
                SettingsActivity settings = (SettingsActivity)this.owner;
                CardView cardView = (CardView)settings.findCachedView(ViewIds.layoutMainSettings);
                Intrinsics.checkExpressionValueIsNotNull(cardView, "layoutMainSettings");
                // The main settings card is animated before the change-password layout, each with
                // its own pair of arguments, (2, 8) and (3, 0).
                SettingsActivity.animateView(settings, (View)cardView, 2, 8);
                settings = (SettingsActivity)this.owner;
                View changePasswordView = settings.findCachedView(ViewIds.layoutChangePassword);
                Intrinsics.checkExpressionValueIsNotNull(changePasswordView, "layoutChangePassword");
                SettingsActivity.animateView(settings, changePasswordView, 3, 0);
                // The keyboard is toggled last, after the password step is in place.
                CommonUtils.toggleKeyboard((SettingsActivity) this.owner);

                return;
            }

            case 1: {

                // The keyboard is toggled before the check, on both the empty and the non-empty
                // path.
                CommonUtils.toggleKeyboard((SettingsActivity) this.owner);
                final ProfileHeaderBinding currentPassword = SettingsActivity.getBinding((SettingsActivity) this.owner);
                boolean hasPassword = true;

                if (currentPassword == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    final EditText etCurrentPassword = currentPassword.layoutChangePassword.etCurrentPassword;
                    Intrinsics.checkExpressionValueIsNotNull(etCurrentPassword, "binding!!.layoutChangePassword.etCurrentPassword");

                    String currentPasswordString = etCurrentPassword.getText().toString();
                    // Only an empty string counts as missing: a single space has length 1 and
                    // passes on to verifyPassword. Example: "" sets hasPassword to false and shows
                    // the error, while " " is sent as it is.
                    if (currentPasswordString.length() <= 0) {
                        hasPassword = false;
                    }
                    if (hasPassword) {
                        final ProfileHeaderBinding binding = SettingsActivity.getBinding((SettingsActivity) this.owner);
                        if (binding == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            TextInputLayout tilCurrentPassword = binding.layoutChangePassword.tilCurrentPassword;
                            Intrinsics.checkExpressionValueIsNotNull(tilCurrentPassword, "binding!!.layoutChangePassword.tilCurrentPassword");
                            // An empty error string replaces the earlier empty-password error
                            // before verification starts.
                            tilCurrentPassword.setError("");
                            SettingsActivity settings = (SettingsActivity) this.owner;
                            final ProfileHeaderBinding settingsBinding = SettingsActivity.getBinding(settings);
                            if (settingsBinding == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else {
                                EditText oldPasswordField = settingsBinding.layoutChangePassword.etCurrentPassword;
                                Intrinsics.checkExpressionValueIsNotNull(oldPasswordField, "binding!!.layoutChangePassword.etCurrentPassword");
                                // The text is read again through a second getBinding call, from
                                // the same etCurrentPassword field that the length check used.
                                String oldPasswordUser = oldPasswordField.getText().toString();

                                SettingsActivity.verifyPassword(settings, oldPasswordUser);
                                return;
                            }
                        }
                    } else {
                        ((TextInputLayout) ((SettingsActivity) this.owner)
                                .findCachedView(ViewIds.tilCurrentPassword)).setErrorTextAppearance(R.style.error_appearance_not_matched);
                        // The empty case reaches tilCurrentPassword through findCachedView instead
                        // of the binding. It sets the error style first and then the message, and
                        // never calls verifyPassword.
                        final TextInputLayout tilCurrentPasswordLayout = (TextInputLayout) ((SettingsActivity) this.owner).findCachedView(ViewIds.tilCurrentPassword);
                        Intrinsics.checkExpressionValueIsNotNull(tilCurrentPasswordLayout, "tilCurrentPassword");
                        tilCurrentPasswordLayout.setError(BindingUtils.getString(R.string.password_should_not_empty));
                        return;
                    }
                }
            }

            case 2: {
                // The whole password change is handed to the activity's changePassword.
                SettingsActivity.changePassword((SettingsActivity) this.owner);
                return;
            }

            case 3: {

                final LinearLayout newPasswordLayout = (LinearLayout)((SettingsActivity) this.owner).findCachedView(ViewIds.layoutNewPassword);
                final String label = "layoutNewPassword";

                Intrinsics.checkExpressionValueIsNotNull(newPasswordLayout, label);
                // The new-password row is hidden before returning to the main
                // settings.
                newPasswordLayout.setVisibility(View.GONE);
                SettingsActivity.showMainSettingsFromActivity((SettingsActivity) this.owner);

                return;
            }

            // Kinds 4 and 5 both return straight to the main settings, without hiding the
            // new-password row as kind 3 does.
            case 4: {
                SettingsActivity.showMainSettingsFromActivity((SettingsActivity) this.owner);
                return;
            }

            case 5: {
                SettingsActivity.showMainSettingsFromActivity((SettingsActivity) this.owner);
                return;
            }

            default: {
                throw null;
            }

        }
    }
}
