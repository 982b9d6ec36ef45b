/*
 * Binds a faculty session plan topic card to a topic model, writing the model's counts, file
 * names, serial number, session type and topic name into text views. Construction maps 18 view
 * slots from the root, clears their binding tags and calls invalidateAll, which marks the binding
 * dirty and asks for a rebind. setTopic, or setVariable with id 7, stores the model and sets dirty
 * bit 0x1. executeBindings then takes and clears the flags and, when bit 0x1 or 0x2 is set,
 * rebuilds every label from the current model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;
import in.privevex.models.FacultySessionTopicModel;

public class CardSingleFacultySessionPlanTopicBinding extends FacultySessionTopicBinding {

    public final CardView cardFacultyTopic;
    /**
     * Dirty bits: 0x1 means the topic changed and 0x2 means a full invalidation. It starts at -1
     * (all bits set) until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * The card has no included layouts, so mapBindings receives null for includes.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Assigns view ids without binding expressions to slots 12 to 17 of the array that mapBindings
     * fills. Slot 0 holds the root card and slots 1 to 11 the tagged text views.
     */
    public static final SparseIntArray SPARSE_VIEWS;

    static {
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.divider, 12);
        SPARSE_VIEWS.put(R.id.tv_faculty_reference_file_label, 13);
        SPARSE_VIEWS.put(R.id.tv_student_reference_file_label, 14);
        SPARSE_VIEWS.put(R.id.divider2, 15);
        SPARSE_VIEWS.put(R.id.layoutOne, 16);
        SPARSE_VIEWS.put(R.id.tvViewFacultyFeedback, 17);
    }

    public CardSingleFacultySessionPlanTopicBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count: the root, the 11 bound text views and the 6 ids in SPARSE_VIEWS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18
                , INCLUDES, SPARSE_VIEWS));
    }

    // Receives the views collected by mapBindings; indexes 1-11 are the bound text views
    private CardSingleFacultySessionPlanTopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a positional cast from the bindings array, so each index must match the
        // view the superclass parameter expects. A wrong index still compiles, then fails with a
        // ClassCastException or puts text in the wrong label.
        super(bindingComponent, root, 0,
                (View) bindings[12],
                (View) bindings[15],
                (TextView) bindings[7],
                (TextView) bindings[11],
                (LinearLayout) bindings[16],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[13],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[14],
                (TextView) bindings[2],
                (TextView) bindings[17]);
        // Clears the binding tags on each bound view and on the root card once mapBindings has
        // resolved them into fields.
        this.descriptionText.setTag(null);
        this.durationText.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.cardFacultyTopic = ((CardView) bindings[0]);
        this.cardFacultyTopic.setTag(null);
        this.objectivesText.setTag(null);
        this.notesText.setTag(null);
        this.timeText.setTag(null);
        this.linkText.setTag(null);
        this.resourcesText.setTag(null);
        this.tagsText.setTag(null);
        setRootTag(root);
        // Must come after the fields are assigned, because the rebind it schedules runs
        // executeBindings, which reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them; a pending 0x1 is absorbed by 0x2, which
        // executeBindings treats the same way.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the only variable id handled. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the value was not applied.
        if (7 == variableId) {
            setTopic((FacultySessionTopicModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopic(FacultySessionTopicModel Topic) {
        // A null topic is accepted; executeBindings then leaves every value null.
        this.topic = Topic;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 7, then schedules executeBindings through the base class.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setTopic during this pass sets fresh
        // bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FacultySessionTopicModel Topic = this.topic;
        String facultyOriginalFile = null;
        String presentationCount = null;
        String topicName = null;
        String sessionType = null;
        String prereadingCount = null;
        String completionTime = null;
        String serialNo = null;
        String vivaCount = null;
        String assignmentCount = null;
        String caseStudyCount = null;
        String studentOriginalFile = null;
        String presentationText = null;
        String preReadingText = null;
        String completionTimeText = null;
        String vivaText = null;
        String assignmentText = null;
        String caseStudyText = null;

        // The mask 0x3 covers both a topic change and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null topic every value stays null, and the string concatenations below render
            // that null as the text "null".
            if (Topic != null) {
                facultyOriginalFile = Topic.getFacultyOriginalFile();
                presentationCount = Topic.getPresentationCount();
                topicName = Topic.getTopic();
                sessionType = Topic.getSessionType();
                prereadingCount = Topic.getPrereadingCount();
                completionTime = Topic.getCompletionTime();
                serialNo = Topic.getSerialNo();
                vivaCount = Topic.getVivaCount();
                assignmentCount = Topic.getAssignmentCount();
                caseStudyCount = Topic.getCaseStudyCount();
                studentOriginalFile = Topic.getStudentOriginalFile();
            }

            // Each count label is a string resource followed by ": " and the count. The resources
            // are read through whichever bound view is at hand, since all belong to the same card.
            presentationText = this.dateText.getResources().getString(R.string.presentation) + ": " + presentationCount;
            preReadingText = this.titleText.getResources().getString(R.string.preReading) + ": " + prereadingCount;
            // The " hrs" suffix is appended a few lines later. A completion time of "2" becomes
            // "Average Completion Time: 2 hrs", and a null one becomes "Average Completion Time:
            // null hrs".
            completionTimeText = "Average Completion Time: " + completionTime;
            vivaText = this.statusText.getResources().getString(R.string.viva) + ": " + vivaCount;
            assignmentText = this.descriptionText.getResources().getString(R.string.assignment) + ": " + assignmentCount;
            caseStudyText = this.durationText.getResources().getString(R.string.caseStudy) + ": " + caseStudyCount;
            completionTimeText = completionTimeText + " hrs";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Views and values: descriptionText shows the assignment line, durationText the case
            // study line, titleText the pre-reading line, dateText the presentation line,
            // statusText the viva line and objectivesText the completion time.
            TextViewBindingAdapter.setText(this.descriptionText, assignmentText);
            TextViewBindingAdapter.setText(this.durationText, caseStudyText);
            TextViewBindingAdapter.setText(this.titleText, preReadingText);
            TextViewBindingAdapter.setText(this.dateText, presentationText);
            TextViewBindingAdapter.setText(this.statusText, vivaText);
            TextViewBindingAdapter.setText(this.objectivesText, completionTimeText);
            // File names, serial number, session type and topic name are passed through unchanged,
            // so they are null whenever the topic is null.
            TextViewBindingAdapter.setText(this.notesText, facultyOriginalFile);
            TextViewBindingAdapter.setText(this.timeText, serialNo);
            TextViewBindingAdapter.setText(this.linkText, sessionType);
            TextViewBindingAdapter.setText(this.resourcesText, studentOriginalFile);
            TextViewBindingAdapter.setText(this.tagsText, topicName);
        }
    }

}
