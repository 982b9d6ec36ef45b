/*
 * Keeps a container LinearLayout and three included bindings, named header, body and footer
 * sections. Each include is linked to this binding as its parent right after it is stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SectionLayoutBinding extends BaseBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewEmptyBinding bodySection;

  @NonNull
  public final NoInternetBinding footerSection;

  @NonNull
  public final RefreshableListBinding headerSection;

  /**
   * headerSection is a RefreshableListBinding, bodySection a ViewEmptyBinding and footerSection a
   * NoInternetBinding, assigned from the matching arguments.
   */
  public SectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RefreshableListBinding headerSection, ViewEmptyBinding bodySection,
      NoInternetBinding footerSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerSection = headerSection;
    setContainedBinding(this.headerSection);
    this.bodySection = bodySection;
    setContainedBinding(this.bodySection);
    this.footerSection = footerSection;
    setContainedBinding(this.footerSection);
  }
}
