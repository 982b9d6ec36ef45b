/*
 * Binds a session-history card to a StudentHistoryModel. The 21 views found by mapBindings are
 * split between SessionHistoryBinding and this class's own card and text fields. setHistory stores
 * the model, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings
 * uses these bits to decide which views to refresh: the six model texts when either bit is set,
 * and the classroom label only on bit 0x2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.android.tools.r8.GeneratedOutlineSupport;
import in.privevex.management.R;
import in.privevex.models.StudentHistoryModel;
import in.privevex.view.ExpandableLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardSessionHistoryBinding extends SessionHistoryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids occupy indexes 8 to 20. Indexes 1 to 7 hold tagged views that carry bound text, and
        // their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutCard, 8);
        sViewsWithIds.put(R.id.ic_action_expand, 9);
        sViewsWithIds.put(R.id.layoutHistory, 10);
        sViewsWithIds.put(R.id.layoutAttendance, 11);
        sViewsWithIds.put(R.id.layoutClassParticipant, 12);
        sViewsWithIds.put(R.id.imgSingleParticipant, 13);
        sViewsWithIds.put(R.id.lnrTwoStar, 14);
        sViewsWithIds.put(R.id.imgTwoStarOne, 15);
        sViewsWithIds.put(R.id.imgTwoStarTwo, 16);
        sViewsWithIds.put(R.id.tvMarks, 17);
        sViewsWithIds.put(R.id.tvExemptionHeader, 18);
        sViewsWithIds.put(R.id.tvExemptionReason, 19);
        sViewsWithIds.put(R.id.layout_session_detail, 20);
    }
    public final CardView card;
    public final TextView dateText;
    public final TextView timingText;
    public final TextView topicText;
    public final TextView classroomLabelText;
    public final TextView classroomText;
    public long mDirtyFlags = -1L;

    public CardSessionHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private CardSessionHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives its views in a fixed order that does not follow index order. For
        // example, bindings[2] and bindings[1] become its two text fields used as tvStatusText and
        // tvDate.
        super(bindingComponent, root, 0, (ImageView) bindings[9], (ImageView) bindings[13], (ImageView) bindings[15], (ImageView) bindings[16], (LinearLayout) bindings[11], (LinearLayout) bindings[8], (LinearLayout) bindings[12], (LinearLayout) bindings[10], (ExpandableLayout) bindings[20], (LinearLayout) bindings[14], (TextView) bindings[2], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[17], (TextView) bindings[1]);
        this.card = (CardView) bindings[0];
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.card.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.timingText = (TextView) bindings[4];
        this.timingText.setTag(null);
        this.topicText = (TextView) bindings[5];
        this.topicText.setTag(null);
        this.classroomLabelText = (TextView) bindings[6];
        this.classroomLabelText.setTag(null);
        this.classroomText = (TextView) bindings[7];
        this.classroomText.setTag(null);
        this.tvStatusText.setTag(null);
        this.tvDate.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudentHistoryModel history = this.history;
        // 0x3 combines bit 0x1 from setHistory and bit 0x2 from invalidateAll. After only
        // setHistory, dirtyFlags is 0x1, so the texts update but the 0x2 label block is skipped.
        // After invalidateAll, dirtyFlags is 0x2, so both run.
        long historyDirtyFlags = dirtyFlags & 0x3L;
        java.lang.String historySessionDate = null;
        java.lang.String historyClassroomNo;
        java.lang.String historySessionTiming;
        java.lang.String historyTopic;
        java.lang.String historyAttendanceStatus;
        java.lang.String historyPosition;
        // When history is null, every string stays null and the six text views are cleared, not
        // left with the values of an earlier model.
        if (historyDirtyFlags != 0 && history != null) {
            historyAttendanceStatus = history.getAttendanceStatus();
            historyPosition = history.getPosition();
            historyClassroomNo = history.getClassroomNo();
            historySessionDate = history.getSessionDate();
            historySessionTiming = history.getSessionTiming();
            historyTopic = history.getTopic();
        } else {
            historyTopic = null;
            historyAttendanceStatus = null;
            historyClassroomNo = null;
            historyPosition = null;
            historySessionTiming = null;
        }
        if (historyDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.dateText, historySessionDate);
            TextViewBindingAdapter.setText(this.timingText, historySessionTiming);
            TextViewBindingAdapter.setText(this.topicText, historyTopic);
            TextViewBindingAdapter.setText(this.classroomText, historyClassroomNo);
            TextViewBindingAdapter.setText(this.tvStatusText, historyAttendanceStatus);
            // tvDate shows the model's position string, not its session date, which goes to
            // dateText.
            TextViewBindingAdapter.setText(this.tvDate, historyPosition);
        }
        // The label does not depend on the model, so it is rebuilt only on a full invalidation,
        // not on each setHistory.
        if ((dirtyFlags & 0x2L) != 0) {
            // the label is built once from the classroom string resource and ": "
            TextView labelView = classroomLabelText;
            StringBuilder builder = new StringBuilder();
            GeneratedOutlineSupport.setLabelText(classroomLabelText, R.string.classroom, builder, ": ", labelView);
        }
    }

    @Override
    public void setHistory(StudentHistoryModel History) {
        // The model is stored before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.history = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told the property changed before the rebind is requested.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is bit 0x2, which executeBindings uses for the label. It also falls inside the 0x3
            // mask, so the model texts refresh too.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no local fields, so no field change marks it dirty.
        return false;
    }
}
