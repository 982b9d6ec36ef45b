/*
 * Holds the views of a form layout for a subclass. The constructor takes thirty views and included
 * bindings in a fixed order and stores twenty-four of them in public final fields, thirteen of
 * which carry names that differ from their parameter names. The three included RecyclerViewBinding
 * lists are registered as contained bindings of this one. There are no variables or binding logic
 * here, so subclasses must pass every view in exactly the parameter order.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the session plan's topic form (the bottom sheet). descriptionDividerLine,
 * txtViewNoApproverList and the four TextInputLayouts are accepted but not stored. The three
 * horizontal lists: includeFileList holds the student files, includeSelectedApprovers the faculty
 * files.
 */
public abstract class LeaveRequestFormBinding extends BaseBinding {
    public final AppCompatAutoCompleteTextView competencyInput;
    public final AppCompatAutoCompleteTextView subjectOutcomeInput;
    public final AppCompatTextView btnSave;
    public final Button btnSubmit;
    public final ChipGroup competencyChipGroup;
    public final ChipGroup subjectOutcomeChipGroup;

    public final EditText edtDuration;
    public final EditText edtSessionType;
    public final EditText edtTopic;
    public final EditText edtTopicOutcome;

    public final ImageView ivClose;
    public final ImageView ivAttachStudent;
    public final ImageView ivAttachFaculty;
    public final LinearLayout layoutLeaveType;
    public final LinearLayout layoutDate;
    public final LinearLayout layoutTime;
    public final LinearLayout layoutAttachment;

    public final RelativeLayout layoutRoot;
    public final RecyclerViewBinding includeSelectedApprovers;
    public final RecyclerViewBinding includeFileList;
    public final RecyclerViewBinding includeProgress;
    public final NestedScrollView scrollContainer;
    public final Spinner sessionTypeInput;

    public final RelativeLayout layoutBottom;


    public LeaveRequestFormBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatAutoCompleteTextView autoCompleteLeaveType, AppCompatAutoCompleteTextView autoCompleteApprover
            , AppCompatTextView autoTxtViewTitle, Button btnSubmit
            , ChipGroup chipGroupDays, ChipGroup chipGroupDuration
            , View descriptionDividerLine, EditText etReason, EditText etFromDate, EditText etToDate
            , EditText etDescription, TextInputLayout layoutDescription, ImageView imgCalenderEnd
            , ImageView imgCalenderStart, ImageView imgAttach
            , LinearLayout layoutLeaveType, LinearLayout layoutDate, LinearLayout layoutTime
            , LinearLayout layoutAttachment, RelativeLayout layoutRoot
            , RecyclerViewBinding includeSelectedApprovers,
              RecyclerViewBinding includeFileList,
              RecyclerViewBinding includeProgress,
              NestedScrollView scrollContainer, Spinner spinnerType, RelativeLayout layoutBottom
            , TextView txtViewNoApproverList, TextInputLayout layoutFromDate, TextInputLayout layoutToDate
            , TextInputLayout layoutReason) {
        super(bindingComponent, root, localFieldCount);

        // Each field takes the parameter in its position: the two auto-complete views become
        // competencyInput and subjectOutcomeInput, the title text view becomes btnSave, and the
        // two chip groups become the competency and subject outcome groups.
        this.competencyInput = autoCompleteLeaveType;
        this.subjectOutcomeInput = autoCompleteApprover;
        this.btnSave = autoTxtViewTitle;
        this.btnSubmit = btnSubmit;
        this.competencyChipGroup = chipGroupDays;
        this.subjectOutcomeChipGroup = chipGroupDuration;
        // The four edit texts map in order: etReason to edtDuration, etFromDate to edtSessionType,
        // etToDate to edtTopic, and etDescription to edtTopicOutcome.
        this.edtDuration = etReason;
        this.edtSessionType = etFromDate;
        this.edtTopic = etToDate;
        this.edtTopicOutcome = etDescription;

        // The image views are stored in the reverse of their parameter order: imgAttach becomes
        // ivClose, imgCalenderStart becomes ivAttachStudent, and imgCalenderEnd becomes
        // ivAttachFaculty.
        this.ivClose = imgAttach;
        this.ivAttachStudent = imgCalenderStart;
        this.ivAttachFaculty = imgCalenderEnd;
        this.layoutLeaveType = layoutLeaveType;
        this.layoutDate = layoutDate;
        this.layoutTime = layoutTime;
        this.layoutAttachment = layoutAttachment;
        this.layoutRoot = layoutRoot;
        this.includeSelectedApprovers = includeSelectedApprovers;
        // Each included list is registered right after its field is set, so the registration uses
        // the stored field.
        setContainedBinding(this.includeSelectedApprovers);
        this.includeFileList = includeFileList;
        setContainedBinding(this.includeFileList);
        this.includeProgress = includeProgress;
        setContainedBinding(this.includeProgress);
        this.scrollContainer = scrollContainer;
        // The spinner parameter is kept as sessionTypeInput.
        this.sessionTypeInput = spinnerType;
        this.layoutBottom = layoutBottom;
    }
}
