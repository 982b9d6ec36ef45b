/*
 * Holds final references to the sort sheet's views, and each is set exactly once by the
 * constructor. The class has no binding logic of its own. A concrete subclass looks up the views
 * and passes them in, and the component, root and local field count go straight to BaseBinding.
 * Every field is public and final, so callers read the views directly and can never swap one out
 * after construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;

/**
 * Base of the learning-parameter sort sheet binding: the sort groups and their radio buttons,
 * named after their ids.
 */
public abstract class SortBaseBinding extends BaseBinding {
    @NonNull
    public final LinearLayout layoutGroup1;
    @NonNull
    public final LinearLayout layoutGroup2;
    @NonNull
    public final RadioButton rbAllocatedLatestFirst;
    @NonNull
    public final RadioButton rbAllocatedLatestLast;
    @NonNull
    public final RadioButton rbDeadlineLatestFirst;
    @NonNull
    public final RadioButton rbDeadlineLatestLast;
    @NonNull
    public final RadioButton rbLpAZ;
    @NonNull
    public final RadioButton rbLpZA;
    @NonNull
    public final RadioButton rbSubjectAZ;
    @NonNull
    public final RadioButton rbSubjectZA;
    @NonNull
    public final TextView sortTitle;
    @NonNull
    public final TextView tvAllocatedOn;
    @NonNull
    public final TextView tvLp;
    @NonNull
    public final TextView tvSubDeadline;
    @NonNull
    public final TextView tvSubject;
    @NonNull
    public final View viewDiv;

    public SortBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutGroup1,
            LinearLayout layoutGroup2,
            RadioButton rbAllocatedLatestFirst,
            RadioButton rbAllocatedLatestLast,
            RadioButton rbDeadlineLatestFirst,
            RadioButton rbDeadlineLatestLast,
            RadioButton rbLpAZ,
            RadioButton rbLpZA,
            RadioButton rbSubjectAZ,
            RadioButton rbSubjectZA,
            TextView sortTitle,
            TextView tvAllocatedOn,
            TextView tvLp,
            TextView tvSubDeadline,
            TextView tvSubject,
            View viewDiv) {
        // Java requires the super call first, so BaseBinding is set up before any view field below
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutGroup1 = layoutGroup1;
        this.layoutGroup2 = layoutGroup2;
        this.rbAllocatedLatestFirst = rbAllocatedLatestFirst;
        this.rbAllocatedLatestLast = rbAllocatedLatestLast;
        this.rbDeadlineLatestFirst = rbDeadlineLatestFirst;
        this.rbDeadlineLatestLast = rbDeadlineLatestLast;
        this.rbLpAZ = rbLpAZ;
        this.rbLpZA = rbLpZA;
        this.rbSubjectAZ = rbSubjectAZ;
        this.rbSubjectZA = rbSubjectZA;
        this.sortTitle = sortTitle;
        this.tvAllocatedOn = tvAllocatedOn;
        this.tvLp = tvLp;
        this.tvSubDeadline = tvSubDeadline;
        this.tvSubject = tvSubject;
        this.viewDiv = viewDiv;
    }
}
