/*
 * Opens the profile's add sheet and checks which editor activity each row starts and what that row
 * passes along. openSheet taps the add button and waits for the DialogFragment tagged tag to show
 * its dialog. pick taps a row by its text, takes the started intent and waits for the sheet to
 * close. Publications need a second tap on the kind, which is passed on as an int extra.
 */
package app.profile;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;

import java.util.List;

import in.privevex.activities.AddFacultyEducationActivity;
import in.privevex.activities.FacultyAddAreaOfSpecializationsActivity;
import in.privevex.activities.FacultyAddPublicationsActivity;
import in.privevex.activities.FacultyProfileActivity;
import in.privevex.activities.FacultyTeachingExperienceActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job: the hub's "add to profile" sheet opens the section editors, each row by its name, with the entries they check against, publications by their kind. */
public class AddToProfileSheetTest extends ProfileSteps {

    @Test
    public void sheetOpensTheEditors() {
        FacultyProfileActivity profile = openProfile();
        assertEquals("Add", profile.binding.button.getText().toString());

        Intent teaching = pick(profile, "Teaching experience");
        assertEquals(FacultyTeachingExperienceActivity.class.getName(), teaching.getComponent().getClassName());
        // Previous entries are passed along so the editors can check against them: 1 teaching
        // entry, 2 education entries inside a bundle and 2 specializations.
        assertEquals(1, ((List<?>) teaching.getSerializableExtra("previousList")).size());
        Intent education = pick(profile, "Faculty education");
        assertEquals(AddFacultyEducationActivity.class.getName(), education.getComponent().getClassName());
        assertEquals(2, ((List<?>) education.getBundleExtra("BUNDLE_KEY").getSerializable("facultyEducationExeperience")).size());
        Intent specialization = pick(profile, "Area of specialization");
        assertEquals(FacultyAddAreaOfSpecializationsActivity.class.getName(), specialization.getComponent().getClassName());
        assertEquals(2, ((List<?>) specialization.getSerializableExtra("previousList")).size());

        // The sheet is opened again because each pick closes it.
        Dialog again = openSheet(profile);
        find(again.getWindow().getDecorView(), "Publications").performClick();
        find(again.getWindow().getDecorView(), "National journal").performClick();
        // getNextStartedActivity removes the intent it returns, so the null check at the end sees
        // only activities started after this one.
        Intent journal = shadowOf(profile).getNextStartedActivity();
        assertEquals(FacultyAddPublicationsActivity.class.getName(), journal.getComponent().getClassName());
        // The National journal row passes publicationType 2. The default 0 would show if the extra
        // were missing.
        assertEquals(2, journal.getIntExtra("publicationType", 0));
        waitUntil("the sheet closed", () -> !again.isShowing());
        // The two taps together started exactly one editor.
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    /** Taps the sheet's row named so; returns the editor it started, once the sheet closed. */
    static Intent pick(FacultyProfileActivity profile, String row) {
        Dialog sheet = openSheet(profile);
        find(sheet.getWindow().getDecorView(), row).performClick();
        // The intent is taken before the wait, so the returned intent belongs to this row's tap.
        Intent editor = shadowOf(profile).getNextStartedActivity();
        waitUntil("the sheet closed", () -> !sheet.isShowing());
        return editor;
    }

    static Dialog openSheet(FacultyProfileActivity profile) {
        profile.binding.button.performClick();
        // All three checks run on each poll: the fragment exists, it has a dialog, and that dialog
        // is showing.
        waitUntil("the sheet", () -> profile.getSupportFragmentManager().findFragmentByTag("tag") != null
                && ((DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("tag")).getDialog() != null
                && ((DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("tag")).getDialog().isShowing());
        return ((DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("tag")).getDialog();
    }
}
