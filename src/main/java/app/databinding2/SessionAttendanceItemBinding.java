/*
 * Declares the views of a session attendance card together with a bindable SessionsAttendancePojo,
 * whose setter a subclass implements to fill the card's texts. The constructor stores six of the
 * passed views. The static bind attaches a binding to an inflated card view through the default
 * component and the card_single_faculty_session_wise_attendance layout id.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.SessionsAttendancePojo;
import in.privevex.view.ExpandableLayout;

public abstract class SessionAttendanceItemBinding extends BaseBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView classroomLabel;

  @NonNull
  public final LinearLayout classroomLayout;

  @NonNull
  public final ExpandableLayout sessionDetailLayout;

  @NonNull
  public final TextView sessionTimingLabel;

  @Bindable
  public SessionsAttendancePojo sessionData;

  /**
   * Fields are assigned by argument position, not by name. classroomLayout receives the
   * layoutSessionAttendanceDetail argument, and the classroomLabel field takes the seventh view
   * argument rather than labelClassroom.
   */
  public SessionAttendanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView arrowImage, TextView labelClassroom,
      LinearLayout layoutClassRoom, LinearLayout layoutSessionAttendanceDetail,
      ExpandableLayout layoutSessionDetail, TextView classroomLabel, TextView sessionTimingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.arrowImage = arrowImage;
    this.classroomLayout = layoutSessionAttendanceDetail;
    this.sessionDetailLayout = layoutSessionDetail;
    this.classroomLabel = classroomLabel;
    this.sessionTimingLabel = sessionTimingLabel;
  }

  public abstract void setSessionData(@Nullable SessionsAttendancePojo sessionData);

  public static SessionAttendanceItemBinding bind(@NonNull View view) {
    return (SessionAttendanceItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_single_faculty_session_wise_attendance);
  }
}
