/*
 * Shows one card per time table session. Each card's labels, icons and visible sections are set
 * from the session's flags and from the user type read from preferences at construction. Each view
 * holder wires its clickable views once, to listener objects built with the holder and this
 * adapter. The holder also reads the user type again to show or hide the actions area. Binding
 * sets the attendance and participation labels, sync status for FTL users, and, for PRT users, a
 * feedback section that stays open for one day after the session ends.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.database.AppPreferences;
import app.databinding2.TimeTableSessionBinding;
import app.listeners.AttendanceCallback;
import app.listeners.ItemActionListener;
import androidx.core.content.ContextCompat;
import in.privevex.management.R;
import in.privevex.models.TimeTablePojo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;

public class TimeTableAdapter extends RecyclerView.Adapter {
   /**
    * The callback passed to the constructor. TimeTableActionListener casts it to
    * DayTimeTableFragment.
    */
   public ItemActionListener callback;
   public Context context;
   /**
    * Held by reference. The count and each bind read the caller's list, and the listeners index it
    * by adapter position.
    */
   public ArrayList<TimeTablePojo> sessions;
   /**
    * Read once from the "user_type" preference at construction. Later changes to the preference
    * are not seen by onBindViewHolder.
    */
   public String userType;

   @Override
   public int getItemCount() {
      return sessions.size();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The parent is passed for layout params, but the view is not attached, because RecyclerView
      // attaches it.
      View view = GeneratedOutlineSupport.inflate(parent, R.layout.card_single_time_table_session, parent, false);
      return new TimeTableViewHolder(view, this.context);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // onCreateViewHolder only returns TimeTableViewHolder instances, so this cast holds.
      TimeTableAdapter.TimeTableViewHolder h = (TimeTableAdapter.TimeTableViewHolder) holder;

      // Any exception during binding is logged and swallowed. The card is left with whatever
      // values were set before the failure.
      try {
         TimeTablePojo session = this.sessions.get(position);
         // When attendance is taken, the card shows the view-attendance label in the primary
         // color. Otherwise it shows the take-attendance label in the absent color, each with its
         // own icon.
         if (session.getIsAttendanceTaken()) {
            h.binding.statusText.setText(BindingUtils.getString(R.string.view_attendane));
            h.binding.statusText.setTextColor(BindingUtils.getColor(R.color.colorPrimary));
            h.binding.statusText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_take_attendance), null, null, null);
         } else if (session.getIsAttendanceTaken()) {
            h.binding.statusText.setText("");
         } else {
            h.binding.statusText.setText(BindingUtils.getString(R.string.take_attendance));
            h.binding.statusText.setTextColor(BindingUtils.getColor(R.color.colorAbsent));
            h.binding.statusText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_not_take_attendance), null, null, null);
         }

         // Switches the end time text between the view and rate participation labels. Its icon was
         // set once, in the holder.
         if (session.isClassParticipationTaken()) {
            h.binding.endTimeText.setText(BindingUtils.getString(R.string.view_class_participation));
         } else if (session.isClassParticipationTaken() == false) {
            h.binding.endTimeText.setText(BindingUtils.getString(R.string.rate_class_participation));
         } else {
            h.binding.endTimeText.setText("");
         }

         // A group flag of exactly "Y" shows "Group", and any other value shows the section label.
         // A null flag throws here and ends the bind in the catch.
         if (session.getIsGroup().equals("Y")) {
            h.binding.groupText.setText("Group");
         } else {
            h.binding.groupText.setText(BindingUtils.getString(R.string.section));
         }

         // Joins the session date and end time with a space, to match the day-month-year and
         // 12-hour time pattern parsed below.
         String comparisonDate = session.getSessionDate() + " " + session.getEndTime();
         boolean feedbackWindowOpen = true;
         // Only a student attendance of P or L, in either case, counts toward showing feedback.
         // Empty or other values keep the section hidden.
         boolean hasAttendanceTaken = !TextUtils.isEmpty(session.getStudentAttendance()) && (session.getStudentAttendance().equalsIgnoreCase("P") || session.getStudentAttendance().equalsIgnoreCase("L"));
         // Sync status shows only for FTL users on sessions with attendance taken. Values 0, 2 and
         // 1 pick the no-entry, check and shuffle icons. Any other number leaves whatever icon the
         // recycled view last had.
         if (this.userType.equals("FTL") && session.getIsAttendanceTaken()) {
            h.binding.syncStatusIcon.setVisibility(View.VISIBLE);
            if(session.getIsAttendanceSync() == 0){
               h.binding.syncStatusIcon.setImageResource(R.drawable.ic_no_entry);
            } else if (session.getIsAttendanceSync() == 2){
               h.binding.syncStatusIcon.setImageResource(R.drawable.ic_circle_checked);
            } else if (session.getIsAttendanceSync() == 1){
               h.binding.syncStatusIcon.setImageResource(R.drawable.ic_shuffle);
            }
         }
         else {
            h.binding.syncStatusIcon.setVisibility(View.GONE);
         }
         // The feedback section is set here only for PRT users. For other types, its visibility
         // stays as the holder or an earlier bind left it.
         if (userType.equals("PRT")){
            // Feedback needs a positive topic id and attendance taken. Otherwise the section and
            // period text are hidden and the tag is cleared.
            if (session.getTopicId() > 0 && session.getIsAttendanceTaken()){
               if (!TextUtils.isEmpty(comparisonDate)) {
                  try {
                     // The pattern uses the default locale, so month names and AM/PM must be in
                     // that locale's form. Otherwise parsing fails and the catch closes the
                     // window.
                     SimpleDateFormat parser = new SimpleDateFormat("dd MMM yyyy h:mma");
                     Date date = parser.parse(comparisonDate);
                     Calendar cal = Calendar.getInstance();
                     cal.setTime(date);
                     // feedback stays open until one day after the session ends
                     cal.add(Calendar.DATE, 1);
                     // Compares milliseconds: a session ending at 2:30PM stays open through 2:30PM
                     // the next day, inclusive.
                     feedbackWindowOpen = cal.getTimeInMillis() >= Calendar.getInstance().getTimeInMillis();
                  } catch (Throwable ignored) {
                     AppPreferences.logError(ignored.getMessage());
                     feedbackWindowOpen = false;
                  }
               } else {
                  feedbackWindowOpen = false;
               }

               // A closed window or no present attendance hides the whole section and sets the
               // period text's tag to null.
               if (!feedbackWindowOpen || !hasAttendanceTaken) {
                  h.binding.dividerView.setVisibility(View.GONE);
                  h.binding.feedbackLayout.setVisibility(View.GONE);
                  h.binding.periodText.setVisibility(View.GONE);
                  h.binding.periodText.setTag(null);
               } else {
                  // Only the text "true", in any case, counts as rated. Null or any other text
                  // gives false.
                  boolean hasRated = Boolean.parseBoolean(session.getFeedbackStatus());
                  // Rated sessions hide the divider and feedback layout and show only the
                  // view-feedback label.
                  if (hasRated) {
                     h.binding.dividerView.setVisibility(View.GONE);
                     h.binding.feedbackLayout.setVisibility(View.GONE);
                     h.binding.periodText.setText(BindingUtils.getString(R.string.viewFeedback));
                     h.binding.periodText.setVisibility(View.VISIBLE);
                  } else {
                     h.binding.periodText.setText(BindingUtils.getString(R.string.give_feedback));
                     h.binding.dividerView.setVisibility(View.VISIBLE);
                     h.binding.periodText.setVisibility(View.VISIBLE);
                     h.binding.feedbackLayout.setVisibility(View.VISIBLE);
                     // Stores the session as the period text's tag. The hidden branches above set
                     // it back to null.
                     h.binding.periodText.setTag(session);
                  }
               }
            } else {
               h.binding.dividerView.setVisibility(View.GONE);
               h.binding.feedbackLayout.setVisibility(View.GONE);
               h.binding.periodText.setVisibility(View.GONE);
               h.binding.periodText.setTag(null);
            }
         }
         String mergeStatus = "is merged: " + session.isMerged();
         // Merge icon visibility is set on every bind in both directions, so a recycled card
         // doesn't keep the previous session's state.
         if (session.isMerged()){
            h.binding.mergeIcon.setVisibility(View.VISIBLE);
         }

         else {
            h.binding.mergeIcon.setVisibility(View.GONE);
         }

         h.binding.setTimeTable(session);
      } catch (Exception e) {
         GeneratedOutlineSupport.logException(e, e);
      }

   }

   /**
    * Only the context, sessions and listener are kept. The activity and attendance callback
    * arguments are not stored.
    */
   public TimeTableAdapter(Activity c, Context context, ArrayList<TimeTablePojo> sessions, ItemActionListener listener, AttendanceCallback attendanceCallback) {
      this.userType = AppPreferences.getStringPreference("user_type");
      this.context = context;
      this.sessions = sessions;
      this.callback = listener;
   }

   /**
    * Binds a card once and attaches its click listeners, each built with this holder and the outer
    * adapter.
    */
   class TimeTableViewHolder extends RecyclerView.ViewHolder {
      public TimeTableAdapter owner = TimeTableAdapter.this;
      public Context context;
      public TimeTableSessionBinding binding;

      public TimeTableViewHolder(View view, Context context) {
         super(view);
         this.context = context;
         this.binding = TimeTableSessionBinding.bind(view);
         this.binding.endTimeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.drawable.ic_class_participation), null, null, null);
         this.binding.feedbackText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.drawable.ic_feedback_white), null, null, null);
         // Users other than FTL and ADM have the actions area hidden and a bottom margin of dp_8
         // put on the content. FTL and ADM users see the actions area and divider, with the
         // feedback layout starting hidden.
         if (!AppPreferences.getStringPreference("user_type").equals("FTL") && !AppPreferences.getStringPreference("user_type").equals("FTL") && !AppPreferences.getStringPreference("user_type").equals("ADM")) {
            this.binding.actionsLayout.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.binding.contentLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, (int) this.context.getResources().getDimension(R.dimen.dp_8));
         } else {
            this.binding.actionsLayout.setVisibility(View.VISIBLE);
            this.binding.dividerView.setVisibility(View.VISIBLE);
            this.binding.feedbackLayout.setVisibility(View.GONE);
         }
         this.binding.detailsLayout.setOnClickListener(new ExpandToggleClickListener(this, TimeTableAdapter.this));
         this.binding.statusText.setOnClickListener(new TimeTableItemClickListener(this, TimeTableAdapter.this));
         this.binding.endTimeText.setOnClickListener(new TimeTableParticipationClickListener(this, TimeTableAdapter.this));
         this.binding.underDevelopmentIcon.setOnClickListener(new UnderDevelopmentClickListener(this, TimeTableAdapter.this));
         this.binding.periodText.setOnClickListener(new ItemViewClickListener(this, TimeTableAdapter.this));
         this.binding.feedbackText.setOnClickListener(new TimeTableActionListener(this, TimeTableAdapter.this));
         // The expand icon starts as the drop-down arrow. Its ExpandToggleListener turns it as the
         // details expand or collapse.
         this.binding.expandIcon.setBackgroundResource(R.drawable.ic_arrow_drop_down);
         this.binding.expandIcon.setOnClickListener(new ExpandToggleListener(this, TimeTableAdapter.this));
         this.binding.mergeIcon.setBackgroundResource(R.drawable.ic_merge);
      }
   }
}
