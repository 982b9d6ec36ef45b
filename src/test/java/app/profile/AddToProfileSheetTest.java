package app.profile;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;

import in.privevex.activities.FacultyAddPublicationsActivity;
import in.privevex.activities.FacultyProfileActivity;
import in.privevex.activities.FacultyTeachingExperienceActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job: the hub's "add to profile" sheet opens the section editors, publications by their kind. */
public class AddToProfileSheetTest extends ProfileSteps {

    @Test
    public void sheetOpensTheEditors() {
        FacultyProfileActivity profile = openProfile();

        Dialog sheet = openSheet(profile);
        sheet.findViewById(R.id.tvTeachingExperience).performClick();
        Intent teaching = shadowOf(profile).getNextStartedActivity();
        assertEquals(FacultyTeachingExperienceActivity.class.getName(), teaching.getComponent().getClassName());
        assertEquals(1, ((java.util.List<?>) teaching.getSerializableExtra("previousList")).size());
        waitUntil("the sheet closed", () -> !sheet.isShowing());

        Dialog again = openSheet(profile);
        again.findViewById(R.id.tvPublications).performClick();
        again.findViewById(R.id.tvInternational).performClick();
        Intent journal = shadowOf(profile).getNextStartedActivity();
        assertEquals(FacultyAddPublicationsActivity.class.getName(), journal.getComponent().getClassName());
        assertEquals(2, journal.getIntExtra("publicationType", 0));
        waitUntil("the sheet closed", () -> !again.isShowing());
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    static Dialog openSheet(FacultyProfileActivity profile) {
        profile.binding.button.performClick();
        waitUntil("the sheet", () -> profile.getSupportFragmentManager().findFragmentByTag("tag") != null
                && ((DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("tag")).getDialog() != null
                && ((DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("tag")).getDialog().isShowing());
        return ((DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("tag")).getDialog();
    }
}
