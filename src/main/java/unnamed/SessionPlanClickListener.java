/*
 * Handles clicks on the session plan screen by dispatching on the mode fixed at construction, with
 * target cast to FacultySessionPlanActivity in each handled mode and passed to that activity's
 * static accessors and actions. Modes 0, 1 and 3 open header dropdowns or the session type input.
 * Mode 2 reloads the screen's lists, and modes 4 and 5 check permissions before opening the file
 * chooser. Mode 6 validates and submits the attachments, and mode 7 opens the topic form or shows
 * a dialog explaining why it cannot. A null binding, adapter or context on these paths ends the
 * click in a NullPointerException through Intrinsics.throwNpe, and an unknown mode throws as well.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import app.adapters.SelectedFileAdapter;
import app.database.AppPreferences;
import app.databinding2.FabLayoutBinding;
import app.ui.sheets.AlertDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.FacultySessionPlanActivity;
import in.privevex.management.R;
import in.privevex.models.StudentSubmitLpFilePojo;

import java.util.ArrayList;
import app.binding.BindingUtils;

/* Click listener for the session plan screen; mode selects the action. */
public final class SessionPlanClickListener implements View.OnClickListener {
    /**
     * Selects one of eight actions, 0 through 7; any other value makes onClick throw a
     * NullPointerException.
     */
    public final int mode;
    /**
     * Must be a FacultySessionPlanActivity for every handled mode, since each branch casts it
     * before use.
     */
    public final Object target;

    public SessionPlanClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The subject outcome dropdown opens only when the activity holds at least one
                // outcome; an empty list shows a long toast instead and leaves the dropdown
                // closed.
                if (!FacultySessionPlanActivity.getSubjectOutcomeList((FacultySessionPlanActivity) this.target).isEmpty()) {
                    FabLayoutBinding fabLayoutBinding = FacultySessionPlanActivity.getFabLayoutBinding((FacultySessionPlanActivity) this.target);
                    if (fabLayoutBinding != null) {
                        fabLayoutBinding.includeHeader.subjectOutcomeInput.showDropDown();
                        return;
                    } else {
                        // A missing layout binding ends the click with a NullPointerException
                        // rather than silently doing nothing.
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Toast.makeText((FacultySessionPlanActivity) this.target, BindingUtils.getString(R.string.no_subject_outcome_present), Toast.LENGTH_LONG).show();
                    return;
                }
            case 1: {
                // Same pattern as mode 0 for competencies, with the test inverted: an empty list
                // returns early after the toast.
                if (!(!FacultySessionPlanActivity.getCompetencyList((FacultySessionPlanActivity) this.target).isEmpty())) {
                    Toast.makeText((FacultySessionPlanActivity) this.target, BindingUtils.getString(R.string.no_competencyes_available), Toast.LENGTH_LONG).show();
                    return;
                }
                // The binding is fetched only after the list check passes, so an empty competency
                // list never requires a binding.
                FabLayoutBinding competencyBinding = FacultySessionPlanActivity.getFabLayoutBinding((FacultySessionPlanActivity) this.target);
                if (competencyBinding != null) {
                    competencyBinding.includeHeader.competencyInput.showDropDown();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
                return;
            }
            case 2:
                try {
                    // Reloads session config, session topics, competencies and subject outcomes in
                    // this order; an exception from any call skips the remaining loads and is
                    // printed and logged with its message through AppPreferences rather than
                    // propagated out of the click.
                    FacultySessionPlanActivity.callLoadSessionConfigList((FacultySessionPlanActivity) this.target);
                    FacultySessionPlanActivity.reloadSessionTopics((FacultySessionPlanActivity) this.target);
                    FacultySessionPlanActivity.loadCompetencies((FacultySessionPlanActivity) this.target);
                    FacultySessionPlanActivity.loadSubjectOutcomesFor((FacultySessionPlanActivity) this.target);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                }
                return;
            case 3: {
                FabLayoutBinding sessionTypeBinding = FacultySessionPlanActivity.getFabLayoutBinding((FacultySessionPlanActivity) this.target);
                if (sessionTypeBinding != null) {
                    // Delegates to the session type input's own click handling instead of opening
                    // anything here.
                    sessionTypeBinding.includeHeader.sessionTypeInput.performClick();
                    return;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            // Marks the student side as the pending upload and clears the faculty side before any
            // permission check, so exactly one flag is set even when the chooser does not open.
            case 4:
                ((FacultySessionPlanActivity) this.target).setStudentUploadPending(true);
                ((FacultySessionPlanActivity) this.target).setFacultyUploadPending(false);
                // The chooser opens only when all three checks return true, with request codes
                // 100, 300 and 200; && short-circuits, so a false camera check skips both storage
                // checks.
                if (BindingUtils.checkPermission((FacultySessionPlanActivity) this.target, "android.permission.CAMERA", 100) && BindingUtils.checkPermission((FacultySessionPlanActivity) this.target, "android.permission.READ_EXTERNAL_STORAGE", 300) && BindingUtils.checkPermission((FacultySessionPlanActivity) this.target, "android.permission.WRITE_EXTERNAL_STORAGE", 200)) {
                    FacultySessionPlanActivity.openFileChooser((FacultySessionPlanActivity) this.target);
                    return;
                }
                return;
            // Mirror of mode 4 with the flags reversed, marking the faculty side as pending and
            // clearing the student side.
            case 5:
                ((FacultySessionPlanActivity) this.target).setFacultyUploadPending(true);
                ((FacultySessionPlanActivity) this.target).setStudentUploadPending(false);
                if (BindingUtils.checkPermission((FacultySessionPlanActivity) this.target, "android.permission.CAMERA", 100) && BindingUtils.checkPermission((FacultySessionPlanActivity) this.target, "android.permission.READ_EXTERNAL_STORAGE", 300) && BindingUtils.checkPermission((FacultySessionPlanActivity) this.target, "android.permission.WRITE_EXTERNAL_STORAGE", 200)) {
                    FacultySessionPlanActivity.openFileChooser((FacultySessionPlanActivity) this.target);
                    return;
                }
                return;
            case 6: {
                // Copies each adapter's selected-file list into the activity before anything is
                // counted; either adapter being null ends the click with a NullPointerException.
                FacultySessionPlanActivity studentTarget = (FacultySessionPlanActivity) this.target;
                SelectedFileAdapter studentAttachAdapter = FacultySessionPlanActivity.getStudentAttachAdapter(studentTarget);
                if (studentAttachAdapter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ArrayList<StudentSubmitLpFilePojo> studentSelectedFiles = studentAttachAdapter.getSelectedFiles();
                // The Kotlin intrinsic rejects a null result from getSelectedFiles by throwing
                // with this expression text as its message.
                Intrinsics.checkExpressionValueIsNotNull((Object) studentSelectedFiles, "studentFileAttachAdapter!!.selectedFileArrayList");
                FacultySessionPlanActivity.setStudentAttachSelection(studentTarget, studentSelectedFiles);
                FacultySessionPlanActivity facultyTarget = (FacultySessionPlanActivity) this.target;
                SelectedFileAdapter facultyAttachAdapter = FacultySessionPlanActivity.getFacultyAttachAdapter(facultyTarget);
                if (facultyAttachAdapter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ArrayList<StudentSubmitLpFilePojo> facultySelectedFiles = facultyAttachAdapter.getSelectedFiles();
                Intrinsics.checkExpressionValueIsNotNull((Object) facultySelectedFiles, "facultyFileAttachAdapter!!.selectedFileArrayList");
                FacultySessionPlanActivity.setFacultyAttachSelection(facultyTarget, facultySelectedFiles);
                // Counts items flagged selected in the student attach list; the faculty list is
                // counted only when this count is at most three.
                int studentSize = FacultySessionPlanActivity.getStudentAttachList((FacultySessionPlanActivity) this.target).size();
                int studentSelectedCount = 0;
                for (int index = 0; index < studentSize; index++) {
                    // The list is fetched from the activity again on each iteration, and every
                    // element must be non-null or the intrinsic check throws.
                    StudentSubmitLpFilePojo studentFile = FacultySessionPlanActivity.getStudentAttachList((FacultySessionPlanActivity) this.target).get(index);
                    Intrinsics.checkExpressionValueIsNotNull((Object) studentFile, "studentFileAttachList[i]");
                    if (studentFile.isSelected()) {
                        studentSelectedCount++;
                    }
                }
                // more than three selected files in either list is rejected
                int tooManyFiles;
                int facultySelectedCount;
                // When the student side already exceeds three, the faculty count stays 0 and is
                // never computed; the too-many branch below does not read it.
                if (studentSelectedCount > 3) {
                    tooManyFiles = 1;
                    facultySelectedCount = 0;
                } else {
                    int facultySize = FacultySessionPlanActivity.getFacultyAttachList((FacultySessionPlanActivity) this.target).size();
                    facultySelectedCount = 0;
                    for (int index = 0; index < facultySize; index++) {
                        StudentSubmitLpFilePojo facultyFile = FacultySessionPlanActivity.getFacultyAttachList((FacultySessionPlanActivity) this.target).get(index);
                        Intrinsics.checkExpressionValueIsNotNull((Object) facultyFile, "facultyFileAttachList[i]");
                        if (facultyFile.isSelected()) {
                            facultySelectedCount++;
                        }
                    }
                    // For example, 2 student and 4 faculty selections give tooManyFiles 1, while 3
                    // and 3 give 0 because the limit is inclusive.
                    tooManyFiles = facultySelectedCount > 3 ? 1 : 0;
                }
                if (tooManyFiles != 0) {
                    Context dialogContext = FacultySessionPlanActivity.getContext((FacultySessionPlanActivity) this.target);
                    if (dialogContext == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The dialog cannot be dismissed by back or outside touch, and its message is
                    // replaced with the maxFile string formatted with "3", matching the limit
                    // tested above.
                    AlertDialogFragment alertDialogFragment = new AlertDialogFragment(dialogContext, null, BindingUtils.getString(R.string.something_wrong), true, null);
                    alertDialogFragment.setCancelable(false);
                    alertDialogFragment.setCanceledOnTouchOutside(false);
                    Context context = FacultySessionPlanActivity.getContext((FacultySessionPlanActivity) this.target);
                    if (context != null) {
                        alertDialogFragment.message = context.getString(R.string.maxFile, "3");
                        alertDialogFragment.show();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else if (FacultySessionPlanActivity.canSubmitFiles((FacultySessionPlanActivity) this.target)) {
                    FacultySessionPlanActivity.dismissBottomSheet((FacultySessionPlanActivity) this.target);
                    // Exactly one file on each side syncs the selection and finishes without
                    // building lists or starting an upload task.
                    if (studentSelectedCount == 1 && facultySelectedCount == 1) {
                        ((FacultySessionPlanActivity) this.target).syncSelectedFiles();
                        FacultySessionPlanActivity.finishFileSelection((FacultySessionPlanActivity) this.target);
                        return;
                    }
                    // A side with more than one selected file contributes its whole attach list as
                    // returned by the activity, selected items or not; one or zero selections
                    // gives a new empty list.
                    ArrayList<StudentSubmitLpFilePojo> studentAttachList = studentSelectedCount > 1 ? FacultySessionPlanActivity.getStudentAttachList((FacultySessionPlanActivity) this.target) : new ArrayList<>();
                    ArrayList<StudentSubmitLpFilePojo> facultyAttachList = facultySelectedCount > 1 ? FacultySessionPlanActivity.getFacultyAttachList((FacultySessionPlanActivity) this.target) : new ArrayList<>();
                    ((FacultySessionPlanActivity) this.target).syncSelectedFiles();
                    // One file on exactly one side, (1,0) or (0,1), skips to finishFileSelection
                    // after the sync, the same ending as the one-and-one case.
                    if ((studentSelectedCount != 1 || facultySelectedCount != 0) && (studentSelectedCount != 0 || facultySelectedCount != 1)) {
                        // Both lists empty here means both counts were 0, so the plan is submitted
                        // with no upload; otherwise FileUploadTask runs on
                        // AsyncTask.THREAD_POOL_EXECUTOR with both lists, e.g. 2 student and 0
                        // faculty selections pass the full student list and an empty faculty list.
                        if (studentAttachList.isEmpty() && facultyAttachList.isEmpty()) {
                            FacultySessionPlanActivity.submitSessionPlan((FacultySessionPlanActivity) this.target);
                            return;
                        }
                        ((FacultySessionPlanActivity) this.target).new FileUploadTask(studentAttachList, facultyAttachList).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        return;
                    }
                    FacultySessionPlanActivity.finishFileSelection((FacultySessionPlanActivity) this.target);
                    return;
                }
                return;
            }
            case 7: {
                String simpleName = FacultySessionPlanActivity.class.getSimpleName();
                Intrinsics.checkExpressionValueIsNotNull((Object) simpleName, "FacultySessionPlanActivity::class.java.simpleName");
                StringBuilder sb = new StringBuilder();
                sb.append("Add Page Tag ----- ");
                sb.append("");
                sb.toString();
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Add Page Name ----- ");
                sb2.append(simpleName);
                sb2.toString();
                // Three outcomes: a null or empty topic parameter list shows the no_session_plan
                // dialog, a null topic list shows something_wrong, and otherwise the topic count
                // is compared with the maximum.
                if (FacultySessionPlanActivity.getTopicParamList((FacultySessionPlanActivity) this.target) != null) {
                    ArrayList topicParamList = FacultySessionPlanActivity.getTopicParamList((FacultySessionPlanActivity) this.target);
                    if (topicParamList == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (topicParamList.size() > 0) {
                        if (FacultySessionPlanActivity.getTopicList((FacultySessionPlanActivity) this.target) != null) {
                            ArrayList topicList = FacultySessionPlanActivity.getTopicList((FacultySessionPlanActivity) this.target);
                            if (topicList == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // The form opens only while the count is strictly below the maximum;
                            // with a maximum of 5, four topics open the form and five show the
                            // maxTopicsError dialog filled with "5".
                            if (topicList.size() < FacultySessionPlanActivity.getMaximumAllowedTopics((FacultySessionPlanActivity) this.target)) {
                                FacultySessionPlanActivity.showTopicForm((FacultySessionPlanActivity) this.target);
                                return;
                            }
                            Context maxTopicsDialogContext = FacultySessionPlanActivity.getContext((FacultySessionPlanActivity) this.target);
                            if (maxTopicsDialogContext == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // Every dialog in this mode is built the same way: it cannot be
                            // dismissed by back or outside touch, and its message field is
                            // overwritten after construction and before show.
                            AlertDialogFragment maxTopicsDialog = new AlertDialogFragment(maxTopicsDialogContext, null, BindingUtils.getString(R.string.something_wrong), true, null);
                            maxTopicsDialog.setCancelable(false);
                            maxTopicsDialog.setCanceledOnTouchOutside(false);
                            Context maxTopicsContext = FacultySessionPlanActivity.getContext((FacultySessionPlanActivity) this.target);
                            if (maxTopicsContext == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            maxTopicsDialog.message = maxTopicsContext.getString(R.string.maxTopicsError, "" + String.valueOf(FacultySessionPlanActivity.getMaximumAllowedTopics((FacultySessionPlanActivity) this.target)));
                            maxTopicsDialog.show();
                            return;
                        }
                        // Reached when topic parameters exist but the topic list is null.
                        Context missingTopicsDialogContext = FacultySessionPlanActivity.getContext((FacultySessionPlanActivity) this.target);
                        if (missingTopicsDialogContext == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        AlertDialogFragment missingTopicsDialog = new AlertDialogFragment(missingTopicsDialogContext, null, BindingUtils.getString(R.string.something_wrong), true, null);
                        missingTopicsDialog.setCancelable(false);
                        missingTopicsDialog.setCanceledOnTouchOutside(false);
                        Context missingTopicsContext = FacultySessionPlanActivity.getContext((FacultySessionPlanActivity) this.target);
                        if (missingTopicsContext == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        missingTopicsDialog.message = missingTopicsContext.getString(R.string.something_wrong);
                        missingTopicsDialog.show();
                        return;
                    }
                }
                // Reached when the topic parameter list is null or empty.
                Context noSessionPlanDialogContext = FacultySessionPlanActivity.getContext((FacultySessionPlanActivity) this.target);
                if (noSessionPlanDialogContext == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                AlertDialogFragment noSessionPlanDialog = new AlertDialogFragment(noSessionPlanDialogContext, null, BindingUtils.getString(R.string.something_wrong), true, null);
                noSessionPlanDialog.setCancelable(false);
                noSessionPlanDialog.setCanceledOnTouchOutside(false);
                Context noSessionPlanContext = FacultySessionPlanActivity.getContext((FacultySessionPlanActivity) this.target);
                if (noSessionPlanContext == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                noSessionPlanDialog.message = noSessionPlanContext.getString(R.string.no_session_plan);
                noSessionPlanDialog.show();
                return;
            }
            default:
                // Unknown modes throw a NullPointerException, since throwing null does so in Java.
                throw null;
        }
    }
}
