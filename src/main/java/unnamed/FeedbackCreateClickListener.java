/*
 * Handles four clicks on the faculty create-feedback screen. Each one casts the target to
 * FacultyCreateFeedbackActivity and reaches its binding and question adapter through that class's
 * static accessors. Action 0 toggles edit mode, action 1 toggles the expandable question layout,
 * action 2 makes every question editable, and action 3 submits the feedback. A null binding or
 * adapter is turned into NullPointerException through Intrinsics.throwNpe instead of being
 * skipped.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import app.adapters.FacultyQuestionAdapter;
import app.databinding2.CoordinatorFabBinding;

import in.privevex.activities.FacultyCreateFeedbackActivity;
import in.privevex.models.FacultyAddQuestion;
import in.privevex.view.ExpandableLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackCreateClickListener implements View.OnClickListener {
    // Selects which of the handlers below this listener runs.
    public final int action;
    public final Object target;

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0:
                // Each click flips the mode: isEditMode decides whether enterEditMode or
                // exitEditMode runs, so two clicks return to the starting state.
                if (!FacultyCreateFeedbackActivity.isEditMode((FacultyCreateFeedbackActivity)this.target)) {
                    FacultyCreateFeedbackActivity.enterEditMode((FacultyCreateFeedbackActivity)this.target);
                } else {
                    FacultyCreateFeedbackActivity.exitEditMode((FacultyCreateFeedbackActivity)this.target);
                }
                return;
            case 1:
                // Action 1 needs the binding to be non-null both for reading the layout state and
                // for the call that follows.
                CoordinatorFabBinding binding = FacultyCreateFeedbackActivity.getBinding((FacultyCreateFeedbackActivity)this.target);
                if (binding != null) {
                    ExpandableLayout expandableLayout = binding.expandableLayout;
                    Intrinsics.checkExpressionValueIsNotNull(expandableLayout, "activityFacultyCreateFee…facultyQuestionExpandView");
                    // The current state picks the opposite call, e.g. an expanded layout is
                    // collapsed; the binding is fetched again for each call.
                    if (expandableLayout.isExpanded()) {
                    CoordinatorFabBinding binding2 = FacultyCreateFeedbackActivity.getBinding((FacultyCreateFeedbackActivity)this.target);
                    if (binding2 != null) {
                        binding2.expandableLayout.collapse();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    } else {
                    CoordinatorFabBinding binding3 = FacultyCreateFeedbackActivity.getBinding((FacultyCreateFeedbackActivity)this.target);
                    if (binding3 != null) {
                        binding3.expandableLayout.expand();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    }
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            case 2:
                // A null question adapter throws before editable is set, so a failed click changes
                // nothing.
                FacultyQuestionAdapter adapter = FacultyCreateFeedbackActivity.getQuestionAdapter((FacultyCreateFeedbackActivity)this.target);
                if (adapter != null) {
                    // Marks the questions editable and rebinds every row. It then hides the edit
                    // buttons and leaves edit mode last.
                    adapter.editable = true;
                    adapter.notifyDataSetChanged();
                    CoordinatorFabBinding binding5 = FacultyCreateFeedbackActivity.getBinding((FacultyCreateFeedbackActivity)this.target);
                    if (binding5 != null) {
                    LinearLayout linearLayout5 = binding5.layoutTop;
                    Intrinsics.checkExpressionValueIsNotNull(linearLayout5, "activityFacultyCreateFee…ckBinding!!.fabLayoutEdit");
                    linearLayout5.setVisibility(View.GONE);
                    FacultyCreateFeedbackActivity.exitEditMode((FacultyCreateFeedbackActivity)this.target);
                    return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            case 3:
                FacultyCreateFeedbackActivity activity = (FacultyCreateFeedbackActivity)this.target;
                // A single question while editing submits at once, with the first flag set to
                // true.
                if (FacultyCreateFeedbackActivity.isEditing(activity)) {
                    FacultyQuestionAdapter questionAdapter = FacultyCreateFeedbackActivity.getQuestionAdapter(activity);
                    if (questionAdapter == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ArrayList<FacultyAddQuestion> questionList = questionAdapter.questionList;
                    if (questionList == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // questionList must be non-null here; a null list throws through
                    // Intrinsics.throwNpe before its size is read.
                    if (questionList.size() == 1) {
                        FacultyCreateFeedbackActivity.submitFeedback(activity, true, "N", true);
                        return;
                    }
                }
                // The flag works out as true only when editing with at most one question: not
                // editing gives false, editing with 2 or more questions gives false, and editing
                // with 0 questions keeps isEditing, which is true.
                boolean editing;
                if (FacultyCreateFeedbackActivity.isEditing(activity)) {
                    FacultyQuestionAdapter questionAdapter2 = FacultyCreateFeedbackActivity.getQuestionAdapter(activity);
                    if (questionAdapter2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ArrayList<FacultyAddQuestion> questionList2 = questionAdapter2.questionList;
                    if (questionList2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (questionList2.size() > 1) {
                        editing = false;
                    } else {
                        editing = FacultyCreateFeedbackActivity.isEditing(activity);
                    }
                } else {
                    editing = FacultyCreateFeedbackActivity.isEditing(activity);
                }
                // Every path through action 3 submits with "N" and true as the last two arguments;
                // only the first flag varies.
                FacultyCreateFeedbackActivity.submitFeedback(activity, editing, "N", true);
                return;
            default:
                // Actions outside 0 to 3 throw NullPointerException.
                throw null;
        }
    }

    /**
     * Stores the action code and the activity target without checking either.
     */
    public FeedbackCreateClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
