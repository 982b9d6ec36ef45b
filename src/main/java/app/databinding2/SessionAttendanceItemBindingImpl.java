/*
 * Fills a session attendance card from its SessionsAttendancePojo. setSessionData stores the
 * model, raises bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2 for a full
 * refresh. executeBindings takes and clears the flags under the lock, reads seven strings from the
 * model when either bit is set, and writes them to seven text views. Five of those views exist
 * only in this class as mboundView fields; classroomLabel and sessionTimingLabel come from the
 * base.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SessionAttendanceItemBindingImpl extends SessionAttendanceItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * These text views carry bound text but are not exposed by the base; they sit at slots 1 and 4
     * to 7.
     */
    public final TextView mboundView1;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;

    static {
        // Only views without expressions are listed, at slots 8 to 12. Slots 0 to 7 are the card
        // and the tagged text views, giving 13 entries in total.
        sViewsWithIds.put(R.id.layoutClassRoom, 8);
        sViewsWithIds.put(R.id.label_classroom, 9);
        sViewsWithIds.put(R.id.ic_action_expand, 10);
        sViewsWithIds.put(R.id.layout_session_attendance_detail, 11);
        sViewsWithIds.put(R.id.layout_session_detail, 12);
    }
    public SessionAttendanceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SessionAttendanceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameters: slot 2 becomes classroomLabel and slot 3
        // becomes sessionTimingLabel, the two bound texts the base keeps.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (in.privevex.view.ExpandableLayout) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags of the card and of each bound text view once they have been found.
        this.cardView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.classroomLabel.setTag(null);
        this.sessionTimingLabel.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String sessionDataTopic = null;
        java.lang.String sessionDataSessionDate = null;
        java.lang.String sessionDataClassroomNo = null;
        java.lang.String sessionDataAttendedSessions = null;
        java.lang.String sessionDataSessionTiming = null;
        // The model is read once into a local so the whole pass uses one model, even if
        // setSessionData runs meanwhile. That call raises its bit again and schedules another
        // pass.
        in.privevex.models.SessionsAttendancePojo sessionData = this.sessionData;
        java.lang.String sessionDataAbsentSessions = null;
        java.lang.String sessionDataExemptedSessions = null;

        // The 0x3 mask matches either the model bit or the invalidateAll bit. For example, right
        // after construction the flags are 2, and 2 & 3 = 2, so the getters are called if a model
        // is set; with no model, every string stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (sessionData != null) {
                    // read sessionData.topic
                    sessionDataTopic = sessionData.getTopic();
                    // read sessionData.sessionDate
                    sessionDataSessionDate = sessionData.getSessionDate();
                    // read sessionData.classroomNo
                    sessionDataClassroomNo = sessionData.getClassroomNo();
                    // read sessionData.attendedSessions
                    sessionDataAttendedSessions = sessionData.getAttendedSessions();
                    // read sessionData.sessionTiming
                    sessionDataSessionTiming = sessionData.getSessionTiming();
                    // read sessionData.absentSessions
                    sessionDataAbsentSessions = sessionData.getAbsentSessions();
                    // read sessionData.exemptedSessions
                    sessionDataExemptedSessions = sessionData.getExemptedSessions();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The pairs are as written: slot 1 gets the classroom number, slots 4 to 6 the
            // attended, absent and exempted counts, slot 7 the topic, classroomLabel the session
            // date and sessionTimingLabel the timing.
            TextViewBindingAdapter.setText(this.mboundView1, sessionDataClassroomNo);
            TextViewBindingAdapter.setText(this.mboundView4, sessionDataAttendedSessions);
            TextViewBindingAdapter.setText(this.mboundView5, sessionDataAbsentSessions);
            TextViewBindingAdapter.setText(this.mboundView6, sessionDataExemptedSessions);
            TextViewBindingAdapter.setText(this.mboundView7, sessionDataTopic);
            TextViewBindingAdapter.setText(this.classroomLabel, sessionDataSessionDate);
            TextViewBindingAdapter.setText(this.sessionTimingLabel, sessionDataSessionTiming);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 2; both bits lie inside the 0x3 mask, so every
                // text is still rewritten.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setSessionData(@Nullable in.privevex.models.SessionsAttendancePojo SessionData) {
        // The model is stored before the flag is raised under the lock, so a pass that takes the
        // flag sees the new model.
        this.sessionData = SessionData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property observers with field id 143 before requesting the rebind.
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
