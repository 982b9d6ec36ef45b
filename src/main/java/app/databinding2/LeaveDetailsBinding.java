/*
 * A subclass constructor passes thirteen views in a fixed order. The base constructor runs first,
 * and each view is then assigned once to a final field, so no view can be replaced after
 * construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import in.privevex.models.StudentLeavePojo;

/**
 * Holds the views of the leave details screen and the bound leave object. The concrete subclass
 * implements setStudentLeave and fills the views.
 */
public abstract class LeaveDetailsBinding extends BaseBinding {
    // views
    public final TextView tvTitle;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageButton pokeIcon;
    public final ImageView facultyImage;
    public final TextView tvStatus;
    public final TextView tvReason;
    public final LinearLayout infoLayout;
    public final Toolbar toolbar;
    public final FrameLayout collapsedHeader;
    public final TextView tvFromDate;
    public final TextView tvToDate;
    public final TextView tvDays;
    public final TextView tvApplied;
    // variables
    public StudentLeavePojo mLeave;

    /**
     * Parameters and fields pair by assignment, not by name. btnBack goes to pokeIcon, ivLeaveIcon
     * to facultyImage, layoutDates to infoLayout and layoutContent to collapsedHeader.
     */
    public LeaveDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvTitle
        , CollapsingToolbarLayout collapsingToolbar
        , ImageButton btnBack
        , ImageView ivLeaveIcon
        , TextView tvStatus
        , TextView tvReason
        , LinearLayout layoutDates
        , FrameLayout layoutContent
        , Toolbar toolbar
        , TextView tvFromDate
        , TextView tvToDate
        , TextView tvDays
        , TextView tvApplied
         ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.collapsingToolbar = collapsingToolbar;
        this.pokeIcon = btnBack;
        this.facultyImage = ivLeaveIcon;
        this.tvStatus = tvStatus;
        this.tvReason = tvReason;
        this.infoLayout = layoutDates;
        this.toolbar = toolbar;
        this.collapsedHeader = layoutContent;
        this.tvFromDate = tvFromDate;
        this.tvToDate = tvToDate;
        this.tvDays = tvDays;
        this.tvApplied = tvApplied;
    }
    /**
     * The public field mLeave is neither set nor read in this class.
     */
    public abstract void setStudentLeave(StudentLeavePojo Leave);
}
