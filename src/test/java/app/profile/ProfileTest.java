package app.profile;

import org.junit.Test;

import java.util.List;

import in.privevex.activities.FacultyProfileActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: the profile hub, opened from the drawer header, with the personal details over five section tabs. */
public class ProfileTest extends ProfileSteps {

    @Test
    public void hubShowsPersonalDetailsOverTheFiveSections() {
        FacultyProfileActivity profile = openProfile();
        assertTrue(texts(profile).containsAll(List.of("Dr. Asha Rao", "Computer Engineering", "Faculty education",
                "Teaching experience", "Corporate experience", "Publications", "Areas of specialization")));
        assertEquals("Machine Learning", profile.profile.getPersonalDetailsModel().getSpecialization());
        assertEquals(2, profile.profile.getPublicationsList().size());
        assertEquals(5, profile.binding.tabLayout.getTabCount());
    }
}
