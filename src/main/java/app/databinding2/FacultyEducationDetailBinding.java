/*
 * Holds the three icons and two texts of an education-detail card along with the
 * FacultyEducationDetailModel it shows. setEducationDetail is left to the concrete binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.models.FacultyEducationDetailModel;

public abstract class FacultyEducationDetailBinding extends BaseBinding {

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  public final TextView textFirst;

  public final TextView textSecond;

  public FacultyEducationDetailModel educationDetail;

  /** The card's edit, delete and attachment icons under the names the adapter uses. */
  public final ImageView primaryAction, secondaryAction, attachedFileImage;

  public FacultyEducationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, ImageView imageThird,
      LinearLayout lnrFirst, LinearLayout lnrSecond, LinearLayout lnrThird, TextView textFirst,
      TextView textSecond, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    // These are aliases, not new views: primaryAction is the same ImageView as imageSecond,
    // secondaryAction as imageFirst, and attachedFileImage as imageThird. A listener or image set
    // through either name affects the one view.
    this.primaryAction = imageSecond;
    this.secondaryAction = imageFirst;
    this.attachedFileImage = imageThird;
  }

  public abstract void setEducationDetail(FacultyEducationDetailModel educationDetail);
}
