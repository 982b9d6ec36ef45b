package app.profile;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import app.adapters.FacultyEducationAdapter;
import app.ui.FacultyEducationFragment;
import in.privevex.activities.FacultyProfileActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;

/** Job: the education section, listed from the server, an entry deleted there. */
public class EducationTest extends ProfileSteps {

    @Test
    public void entriesListedAndOneDeleted() {
        FacultyProfileActivity profile = openProfile();
        FacultyEducationFragment education = section(profile, 0);
        RecyclerView list = education.getView().findViewById(R.id.list);
        waitUntil("the education rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        waitUntil("the first row's institute", () -> textsOf(row(list, 0).itemView).contains("Pune Engineering College"));

        ((FacultyEducationAdapter.FacultyViewHolder) row(list, 0)).binding.secondaryAction.performClick();
        confirm("");
        waitUntil("the row gone", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, stored("education").size());
        assertEquals("Institute of Technology Bengaluru", stored("education").get(0).getAsJsonObject().get("instituteName").getAsString());
    }
}
