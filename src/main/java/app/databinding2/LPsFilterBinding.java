/*
 * Abstract base that keeps a filter panel's views: five expandable filter items for class,
 * section, subject, teacher and status, plus cancel, apply and clear buttons.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import in.privevex.view.LPsFilterExpandableListItem;

public abstract class LPsFilterBinding extends BaseBinding {

    public final LPsFilterExpandableListItem filterClass;
    public final Button btnCancel;
    public final Button btnApply;
    public final Button btnClear;
    public final LPsFilterExpandableListItem filterSection;
    public final LPsFilterExpandableListItem filterSubject;
    public final LPsFilterExpandableListItem filterTeacher;
    public final LPsFilterExpandableListItem filterStatus;


    /**
     * filterSubjects is stored in filterSubject. Callers must keep the declared order, because
     * several arguments share a type and a swap would still compile.
     */
    public LPsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, LPsFilterExpandableListItem filterClass, Button btnCancel, Button btnApply, Button btnClear,
                            LPsFilterExpandableListItem filterSection, RelativeLayout stickyHeadLayout,
                            LPsFilterExpandableListItem filterSubjects, LPsFilterExpandableListItem filterTeacher,
                            LPsFilterExpandableListItem filterStatus) {
        super(_bindingComponent, _root, _localFieldCount);

        this.filterClass = filterClass;
        this.btnCancel = btnCancel;
        this.btnApply = btnApply;
        this.btnClear = btnClear;
        this.filterSection = filterSection;
        this.filterSubject = filterSubjects;
        this.filterTeacher = filterTeacher;
        this.filterStatus = filterStatus;
    }
}
