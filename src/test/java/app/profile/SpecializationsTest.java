/*
 * Tests the profile's areas-of-specialization tab by driving its views and checking what the
 * server stores under "specializations". Each test opens the profile through the inherited steps
 * and takes the list shown at pager position 4. It then taps, drags or types, and waits for a
 * confirmation text or a stored value before it asserts. The first test chains reorder, delete,
 * edit and add on one list, so each step works on the data the previous one left. The second
 * withdraws the faculty record so the server refuses, and the third works only on the editor's own
 * row list.
 */
package app.profile;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import app.adapters.TabPagerAdapter;
import app.ui.FacultySpecializationFragment;
import in.privevex.activities.FacultyAddAreaOfSpecializationsActivity;
import in.privevex.activities.FacultyProfileActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;

/** Job: areas of specialization, put in a new order, one deleted, one changed and one added; each reaches the server. */
public class SpecializationsTest extends ProfileSteps {

    @Test
    public void reorderedDeletedChangedAndAdded() {
        FacultyProfileActivity profile = openProfile();
        // The fragment itself is kept because its add button sits in the fragment's view, outside
        // any card of the list.
        FacultySpecializationFragment specializations =
                (FacultySpecializationFragment) ((TabPagerAdapter) profile.binding.viewPager.getAdapter()).fragments.get(4);
        RecyclerView list = orderedList(profile, 4);
        // Each card shows its committee and the role in it.
        waitUntil("the first card's texts", () -> textsOf(holder(list, 0).itemView).containsAll(List.of("Board of Studies", "Member")));

        // Before the drag, "Board of Studies" is on top; moving it down one place puts "Research
        // Council" first, and the stored positionIds follow as 0 and 1.
        dragFirstDownAndSave(profile, list);
        confirm("Order saved successfully");
        assertEquals(0, position("Research Council"));
        assertEquals(1, position("Board of Studies"));

        // The card on top is now "Research Council", so the card left is "Board of Studies", whose
        // role the first check read as "Member".
        tap(holder(list, 0).itemView.findViewById(R.id.ivDelete));
        confirm("Are you sure");
        // Waits on both the stored array and the adapter so that neither the server nor the list
        // can lag behind the other when the next step begins.
        waitUntil("the first deleted", () -> stored("specializations").size() == 1 && list.getAdapter().getItemCount() == 1);

        // The one left, changed in its editor.
        tap(holder(list, 0).itemView.findViewById(R.id.ivEdit));
        FacultyAddAreaOfSpecializationsActivity changed = awaitNext(profile);
        // The editor lists its entries in its own RecyclerView; row 0 holds the entry being
        // edited, so its role field must still show the old value.
        EditText role = holder(first(changed.getWindow().getDecorView(), RecyclerView.class), 0).itemView.findViewById(R.id.etRoleType);
        assertEquals("Member", role.getText().toString());
        role.setText("Chair");
        changed.findViewById(R.id.tvSave).performClick();
        confirm("Area of specialization updated successfully");
        // Index 0 is the only entry left after the delete.
        assertEquals("Chair", stored("specializations").get(0).getAsJsonObject().get("roleType").getAsString());

        tap(specializations.getView().findViewById(R.id.ivAddSpecialization));
        FacultyAddAreaOfSpecializationsActivity editor = awaitNext(profile);
        // A fresh editor opened from the add button has one row at position 0 to fill.
        View card = holder(first(editor.getWindow().getDecorView(), RecyclerView.class), 0).itemView;
        ((EditText) card.findViewById(R.id.etCommitteeName)).setText("Placement Cell");
        ((EditText) card.findViewById(R.id.etRoleType)).setText("Coordinator");
        editor.findViewById(R.id.tvSave).performClick();
        confirm("added successfully");
        // The new entry is appended after the one kept, so it is read at index 1.
        JsonObject added = stored("specializations").get(1).getAsJsonObject();
        assertEquals("Placement Cell", added.get("nameOfComittee").getAsString());
        assertEquals("Coordinator", added.get("roleType").getAsString());
    }

    /** The server refuses the new order and the delete: the app says which failed and keeps the list. */
    @Test
    public void refusedOrderAndDeleteReported() {
        FacultyProfileActivity profile = openProfile();
        RecyclerView list = orderedList(profile, 4);
        // From here on, the server refuses the faculty's changes, so both the save and the delete
        // below fail.
        withdrawFaculty(true);

        dragFirstDownAndSave(profile, list);
        confirm("Failed to save the order");
        tap(holder(list, 0).itemView.findViewById(R.id.ivDelete));
        confirm("Are you sure");
        // The delete is answered twice: first the prompt, then the failure message.
        confirm("Failed to delete the area of specialization");
        // Both seeded rows stay in the list after the refusals.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Six rows typed in the editor, the list scrolled back up and its first row removed: the other five keep their texts. */
    @Test
    public void theFirstOfSixNewRowsRemovedAfterScrollingBack() {
        FacultyProfileActivity profile = openProfile();
        FacultySpecializationFragment specializations =
                (FacultySpecializationFragment) ((TabPagerAdapter) profile.binding.viewPager.getAdapter()).fragments.get(4);
        orderedList(profile, 4);
        tap(specializations.getView().findViewById(R.id.ivAddSpecialization));
        FacultyAddAreaOfSpecializationsActivity editor = awaitNext(profile);
        RecyclerView list = first(editor.getWindow().getDecorView(), RecyclerView.class);
        // Row i is filled, then its add-more icon makes row i+1; the last row (i = 5) adds
        // nothing, so exactly six rows exist.
        for (int i = 0; i < 6; i++) {
            View card = row(list, i);
            ((EditText) card.findViewById(R.id.etCommitteeName)).setText("Committee " + i);
            ((EditText) card.findViewById(R.id.etRoleType)).setText("Role " + i);
            if (i < 5)
                tap(card.findViewById(R.id.ivAddMore));
        }
        // Visits rows 4 down to 0 so the list scrolls back to the top and rebinds recycled row
        // views before the removal.
        for (int i = 4; i >= 0; i--)
            row(list, i);
        // Removes the row that holds "Committee 0".
        tap(row(list, 0).findViewById(R.id.ivRemove));
        List<String> rows = new java.util.ArrayList<>();
        // Reads the adapter's model list rather than the row views, so texts that lived only in
        // recycled fields would show up as lost here.
        for (in.privevex.responsemodels.AreaofSpecialization row : FacultyAddAreaOfSpecializationsActivity.getAdapter(editor).getSpecilizations())
            rows.add(row.getNameOfComittee() + ", " + row.getRoleType());
        assertEquals(List.of("Committee 1, Role 1", "Committee 2, Role 2", "Committee 3, Role 3", "Committee 4, Role 4", "Committee 5, Role 5"), rows);
    }

    /**
     * Returns the stored positionId of the row with this committee name, or -1 when no row has it,
     * so a missing row fails the assertEquals instead of throwing.
     */
    static int position(String committee) {
        for (com.google.gson.JsonElement row : stored("specializations"))
            if (committee.equals(row.getAsJsonObject().get("nameOfComittee").getAsString()))
                return row.getAsJsonObject().get("positionId").getAsInt();
        return -1;
    }
}
