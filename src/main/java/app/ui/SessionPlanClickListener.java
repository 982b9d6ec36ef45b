/*
 * Opens FacultySessionPlanActivity from a SubjectDetailFragment, passing subject id, name and
 * code, batch id and pattern id as extras, and then applies the app's activity transition.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import in.privevex.ClassRoomAppController;
import in.privevex.activities.FacultySessionPlanActivity;

public class SessionPlanClickListener implements View.OnClickListener {
    public final SubjectDetailFragment owner;

    public SessionPlanClickListener(SubjectDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String pageName = FacultySessionPlanActivity.class.getSimpleName();
        if (pageName != null) {
            String pageTag = "";
            new StringBuilder().append("View Page Tag ----- ").append(pageTag).toString();
            String str = "View Page Name ----- ";
            new StringBuilder().append(str).append(pageName).toString();
            // Values are read from the fragment at click time, so each tap sends its current
            // values.
            Intent intent = new Intent(SubjectDetailFragment.getHostContext(owner), FacultySessionPlanActivity.class);
            intent.putExtra("subject_id", SubjectDetailFragment.getSubjectId(owner));
            intent.putExtra("SubjectName", SubjectDetailFragment.getSubjectName(owner));
            intent.putExtra("batch_id", SubjectDetailFragment.getBatchId(owner));
            intent.putExtra("SubjectCode", SubjectDetailFragment.getSubjectCode(owner));
            intent.putExtra("pattern_id", SubjectDetailFragment.getPatternId(owner));
            // Started through the fragment with request code 5, so the result returns to its
            // onActivityResult, where it can be told apart.
            owner.startActivityForResult(intent, 5, null);
            // The transition is applied to the host activity after the launch.
            ClassRoomAppController.applyActivityTransition(owner.getActivity());
        } else {
            Intrinsics.checkNotNullParameter(null, "pageName");
            throw null;
        }
    }
}
