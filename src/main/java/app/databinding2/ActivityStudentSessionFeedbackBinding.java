/*
 * Binds an overall-session feedback model to the session text views of a screen and drives three
 * included child bindings: app bar, empty view and no-internet view. Setting the model marks a
 * dirty bit and requests a rebind; executeBindings later snapshots the bits, rebuilds the eight
 * labelled strings when the model or full-invalidate bit is set, and always runs the three
 * children. Bits 1, 2 and 4 record changes in the no-internet, empty and app bar children, bit 8
 * records a new model and bit 0x10 marks a full invalidate. All reads and writes of mDirtyFlags
 * happen under the binding's own monitor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;
import in.privevex.models.FeedbackOverallSessionModel;
import in.privevex.view.ExpandableLayout;
import in.privevex.view.WrappableViewPager;

/**
 * Binding class for the overall session feedback layout.
 * Fills the session detail text views from a FeedbackOverallSessionModel
 * and hosts the included app bar, empty view and no-internet view.
 */
public class ActivityStudentSessionFeedbackBinding extends FeedbackSessionBinding {

    // Included-layout descriptor for nested layouts.
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids that have no binding expressions to binding slots 14 through 28, so
     * mapBindings places them in the array by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout uses 29 binding slots, 0 through 28. The first argument of each setIncludes
        // call is the slot of the parent view that holds the include: the app bar sits in the root
        // (slot 0), the no-internet view in slot 1 and the empty view in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0,
            new String[] {"app_bar_layout"},
            new int[] {11},
            new int[] {R.layout.app_bar_layout});
        sIncludes.setIncludes(1,
            new String[] {"view_no_internet"},
            new int[] {13},
            new int[] {R.layout.view_no_internet});
        sIncludes.setIncludes(2,
            new String[] {"view_empty"},
            new int[] {12},
            new int[] {R.layout.view_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewExpandable, 14);
        sViewsWithIds.put(R.id.imageViewExpandCollapse, 15);
        sViewsWithIds.put(R.id.expandableLayoutRating, 16);
        sViewsWithIds.put(R.id.cardViewFacultyRatingChart, 17);
        sViewsWithIds.put(R.id.horizontalScrollView1, 18);
        sViewsWithIds.put(R.id.horizontalScrollViewLinear, 19);
        sViewsWithIds.put(R.id.wrappableViewPager, 20);
        sViewsWithIds.put(R.id.relativeLayoutNoFacultyChart, 21);
        sViewsWithIds.put(R.id.txtViewStonglyAgree, 22);
        sViewsWithIds.put(R.id.txtViewAgree, 23);
        sViewsWithIds.put(R.id.txtViewDisagree, 24);
        sViewsWithIds.put(R.id.txtViewStonglyDisAgree, 25);
        sViewsWithIds.put(R.id.txtViewNotApplicable, 26);
        sViewsWithIds.put(R.id.relativePieOrStar, 27);
        sViewsWithIds.put(R.id.btnPieOrStarReport, 28);
    }

    // Bitmask tracking which observable fields have changed.
    public long mDirtyFlags = -1L;

    // Root view.
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Slot 1, the LinearLayout that contains the included no-internet layout.
     */
    @NonNull
    public final LinearLayout mboundView1;

    public ActivityStudentSessionFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 29-element array by tag, include
        // and id. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    // Constructor wires child bindings from the mapped array.
    private ActivityStudentSessionFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the three included child bindings,
        // numbered 0 to 2 as in onFieldChange. The casts must match the slot numbers set up in the
        // static block, or construction fails with a ClassCastException.
        super(bindingComponent, root, 3
            , (ImageView) bindings[28]
            , (CardView) bindings[14]
            , (CardView) bindings[17]
            , (LinearLayout) bindings[2]
            , (ExpandableLayout) bindings[16]
            , (HorizontalScrollView) bindings[18]
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[27]
            , (AppBarMainBinding) bindings[11]
            , (AppCompatTextView) bindings[23]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[26]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[25]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ViewEmptyBinding) bindings[12]
            , (NoInternetBinding) bindings[13]
            , (WrappableViewPager) bindings[20]
                );
        // Clears the tags that mapBindings used to find these views, so the tags no longer hold
        // binding markers after mapping.
        this.linearLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSessionTitle.setTag(null);
        this.tvSessionDate.setTag(null);
        this.tvSessionTime.setTag(null);
        this.tvSessionStatus.setTag(null);
        this.tvQuestionCount.setTag(null);
        this.tvRating.setTag(null);
        this.tvCount.setTag(null);
        this.tvAverage.setTag(null);
        // Stores this binding on the root view under the data binding tag key, so the runtime can
        // find it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-invalidate bit, so the first pass writes every text.
        invalidateAll();
    }

    // Fills the session texts from the model and runs the included bindings.
    @Override
    public void executeBindings() {
        // Copies the flags and clears them under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackOverallSessionModel feedbackOverallSession = this.mFeedbackOverallSession;
        // 0x18 keeps only the model bit (8) and the full-invalidate bit (0x10). Changes in the
        // child bindings alone (bits 1, 2, 4) do not rewrite any text here.
        long modelDirtyFlags = dirtyFlags & 0x18L;
        String feedbackOverallSessionSessionDate = null;
        String sessionNameSessionBinding;
        String sessionNumberText;
        String totalStudentsText;
        String timeText;
        String topicNameText;
        String sectionNameText;
        String topicNoText;

        if (modelDirtyFlags != 0) {
            int sessionNo = 0;
            int feedbackOverallSessionTotalStudents;
            String timeslot;
            String feedbackOverallSessionTopic_Name;
            String feedbackOverallSessionSectionName = null;
            // With no model, the counts fall back to 0, so the session number and student count
            // labels show 0.
            if (feedbackOverallSession != null) {
                sessionNo = feedbackOverallSession.getSessionNo();
                sessionNameSessionBinding = feedbackOverallSession.getSessionName();
                feedbackOverallSessionTotalStudents = feedbackOverallSession.getTotalStudents();
                feedbackOverallSessionSessionDate = feedbackOverallSession.getSessionDate();
                timeslot = feedbackOverallSession.getTimeslot();
                feedbackOverallSessionTopic_Name = feedbackOverallSession.getTopic_Name();
                feedbackOverallSessionSectionName = feedbackOverallSession.getSectionName();
            } else {
                feedbackOverallSessionTotalStudents = 0;
                feedbackOverallSessionTopic_Name = null;
                sessionNameSessionBinding = null;
                timeslot = null;
            }
            // Each label is a string resource plus a separator plus a model value. For example,
            // sessionNo 4 gives the session-number resource followed by ": 4". tvAverage gets the
            // topic-number resource with the same 4, because topicNoText is built from sessionNo.
            sessionNumberText = tvSessionStatus.getResources().getString(R.string.session_number) + ": " + sessionNo;
            String sessionNoText = String.valueOf(sessionNo);
            totalStudentsText = tvQuestionCount.getResources().getString(R.string.noOfStudents) + " " + feedbackOverallSessionTotalStudents;
            feedbackOverallSessionSessionDate = tvSessionTitle.getResources().getString(R.string.date_) + " " + feedbackOverallSessionSessionDate;
            timeText = tvRating.getResources().getString(R.string.time_) + " " + timeslot;
            topicNameText = tvCount.getResources().getString(R.string.topic_name) + ": " + feedbackOverallSessionTopic_Name;
            sectionNameText = tvSessionDate.getResources().getString(R.string.section_name) + " " + feedbackOverallSessionSectionName;
            topicNoText = tvAverage.getResources().getString(R.string.topic_no) + ": " + sessionNoText;
        } else {
            sectionNameText = null;
            topicNoText = null;
            totalStudentsText = null;
            sessionNameSessionBinding = null;
            timeText = null;
            sessionNumberText = null;
            topicNameText = null;
        }
        // The views are written only when the model or full-invalidate bit was set. The
        // label-to-view mapping is not one-to-one by name: tvSessionTitle gets the date,
        // tvSessionDate the section name, tvSessionTime the session name and tvRating the time
        // slot.
        if (modelDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.tvSessionTitle, feedbackOverallSessionSessionDate);
            TextViewBindingAdapter.setText(this.tvSessionDate, sectionNameText);
            TextViewBindingAdapter.setText(this.tvSessionTime, sessionNameSessionBinding);
            TextViewBindingAdapter.setText(this.tvSessionStatus, sessionNumberText);
            TextViewBindingAdapter.setText(this.tvQuestionCount, totalStudentsText);
            TextViewBindingAdapter.setText(this.tvRating, timeText);
            TextViewBindingAdapter.setText(this.tvCount, topicNameText);
            TextViewBindingAdapter.setText(this.tvAverage, topicNoText);
        }
        // The children run on every pass, even when this binding's own flags are clear.
        executeBindingsOn(this.appBarBinding);
        executeBindingsOn(this.emptyBinding);
        executeBindingsOn(this.noInternetBinding);
    }

    /**
     * Stores the model, sets bit 8 and notifies property listeners. requestRebind then schedules
     * executeBindings rather than running it immediately.
     */
    @Override
    public void setFeedbackOverallSession(FeedbackOverallSessionModel feedbackOverallSession) {
        this.mFeedbackOverallSession = feedbackOverallSession;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * The local field ids 0, 1 and 2 are the no-internet, empty and app bar children. Any other id
     * returns false, so it causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNoInternetView((NoInternetBinding) object, fieldId);
            case 1:
                return onChangeEmptyView((ViewEmptyBinding) object, fieldId);
            case 2:
                return onChangeAppBarLayout((AppBarMainBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole child binding, counts. It sets bit 1 and returns true
     * so the runtime schedules a rebind.
     */
    public final boolean onChangeNoInternetView(NoInternetBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Same pattern as above for the app bar child, setting bit 4.
     */
    public final boolean onChangeAppBarLayout(AppBarMainBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Same pattern for the empty view child, setting bit 2.
     */
    public final boolean onChangeEmptyView(ViewEmptyBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    // ---------------------------------------------------------------
    // Dirty flag handling
    // ---------------------------------------------------------------

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending child bits are replaced by 0x10. That is
        // sufficient because 0x10 falls inside the 0x18 mask, and the children are invalidated
        // separately just below.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        this.appBarBinding.invalidateAll();
        this.emptyBinding.invalidateAll();
        this.noInternetBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any of the three children still has unflushed changes,
     * checking its own flags first and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.noInternetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
