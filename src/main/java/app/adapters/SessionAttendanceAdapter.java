/*
 * Lists session-wise attendance records in a RecyclerView, one card per record. Each bind colors
 * the status text according to the record's code and shows an extra reason line for exemptions and
 * late arrivals. It then hands the record to the card's data binding. Taps on the card and on its
 * arrow go to listeners built with the holder and this adapter.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AttendanceCallback;
import app.databinding2.CardStudentSessionWiseAttendanceBinding;

import in.privevex.activities.SessionWiseAttendanceActivity;
import in.privevex.management.R;
import in.privevex.models.SessionsAttendancePojo;

import java.util.ArrayList;
import app.binding.BindingUtils;

public class SessionAttendanceAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference and read by position on each bind.
     */
    public ArrayList<SessionsAttendancePojo> pojos;

    public SessionAttendanceAdapter(ArrayList<SessionsAttendancePojo> pojos, Context context,
                                    AttendanceCallback attendanceCallback,
                                    SessionWiseAttendanceActivity sessionWiseAttendanceActivity) {
        this.pojos = pojos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_student_session_wise_attendance, parent, false);
        return new AttendanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AttendanceViewHolder holder = (AttendanceViewHolder) viewHolder;
        SessionsAttendancePojo currentAttendance = pojos.get(position);
        String status = currentAttendance.getAttendanceStatus();
        // Codes match case-sensitively. P (present) and A (absent) hide the reason line, E shows
        // the exemption reason, and L shows the minutes late. A null status throws
        // NullPointerException here. Any other code leaves the text color and reason line as this
        // holder's previous bind set them.
        if (status.equals("P")) {
            holder.binding.txtAttendanceStatus.setTextColor(BindingUtils.getColor(R.color.colorPresent));
            holder.binding.txtExemptionReason.setVisibility(View.GONE);
        } else if (status.equals("A")) {
            holder.binding.txtAttendanceStatus.setTextColor(BindingUtils.getColor(R.color.colorAbsent));
            holder.binding.txtExemptionReason.setVisibility(View.GONE);
        }
        else if (status.equals("E")) {
            holder.binding.txtAttendanceStatus.setTextColor(BindingUtils.getColor(R.color.colorExemption));
            holder.binding.txtExemptionReason.setVisibility(View.VISIBLE);
            holder.binding.txtExemptionReason.setText(currentAttendance.getExemptionReason());

        } else if (status.equals("L")){
            holder.binding.txtAttendanceStatus.setTextColor(BindingUtils.getColor(R.color.colorLate));
            holder.binding.txtExemptionReason.setVisibility(View.VISIBLE);
            // A lateBy of 5 shows as "5 " followed by the minute string resource.
            holder.binding.txtExemptionReason.setText(currentAttendance.getLateBy()+ " "+ BindingUtils.getString(R.string.minute));
        }

        // Runs after the branches for every status, so the layout's data binding always gets the
        // current record.
        holder.binding.setAttendance(currentAttendance);
    }

    @Override
    public int getItemCount() {
        return pojos.size();
    }

    class AttendanceViewHolder extends RecyclerView.ViewHolder {
        public CardStudentSessionWiseAttendanceBinding binding;

        public AttendanceViewHolder(View itemView) {
            super(itemView);
            // Bound once per holder and reused across all later binds.
            binding = CardStudentSessionWiseAttendanceBinding.bind(itemView);
            binding.cardSessionAttendance.setOnClickListener(new SessionAttendanceCardClickListener(this, SessionAttendanceAdapter.this));
            // Every new holder starts with the drop-down arrow. ArrowToggleClickListener receives
            // both the holder and this adapter, as the card listener does.
            binding.arrow.setBackgroundResource(R.drawable.ic_arrow_drop_down);
            binding.arrow.setOnClickListener(new ArrowToggleClickListener(this, SessionAttendanceAdapter.this));
        }
    }

}
