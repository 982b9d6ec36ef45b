/*
 * Binds one row of weekly internship feedback from an InternshipParameterPojo. It shows the
 * parameter name, sets a rating bar from the weekly rating, and writes a description assembled
 * from the overall score, a space and the R.string.percentage text. setParameter stores the item
 * and marks bit 0x1, invalidateAll marks 0x2, and executeBindings refreshes all three views when
 * either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.tools.r8.GeneratedOutlineSupport;

import in.privevex.management.R;
import in.privevex.models.InternshipParameterPojo;

public class RowWeeklyInternshipFeedbackParameterBinding extends FeedbackParameterRowBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Both are null because the layout has no includes and no id-mapped views, so all four slots
     * are found by their binding tags.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = null;

    public final LinearLayout layoutRoot;

    public long mDirtyFlags = -1L;

    public RowWeeklyInternshipFeedbackParameterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_INDEX_MAP));
    }

    private RowWeeklyInternshipFeedbackParameterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the parameter is stored but not observed. Changes inside it
        // show only after setParameter or invalidateAll is called again.
        super(bindingComponent, root, 0,
                (RatingBar) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ratingBar.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // These are the defaults used when the parameter is null: rating 0, and null name and
        // score.
        int ratingBarRatingRead = 0;
        String descriptionTextResourcesGetString = null;
        String parameterParamOverallScore = null;
        String parameterParamName = null;

        InternshipParameterPojo parameter = this.parameter;

        String percentageRead = null;
        String internshipParamBinding2Descripti = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (parameter != null) {
                parameterParamName = parameter.getParamName();
                ratingBarRatingRead = parameter.getParamWeeklyRating();
                parameterParamOverallScore = parameter.getParamOverallScore();
            }
            // The space and the percentage text are fetched even when the parameter is null, so
            // the description is assembled in that case too.
            percentageRead = " ";
            internshipParamBinding2Descripti = descriptionText.getResources().getString(R.string.percentage);
            // For a score of "85", the pieces are "85", " " and the percentage string, combined in
            // that order.
            descriptionTextResourcesGetString = GeneratedOutlineSupport.builder(GeneratedOutlineSupport.concat(parameterParamOverallScore, percentageRead))
                    .append(internshipParamBinding2Descripti).toString();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The int rating is widened to float. setRating is skipped when the bar already shows
            // that value, so an unchanged rating causes no redundant update.
            float rating = ratingBarRatingRead;
            if (this.ratingBar.getRating() != rating) {
                this.ratingBar.setRating(rating);
            }
            TextViewBindingAdapter.setText(this.titleText, parameterParamName);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionTextResourcesGetString);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setParameter(InternshipParameterPojo parameter) {
        this.parameter = parameter;
        // Bit 0x1 marks a new parameter. It is ORed in under the lock, so a pending 0x2 from
        // invalidateAll is kept.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(145);
        super.requestRebind();
    }

}
