/*
 * Feeds an expandable list of attendance sessions grouped by date: each group is a date header and
 * each child is one session's attendance card. Group and child counts come from the sessions list
 * and each header's nested list, and binding reads them by the same indices. Header icon taps go
 * through AttendanceHeaderClickListener to headerListener with the group position, while taps on a
 * child card pass that child's record to childListener.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding2.DateHeaderBinding;
import app.databinding2.FacultyAttendanceCardBinding;
import app.interfaces.SessionListener;
import app.interfaces.HeaderClickListener;
import app.ui.sheets.ExpandableSectionAdapter;
import app.util.CommonUtils;
import in.privevex.activities.DateWiseAttendanceActivity;
import in.privevex.management.R;
import in.privevex.models.SessionsAttendanceHeaderPojo;
import in.privevex.models.SessionsAttendancePojo;

import java.util.ArrayList;
import app.binding.BindingUtils;

public class AttendanceSectionAdapter extends ExpandableSectionAdapter {
    public ArrayList<SessionsAttendanceHeaderPojo> sessions;
    public HeaderClickListener headerListener;
    public SessionListener childListener;

    /**
     * Only the sessions list and the two listeners are kept; the context, activity and target
     * value passed here are not stored.
     */
    public AttendanceSectionAdapter(Context context, ArrayList<SessionsAttendanceHeaderPojo> sessions,
                                    HeaderClickListener onHeaderClicked,
                                    SessionListener onChildClicked,
                                    DateWiseAttendanceActivity dateWiseAttendanceActivity,
                                    float targetAttendanceTotal) {
        this.sessions = sessions;
        this.headerListener = onHeaderClicked;
        this.childListener = onChildClicked;
    }

    /**
     * Spacer rows are plain empty views, full width and wrapping their content height.
     */
    @Override
    public SpacerViewHolder onCreateSpacerViewHolder(ViewGroup parent) {
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SpacerViewHolder(view);
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_single_date_header, parent, false);
        return new AttendanceGroupHolder(rootView);
    }

    /**
     * Keeps a reference to the outer adapter so the header click listener can reach headerListener
     * through the holder.
     */
    public class AttendanceGroupHolder extends GroupViewHolder {
        public final AttendanceSectionAdapter adapter;
        public DateHeaderBinding headerBinding;

        public AttendanceGroupHolder(View itemView) {
            super(itemView);
            this.adapter = AttendanceSectionAdapter.this;
            headerBinding = DateHeaderBinding.bind(itemView);
            // The listener is attached once when the holder is created, not on each bind, and
            // reads the holder's groupPosition when clicked.
            headerBinding.headerIcon.setOnClickListener(new AttendanceHeaderClickListener(this, AttendanceSectionAdapter.this));
        }
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_single_faculty_date_wise_attendance, parent, false);
        return new AttendanceChildHolder(rootView);
    }


    @Override
    public int getGroupCount() {
        return sessions.size();
    }

    /**
     * Headers are not selectable, while every child row is.
     */
    @Override
    public boolean isGroupSelectable(int i) {
        return false;
    }

    /**
     * Needs i to be a valid index into sessions and that header's nested list to be non-null.
     */
    @Override
    public int getChildrenCount(int i) {
        return sessions.get(i).getSessionsAttendancePojoArrayList().size();
    }

    @Override
    public boolean isChildSelectable(int i) {
        return true;
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int groupPosition, int viewType) {
        AttendanceGroupHolder groupHolder = (AttendanceGroupHolder) holder;
        SessionsAttendanceHeaderPojo header = sessions.get(groupPosition);
        // The header shows only the session date string.
        groupHolder.headerBinding.setHeaderTitle(header.getSessionDate());
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int groupPosition, int childPosition, int viewType) {
        SessionsAttendancePojo sessionAttendance = sessions.get(groupPosition).getSessionsAttendancePojoArrayList().get(childPosition);
        AttendanceChildHolder childHolder = (AttendanceChildHolder) holder;

        // Each count arrives as a string and is parsed here; a value that is not a number makes
        // Float.parseFloat throw and fails the bind. Attended and exempted sessions are added
        // together before ranking, and both the first and second ranking arguments come from the
        // total-session count.
        float att = Float.parseFloat(sessionAttendance.getTotalSessions());
        float totalSessions = Float.parseFloat(sessionAttendance.getTotalSessions());
        float totalAtt = Float.parseFloat(sessionAttendance.getAttendedSessions());
        float exemptSessions = Float.parseFloat(sessionAttendance.getExemptedSessions());
        float lateAtt = Float.parseFloat(sessionAttendance.getLateAttendanceSessions());

        int rank = CommonUtils.computeRank(att, totalSessions, totalAtt + exemptSessions, lateAtt, 80.0f);

        // Ranks 1, 2 and 3 select green, orange and red for both the progress ring and the
        // percentage text; any other rank leaves the current drawable and color in place.
        switch (rank) {
            case 1:
                childHolder.binding.progressBar.setProgressDrawable(BindingUtils.getDrawable(R.drawable.circular_green));
                childHolder.binding.attendanceText.setTextColor(BindingUtils.getColor(R.color.colorPresent));
                break;
            case 2:
                childHolder.binding.progressBar.setProgressDrawable(BindingUtils.getDrawable(R.drawable.circular_orange));
                childHolder.binding.attendanceText.setTextColor(BindingUtils.getColor(R.color.colorExemption));
                break;
            case 3:
                childHolder.binding.progressBar.setProgressDrawable(BindingUtils.getDrawable(R.drawable.circular_red));
                childHolder.binding.attendanceText.setTextColor(BindingUtils.getColor(R.color.colorAbsent));
                break;
        }

        // att is reused for the overall percentage: 87.6 becomes progress 88 through Math.round,
        // while the text shows 87.6%.
        att = Float.parseFloat(sessionAttendance.getOverallAttendance());
        childHolder.binding.progressBar.setProgress(Math.round(att));
        childHolder.binding.attendanceText.setText(att + "%");
        childHolder.binding.setAttendance(sessionAttendance);
        // A new listener is attached on every bind, so a click opens the record this row was last
        // bound to.
        childHolder.binding.layout.setOnClickListener((view) -> {
            childListener.openSessionAttendance(sessionAttendance);
        });
    }

    public class AttendanceChildHolder extends ChildViewHolder {

        public FacultyAttendanceCardBinding binding;

        public AttendanceChildHolder(View itemView) {
            super(itemView);
            binding = FacultyAttendanceCardBinding.bind(itemView);
        }
    }
}
