/*
 * Binds a student history screen: a title, a subtitle shown in the empty-state text, and batch,
 * semester and section values read from a TimeTablePojo, plus four included bindings. Each setter
 * stores its value, sets its dirty bit, notifies property observers and requests a rebind.
 * onFieldChange and the onChange methods set finer bits when an observed object or include reports
 * a change. executeBindings snapshots and clears the bits under the lock and updates only the
 * views whose mask matches. invalidateAll, called at the end of construction, marks the one-time
 * label pass and invalidates every include.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.TimeTablePojo;
import in.privevex.utilities.RoundedImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.android.tools.r8.GeneratedOutlineSupport;
import in.privevex.management.R;
public class ActivityStudentHistoryBindingImpl extends ActivityStudentHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The layout has 23 binding slots. Slot 0, the root, carries the app bar, no-internet and
        // empty-view includes in slots 10 to 12.
        INCLUDES = new ViewDataBinding.IncludedLayouts(23);
        INCLUDES.setIncludes(
            0,
            new String[] {"app_bar_layout", "view_no_internet", "view_empty"},
            new int[] {10, 11, 12},
            new int[] {in.privevex.management.R.layout.app_bar_layout,
                in.privevex.management.R.layout.view_no_internet,
                in.privevex.management.R.layout.view_empty});
        // registers the horizontal recycler include and creates the id map
        INCLUDES.setIncludes(1,new String[]{"recycler_view_horizontal"},new int[]{13},new int[]{in.privevex.management.R.layout.recycler_view_horizontal});
        // Views found by resource id fill slots 14 to 22. The slots below 10 hold views that are
        // tagged in the layout.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.student_image, 14);
        VIEWS_WITH_IDS.put(R.id.layoutHistory, 15);
        VIEWS_WITH_IDS.put(R.id.layoutPercentage, 16);
        VIEWS_WITH_IDS.put(R.id.percentage_progress, 17);
        VIEWS_WITH_IDS.put(R.id.attendance_count, 18);
        VIEWS_WITH_IDS.put(R.id.layoutClassParticipant, 19);
        VIEWS_WITH_IDS.put(R.id.tvOverallScore, 20);
        VIEWS_WITH_IDS.put(R.id.tvOverall, 21);
        VIEWS_WITH_IDS.put(R.id.txtNoDataFound, 22);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView batchLabel;
    @NonNull
    public final TextView batchValue;
    @NonNull
    public final TextView semesterLabel;
    @NonNull
    public final TextView semesterValue;
    @NonNull
    public final TextView sectionLabel;
    @NonNull
    public final TextView sectionValue;
    // variables
    public long dirtyFlags = -1L;

    public ActivityStudentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // mapBindings walks the root and fills a 23-element array, which the private constructor
        // then casts slot by slot. A layout whose slots hold other view types fails at those
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActivityStudentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The local field count of 5 matches ids 0 to 4 handled in onFieldChange. The include
        // bindings from slots 10 to 13 are handed to the superclass.
        super(bindingComponent, root, 5
        , (app.databinding2.AppBarMainBinding) bindings[10], (TextView) bindings[18], (LinearLayout) bindings[19], (LinearLayout) bindings[15], (RelativeLayout) bindings[16], (LinearLayout) bindings[1], (ProgressBar) bindings[17], (TextView) bindings[2], (app.databinding2.RecyclerViewBinding) bindings[13], (RoundedImageView) bindings[14], (TextView) bindings[21], (TextView) bindings[20], (TextView) bindings[22], (app.databinding2.ViewEmptyBinding) bindings[12], (app.databinding2.NoInternetBinding) bindings[11]
        );
        // Clearing the tags removes the markers used to locate these views when the bindings were
        // mapped.
        this.sectionLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.batchLabel = (TextView) bindings[4];
        this.batchLabel.setTag(null);
        this.batchValue = (TextView) bindings[5];
        this.batchValue.setTag(null);
        this.semesterLabel = (TextView) bindings[6];
        this.semesterLabel.setTag(null);
        this.semesterValue = (TextView) bindings[7];
        this.semesterValue.setTag(null);
        this.sectionLabel = (TextView) bindings[8];
        this.sectionLabel.setTag(null);
        this.sectionValue = (TextView) bindings[9];
        this.sectionValue.setTag(null);
        this.emptyText.setTag(null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding on the
        // root return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll sets 0x400 so the first pass writes every view, including the labels that
        // later passes skip.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        TimeTablePojo timeTable = mTimeTable;
        java.lang.String subtitle = mSubtitle;
        java.lang.String timeTableSection = null;
        java.lang.String timeTableBatch = null;
        java.lang.String timeTableSemester = null;

        // 0x784 is the union of the three value masks below. Each inner test also checks that
        // timeTable is non-null; if it is null, the value stays null and its view is cleared.
        if ((dirtyFlags & 0x784L) != 0) {
            // Example: a section change sets 0x200 in onChangePojo. 0x200 & 0x604 is nonzero, but
            // 0x200 & 0x484 and 0x200 & 0x504 are zero, so only the section is read and only
            // sectionValue is rewritten.
            if ((dirtyFlags & 0x604L) != 0 && timeTable != null) {
                // read timeTable.section
                timeTableSection = timeTable.getSection();
            }
            if ((dirtyFlags & 0x484L) != 0 && timeTable != null) {
                // read timeTable.batch
                timeTableBatch = timeTable.getBatch();
            }
            if ((dirtyFlags & 0x504L) != 0 && timeTable != null) {
                // read timeTable.semester
                timeTableSemester = timeTable.getSemester();
            }
        }
        if ((dirtyFlags & 0x420L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Only a full invalidation sets 0x400, so the three labels are rebuilt on each
        // invalidateAll and never by a single variable change.
        if ((dirtyFlags & 0x400L) != 0) {
            StringBuilder builderbatchLabel = new StringBuilder();
            // Each label call receives the label's string resource, a fresh StringBuilder and ": "
            // as separator.
            GeneratedOutlineSupport.setLabelText(this.batchLabel, in.privevex.management.R.string.batch, builderbatchLabel, ": ", this.batchLabel);
            StringBuilder buildersemesterLabel = new StringBuilder();
            GeneratedOutlineSupport.setLabelText(this.semesterLabel, in.privevex.management.R.string.semester, buildersemesterLabel, ": ", this.semesterLabel);
            StringBuilder buildersectionLabel = new StringBuilder();
            GeneratedOutlineSupport.setLabelText(this.sectionLabel, in.privevex.management.R.string.section, buildersectionLabel, ": ", this.sectionLabel);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            TextViewBindingAdapter.setText(this.batchValue, timeTableBatch);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            TextViewBindingAdapter.setText(this.semesterValue, timeTableSemester);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.sectionValue, timeTableSection);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, subtitle);
        }
        // Every pass asks each include to run its own pending bindings, whatever bits this binding
        // had set.
        ViewDataBinding.executeBindingsOn(includeRecycler);
        ViewDataBinding.executeBindingsOn(includeNoInternet);
        ViewDataBinding.executeBindingsOn(includeEmpty);
        ViewDataBinding.executeBindingsOn(includeRecyclerHorizontal);
    }

    @Override
    public void setTimeTable(@Nullable TimeTablePojo TimeTable) {
        // Registering under local field id 2 routes the pojo's later change notifications through
        // onFieldChange case 2 to onChangePojo.
        updateRegistration(2, TimeTable);
        this.mTimeTable = TimeTable;
        synchronized(this) {
            // 0x4 lies in all three value masks, so a new time table refreshes batch, semester and
            // section together.
            dirtyFlags |= 0x4L;
        }
        // Observers of this binding hear property id 57, and requestRebind schedules an
        // executeBindings pass.
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        // No observer is registered for the subtitle, so only this setter sets 0x40, and only
        // emptyText is rewritten.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((app.databinding2.NoInternetBinding) object, fieldId);
            case 1 :
                return onChangeAppBar((app.databinding2.AppBarMainBinding) object, fieldId);
            case 2 :
                return onChangePojo((TimeTablePojo) object, fieldId);
            case 3 :
                return onChangeEmptyView((app.databinding2.ViewEmptyBinding) object, fieldId);
            case 4 :
                return onChangeHorizontalRecycler((app.databinding2.RecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) of the no-internet include sets 0x1, so hasPendingBindings
     * reports work. Other field ids are ignored.
     */
    public final boolean onChangeNoInternet(app.databinding2.NoInternetBinding NoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the horizontal recycler include sets 0x10. Other field ids return
     * false.
     */
    public final boolean onChangeHorizontalRecycler(app.databinding2.RecyclerViewBinding HorizontalRecycler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the app bar include sets 0x2. Other field ids return false.
     */
    public final boolean onChangeAppBar(app.databinding2.AppBarMainBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the empty-view include sets 0x8. Other field ids return false.
     */
    public final boolean onChangeEmptyView(app.databinding2.ViewEmptyBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 means the whole pojo changed and sets 0x4, refreshing all three values. Ids 106,
     * 151 and 85 set the batch, semester and section bits respectively, so only that one view is
     * rewritten.
     */
    public final boolean onChangePojo(TimeTablePojo Pojo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // 0x20 falls only in the 0x420 mask, so only titleView is rewritten on the next pass.
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeRecycler.hasPendingBindings()) {
            return true;
        }
        if (includeNoInternet.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (includeRecyclerHorizontal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR replaces any finer bits, because 0x400 alone already matches
        // every mask in executeBindings.
        synchronized(this) {
            dirtyFlags = 0x400L;
        }
        // Each include is invalidated too, so its views are rewritten during the executeBindingsOn
        // calls of the next pass.
        includeRecycler.invalidateAll();
        includeNoInternet.invalidateAll();
        includeEmpty.invalidateAll();
        includeRecyclerHorizontal.invalidateAll();
        requestRebind();
    }
}
