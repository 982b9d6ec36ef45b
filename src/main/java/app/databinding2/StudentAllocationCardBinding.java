/*
 * Declares the views of a student card for an allocated LP and two bindable variables, a
 * StudentPojo and a subtitle string, whose setters a concrete subclass provides. Of the views
 * passed to the constructor, only the roll number, name and bracket text views are kept as fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.StudentPojo;
import in.privevex.utilities.RoundedImageView;

public abstract class StudentAllocationCardBinding extends BaseBinding {

    @NonNull
    public final TextView bracketText;

    @Bindable
    public StudentPojo student;

    @Bindable
    public String subtitle;

    @NonNull
    public final TextView rollNumberText;

    @NonNull
    public final TextView nameText;

    /**
     * The first three TextView arguments become rollNumberText, nameText and bracketText, in that
     * order.
     */
    public StudentAllocationCardBinding(Object obj, View view, int i, CardView cardView, RoundedImageView roundedImageView, RelativeLayout relativeLayout, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.rollNumberText = textView2;
        this.nameText = textView3;
        this.bracketText = textView4;
    }

    public abstract void setStudent(@Nullable StudentPojo studentPojo);

    public abstract void setSubtitle(@Nullable String str);

    /**
     * Binds a view already inflated from card_view_selected_lp_allocated_student, using the
     * default component.
     */
    public static StudentAllocationCardBinding bind(@NonNull View view) {
        return (StudentAllocationCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_view_selected_lp_allocated_student);
    }
}
