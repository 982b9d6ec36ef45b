/*
 * Declares the fields of a feedback overview layout: a card, six text views and three included
 * bindings (app bar, empty view and no-internet view). It also holds a session model that a
 * concrete subclass stores through setFeedbackSession. The constructor keeps only the arguments it
 * assigns, and registers each include with setContainedBinding right after storing it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.models.FeedbackOverallSessionModel;
import in.privevex.view.ExpandableLayout;

public abstract class FeedbackOverallBinding extends BaseBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView detailView;

  /**
   * Stays null until an implementation of setFeedbackSession assigns it; the constructor never
   * sets it.
   */
  public FeedbackOverallSessionModel mFeedbackSession;

  @NonNull
  public final ViewEmptyBinding emptyBinding;

  @NonNull
  public final NoInternetBinding noInternetBinding;

  @NonNull
  public final AppBarMainBinding appBarBinding;

  public FeedbackOverallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppBarMainBinding appBarBinding, ImageView countImageView,
      ExpandableLayout detailContainer, LinearLayout cardOneLayout, LinearLayout cardTwoLayout,
      TextView titleTextView, RecyclerView cardList, TextView subtitleTextView, TextView dateView,
      TextView statusView, TextView countTextView, TextView detailTextView,
      ViewEmptyBinding emptyBinding, NoInternetBinding noInternetBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.appBarBinding = appBarBinding;
    // Links the included binding to this one as its parent as soon as it is stored; the same is
    // done for the other two includes.
    setContainedBinding(this.appBarBinding);
    this.titleView = titleTextView;
    this.subtitleView = subtitleTextView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.countView = countTextView;
    this.detailView = detailTextView;
    this.emptyBinding = emptyBinding;
    setContainedBinding(this.emptyBinding);
    this.noInternetBinding = noInternetBinding;
    setContainedBinding(this.noInternetBinding);
  }

  /**
   * Implementations store the model and refresh the views that depend on it; null is allowed.
   */
  public abstract void setFeedbackSession(@Nullable FeedbackOverallSessionModel FeedbackSession);
}
