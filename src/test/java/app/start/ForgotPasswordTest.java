/*
 * Sets up the campus, opens the reset screen from sign-in, types an address and asks for a reset.
 * The tests then check the alert and what the server's store recorded. A registered address is
 * logged and leads back to sign-in; a malformed one gets a field error, and an unregistered one
 * gets an alert and no logged reset.
 */
package app.start;

import org.junit.Test;

import in.privevex.activities.ForgotPasswordActivity;
import in.privevex.activities.LoginActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 3: a forgotten password is reset from the sign-in screen. */
public class ForgotPasswordTest extends StartSteps {

    private ForgotPasswordActivity requestReset(String email) {
        LoginActivity login = configureCampus();
        login.findViewById(R.id.txtForgotPswd).performClick();
        ForgotPasswordActivity forgot = follow(login);
        forgot.binding.etInput.setText(email);
        forgot.findViewById(R.id.btnResetPswd).performClick();
        return forgot;
    }

    @Test
    public void registeredEmailGetsTheResetAndReturnsToSignIn() {
        ForgotPasswordActivity forgot = requestReset(FACULTY_EMAIL);
        assertEquals(forgot.getString(R.string.sent_email), awaitAlert());
        synchronized (server.store()) {
            // The first reset the server logged is for this address.
            assertEquals(FACULTY_EMAIL, server.store().passwordResets.get(0));
        }
        tapOk();
        assertEquals(LoginActivity.class, awaitNext(forgot).getClass());
    }

    @Test
    public void malformedOrUnregisteredEmailResetsNothing() {
        ForgotPasswordActivity forgot = requestReset("not an email");
        // The malformed address is caught on the field before any alert shows.
        assertEquals(forgot.getString(R.string.invalid_email), forgot.binding.etInput.getError().toString());

        forgot.binding.etInput.setText("nobody@riverside.example");
        forgot.findViewById(R.id.btnResetPswd).performClick();
        assertEquals(forgot.getString(R.string.email_not_registered), awaitAlert());
        synchronized (server.store()) {
            assertTrue(server.store().passwordResets.isEmpty());
        }
    }

    @Test
    public void aCampusColourTheScreenCannotReadStillLetsTheResetBeSent() {
        synchronized (server.store()) {
            // A colour without its leading # is one the screen cannot parse, yet the reset must
            // still be sent.
            server.store().campus().addProperty("colorCode", "1565C0");
        }
        ForgotPasswordActivity forgot = requestReset(FACULTY_EMAIL);
        assertEquals(forgot.getString(R.string.sent_email), awaitAlert());
    }
}
