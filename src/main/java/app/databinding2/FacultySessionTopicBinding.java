/*
 * Declares the bound views of a faculty session topic card and a bindable topic model, and leaves
 * setTopic to a concrete subclass. The constructor receives the card's views and keeps twelve of
 * the text views as named fields. bind attaches a view already inflated from
 * card_single_faculty_session_plan_topic to this binding type.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.FacultySessionTopicModel;

public abstract class FacultySessionTopicBinding extends BaseBinding {

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView objectivesText;

    @NonNull
    public final TextView resourcesText;

    @NonNull
    public final TextView notesText;

    @NonNull
    public final TextView tagsText;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView footerText;

    @Bindable
    public FacultySessionTopicModel topic;

    /**
     * TextView arguments map in order: textView2 to descriptionText, textView3 to titleText, and
     * textView4 through textView8 to dateText through resourcesText. textView9 and textView13 are
     * not stored, and textView10 to textView12, textView14 and textView15 fill the remaining
     * fields.
     */
    public FacultySessionTopicBinding(Object obj, View view, int i, View view2, View view3, TextView textView2, TextView textView3, LinearLayout linearLayout, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15) {
        super(obj, view, i);
        this.descriptionText = textView2;
        this.titleText = textView3;
        this.dateText = textView4;
        this.statusText = textView5;
        this.durationText = textView6;
        this.objectivesText = textView7;
        this.resourcesText = textView8;
        this.notesText = textView10;
        this.tagsText = textView11;
        this.linkText = textView12;
        this.timeText = textView14;
        this.footerText = textView15;
    }

    public abstract void setTopic(@Nullable FacultySessionTopicModel facultySessionTopicModel);

    /**
     * Uses the default binding component; the cast holds only when the view came from that layout,
     * because bind returns whatever binding the layout produces.
     */
    public static FacultySessionTopicBinding bind(@NonNull View view) {
        return (FacultySessionTopicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_single_faculty_session_plan_topic);
    }
}
