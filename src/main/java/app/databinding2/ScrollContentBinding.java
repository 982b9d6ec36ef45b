/*
 * Abstract binding for a scrolling screen made of five included layouts and one linear layout. The
 * constructor stores each included binding in a final field and registers it as a contained
 * binding immediately after. The linear layout argument is stored as timeTableIndicator.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends BaseBinding {
  @NonNull
  public final ViewPagerBinding includeProfile;

  @NonNull
  public final AttendanceDashboardBinding includeTabs;

  @NonNull
  public final EvaluationDeviationBinding includeList;

  @NonNull
  public final TitleSectionBinding includeSummary;

  /**
   * The only include marked nullable, so code reading it should check for null first.
   */
  @Nullable
  public final ProgressViewPagerBinding includeStatus;

  @NonNull
  public final LinearLayout timeTableIndicator;

  public ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPagerBinding includeProfile, AttendanceDashboardBinding includeTabs,
      EvaluationDeviationBinding includeList, TitleSectionBinding includeSummary,
      NestedScrollView nsRoot, ProgressViewPagerBinding includeStatus, LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeProfile = includeProfile;
    // Each include is registered right after assignment, keeping the field and the contained
    // registration in step.
    setContainedBinding(this.includeProfile);
    this.includeTabs = includeTabs;
    setContainedBinding(this.includeTabs);
    this.includeList = includeList;
    setContainedBinding(this.includeList);
    this.includeSummary = includeSummary;
    setContainedBinding(this.includeSummary);
    this.includeStatus = includeStatus;
    setContainedBinding(this.includeStatus);
    this.timeTableIndicator = layoutRoot;
  }
}
