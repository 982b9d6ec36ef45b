package app.evaluation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import app.AppTest;
import app.ui.FacultyEvaluationFragment;
import in.privevex.activities.DashBoardActivity;
import in.privevex.management.R;

/** Shared steps of the evaluation tests: the overview from the drawer, an LP's card and rows. */
public abstract class EvaluationTest extends AppTest {

    /** Signs in and opens Evaluation from the drawer; returns the overview once its LPs are in. */
    public FacultyEvaluationFragment openEvaluation(DashBoardActivity dashboard) {
        // a page already on screen stays (its drawer entry would not reopen it)
        FacultyEvaluationFragment overview = overview(dashboard) != null ? overview(dashboard) : openOverview(dashboard);
        waitUntil("the LP counts", () -> !overview.loading && !overview.lpList.isEmpty());
        return overview;
    }

    /** Taps Evaluation in the drawer; returns the overview once its view is there. */
    public static FacultyEvaluationFragment openOverview(DashBoardActivity dashboard) {
        openPage(dashboard, "Evaluation");
        waitUntil("the evaluation overview", () -> overview(dashboard) != null && overview(dashboard).getView() != null);
        return overview(dashboard);
    }

    public static FacultyEvaluationFragment overview(DashBoardActivity dashboard) {
        androidx.fragment.app.Fragment page = dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer);
        return page instanceof FacultyEvaluationFragment ? (FacultyEvaluationFragment) page : null;
    }

    /** The card of the LP with this title, laid out in the overview's list. */
    public static View card(FacultyEvaluationFragment overview, String lpTitle) {
        RecyclerView list = overview.binding.recyclerViewInclude.recyclerView;
        for (int i = 0; i < overview.adapter.displayList.size(); i++) {
            if (lpTitle.equals(overview.adapter.displayList.get(i).getLpTitle())) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 4000);
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no card for " + lpTitle);
    }

    /**
     * A count of the LP's card as a user reaches it: the card's counts stay folded away until its
     * arrow is tapped.
     */
    public static View count(FacultyEvaluationFragment overview, String lpTitle, int countId) {
        View card = card(overview, lpTitle);
        if (!((in.privevex.view.ExpandableLayout) card.findViewById(R.id.evaluationLpFooter)).isExpanded()) {
            org.junit.Assert.assertTrue("a folded card hides its counts", folded(card.findViewById(countId), card));
            tap(card.findViewById(R.id.imgCollapseView));
            waitUntil("the counts unfolded", () -> !folded(card(overview, lpTitle).findViewById(countId), card(overview, lpTitle)));
        }
        return card(overview, lpTitle).findViewById(countId);
    }

    /** Whether the view lies in a part of root folded away (a part that takes no height). */
    public static boolean folded(View view, View root) {
        for (View part = view; part != root; part = (View) part.getParent())
            if (part.getHeight() == 0)
                return true;
        return false;
    }

    /** The latest dialog, once one shows the text. */
    public static android.app.Dialog dialogShowing(String text) {
        waitUntil("a dialog with " + text, () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && dialogTexts(org.robolectric.shadows.ShadowDialog.getLatestDialog()).contains(text));
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    public static java.util.List<String> dialogTexts(android.app.Dialog dialog) {
        return textsOf(dialog.getWindow().getDecorView());
    }

    /** A row of the server's data: the submission of (lpId, studentId). */
    public static JsonObject submission(int lpId, int studentId) {
        synchronized (server.store()) {
            for (com.google.gson.JsonElement row : server.store().section("evaluation").getAsJsonArray("submissions")) {
                JsonObject submission = row.getAsJsonObject();
                if (submission.get("lpId").getAsInt() == lpId && submission.get("studentId").getAsInt() == studentId)
                    return submission;
            }
        }
        return null;
    }
}
