/*
 * Data binding for a student evaluation card that copies fields of an EvaluationStudentListPojo
 * into a title, a switch and five labels. mapBindings walks the inflated layout into a 27-slot
 * array, using viewIdMap for views located by resource id, and the private constructor casts those
 * slots into the parent's view fields. Slots 0 to 7 are absent from viewIdMap and are filled from
 * the layout's binding tags, which the constructor then clears. setStudent stores the model, sets
 * dirty bit 1 and requests a rebind; executeBindings takes the dirty bits under the lock and
 * rewrites the views when bit 1 or bit 2 is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.EvaluationStudentListPojo;
import in.privevex.utilities.RoundedImageView;
import in.privevex.view.ExpandableLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
public class CardEvaluationStudentGroupViewBinding extends EvaluationStudentGroupBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slot indexes in the bindings array; the numbers are positions, and each
     * must match the cast used for that slot in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 2 before any
     * binding pass runs.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final CoordinatorLayout rootLayout;

    static {
        viewIdMap.put(R.id.dividerView1, 14);
        viewIdMap.put(R.id.groupContainer, 8);
        viewIdMap.put(R.id.imgProfilePic, 10);
        viewIdMap.put(R.id.ivExpandLayoutArrow, 25);
        viewIdMap.put(R.id.ivIsEvaluationDone, 19);
        viewIdMap.put(R.id.ivShowStudents, 11);
        viewIdMap.put(R.id.llDiv, 12);
        viewIdMap.put(R.id.llDates, 20);
        viewIdMap.put(R.id.llEvaluationDate, 22);
        viewIdMap.put(R.id.llEvaluationDone, 24);
        viewIdMap.put(R.id.llOfflineStatusContainer, 13);
        viewIdMap.put(R.id.llSubmissionDate, 23);
        viewIdMap.put(R.id.lpIndicator, 26);
        viewIdMap.put(R.id.rlMainView, 9);
        viewIdMap.put(R.id.rlSubmissionDetails, 15);
        viewIdMap.put(R.id.tvEvaluatedLabel, 18);
        viewIdMap.put(R.id.tvSubmissionLabel, 16);
        viewIdMap.put(R.id.tvSubmissionStatus, 17);
        viewIdMap.put(R.id.viewDiv, 21);
    }

    public CardEvaluationStudentGroupViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count, one more than the highest index, 26, used in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includes, viewIdMap));
    }

    private CardEvaluationStudentGroupViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[14], (RelativeLayout) bindings[8], (TextView) bindings[1], (RoundedImageView) bindings[10], (ImageView) bindings[25], (ImageView) bindings[19], (ImageView) bindings[11], (ExpandableLayout) bindings[20], (LinearLayout) bindings[12], (LinearLayout) bindings[22], (LinearLayout) bindings[24], (LinearLayout) bindings[13], (LinearLayout) bindings[23], (View) bindings[26], (RelativeLayout) bindings[9], (LinearLayout) bindings[15], (Switch) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[18], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[16], (TextView) bindings[17], (View) bindings[21]);
        this.titleText.setTag((Object) null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.switchToggle.setTag((Object) null);
        this.tvDate.setTag((Object) null);
        this.tvRollNo.setTag((Object) null);
        this.tvStudentName.setTag((Object) null);
        this.tvEvaluation.setTag((Object) null);
        this.tvStatus.setTag((Object) null);
        // Storing this binding on the root under the library's dataBinding id lets later lookups
        // for the view return this instance instead of binding it again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the initial all-ones value, counts as pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full refresh; executeBindings masks with 3, so it is treated the
            // same as a student change.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (local field count 0), so every field change
        // notification is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setStudent that arrives during a pass sets
        // a fresh bit and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EvaluationStudentListPojo student = this.mStudent;
        // Masking with 3 checks both bits: after setStudent the flags are 1 and 1 & 3 = 1; after
        // invalidateAll they are 2 and 2 & 3 = 2; either way the views are refreshed.
        long studentChanged = dirtyFlags & 3;
        String studentName = null;
        boolean isSubmissionDone;
        boolean switchEnabled;
        String deadlineText;
        String facultyEvaluationText;
        String allocationText;
        String submissionText;
        String evaluationText;
        if (studentChanged != 0) {
            String studentSubmissionDate;
            String facultyEvaluationTime;
            String allocationTime;
            String studentSubmittedTime;
            String deadlineTime;
            String allocationDate;
            String evaluationDate;
            String deadlineDate;
            String evaluationTime;
            String facultyEvaluationDate;
            // With a null student every source string stays null and the switch is unchecked; the
            // concatenations below still run, and Java prints each null part as the word null.
            if (student != null) {
                studentSubmissionDate = student.getStudentSubmittedDate();
                facultyEvaluationTime = student.getFacultyEvaluationTime();
                allocationTime = student.getAllocatonTime();
                studentSubmittedTime = student.getStudentSubmittedTime();
                deadlineTime = student.getDeadlineTime();
                allocationDate = student.getAllocationDate();
                studentName = student.getName();
                evaluationDate = student.getEvaluationDate();
                isSubmissionDone = student.isSubmissionDone();
                deadlineDate = student.getDeadlineDate();
                evaluationTime = student.getEvaluationTime();
                facultyEvaluationDate = student.getFacultyEvaluationDate();
            } else {
                isSubmissionDone = false;
                studentSubmissionDate = null;
                facultyEvaluationDate = null;
                facultyEvaluationTime = null;
                allocationTime = null;
                studentSubmittedTime = null;
                deadlineTime = null;
                allocationDate = null;
                evaluationDate = null;
                deadlineDate = null;
                evaluationTime = null;
            }
            // each label shows the date and the time on two lines
            String submissionDateLine = studentSubmissionDate + "\n";
            String allocationDateLine = allocationDate + "\n";
            String evaluationDateLine = evaluationDate + "\n";
            // Once the submission is done the switch is shown checked and disabled, so it cannot
            // be toggled from the card.
            switchEnabled = !isSubmissionDone;
            String deadlineDateLine = deadlineDate + "\n";
            String facultyEvaluationDateLine = facultyEvaluationDate + "\n";
            submissionText = submissionDateLine + studentSubmittedTime;
            allocationText = allocationDateLine + allocationTime;
            evaluationText = evaluationDateLine + evaluationTime;
            deadlineText = deadlineDateLine + deadlineTime;
            facultyEvaluationText = facultyEvaluationDateLine + facultyEvaluationTime;
        } else {
            // These defaults are never written to views, because the apply step below runs only
            // under the same condition.
            switchEnabled = false;
            isSubmissionDone = false;
            allocationText = null;
            facultyEvaluationText = null;
            deadlineText = null;
            evaluationText = null;
            submissionText = null;
        }


        if (studentChanged != 0) {
            // Texts are routed by field, not by view name: allocation goes to tvDate, deadline to
            // tvRollNo, faculty evaluation to tvStudentName, and submission to tvStatus; keep
            // these pairings when editing.
            TextViewBindingAdapter.setText(this.titleText, studentName);
            CompoundButtonBindingAdapter.setChecked(this.switchToggle, isSubmissionDone);
            this.switchToggle.setEnabled(switchEnabled);
            TextViewBindingAdapter.setText(this.tvDate, allocationText);
            TextViewBindingAdapter.setText(this.tvRollNo, deadlineText);
            TextViewBindingAdapter.setText(this.tvStudentName, facultyEvaluationText);
            TextViewBindingAdapter.setText(this.tvEvaluation, evaluationText);
            TextViewBindingAdapter.setText(this.tvStatus, submissionText);
        }
    }

    @Override
    public void setStudent(@Nullable EvaluationStudentListPojo student) {
        this.mStudent = student;
        synchronized (this) {
            // Setting bit 1 makes the next executeBindings refresh every view that depends on the
            // student.
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(95);
        // requestRebind schedules the pass rather than running it here, so several setStudent
        // calls before it runs lead to a single binding pass.
        super.requestRebind();
    }



}
