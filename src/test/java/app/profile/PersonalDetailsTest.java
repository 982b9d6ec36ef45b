package app.profile;

import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import in.privevex.activities.FacultyProfileActivity;
import in.privevex.activities.FacultyProfilePersonalDetails;
import in.privevex.management.R;
import in.privevex.models.CommonSpinnerModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: editing the personal details, from settings' "Edit profile"; the save reaches the server and the hub shows the change. */
public class PersonalDetailsTest extends ProfileSteps {

    @Test
    public void savedDetailsReachTheServerAndTheHub() {
        FacultyProfileActivity profile = openProfileFromSettings();
        tap(profile.binding.imageView);
        ShadowActivity.IntentForResult request = shadowOf(profile).peekNextStartedActivityForResult();
        FacultyProfilePersonalDetails edit = awaitNext(profile);
        waitUntil("the departments and country codes", () -> edit.binding.spDepartment.getAdapter() != null
                && edit.binding.spDepartment.getAdapter().getCount() > 1);
        // The faculty's state and city, among those of its country and state.
        waitUntil("the mailing state and city", () -> "Maharashtra".equals(selected(edit.binding.spMailingState))
                && "Pune".equals(selected(edit.binding.spMailingCity)));
        assertEquals(3, edit.binding.spMailingState.getAdapter().getCount());
        // The seed's faculty has no alternate e-mail: its section starts closed and opens from its header.
        assertFalse(onScreen(edit.binding.etAlternateEmail));
        tap(edit.binding.layoutEmailHeader);
        waitUntil("the alternate e-mail shown", () -> edit.binding.etAlternateEmail.getHeight() > 0
                && edit.binding.layoutOtherEmailDetail.getHeight() >= edit.binding.etAlternateEmail.getHeight());
        assertTrue(texts(edit).containsAll(List.of("Contact details", "Emergency contact details", "Reservation by",
                "Physically challenged", "Mailing details", "Permanent address", "Mailing address")));
        edit.binding.etCategory.setText("Research");
        // The mailing address no longer the permanent one: the box ticked for the seed's faculty, unticked.
        find(edit.getWindow().getDecorView(), "Same as permanent address").performClick();
        find(edit.getWindow().getDecorView(), "Save").performClick();
        confirm("Profile updated");
        assertEquals("Research", faculty().getAsJsonObject("personalDetails").get("category").getAsString());
        assertEquals(0, faculty().getAsJsonObject("personalDetails").get("isSameMailingAddress").getAsInt());

        shadowOf(profile).receiveResult(request.intent,
                shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(texts(profile).contains("Research"));
    }

    /** Another mailing country: its states are offered with none chosen, and the old state's cities go. */
    @Test
    public void anotherMailingCountryLeavesItsStateAndCityToChoose() {
        FacultyProfileActivity profile = openProfileFromSettings();
        tap(profile.binding.imageView);
        FacultyProfilePersonalDetails edit = awaitNext(profile);
        waitUntil("the mailing state and city", () -> "Maharashtra".equals(selected(edit.binding.spMailingState))
                && "Pune".equals(selected(edit.binding.spMailingCity)));
        edit.binding.spMailingCountry.setSelection(2);
        waitUntil("Nepal's states", () -> edit.binding.spMailingState.getAdapter().getCount() == 2);
        assertEquals(0, edit.binding.spMailingState.getSelectedItemPosition());
        waitUntil("the cities cleared", () -> edit.binding.spMailingCity.getAdapter().getCount() == 1);
    }

    static String selected(Spinner spinner) {
        Object item = spinner.getSelectedItem();
        return item == null ? null : ((CommonSpinnerModel) item).getName();
    }
}
