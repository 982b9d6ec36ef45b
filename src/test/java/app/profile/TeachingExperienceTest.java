package app.profile;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import app.databinding.ViewIds;
import app.ui.FacultyTeachingExperienceFragment;
import in.privevex.activities.FacultyProfileActivity;
import in.privevex.activities.FacultyTeachingExperienceActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job: teaching experience, listed with its total, an entry changed in the editor, then deleted. */
public class TeachingExperienceTest extends ProfileSteps {

    @Test
    public void entryChangedThenDeleted() {
        FacultyProfileActivity profile = openProfile();
        FacultyTeachingExperienceFragment teaching = section(profile, 1);
        RecyclerView list = teaching.getView().findViewById(R.id.list);
        waitUntil("the teaching row", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && textsOf(row(list, 0).itemView).contains("Pune Engineering College"));

        row(list, 0).itemView.findViewById(ViewIds.imgEditFacultyDetails).performClick();
        ShadowActivity.IntentForResult request = shadowOf(profile).peekNextStartedActivityForResult();
        FacultyTeachingExperienceActivity editor = awaitNext(profile);
        waitUntil("the editor's row", () -> first(editor.getWindow().getDecorView(), RecyclerView.class).getAdapter() != null);
        RecyclerView rows = first(editor.getWindow().getDecorView(), RecyclerView.class);
        ((EditText) row(rows, 0).itemView.findViewById(ViewIds.etResponsibilitites)).setText("Compilers");
        editor.findViewById(R.id.tvSave).performClick();
        confirm("Teaching experience updated successfully");
        assertEquals("Compilers", stored("teaching").get(0).getAsJsonObject().get("keyResponsibilities").getAsString());

        shadowOf(profile).receiveResult(request.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        waitUntil("the list again", () -> list.getAdapter().getItemCount() == 1);
        row(list, 0).itemView.findViewById(ViewIds.imgDeleteFacultyDetails).performClick();
        confirm("");
        waitUntil("the row deleted", () -> stored("teaching").size() == 0);
        waitUntil("the list empty", () -> list.getAdapter().getItemCount() == 0);
    }
}
