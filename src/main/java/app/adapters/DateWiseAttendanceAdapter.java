/*
 * Fills date-wise attendance cards from a list of timetable entries, one card per entry. Each bind
 * hands the entry to the card's data binding. It then colours the status text by code and shows an
 * extra label and value row only for late or exemption entries. Each view holder keeps the status
 * text's colours from when it was created, so a reused card can be reset. Errors during a bind go
 * to CrashReporter instead of stopping the list.
 */
package app.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.activities.StudentAttendanceViewActivity;
import in.privevex.management.R;
import in.privevex.models.TimeTablePojo;

import java.util.ArrayList;

import app.databinding2.CardDateWiseAttendanceBinding;
import app.listeners.AttendanceCallback;
import app.listeners.DateWiseAttendanceListener;
import app.binding.BindingUtils;
import app.crash.CrashReporter;
import com.android.tools.r8.GeneratedOutlineSupport;

public class DateWiseAttendanceAdapter extends RecyclerView.Adapter {

    public ArrayList<TimeTablePojo> timeTables;

    public DateWiseAttendanceListener listener;

    // region OVERRIDE_METHODS

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View layout = GeneratedOutlineSupport.inflate(parent, R.layout.card_date_wise_attendance, parent, false);

        return new DateWiseAttendanceViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final DateWiseAttendanceViewHolder viewHolder = (DateWiseAttendanceViewHolder) holder;

        try {

            final TimeTablePojo timeTable = timeTables.get(position);

            // The binding variable is set first, so the entry reaches the layout even if a later
            // step throws.
            viewHolder.binding.setTimeTable(timeTable);

            // A null status throws on the first equals call. The catch below reports it, and the
            // colour and extra row keep whatever the reused card last showed.
            String status = timeTable.getAttendanceStatus();

            // These checks are case-sensitive, so only the exact codes "P", "A" and "E" get a
            // colour. Any other status, including "L", gets the card's original text colour.
            if (status.equals("P")) {
                viewHolder.binding.txtAttendanceStatus.setTextColor(BindingUtils.getColor(R.color.colorPresent));
            } else if (status.equals("A")) {
                viewHolder.binding.txtAttendanceStatus.setTextColor(BindingUtils.getColor(R.color.colorAbsent));
            } else if (status.equals("E")) {
                viewHolder.binding.txtAttendanceStatus.setTextColor(BindingUtils.getColor(R.color.colorExemption));
            } else {
                // Resetting here is needed because holders are reused: without it, a card that
                // last showed an absent entry would keep that colour for an unmarked one.
                viewHolder.binding.txtAttendanceStatus.setTextColor(viewHolder.defaultPeriodColors);
            }

            // Unlike the colour checks, this test ignores case, so "l" and "e" also show the extra
            // row.
            if (timeTable.getAttendanceStatus().equalsIgnoreCase("L") || timeTable.getAttendanceStatus().equalsIgnoreCase("E")) {
                viewHolder.binding.txtStatusLabel.setVisibility(View.VISIBLE);
                viewHolder.binding.txtStatusValue.setVisibility(View.VISIBLE);

                if (timeTable.getAttendanceStatus().equalsIgnoreCase("L")) {
                    viewHolder.binding.txtStatusLabel.setText(BindingUtils.getString(R.string.late_by));
                    // The value is the late minutes, a space, then the minute string; for example,
                    // a lateBy of 5 becomes "5 " followed by that string.
                    viewHolder.binding.txtStatusValue.setText(timeTable.getLateBy() + " " + BindingUtils.getString(R.string.minute));
                } else {
                    viewHolder.binding.txtStatusLabel.setText(BindingUtils.getString(R.string.exemption_reason));
                    viewHolder.binding.txtStatusValue.setText(timeTable.getExemptedSession());
                }
            } else {
                // Both views are hidden again for other codes, since a reused card may still show
                // the previous entry's late or exemption row.
                viewHolder.binding.txtStatusLabel.setVisibility(View.GONE);
                viewHolder.binding.txtStatusValue.setVisibility(View.GONE);
            }


        } catch (Exception e) {

            CrashReporter.report(e, e);
        }
    }

    @Override
    public int getItemCount() {
        return timeTables.size();
    }

    // endregion

    // region CONSTRUCTOR

    public DateWiseAttendanceAdapter(Context context, ArrayList<TimeTablePojo> timeTables, DateWiseAttendanceListener listener, AttendanceCallback callback, StudentAttendanceViewActivity activity) {
        this.timeTables = timeTables;
        this.listener = listener;
    }

    // endregion

    // region VIEW_HOLDER

    class DateWiseAttendanceViewHolder extends RecyclerView.ViewHolder {

        public CardDateWiseAttendanceBinding binding;
        public ColorStateList defaultPeriodColors;
        /**
         * Lets code that holds only this holder reach the enclosing adapter.
         */
        public final DateWiseAttendanceAdapter adapter = DateWiseAttendanceAdapter.this;

        public DateWiseAttendanceViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = CardDateWiseAttendanceBinding.bind(itemView);
            // Read once, before any bind changes the colour, so it holds the layout's own colours
            // and can restore them for codes that have no colour of their own.
            defaultPeriodColors = binding.txtAttendanceStatus.getTextColors();

            // The header, arrow and expand icon each get their own listener object, built from
            // this holder and the adapter.
            binding.layoutHeader.setOnClickListener(new ArrowRotateListener(this, DateWiseAttendanceAdapter.this));

            binding.arrowImage.setBackgroundResource(R.drawable.ic_arrow_drop_down);
            binding.arrowImage.setOnClickListener(new ArrowRotateClickListener(this, DateWiseAttendanceAdapter.this));
            binding.imageExpand.setOnClickListener(new DateWiseAttendanceExpandClickListener(this, DateWiseAttendanceAdapter.this));
        }
    }

    // endregion
}
