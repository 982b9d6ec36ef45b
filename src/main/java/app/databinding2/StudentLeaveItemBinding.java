package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.StudentLeavePojo;
import in.privevex.utilities.RoundedImageView;

/**
 * Abstract binding for one student leave row: a container, a divider, a round profile image and
 * title and subtitle text views. The constructor forwards the component, root and local field
 * count to BaseBinding and stores the views. Binding the StudentLeavePojo is left to subclasses
 * through setStudentLeave.
 */
public abstract class StudentLeaveItemBinding extends BaseBinding {

  public final ConstraintLayout container;

  public final View divider;

  public final RoundedImageView profile;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView title;

  /**
   * This stays null until it is assigned; no code shown here assigns it.
   */
  public StudentLeavePojo mStudentLeave;

  public StudentLeaveItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View divider, ConstraintLayout container, AppCompatTextView title, AppCompatTextView
      subtitle, RoundedImageView profile) {
    super( _bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.profile = profile;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setStudentLeave(StudentLeavePojo studentLeave);
}
