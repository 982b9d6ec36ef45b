/*
 * Declares the view references of the student internship task detail card and provides a static
 * bind that attaches an already-inflated view to its binding. The subclass constructor passes the
 * views in a fixed order, and the fields keep them by position.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

/**
 * Binding class for the student internship task detail card.
 */
public abstract class InternshipTaskDetailBinding extends BaseBinding {

    @NonNull public final ImageView firstImage;
    @NonNull public final ImageView secondImage;
    @NonNull public final ImageView thirdImage;
    @NonNull public final LinearLayout firstContainer;
    @NonNull public final LinearLayout secondContainer;
    @NonNull public final EditText editText;
    @NonNull public final TextView titleText;

    /**
     * Binds an existing view using the default binding component and the card layout id. The cast
     * assumes the runtime returns a subclass of this type for that layout.
     */
    public static InternshipTaskDetailBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return (InternshipTaskDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_student_internship_task_detail);
    }

    public InternshipTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , android.widget.ImageView thirdImage
        , android.widget.ImageView fourthImage
        , android.widget.LinearLayout firstContainer
        , android.widget.LinearLayout secondContainer
        , android.widget.LinearLayout thirdContainer
        , android.widget.EditText editText
        , android.widget.TextView titleText
    ) {
        // Stores the first three ImageView arguments, the first two LinearLayout arguments, the
        // EditText and the TextView, each by position.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.editText = editText;
        this.titleText = titleText;
    }
}
