package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Filter sheet built from included filter bindings. It also carries the batch, semester, subject
 * and section names as variables.
 */
public abstract class AbstractFilterSheetBinding extends ViewDataBinding {

    public final BatchFilterIncludeBinding batchFilter;

    public final DateFilterIncludeBinding dateFilter;

    public final NestedScrollView contentScroll;

    public final TextView batchLabel;

    public final TextView semesterLabel;

    public final SubjectFilterIncludeBinding subjectFilter;

    public final SectionFilterIncludeBinding sectionFilter;

    public String sectionName;

    public final TimeFilterIncludeBinding timeFilter;

    public String batchName;

    public final SemesterFilterIncludeBinding semesterFilter;

    public String semesterName;

    public String subjectName;

    /**
     * Any included binding may be null. Only the present ones are linked back, so callers must
     * check each include field before use.
     */
    public AbstractFilterSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, BatchFilterIncludeBinding batchFilter, SemesterFilterIncludeBinding semesterFilter, LinearLayout newLayout, NestedScrollView contentScroll, TextView batchLabel, TextView semesterLabel, SubjectFilterIncludeBinding subjectFilter, SectionFilterIncludeBinding sectionFilter, TimeFilterIncludeBinding timeFilter, DateFilterIncludeBinding dateFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each included binding is linked back to this containing binding.
        this.batchFilter = batchFilter;
        if (batchFilter != null) {
            batchFilter.q = this;
        }
        this.semesterFilter = semesterFilter;
        if (semesterFilter != null) {
            semesterFilter.q = this;
        }
        this.contentScroll = contentScroll;
        this.batchLabel = batchLabel;
        this.semesterLabel = semesterLabel;
        this.subjectFilter = subjectFilter;
        if (subjectFilter != null) {
            subjectFilter.q = this;
        }
        this.sectionFilter = sectionFilter;
        if (sectionFilter != null) {
            sectionFilter.q = this;
        }
        this.timeFilter = timeFilter;
        if (timeFilter != null) {
            timeFilter.q = this;
        }
        this.dateFilter = dateFilter;
        if (dateFilter != null) {
            dateFilter.q = this;
        }
    }

    public abstract void setSectionName(String sectionName);

    public abstract void setBatchName(String batchName);

    public abstract void setSemesterName(String semesterName);

    public abstract void setSubjectName(String subjectName);
}
