/*
 * Binds a list of students to attendance cards. Each row's status code picks the status text
 * colour and whether the detail line shows, then the student goes to the card binding and the
 * profile picture loads through a Glide request. onCreateViewHolder inflates a card whose holder
 * attaches the name, roll-number and divider listeners once, and onBindViewHolder refills it for
 * each position. The students list is the caller's own and drives getItemCount.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.AttendanceCardBinding;
import app.listeners.StatusDividerNoOpClickListener;
import app.listeners.ItemClickedListener;

import in.privevex.management.R;
import in.privevex.models.StudentPojo;

import java.util.ArrayList;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Lists students with a status colour per row; rows with status E or L also show a remark or
 * lateness line.
 */
public class ViewAttendanceAdapter extends RecyclerView.Adapter<ViewAttendanceAdapter.StudentViewHolder> {

      /**
       * Kept by reference, not copied, so the caller's later changes show up in getItemCount and
       * on the next bind.
       */
      public ArrayList<StudentPojo> students;
      public Context context;
      public ItemClickedListener listener;

      /**
       * No argument is checked, so a null list fails later in getItemCount or onBindViewHolder.
       */
      public ViewAttendanceAdapter(ArrayList<StudentPojo> usersArrayList, Context context, Activity activity, ItemClickedListener listener) {
            students = usersArrayList;
            this.context = context;
            this.listener = listener;

      }

      @Override
      public void onBindViewHolder(StudentViewHolder studentViewHolder, int position) {
            // position comes from RecyclerView and indexes students directly.
            StudentPojo EachUsers = students.get(position);
            // The status must be non-null, since equals is called on it. The checks are
            // case-sensitive, so "p" falls through to the last branch.
            String attendanceStatus = EachUsers.getAttendanceStatus();
            if (attendanceStatus.equals("P")) {
                  studentViewHolder.binding.attendanceStatusText.setTextColor(BindingUtils.getColor(R.color.colorPresent));
                  // Every branch sets the detail layout's visibility because holders are recycled,
                  // and a card last bound to an E or L row would otherwise keep showing its old
                  // text.
                  studentViewHolder.binding.lateExemptionLayout.setVisibility(View.GONE);
            } else if (attendanceStatus.equals("A")) {
                  studentViewHolder.binding.attendanceStatusText.setTextColor(BindingUtils.getColor(R.color.colorAbsent));
                  studentViewHolder.binding.lateExemptionLayout.setVisibility(View.GONE);
            } else if (attendanceStatus.equals("E")) {
                  studentViewHolder.binding.lateExemptionLayout.setVisibility(View.VISIBLE);
                  studentViewHolder.binding.attendanceStatusText.setTextColor(BindingUtils.getColor(R.color.colorExemption));
                  // getExemptionReason must be non-null; surrounding spaces are trimmed before
                  // display.
                  studentViewHolder.binding.exemptionReasonText.setText(EachUsers.getExemptionReason().trim());

                  studentViewHolder.binding.exemptionHeaderText.setText(BindingUtils.getString(R.string.strRemark) + " ");
            } else if (attendanceStatus.equals("L")) {
                  studentViewHolder.binding.lateExemptionLayout.setVisibility(View.VISIBLE);
                  studentViewHolder.binding.attendanceStatusText.setTextColor(BindingUtils.getColor(R.color.colorLate));
                  // getLateBy must be non-null. Padding is trimmed, so " 5 " shows as "5" followed
                  // by the minute string.
                  String mins = EachUsers.getLateBy().trim();

                  studentViewHolder.binding.exemptionReasonText.setText(mins + " " + BindingUtils.getString(R.string.minute));
                  studentViewHolder.binding.exemptionHeaderText.setText(BindingUtils.getString(R.string.late_by) + " ");
            } else {
                  // Any status other than P, A, E or L gets a transparent roll-number colour and
                  // no detail line.
                  studentViewHolder.binding.attendanceStatusText.setTextColor(context.getResources().getColor(android.R.color.transparent));
                  studentViewHolder.binding.lateExemptionLayout.setVisibility(View.GONE);
            }

            // The whole model goes to the card binding; the status branches above set only the
            // colour and the detail line.
            studentViewHolder.binding.setStudent(EachUsers);


            String strDate = EachUsers.getProfilePic();
            // The image is sized dp_50 by dp_50 with user_placeholder for both placeholder
            // arguments, cached on disk in every form and kept out of the memory cache.
            GeneratedOutlineSupport.withSizeAndPlaceholders(BindingUtils.with(context).load(strDate), (int) BindingUtils.getDimension(R.dimen.dp_50), (int) BindingUtils.getDimension(R.dimen.dp_50),
                    R.drawable.user_placeholder, R.drawable.user_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(studentViewHolder.binding.profileImage);
      }

      @Override
      public StudentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            // Not attached to viewGroup, since RecyclerView adds the item view itself.
            View view = GeneratedOutlineSupport.inflate(viewGroup, R.layout.card_view_attendance, viewGroup, false);
            return new StudentViewHolder(view);
      }

      @Override
      public int getItemCount() {
            // Counts the caller's list directly, so a caller that changes it must notify the
            // adapter.
            return students.size();
      }


      /**
       * ViewHolder class
       */
      class StudentViewHolder extends RecyclerView.ViewHolder {

            /**
             * Set once in the constructor and reused on every bind of this holder.
             */
            public AttendanceCardBinding binding;

            public StudentViewHolder(View itemView) {
                  super(itemView);
                  // itemView must be the card_view_attendance layout inflated in
                  // onCreateViewHolder, or the binding cannot find its views.
                  binding = AttendanceCardBinding.bind(itemView);

                  // Each listener receives the holder itself rather than a bound position, so it
                  // is attached once here and reused across binds.
                  binding.nameText.setOnClickListener(new RowClickListener(this, ViewAttendanceAdapter.this));
                  binding.rollNoText.setOnClickListener(new ExpRowClickListener(this, ViewAttendanceAdapter.this));
                  // One shared listener instance is set on every row's divider.
                  binding.statusDivider.setOnClickListener(StatusDividerNoOpClickListener.instance);

            }

      }


}
