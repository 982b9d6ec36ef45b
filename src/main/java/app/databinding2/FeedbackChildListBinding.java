/*
 * Abstract holder for a layout with one feedback text view, with a static bind that attaches a
 * binding to a view of that layout that is already inflated.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingUtil;

public abstract class FeedbackChildListBinding extends BaseBinding {

    @NonNull
    public final TextView feedbackText;

    public FeedbackChildListBinding(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount, @NonNull final TextView feedbackText) {
        super(bindingComponent, view, localFieldCount);
        this.feedbackText = feedbackText;
    }

    @NonNull
    public static FeedbackChildListBinding bind(@NonNull final View view) {
        return (FeedbackChildListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.feedback_child_list);
    }
}
