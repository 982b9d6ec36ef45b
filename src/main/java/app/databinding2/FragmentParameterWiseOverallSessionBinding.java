/*
 * Binds the parameter-wise overall session screen: a root linear layout, a content layout that
 * includes the session feedback parameter rating layout, and nineteen views found by id. The
 * constructor maps twenty-two slots and passes most of them to FeedbackSessionBindingBase, which
 * stores them and links the included rating binding. The only observed object is that rating
 * binding. Its change sets bit 0x1, while invalidateAll sets 0x2 and invalidates the rating
 * binding too. executeBindings clears the bits and runs the rating binding, so values reach the
 * screen only through it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.view.WrappableViewPager;
public class FragmentParameterWiseOverallSessionBinding extends FeedbackSessionBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 the content layout, 2 the rating include and 3 to 21 the id-mapped
        // views: 22 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The puts below fill the new id map.
        sIncludes.setIncludes(1, new String[]{"layout_session_feedback_parameter_rating"}, new int[]{2}, new int[]{R.layout.layout_session_feedback_parameter_rating});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvViewFeedbackHeader, 3);
        sViewsWithIds.put(R.id.tvSubjectName, 4);
        sViewsWithIds.put(R.id.tvLabelTopic, 5);
        sViewsWithIds.put(R.id.tvTopicName, 6);
        sViewsWithIds.put(R.id.tvSessionDate, 7);
        sViewsWithIds.put(R.id.tvSessionTime, 8);
        sViewsWithIds.put(R.id.cvViewGeneralRating, 9);
        sViewsWithIds.put(R.id.layoutScoreSummary, 10);
        sViewsWithIds.put(R.id.tvScoreLabel, 11);
        sViewsWithIds.put(R.id.tvNoOfStudents, 12);
        sViewsWithIds.put(R.id.tvScorePercentage, 13);
        sViewsWithIds.put(R.id.pbDeviationProgress, 14);
        sViewsWithIds.put(R.id.ivMoveRatingLeft, 15);
        sViewsWithIds.put(R.id.feedbackParamterRatingPager, 16);
        sViewsWithIds.put(R.id.ivMoveRatingRight, 17);
        sViewsWithIds.put(R.id.feedbackParamterRatingPagerIndicators, 18);
        sViewsWithIds.put(R.id.btnViewTopicFeedback, 19);
        sViewsWithIds.put(R.id.btnViewRemark, 20);
        sViewsWithIds.put(R.id.btnViewStudentRating, 21);
    }

    public final LinearLayout rootLayout;
    public final RelativeLayout contentLayout;
    public long mDirtyFlags = -1;

    public FragmentParameterWiseOverallSessionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentParameterWiseOverallSessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 20
        // (btnViewRemark) comes first, slot 14 (pbDeviationProgress) becomes deviationProgress,
        // and slot 2 becomes ratingParameterBinding.
        super(bindingComponent, root, 1, (Button) bindings[20], (Button) bindings[21], (Button) bindings[19], (CardView) bindings[3], (CardView) bindings[9], (WrappableViewPager) bindings[16], (LinearLayout) bindings[18], (ImageView) bindings[15], (ImageView) bindings[17], (LinearLayout) bindings[10], (RatingScoreBaseBinding) bindings[2], (ProgressBar) bindings[14], (TextView) bindings[5], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the two layouts.
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation; 0x1 is kept for rating-binding changes.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well ensures its views are rebound, not only this screen's
        // flags.
        ratingParameterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as this screen's, so a caller waiting on this binding
        // also waits for the rating views.
        if (ratingParameterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the rating binding, matching the local field count of 1; other ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeRatingParameter((RatingScoreBaseBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeRatingParameter(RatingScoreBaseBinding RatingParameterBinding, int fieldId) {
        // Only field id 0 sets the flag and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent change marks the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(ratingParameterBinding);
    }
}
