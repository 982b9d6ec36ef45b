package app.profile;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import app.adapters.PublicationsAdapter;
import app.adapters.PublicationsAdapter2;
import app.adapters.TabPagerAdapter;
import app.ui.FacultyPublicationsFragment;
import in.privevex.activities.FacultyAddPublicationsActivity;
import in.privevex.activities.FacultyProfileActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: publications, listed, put in a new order, one deleted, and a journal added by type; each reaches the server. */
public class PublicationsTest extends ProfileSteps {

    @Test
    public void oneDeletedAndAJournalAdded() {
        FacultyProfileActivity profile = openProfile();
        FacultyPublicationsFragment publications =
                (FacultyPublicationsFragment) ((TabPagerAdapter) profile.binding.viewPager.getAdapter()).fragments.get(3);
        RecyclerView list = publications.getView().findViewById(R.id.list);
        waitUntil("the publications", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Choosing the tab loads the list again; a drag before that reply would be undone by it.
        RecyclerView.Adapter<?> firstLoad = list.getAdapter();
        section(profile, 3);
        waitUntil("the list loaded again", () -> list.getAdapter() != firstLoad && list.getAdapter().getItemCount() == 2
                && textsOf(row(list, 0).itemView).contains("Learning from Data"));

        // The book dragged below the journal, then the snackbar's Save.
        PublicationsAdapter cards = (PublicationsAdapter) list.getAdapter();
        RecyclerView.ViewHolder dragged = row(list, 0);
        cards.onItemMove(0, 1);
        cards.onItemClear(dragged);
        waitUntil("the save order bar", () -> profile.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        profile.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        confirm("Order saved successfully");
        assertEquals(1, stored("publications").get(0).getAsJsonObject().get("positionId").getAsInt());
        assertEquals(0, stored("publications").get(1).getAsJsonObject().get("positionId").getAsInt());

        row(list, 1).itemView.findViewById(R.id.ivDelete).performClick();
        confirm("Are you sure");
        waitUntil("the book deleted", () -> stored("publications").size() == 1 && list.getAdapter().getItemCount() == 1);

        // The add icon's menu of types, as tapping "Journals" in it would.
        publications.getView().findViewById(R.id.ivAddSpecialization).performClick();
        PopupMenu types = new PopupMenu(profile, list);
        types.inflate(R.menu.publications_nav_menu);
        publications.onMenuItemClick(types.getMenu().findItem(R.id.nav_journals));
        FacultyAddPublicationsActivity editor = awaitNext(profile);
        RecyclerView rows = first(editor.getWindow().getDecorView(), RecyclerView.class);
        PublicationsAdapter2.ItemViewHolder2 journal = (PublicationsAdapter2.ItemViewHolder2) row(rows, 0);
        ((EditText) journal.itemView.findViewById(R.id.etPublicationDetail)).setText("Graphs at scale");
        ((EditText) journal.itemView.findViewById(R.id.etImpactFactor)).setText("1.4");
        ((EditText) journal.itemView.findViewById(R.id.etISSN)).setText("2345-6789");
        Spinner year = journal.itemView.findViewById(R.id.spYear);
        waitUntil("the year taken", () -> {
            year.setSelection(2);
            row(rows, 0);
            return editor.getAdapter().publications.get(0).getYear() > 0;
        });
        editor.findViewById(R.id.tvSave).performClick();
        confirm("Publication added successfully");

        assertEquals(2, stored("publications").size());
        JsonObject added = stored("publications").get(1).getAsJsonObject();
        assertEquals("Graphs at scale", added.get("publicationDetails").getAsString());
        assertEquals("2345-6789", added.get("issn").getAsString());
        assertEquals(2, added.get("publicationcategoryID").getAsInt());
        assertTrue(added.get("year").getAsInt() > 2000);
    }
}
