/*
 * Robolectric tests of the profile's education tab, driven through the helpers of ProfileSteps
 * against the test server's stored faculty record. The first test waits for the two listed rows,
 * deletes the first through its row action and confirmation dialog, then checks both the list and
 * the server's copy. The second writes a zip into the server's FTP home and points the first
 * entry's filename at it. It does this before the profile opens, so the row's attachment is
 * fetched from there, and the sheet tagged "Images" must list the zip's entries.
 */
package app.profile;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.adapters.FacultyEducationAdapter;
import app.ui.FacultyEducationFragment;
import app.ui.sheets.ZipImageSheet;
import in.privevex.models.CommonFileModel;
import in.privevex.activities.FacultyProfileActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;

/** Job: the education section, listed from the server, an entry deleted there, an attachment opened. */
public class EducationTest extends ProfileSteps {

    @Test
    public void entriesListedAndOneDeleted() {
        FacultyProfileActivity profile = openProfile();
        FacultyEducationFragment education = section(profile, 0);
        RecyclerView list = education.getView().findViewById(R.id.list);
        // The rows arrive asynchronously, so the adapter can still be null; the test goes on only
        // once exactly two rows are bound.
        waitUntil("the education rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        waitUntil("the first row's institute", () -> textsOf(holder(list, 0).itemView).contains("Pune Engineering College"));

        // The cast exposes the row binding, whose secondary action starts the delete; it acts only
        // after the confirmation below.
        tap(((FacultyEducationAdapter.FacultyViewHolder) holder(list, 0)).binding.secondaryAction);
        confirm("");
        waitUntil("the row gone", () -> list.getAdapter().getItemCount() == 1);
        // stored reads a deep copy from the server, so this proves the delete reached it; the
        // survivor being the Bengaluru entry shows the first row (Pune) was the one removed.
        assertEquals(1, stored("education").size());
        assertEquals("Institute of Technology Bengaluru", stored("education").get(0).getAsJsonObject().get("instituteName").getAsString());
    }

    @Test
    public void zippedAttachmentDownloadedAndListed() throws Exception {
        // Each entry's content is just its own name's bytes, since only the names are checked.
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(server.store().ftpHome().resolve("classroom/certificates.zip")))) {
            for (String name : new String[]{"degree.pdf", "marks.pdf"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.getBytes());
                zip.closeEntry();
            }
        }
        // The store is locked as the helpers lock it, because the server reads the same objects.
        synchronized (server.store()) {
            faculty().getAsJsonArray("education").get(0).getAsJsonObject().addProperty("filename", "certificates.zip");
        }
        FacultyProfileActivity profile = openProfile();
        FacultyEducationFragment education = section(profile, 0);
        RecyclerView list = education.getView().findViewById(R.id.list);
        waitUntil("the first row's institute", () -> list.getAdapter() != null
                && textsOf(holder(list, 0).itemView).contains("Pune Engineering College"));

        ((FacultyEducationAdapter.FacultyViewHolder) holder(list, 0)).binding.attachedFileImage.performClick();
        // The attachment's contents open in a sheet found by its tag, which appears only after the
        // download.
        waitUntil("the attachment's files", () -> profile.getSupportFragmentManager().findFragmentByTag("Images") != null);
        ZipImageSheet files = (ZipImageSheet) profile.getSupportFragmentManager().findFragmentByTag("Images");
        List<String> names = new ArrayList<>();
        for (CommonFileModel file : files.getFiles())
            names.add(file.fileName);
        // Sorting makes the check independent of the order the sheet lists the entries in.
        Collections.sort(names);
        assertEquals(List.of("degree.pdf", "marks.pdf"), names);
    }
}
