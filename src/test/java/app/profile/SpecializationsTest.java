package app.profile;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import app.adapters.AreaOfSpecializationAdapter;
import app.adapters.TabPagerAdapter;
import app.ui.FacultySpecializationFragment;
import in.privevex.activities.FacultyAddAreaOfSpecializationsActivity;
import in.privevex.activities.FacultyProfileActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;

/** Job: areas of specialization, put in a new order, one deleted and one added; each reaches the server. */
public class SpecializationsTest extends ProfileSteps {

    @Test
    public void reorderedDeletedAndAdded() {
        FacultyProfileActivity profile = openProfile();
        FacultySpecializationFragment specializations =
                (FacultySpecializationFragment) ((TabPagerAdapter) profile.binding.viewPager.getAdapter()).fragments.get(4);
        RecyclerView list = specializations.getView().findViewById(R.id.list);
        waitUntil("the specializations", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Choosing the tab loads the list again; a drag before that reply would be undone by it.
        RecyclerView.Adapter<?> firstLoad = list.getAdapter();
        section(profile, 4);
        waitUntil("the list loaded again", () -> list.getAdapter() != firstLoad && list.getAdapter().getItemCount() == 2);

        // A drag of the first card below the second (what the drag helper tells the list), then
        // the snackbar's Save.
        AreaOfSpecializationAdapter cards = (AreaOfSpecializationAdapter) list.getAdapter();
        RecyclerView.ViewHolder dragged = row(list, 0);
        cards.onItemMove(0, 1);
        cards.onItemClear(dragged);
        waitUntil("the save order bar", () -> profile.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        profile.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        confirm("Order saved successfully");
        assertEquals(0, position("Research Council"));
        assertEquals(1, position("Board of Studies"));

        row(list, 0).itemView.findViewById(R.id.ivDelete).performClick();
        confirm("Are you sure");
        waitUntil("the first deleted", () -> stored("specializations").size() == 1 && list.getAdapter().getItemCount() == 1);

        specializations.getView().findViewById(R.id.ivAddSpecialization).performClick();
        FacultyAddAreaOfSpecializationsActivity editor = awaitNext(profile);
        View card = row(first(editor.getWindow().getDecorView(), RecyclerView.class), 0).itemView;
        ((EditText) card.findViewById(R.id.etCommitteeName)).setText("Placement Cell");
        ((EditText) card.findViewById(R.id.etRoleType)).setText("Coordinator");
        editor.findViewById(R.id.tvSave).performClick();
        confirm("added successfully");
        JsonObject added = stored("specializations").get(1).getAsJsonObject();
        assertEquals("Placement Cell", added.get("nameOfComittee").getAsString());
        assertEquals("Coordinator", added.get("roleType").getAsString());
    }

    static int position(String committee) {
        for (com.google.gson.JsonElement row : stored("specializations"))
            if (committee.equals(row.getAsJsonObject().get("nameOfComittee").getAsString()))
                return row.getAsJsonObject().get("positionId").getAsInt();
        return -1;
    }
}
