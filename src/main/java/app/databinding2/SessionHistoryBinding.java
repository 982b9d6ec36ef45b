/*
 * Abstract binding base for a session history card with status and arrow icons, four linear
 * layouts, an expandable section and five text labels, plus a StudentHistoryModel variable that
 * subclasses set through setHistory. The static bind attaches a binding to a view that is already
 * inflated, using the default binding component and the card_session_history layout id. The
 * constructor stores only the views that have fields here.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.StudentHistoryModel;
import in.privevex.view.ExpandableLayout;

public abstract class SessionHistoryBinding extends BaseBinding {
   // views
   public final ImageView ivStatus, ivArrow;
  public final LinearLayout layoutTop, layoutDetails, layoutActions, layoutFooter;
  public final TextView tvDate, tvTime, tvTitle, tvSubtitle, tvStatusText;
  public final ExpandableLayout expandLayout;

  public abstract void setHistory(@Nullable StudentHistoryModel history);
  public StudentHistoryModel history;



  public static SessionHistoryBinding bind(View view){
    final int CARD_SESSION_HISTORY = R.layout.card_session_history;
    // The cast succeeds only if the binding created for this layout extends this class; otherwise
    // it throws ClassCastException.
    return (SessionHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, CARD_SESSION_HISTORY);
  }

  public SessionHistoryBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView ivStatus,
      ImageView ivArrow,
      ImageView imageView1,
      ImageView imageView2,
      LinearLayout layoutTop,
      LinearLayout layoutDetails,
      LinearLayout layoutActions,
      LinearLayout linearLayout,
      ExpandableLayout expandLayout,
      LinearLayout layoutFooter,
      TextView tvDate,
      TextView tvTime,
      TextView tvTitle,
      TextView tvSubtitle,
      TextView tvStatusText
  ) {
    super(_bindingComponent, _root, _localFieldCount);

    // assign views
    this.ivStatus = ivStatus;
    this.ivArrow = ivArrow;
    this.layoutTop = layoutTop;
    this.layoutDetails = layoutDetails;
    this.layoutActions = layoutActions;
    this.expandLayout = expandLayout;
    this.layoutFooter = layoutFooter;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvStatusText = tvStatusText;


  }



}
