/*
 * Abstract base for a marks screen with an app bar, a list, a search area and a progress bar. The
 * constructor accepts every mapped view but stores only the toolbar as a field. marksPojo,
 * className and studentName are public variable fields that subclasses can fill.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.models.LPsObtainedMarksPojo;

public abstract class MarksToolbarBinding extends BaseBinding {
  public LPsObtainedMarksPojo marksPojo;

  public String className;

  public String studentName;

  public final Toolbar toolbar;

  public MarksToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View footerView, View viewDivider, View convenorTitleContainer,
      ImageView ivRefresh, LinearLayout layoutMarksContent, LinearLayout layoutMobileView,
      RecyclerView lpList, LinearLayout searchContainer, NestedScrollView searchViewContainer,
      ProgressBar progressBar, TextView resultText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
