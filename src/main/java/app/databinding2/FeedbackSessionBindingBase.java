/*
 * Abstract holder for a session feedback screen's views, filled in by a concrete binding such as
 * FragmentParameterWiseOverallSessionBinding that maps the layout. The constructor stores the
 * buttons, the rating pager arrows, the progress bar and the session text views as final fields.
 * It also links the included rating-parameter binding as a contained binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.view.WrappableViewPager;

public abstract class FeedbackSessionBindingBase extends BaseBinding {

    public final Button btnViewRemark;

    public final Button btnViewStudentRating;

    public final Button btnViewTopicFeedback;

    public final ImageView ivMoveRatingLeft;

    public final ImageView ivMoveRatingRight;

    /**
     * Child binding for the included rating layout. The subclass invalidates and executes it
     * alongside its own flags.
     */
    public final RatingScoreBaseBinding ratingParameterBinding;

    public final ProgressBar deviationProgress;

    public final TextView tvNoOfStudents;

    public final TextView tvScorePercentage;

    public final TextView tvSessionDate;

    public final TextView tvSessionTime;

    public final TextView tvSubjectName;

    public final TextView tvTopicName;

    /**
     * Parameters are positional and fixed by the subclass's single super call, so reordering them
     * here means changing that call in step.
     */
    public FeedbackSessionBindingBase(Object parent, View root, int localFieldCount,  Button btnViewRemark,  Button btnViewStudentRating,  Button btnViewTopicFeedback,  CardView cvViewFeedbackHeader,  CardView cvViewGeneralRating,  WrappableViewPager feedbackParamterRatingPager,  LinearLayout feedbackParamterRatingPagerIndicators,  ImageView ivMoveRatingLeft,  ImageView ivMoveRatingRight,  LinearLayout layoutScoreSummary,  RatingScoreBaseBinding ratingParameterBinding,  ProgressBar deviationProgress,  TextView tvLabelTopic,  TextView tvNoOfStudents,  TextView tvScoreLabel,  TextView tvScorePercentage,  TextView tvSessionDate,  TextView tvSessionTime,  TextView tvSubjectName,  TextView tvTopicName) {
        super(parent, root, localFieldCount);
        this.btnViewRemark = btnViewRemark;
        this.btnViewStudentRating = btnViewStudentRating;
        this.btnViewTopicFeedback = btnViewTopicFeedback;
        this.ivMoveRatingLeft = ivMoveRatingLeft;
        this.ivMoveRatingRight = ivMoveRatingRight;
        this.ratingParameterBinding = ratingParameterBinding;
        ViewDataBinding ratingParameterBindingObj = this.ratingParameterBinding;
        // setContainedBinding makes this binding the parent of the included one, so rebinds
        // requested by the child are routed through this binding. A null include is skipped.
        if(ratingParameterBindingObj!=null) {
            setContainedBinding(ratingParameterBindingObj);
        }
        this.deviationProgress = deviationProgress;
        this.tvNoOfStudents = tvNoOfStudents;
        this.tvScorePercentage = tvScorePercentage;
        this.tvSessionDate = tvSessionDate;
        this.tvSessionTime = tvSessionTime;
        this.tvSubjectName = tvSubjectName;
        this.tvTopicName = tvTopicName;
    }
}
