/*
 * Shows each subject's attendance as a circular progress ring plus a counts line, and routes row
 * clicks to the subject listener. The ring's color comes from CommonUtils.computeRank using the
 * session counts and threshold. Primary progress shows attendance without the late share, and
 * secondary progress shows the full percentage. In the counts text, the present count and the
 * completed-session count are bolded.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.SubjectAttendanceItemBinding;
import app.interfaces.SubjectItemListener;
import app.util.CommonUtils;

import in.privevex.activities.StudentAttendanceViewActivity;
import in.privevex.management.R;
import in.privevex.models.SubjectAttendancePojo;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;
import app.binding.BindingUtils;
import com.android.tools.r8.GeneratedOutlineSupport;

/**
 * Adapter provides the subject attendance for student
 * along with the click event on each subject
 * */
public class SubjectAttendanceAdapter extends RecyclerView.Adapter {

    public ArrayList<SubjectAttendancePojo> subjects;
    public SubjectItemListener listener;

    /**
     * Passed unchanged to computeRank on every bind.
     */
    public float threshold;

    /**
     * Initialize details
     * @param subjects subject list
     * @param client attendance view activity
     * @param listener subject item click listener
     * */
    public SubjectAttendanceAdapter(ArrayList<SubjectAttendancePojo> subjects, Context context, SubjectItemListener listener,StudentAttendanceViewActivity client,float threshold) {
        this.subjects = subjects;
        this.listener = listener;
        this.threshold = threshold;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = GeneratedOutlineSupport.inflate(parent, R.layout.card_single_subject_attendance_view, parent, false);
        return new SubjectAttendanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubjectAttendanceViewHolder holder_ = (SubjectAttendanceViewHolder) holder;
        SubjectAttendancePojo attendance = subjects.get(position);

        // Every count arrives as text, so any value that is not numeric throws
        // NumberFormatException during bind.
        float attendancePercentage = Float.parseFloat(attendance.getAttendancePercentage());

        float total = Float.parseFloat(attendance.getTotalSession());
        float comp = Float.parseFloat(attendance.getCompletedSessions());
        // For ranking, exempted sessions count as attended, while late sessions are passed
        // separately.
        float attended = Float.parseFloat(attendance.getAttenedSessions())+Float.parseFloat(attendance.getExemptedSession());
        float late =Float.parseFloat(attendance.getLateAttendanceSessions());
        int rank=CommonUtils.computeRank(total,comp,attended,late,threshold);

        // Rank 1 gives the green ring and present color, rank 2 gives orange and the exemption
        // color, and any other rank gives red and the absent color.
        if(rank==1) {
            holder_.binding.progressBar.setProgressDrawable(BindingUtils.getDrawable(R.drawable.circular_green));
            holder_.binding.percentText.setTextColor(BindingUtils.getColor(R.color.colorPresent));
        }
        else {
            if (rank == 2) {
                holder_.binding.progressBar.setProgressDrawable(BindingUtils.getDrawable(R.drawable.circular_orange));
                holder_.binding.percentText.setTextColor(BindingUtils.getColor(R.color.colorExemption));
            } else {
                holder_.binding.progressBar.setProgressDrawable(BindingUtils.getDrawable(R.drawable.circular_red));
                holder_.binding.percentText.setTextColor(BindingUtils.getColor(R.color.colorAbsent));
            }
        }
        int latepercentage=0;
        // The late share is computed only when attended sessions exceed zero; completed sessions
        // must then be non-zero. Integer division truncates, so 3 late out of 40 completed gives
        // 300 / 40 = 7.
        if(Integer.parseInt(attendance.getAttenedSessions())>0) {
            latepercentage= ((Integer.parseInt(attendance.getLateAttendanceSessions())*100)/Integer.parseInt(attendance.getCompletedSessions()));
        }
        // For example, 85.5 percent with a late share of 7 gives primary progress 78 (78.5
        // truncated) and secondary progress 85 (85.5 truncated).
        float staticpercent=attendancePercentage-latepercentage;
        holder_.binding.progressBar.setProgress((int)staticpercent);
        holder_.binding.percentText.setText(attendance.getAttendancePercentage()+"%");
        holder_.binding.progressBar.setSecondaryProgress((int)(staticpercent + latepercentage));

        // The present count adds attended, late and exempted sessions.
        int present=Integer.parseInt(attendance.getAttenedSessions())+Integer.parseInt(attendance.getLateAttendanceSessions())+Integer.parseInt(attendance.getExemptedSession());
        String samplestr = attendance.getAttendanceCounts();
        String searchstr = String.valueOf(present);
        String searchstrsession =attendance.getCompletedSessions();
        SpannableString str = new SpannableString(samplestr);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // Only the first occurrence of the present count is bolded. If the counts text does not
        // contain that number, indexOf returns -1 and setSpan throws.
        str.setSpan(boldSpan, samplestr.indexOf(searchstr),
                samplestr.indexOf(searchstr)+ searchstr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan boldSpansession = new StyleSpan(Typeface.BOLD);
        // The completed count must also appear in the counts text; when it equals the present
        // count, both spans cover the same first occurrence.
        str.setSpan(boldSpansession, samplestr.indexOf(searchstrsession),
                samplestr.indexOf(searchstrsession)+ searchstrsession.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder_.binding.titleText.setText(str);
        holder_.binding.setItem(attendance);
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    /**
     * Subject Attendance view holder
     * */
    class SubjectAttendanceViewHolder extends RecyclerView.ViewHolder {
        // data binding feature for single subject attendance
        public SubjectAttendanceItemBinding binding;

        /**
         * Initialize binding
         * */
        public SubjectAttendanceViewHolder(View view) {
            super(view);
            binding = (SubjectAttendanceItemBinding) DataBindingUtil.bind(view);
            // The click listener is attached once per holder, not per bind; it looks up the row's
            // current position when clicked.
            binding.container.setOnClickListener(new SubjectClickListener(this, SubjectAttendanceAdapter.this));
        }
    }

}
