package app.internship;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import app.AppTest;
import app.ui.FacultyInternFragment;
import in.privevex.activities.ActivityLogBook;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.FacultyInternDetailsActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The internship screens' way in: a mentor's sign-in, My Internship, an intern, the log book. */
public abstract class InternshipTest extends AppTest {
    /** Opens My Internship from the drawer and waits for the interns. */
    static FacultyInternFragment openInterns(DashBoardActivity dash) {
        FacultyInternFragment interns = (FacultyInternFragment) openPage(dash, "My Internship");
        waitUntil("the interns", () -> interns.getAdapter() != null);
        return interns;
    }

    /** Opens the intern of the row whose student is named so; returns their internship. */
    static FacultyInternDetailsActivity openIntern(DashBoardActivity dash, FacultyInternFragment interns, String student) {
        RecyclerView list = interns.getFacultyInternListBinding().includeNoInternet.recyclerView;
        for (int i = 0; i < interns.getAdapter().filteredList.size(); i++) {
            if (interns.getAdapter().filteredList.get(i).getStudentName().equals(student)) {
                list.scrollToPosition(i);
                waitUntil("the row of " + student, () -> list.findViewHolderForAdapterPosition(0) != null);
                final int row = i;
                waitUntil("the row of " + student, () -> list.findViewHolderForAdapterPosition(row) != null);
                tap(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ivGotoNext));
                return awaitNext(dash);
            }
        }
        throw new AssertionError(student + " is not among the interns");
    }

    /** Opens the log book from the internship's menu and waits for the selected day's entries. */
    static ActivityLogBook openLogBook(FacultyInternDetailsActivity details) {
        waitUntil("the internship", () -> shadowOf(details).getOptionsMenu() != null
                && shadowOf(details).getOptionsMenu().findItem(R.id.menu_catlog) != null
                && shadowOf(details).getOptionsMenu().findItem(R.id.menu_catlog).isVisible());
        shadowOf(details).clickMenuItem(R.id.menu_catlog);
        ActivityLogBook logBook = awaitNext(details);
        waitUntil("the day's log", () -> logBook.getTaskAdapter() != null);
        return logBook;
    }

    /** The message dialog shown last, after waiting for one to show. */
    static Dialog latestDialog() {
        waitUntil("a message", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
        return ShadowDialog.getLatestDialog();
    }

    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString();
    }

    /** Confirms the dialog (its OK button). */
    static void confirm(Dialog dialog) {
        dialog.findViewById(R.id.tvOk).performClick();
    }

    /** A row of the stand-in's internship data, by list and id. */
    static JsonObject stored(String list, int id) {
        synchronized (server.store()) {
            for (JsonElement row : server.store().section("internship").getAsJsonArray(list)) {
                if (row.getAsJsonObject().get("id").getAsInt() == id)
                    return row.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    static void assertStored(String list, int id, String key, String expected) {
        JsonObject row = stored(list, id);
        assertEquals(list + " " + id + " " + key, expected, row == null || !row.has(key) ? null : row.get(key).getAsString());
    }
}
