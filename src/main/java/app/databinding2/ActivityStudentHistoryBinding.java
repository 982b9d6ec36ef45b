/*
 * Declares the view fields of a layout that has four included bindings (two list layouts, an empty
 * view and a no-internet view) besides plain text, image, layout and progress views. A subclass
 * builds it from views it has already mapped and implements the three setters. Nothing in this
 * class writes mTimeTable, mTitle or mSubtitle.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.models.TimeTablePojo;
import in.privevex.utilities.RoundedImageView;

/**
 * Abstract base with three variables, each set through an abstract setter. dateLayout is
 * accepted but not stored.
 */
public abstract class ActivityStudentHistoryBinding extends BaseBinding  {

    public TimeTablePojo mTimeTable;
    public String mTitle;
    public String mSubtitle;
    public final app.databinding2.AppBarMainBinding includeRecycler;
    public final TextView dateText;
    public final LinearLayout summaryLayout;
    public final RelativeLayout contentLayout;
    public final LinearLayout sectionLayout;
    public final ProgressBar progressBar;
    public final TextView emptyText;
    public final app.databinding2.RecyclerViewBinding includeRecyclerHorizontal;
    public final RoundedImageView avatarImage;
    public final TextView timeText;
    public final TextView nameText;
    public final TextView classText;
    public final app.databinding2.ViewEmptyBinding includeEmpty;
    public final app.databinding2.NoInternetBinding includeNoInternet;

    public ActivityStudentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding2.AppBarMainBinding includeRecycler
        , TextView dateText
        , android.widget.LinearLayout dateLayout
        , android.widget.LinearLayout summaryLayout
        , android.widget.RelativeLayout contentLayout
        , android.widget.LinearLayout sectionLayout
        , android.widget.ProgressBar progressBar
        , android.widget.TextView emptyText
        , app.databinding2.RecyclerViewBinding includeRecyclerHorizontal
        , in.privevex.utilities.RoundedImageView avatarImage
        , TextView timeText
        , TextView nameText
        , TextView classText
        , app.databinding2.ViewEmptyBinding includeEmpty
        , app.databinding2.NoInternetBinding includeNoInternet
    ) {
        // The superclass call must come first; after it, every final field is assigned exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeRecycler = includeRecycler;
        // Registers the include as a child of this binding, so its rebind requests are routed
        // through this one. Each of the four includes gets the same call right after its field is
        // set.
        setContainedBinding(this.includeRecycler);
        this.dateText = dateText;
        this.summaryLayout = summaryLayout;
        this.contentLayout = contentLayout;
        this.sectionLayout = sectionLayout;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.includeRecyclerHorizontal = includeRecyclerHorizontal;
        setContainedBinding(this.includeRecyclerHorizontal);
        this.avatarImage = avatarImage;
        // nameText and timeText are assigned out of parameter order; fields are matched by name,
        // so the order has no effect.
        this.nameText = nameText;
        this.timeText = timeText;
        this.classText = classText;
        this.includeEmpty = includeEmpty;
        setContainedBinding(this.includeEmpty);
        this.includeNoInternet = includeNoInternet;
        setContainedBinding(this.includeNoInternet);
    }


    /**
     * Declared without a body, so a subclass decides how the value is stored and when bindings
     * rerun.
     */
    public abstract void setTimeTable(in.privevex.models.TimeTablePojo timeTable);

    public abstract void setTitle(java.lang.String title);

    public abstract void setSubtitle(java.lang.String subtitle);

}
