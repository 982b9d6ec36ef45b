/*
 * Holds an expandable card's views in public final fields, set once by the constructor after the
 * base class is initialized.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import in.privevex.utilities.RoundedImageView;
import in.privevex.view.ExpandableLayout;

public abstract class ExpandableCardBinding extends BaseBinding {
  @NonNull
  public final RoundedImageView imgProfile;
  @NonNull
  public final RelativeLayout layoutContainer;
  @NonNull
  public final ExpandableLayout expandableLayout;
  @NonNull
  public final TextView tvHeader;
  @NonNull
  public final TextView tvSubtitle;
  @NonNull
  public final TextView tvCount;

  /**
   * Field names differ from parameter names: expandableSection is stored as layoutContainer, tvKey
   * as tvHeader, tvMappedText as tvSubtitle and tvKeyCount as tvCount. Arguments must come in this
   * order.
   */
  public ExpandableCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgProfile, RelativeLayout expandableSection,
      ExpandableLayout expandableLayout, TextView tvKey, TextView tvMappedText,
      TextView tvKeyCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.layoutContainer = expandableSection;
    this.expandableLayout = expandableLayout;
    this.tvHeader = tvKey;
    this.tvSubtitle = tvMappedText;
    this.tvCount = tvKeyCount;
  }
}
