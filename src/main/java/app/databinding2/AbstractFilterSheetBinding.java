/*
 * Holds the views and included sub-bindings of one layout, plus four string values for batch,
 * semester, subject and section names that subclasses set through abstract setters. The
 * constructor copies each view into a final field. It then links each of the six included bindings
 * to this one, so that a rebind the child requests is forwarded here and run as part of this
 * binding's pass. Included bindings that arrive as null stay null and are not linked. Concrete
 * subclasses supply the four setters and the binding pass that uses the names.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Subject detail screen (fragment_my_subject_detailed): the attendance, learning-parameter,
 * class-participation and course-completion cards, the empty and no-internet views, and the batch,
 * semester, subject and section names as variables.
 */
public abstract class AbstractFilterSheetBinding extends BaseBinding {

    public final AbstractPieChartBinding batchFilter;

    public final AttendancePieChartBinding dateFilter;

    public final NestedScrollView contentScroll;

    public final TextView batchLabel;

    public final TextView sectionLabel;

    public final ViewEmptyBinding subjectFilter;

    public final NoInternetBinding sectionFilter;

    /**
     * A plain mutable public field with no lock around it; assigning it directly does not go
     * through setSectionName or whatever a subclass does there.
     */
    public String mSectionName;

    public final PieChartListBinding timeFilter;

    public String mBatchName;

    public final LpListBinding semesterFilter;

    public String mSemesterName;

    public String mSubjectName;

    /** The subject header, coloured by the subject's type. */
    public final LinearLayout headerLayout;

    /**
     * Arguments come in a different order from the fields: the second fills semesterFilter and the
     * last fills dateFilter, so a caller must match by position, not by field order. The view
     * passed as newLayout becomes headerLayout. A null included binding leaves its field null and
     * is skipped when linking, so code reading those six fields must check them for null first.
     */
    public AbstractFilterSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, AbstractPieChartBinding batchFilter, LpListBinding semesterFilter, LinearLayout newLayout, NestedScrollView contentScroll, TextView batchLabel, TextView sectionLabel, ViewEmptyBinding subjectFilter, NoInternetBinding sectionFilter, PieChartListBinding timeFilter, AttendancePieChartBinding dateFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each included binding is linked back to this containing binding.
        this.batchFilter = batchFilter;
        if (batchFilter != null) {
            setContainedBinding(batchFilter);
        }
        this.semesterFilter = semesterFilter;
        if (semesterFilter != null) {
            setContainedBinding(semesterFilter);
        }
        this.headerLayout = newLayout;
        this.contentScroll = contentScroll;
        this.batchLabel = batchLabel;
        this.sectionLabel = sectionLabel;
        this.subjectFilter = subjectFilter;
        if (subjectFilter != null) {
            setContainedBinding(subjectFilter);
        }
        this.sectionFilter = sectionFilter;
        if (sectionFilter != null) {
            setContainedBinding(sectionFilter);
        }
        this.timeFilter = timeFilter;
        if (timeFilter != null) {
            setContainedBinding(timeFilter);
        }
        this.dateFilter = dateFilter;
        if (dateFilter != null) {
            setContainedBinding(dateFilter);
        }
    }

    /**
     * Left to subclasses; the four setters are the only members here that can add behaviour when a
     * name changes.
     */
    public abstract void setSectionName(String sectionName);

    public abstract void setBatchName(String batchName);

    public abstract void setSemesterName(String semesterName);

    public abstract void setSubjectName(String subjectName);
}
