package app.profile;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.AppTest;
import app.adapters.TabPagerAdapter;
import app.common.SpecializationDragCallback;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.FacultyProfileActivity;
import in.privevex.activities.SettingsActivity;
import in.privevex.management.R;

/**
 * What the profile tests share: opening the profile as a user would, its sections, rows and dialogs.
 * The screens are tall (their generated layouts stack every view), so the device is too.
 */
@Config(qualifiers = "h2400dp")
public abstract class ProfileSteps extends AppTest {

    /**
     * Spinners as on a device: Robolectric's spinner otherwise tells its listener of every
     * setSelection at once, and the profile screens select again from their listeners.
     */
    @Before
    public void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /** Signs in and opens the profile from the drawer's header; waits for the personal details. */
    FacultyProfileActivity openProfile() {
        DashBoardActivity dash = signIn();
        dash.headerBinding.headerLayout.performClick();
        FacultyProfileActivity profile = awaitNext(dash);
        waitUntil("the personal details", () -> "Asha".equals(profile.profile.getPersonalDetailsModel().getFirstName()));
        return profile;
    }

    /** Signs in and opens the profile as settings' "Edit profile" does; waits for the personal details. */
    FacultyProfileActivity openProfileFromSettings() {
        DashBoardActivity dash = started(signIn());
        dash.binding.navHeader.imageViewIcon.performClick();
        SettingsActivity settings = follow(dash);
        settings.findViewById(R.id.tvEditProfile).performClick();
        FacultyProfileActivity profile = awaitNext(settings);
        waitUntil("the personal details", () -> "Asha".equals(profile.profile.getPersonalDetailsModel().getFirstName()));
        return profile;
    }

    /** The section of a tab (0 education ... 4 specializations), after the tab is chosen. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T section(FacultyProfileActivity profile, int tab) {
        profile.binding.tabLayout.getTabAt(tab).select();
        return (T) ((TabPagerAdapter) profile.binding.viewPager.getAdapter()).fragments.get(tab);
    }

    /** The list of the publications (3) or specializations (4) tab, with both rows, loaded again when the tab is chosen. */
    static RecyclerView orderedList(FacultyProfileActivity profile, int tab) {
        RecyclerView list = ((TabPagerAdapter) profile.binding.viewPager.getAdapter()).fragments.get(tab).getView().findViewById(R.id.list);
        waitUntil("the rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Choosing the tab loads the list again; a drag before that reply would be undone by it.
        RecyclerView.Adapter<?> firstLoad = list.getAdapter();
        section(profile, tab);
        waitUntil("the list loaded again", () -> list.getAdapter() != firstLoad && list.getAdapter().getItemCount() == 2);
        return list;
    }

    /** A drag of the first card below the second (what the drag helper tells the list), then the snackbar's Save. */
    static void dragFirstDownAndSave(FacultyProfileActivity profile, RecyclerView list) {
        SpecializationDragCallback.ItemTouchCallback cards = (SpecializationDragCallback.ItemTouchCallback) list.getAdapter();
        RecyclerView.ViewHolder dragged = holder(list, 0);
        // The drag starts at the card's handle, which a user must be able to reach.
        tap(dragged.itemView.findViewById(R.id.ivReorder));
        cards.onItemMove(0, 1);
        cards.onItemClear(dragged);
        waitUntil("the save order bar", () -> profile.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        profile.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
    }

    /** The faculty's record withdrawn on the server (it refuses every change to the profile), or back. */
    static void withdrawFaculty(boolean withdrawn) {
        synchronized (server.store()) {
            JsonObject faculty = faculty();
            if (withdrawn) {
                faculty.add("withdrawnRefId", faculty.get("refId"));
                faculty.addProperty("refId", "withdrawn");
            } else {
                faculty.add("refId", faculty.remove("withdrawnRefId"));
            }
        }
    }

    /** The view holder of a list's row, laid out as on a tall screen. */
    static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The first view of the type in the tree, depth first. */
    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view))
            return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** The dialog showing the text (the latest such), once there is one. */
    static Dialog dialogShowing(String text) {
        Dialog[] found = new Dialog[1];
        try {
            waitUntil("a dialog with " + text, () -> {
                for (Dialog dialog : ShadowDialog.getShownDialogs())
                    if (message(dialog) != null && message(dialog).contains(text))
                        found[0] = dialog;
                return found[0] != null;
            });
        } catch (AssertionError timedOut) {
            List<String> shown = new ArrayList<>();
            for (Dialog dialog : ShadowDialog.getShownDialogs())
                shown.add(message(dialog));
            throw new AssertionError(timedOut.getMessage() + "; dialogs: " + shown);
        }
        return found[0];
    }

    /** The message of a showing alert, null for other dialogs. */
    private static String message(Dialog dialog) {
        TextView message = dialog.isShowing() ? dialog.findViewById(R.id.tvMessage) : null;
        return message == null ? null : message.getText().toString();
    }

    /** Presses the OK (or Yes) button of the dialog showing the text. */
    static void confirm(String text) {
        dialogShowing(text).findViewById(R.id.tvOk).performClick();
    }

    /** A copy of one of the faculty's lists on the server (campus.json "profile"). */
    static JsonArray stored(String list) {
        synchronized (server.store()) {
            return faculty().getAsJsonArray(list).deepCopy();
        }
    }

    static JsonObject faculty() {
        synchronized (server.store()) {
            return server.store().section("profile").getAsJsonArray("faculty").get(0).getAsJsonObject();
        }
    }
}
