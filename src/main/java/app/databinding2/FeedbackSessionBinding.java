/*
 * Abstract base for a feedback-session screen binding. A subclass constructor passes in the views
 * and included bindings, and only 13 of them are kept as fields, together with the
 * FeedbackOverallSessionModel that the subclass binds. The three included bindings are registered
 * as contained in this one. There is no binding logic here beyond storing references.
 */
package app.databinding2;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.FeedbackOverallSessionModel;
import in.privevex.view.ExpandableLayout;
import in.privevex.view.WrappableViewPager;

public abstract class FeedbackSessionBinding extends BaseBinding {
  /**
   * Filled from the cardView2 constructor argument, not from the cardView argument.
   */
  public final CardView cardView;

  /**
   * Filled from the content argument.
   */
  public final LinearLayout linearLayout;

  public final AppBarMainBinding appBarBinding;

  public final TextView tvSessionTitle;

  public final TextView tvSessionDate;

  public final TextView tvSessionTime;

  public final TextView tvSessionStatus;

  public final TextView tvQuestionCount;

  public final TextView tvRating;

  public final TextView tvCount;

  public final TextView tvAverage;

  public final ViewEmptyBinding emptyBinding;

  public final NoInternetBinding noInternetBinding;

  /**
   * Set by the subclass through setFeedbackOverallSession.
   */
  public FeedbackOverallSessionModel mFeedbackOverallSession;

  public FeedbackSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnExpand, CardView cardView, CardView cardView2, LinearLayout content,
      ExpandableLayout expandableLayout, HorizontalScrollView horizontalScrollView, LinearLayout ll,
      ImageView ivDropdown, RelativeLayout rlFilter, RelativeLayout topHeader, AppBarMainBinding appBarBinding,
      AppCompatTextView subjectTitle, TextView tvSessionTitle, AppCompatTextView studentTitle,
      AppCompatTextView tvFilter, TextView tvSessionDate, TextView tvSessionTime,
      TextView tvSessionStatus, AppCompatTextView tvQuestions, AppCompatTextView tvOverallHeader,
      TextView tvQuestionCount, TextView tvRating, TextView tvCount, TextView tvAverage,
      ViewEmptyBinding emptyBinding, NoInternetBinding noInternetBinding, WrappableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView2;
    this.linearLayout = content;
    this.appBarBinding = appBarBinding;
    // Each included binding is registered as contained by this one, so its rebind requests are
    // routed through this binding. The empty and no-internet bindings get the same call below.
    setContainedBinding(this.appBarBinding);
    this.tvSessionTitle = tvSessionTitle;
    this.tvSessionDate = tvSessionDate;
    this.tvSessionTime = tvSessionTime;
    this.tvSessionStatus = tvSessionStatus;
    this.tvQuestionCount = tvQuestionCount;
    this.tvRating = tvRating;
    this.tvCount = tvCount;
    this.tvAverage = tvAverage;
    this.emptyBinding = emptyBinding;
    setContainedBinding(this.emptyBinding);
    this.noInternetBinding = noInternetBinding;
    setContainedBinding(this.noInternetBinding);
  }

  /**
   * Subclasses store the model and schedule a rebind.
   */
  public abstract void setFeedbackOverallSession(FeedbackOverallSessionModel feedbackOverallSession);
}
