/*
 * Shows the students of an attendance session and lets the user mark each one present, absent,
 * late or exempted. Rows bind StudentPojo objects taken directly from students. Each holder
 * attaches listener objects to its radio buttons and text views. The dialog methods below hand the
 * dialog, student and position to further listener objects. The exemption dialog lists the
 * exemptions through an ExemptionAdapter, or goes straight to a free-text dialog when there are
 * none. The late-attendance dialog pre-fills the minutes between fromDate and the activity's
 * adjusted check-in time. markAll sets one status on every student who is not already exempted.
 */
package app.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RecyclerTextBinding;
import app.databinding2.LateByDialogBinding;
import app.databinding2.SingleStudentCardBinding;
import app.databinding2.TextInputBinding;

import app.listeners.ItemClickedListener;
import app.callbacks.StudentStatusListener;

import in.privevex.activities.AttendanceActivity;
import in.privevex.management.R;
import in.privevex.models.ExemptionModel;
import in.privevex.models.StudentPojo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Minutes;
import androidx.databinding.DataBindingUtil;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import app.binding.BindingUtils;
import app.crash.CrashReporter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.android.tools.r8.GeneratedOutlineSupport;

/**
 * Adapter for the student list in attendance.
 */
public class StudentAttendanceAdapter extends RecyclerView.Adapter {
    public ArrayList<StudentPojo> students;
    public Context context;
    /**
     * fromDate is read as the session start in MM-dd-yyyy HH:mm form when the late dialog computes
     * minutes.
     */
    public String fromDate, toDate;
    public ArrayList<ExemptionModel> exemptions;
    public HashMap<Integer, StudentPojo> selectedStudents;
    /**
     * Read once per holder at creation to enable or disable the radio options, so changing it
     * later affects only holders created afterwards.
     */
    public boolean editable;
    public ItemClickedListener rateListener;
    public StudentStatusListener statusListener;

    public StudentAttendanceAdapter(ArrayList<StudentPojo> students, ArrayList<ExemptionModel> exemptions, boolean editable, String fromDate,
                                    String toDate, Context context, Activity activity, ItemClickedListener rateListener) {
        this.selectedStudents = new HashMap<>();
        this.students = students;
        this.exemptions = exemptions;
        this.context = context;
        try {
            // Set only when the context implements StudentStatusListener; otherwise the failed
            // cast is swallowed and statusListener stays null.
            this.statusListener = (StudentStatusListener) context;
        } catch (Throwable t) {
            t.getMessage();
        }
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.editable = editable;
        this.rateListener = rateListener;
    }

    class StudentViewHolder extends RecyclerView.ViewHolder {
        public SingleStudentCardBinding binding;
        /**
         * Lets the listener objects created below reach this adapter.
         */
        public StudentAttendanceAdapter adapter = StudentAttendanceAdapter.this;

        public StudentViewHolder(View itemView) {
            super(itemView);
            binding = SingleStudentCardBinding.bind(itemView);
            // style the attendance options
            BindingUtils.resetButton(binding.radioPresent);
            BindingUtils.resetButton(binding.radioAbsent);
            BindingUtils.resetButton(binding.radioLate);
            BindingUtils.resetButton(binding.radioLateMinutes);
            BindingUtils.resetButton(binding.radioExempted);

            binding.nameText.setOnClickListener(new ItemClickHandler(this, StudentAttendanceAdapter.this));
            binding.rollNoText.setOnClickListener(new ItemClickHandlerAlt(this, StudentAttendanceAdapter.this));

            // Each child of radioGroup follows editable, not only the buttons styled above.
            for (int i = 0; i < binding.radioGroup.getChildCount(); i++) {
                binding.radioGroup.getChildAt(i).setEnabled(editable);
            }

            binding.radioPresent.setOnCheckedChangeListener(new PresentCheckedListener(this, StudentAttendanceAdapter.this));

            binding.radioAbsent.setOnCheckedChangeListener(new AbsentCheckedListener(this, StudentAttendanceAdapter.this));

            // radioLate and radioExempted get both a checked-change listener and a click listener.
            // The click listener also fires when the button is already checked, which does not
            // produce a checked change.
            binding.radioLate.setOnCheckedChangeListener(new LateComingCheckListener(this, StudentAttendanceAdapter.this));

            binding.radioExempted.setOnCheckedChangeListener(new ExemptionCheckListener(this, StudentAttendanceAdapter.this));

            binding.radioLate.setOnClickListener(new LateComingClickListener(this, StudentAttendanceAdapter.this));

            binding.radioExempted.setOnClickListener(new ExemptionClickListener(this, StudentAttendanceAdapter.this));

            binding.notInSessionLayout.setOnClickListener(new NoOpClickListener(this, StudentAttendanceAdapter.this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = GeneratedOutlineSupport.inflate(parent, R.layout.card_single_student_view, parent, false);
        return new StudentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        StudentViewHolder holder = (StudentViewHolder) rawHolder;
        try {
            StudentPojo student = students.get(position);
            BindingUtils.with(context).load(student.getProfilePic())
                    .override((int) BindingUtils.getDimension(R.dimen.dp_40), (int) BindingUtils.getDimension(R.dimen.dp_40))
                    .centerCrop()
                    .error(R.drawable.user_placeholder)
                    .placeholder(R.drawable.user_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(holder.binding.profileImage);
            // The reason line replaces the radio buttons only when the student is exempted and the
            // reason is neither empty nor "NA". An exempted student with reason "NA" still sees
            // the radio group.
            if (student.isExemptionStatus()
                    && !student.getExemptionReason().isEmpty()
                    && !student.getExemptionReason().equals("NA")) {
                holder.binding.exemptionReasonText.setText(BindingUtils.getString(R.string.exemption) + ": " + student.getExemptionReason());
                holder.binding.exemptionReasonText.setVisibility(VISIBLE);
                holder.binding.radioGroup.setVisibility(GONE);
            } else {
                holder.binding.exemptionReasonText.setVisibility(GONE);
                holder.binding.radioGroup.setVisibility(VISIBLE);
            }
            // The late-minutes option is shown only for late students whose minutes value is
            // non-empty.
            if (student.isLateComingStatus() && !student.getLateMins().isEmpty()) {
                holder.binding.radioLateMinutes.setVisibility(VISIBLE);
            } else {
                holder.binding.radioLateMinutes.setVisibility(GONE);
            }
            holder.binding.setStudent(student);
        } catch (Exception e) {
            // Any exception is reported, and the row keeps whatever had been set before the throw,
            // which may include a previous student's values.
            CrashReporter.report(e, e);
        }
    }

    @Override
    public int getItemCount() {
        return students.size();
    }


    //mark each student present or absent depending upon the status (absent or present)
    public void markAll(String status) {
        // Exempted students are skipped, so their status and reason stay as they are. Any status
        // other than "P" marks a student absent. For the rest, late and exemption flags are
        // cleared and the reasons reset to "NA" and "00:00". No notify happens here, so the caller
        // must refresh the list.
        for (int i = 0; i < students.size(); i++) {
            StudentPojo student = students.get(i);
            if (!student.isExemptionStatus()) {
                if (status.equals("P")) {
                    student.setPresentStatus(true);
                    student.setAbsentStatus(false);
                } else {
                    student.setAbsentStatus(true);
                    student.setPresentStatus(false);
                }
                student.setLateComingStatus(false);
                student.setExemptionStatus(false);
                student.setExemptionReason("NA");
                student.setLateComingReason("00:00");
            }
        }
    }

    public final void showExemptionDialog(int position, StudentPojo student) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        RecyclerTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_exemption, null, false);
        dialog.setContentView(binding.getRoot());
        // With cancel and outside-touch both off, only the dialog's own controls can close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        binding.secondText.setText(BindingUtils.getString(R.string.select_exemption));
        // firstText gets the cancel handler, which receives this dialog, the student and the
        // position.
        binding.firstText.setOnClickListener(new ExemptionCancelClickListener(this, dialog, student, position));
        final ExemptionAdapter exemptionAdapter = new ExemptionAdapter(exemptions, context, new AttendanceDialogState(this, dialog, position, student));
        // With no exemptions configured, this dialog is built but never shown. The free-text
        // dialog opens instead and receives the unshown dialog as previousDialog.
        if (exemptions == null || exemptions.isEmpty()) {
            showOtherExemptionDialog(position, dialog);
        } else {
            final LinearLayoutManager manager1 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(manager1);
            binding.recyclerView.setAdapter(exemptionAdapter);
            dialog.show();
        }
    }


    // Rebinds one student row after its status changed.
    public void refreshRow(int position) {
        notifyItemChanged(position);
    }

    public final void showLateAttendanceDialog(int position, StudentPojo student) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LateByDialogBinding dialogLateBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_late_attendance, null, false);
        dialog.setContentView(dialogLateBinding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Pre-filling happens only when the context is an AttendanceActivity; otherwise the field
        // keeps the layout's own text.
        if (context instanceof AttendanceActivity) {
            AttendanceActivity activity = (AttendanceActivity) context;
            String checkInTime = activity.getAdjustedDateTime();
            String startTime = fromDate;
            DateTime startDateTime;
            DateTime endDateTime;
            int diff = 0;
            try {
                // Both strings are parsed as MM-dd-yyyy HH:mm in the US locale. If parsing fails,
                // the error is reported and diff stays 0, so the field shows "0".
                startDateTime = new DateTime(new SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.US).parse(startTime));
                endDateTime = new DateTime(new SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.US).parse(checkInTime));
                // Minutes are counted across days too: start 10:00, check-in 10:25 the
                // same day gives 25, the next day at 10:30 gives 1470. A check-in before the start
                // gives negative minutes.
                int daysBetween = Days.daysBetween(startDateTime, endDateTime).getDays();
                if (daysBetween > 0) {
                    diff = Minutes.minutesBetween(startDateTime, endDateTime).getMinutes();
                } else {
                    int min = Minutes.minutesBetween(startDateTime, endDateTime).getMinutes();
                    diff = min;
                }
            } catch (Exception e) {
                CrashReporter.report(e, e);
            }
            String s = String.valueOf(diff).trim();
            dialogLateBinding.lateByEditText.setText(s);
            // Puts the cursor after the pre-filled minutes.
            dialogLateBinding.lateByEditText.setSelection(dialogLateBinding.lateByEditText.getText().toString().length());
        }

        dialogLateBinding.cancelButton.setOnClickListener(new LateComingCancelClickListener(this, dialog, student, position));

        // The OK listener gets the dialog binding so it can read the edited minutes, along with
        // the student and position.
        dialogLateBinding.okButton.setOnClickListener(new LateTimeConfirmListener(this, dialogLateBinding, dialog, student, position));

        dialog.show();
    }


    public final void showOtherExemptionDialog(int position, Dialog previousDialog) {
        // Reads the student straight from students, so position must be valid in that list.
        StudentPojo student = students.get(position);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextInputBinding textInputBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_other_exemption, null, false);
        dialog.setContentView(textInputBinding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // tvLabel gets DialogSwitchClickListener, holding both this dialog and previousDialog;
        // tvError gets the save handler for the typed exemption.
        textInputBinding.tvLabel.setOnClickListener(new DialogSwitchClickListener(this, dialog, previousDialog));
        textInputBinding.tvError.setOnClickListener(new ExemptionSaveClickListener(this, textInputBinding, dialog, student, position));
        dialog.show();
    }


}
