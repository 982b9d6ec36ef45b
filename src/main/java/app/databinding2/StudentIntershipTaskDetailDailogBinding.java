/*
 * Holds the views of a task-detail dialog and two included expandable-card bindings, with topic
 * name and number strings that subclasses set through the two abstract setters. The constructor
 * registers each non-null include as a contained binding, then keeps the button, two inputs, two
 * images, two containers, the list and six labels.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StudentIntershipTaskDetailDailogBinding extends BaseBinding {
    public String mTopicName;
    public String mTopicNumber;
    public final Button submitButton;
    public final EditText firstInput;

    public final EditText secondInput;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final RelativeLayout firstContainer;

    public final RelativeLayout secondContainer;
    public final RecyclerView recyclerView;
    public final TextView titleLabel;
    public final TextView valueLabel;

    public final TextView dateLabel;
    public final TextView statusLabel;
    public final TextView countLabel;
    public final TextView footerLabel;
    public final ExpandableCardBinding includedProgress;
    public final ExpandableCardBinding includedToolbar;
    /**
     * The first two arguments are the includes, in toolbar-then-progress order; both have the type
     * ExpandableCardBinding, so swapping them still compiles and would quietly attach each include
     * to the other's field.
     */
    public StudentIntershipTaskDetailDailogBinding(Object object, View root, int localFieldId,
            ExpandableCardBinding includedToolbar,
            ExpandableCardBinding includedProgress,
            Button submitButton,
            CardView cardImageContainer,
            EditText firstInput,
            EditText secondInput,
            ImageView firstImage,
            ImageView secondImage,
            ImageView removeFirstImage,
            ImageView removeSecondImage,
            RelativeLayout firstContainer,
            RelativeLayout secondContainer,
            RecyclerView recyclerView,
            RelativeLayout rootLayout,
            TextView titleLabel,
            TextView valueLabel,
            TextView dateLabel,
            TextView statusLabel,
            TextView countLabel,
            TextView footerLabel,
            TextView noLabel) {
        super(object, root, localFieldId);
        this.includedToolbar = includedToolbar;
        // A null include is skipped; a present one is registered so the library treats it as
        // nested in this binding.
        if (this.includedToolbar != null)
            setContainedBinding(this.includedToolbar);
        this.includedProgress = includedProgress;
        if (this.includedProgress != null)
            setContainedBinding(this.includedProgress);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.recyclerView = recyclerView;
        this.titleLabel = titleLabel;
        this.valueLabel = valueLabel;
        this.dateLabel = dateLabel;
        this.statusLabel = statusLabel;
        this.countLabel = countLabel;
        this.footerLabel = footerLabel;
    }

    public abstract void setTopicName(String topicName);

    public abstract void setTopicNumber(String topicNumber);
}
