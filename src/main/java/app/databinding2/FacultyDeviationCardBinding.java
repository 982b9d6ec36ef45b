/*
 * Base type for a dashboard card binding with a progress bar, a label and a value text, bound to
 * one FacultyDashboardDeviationPojo whose setter subclasses provide.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.FacultyDashboardDeviationPojo;
import androidx.databinding.DataBindingUtil;

public abstract class FacultyDeviationCardBinding extends BaseBinding {

    public final ProgressBar progressBar;

    public FacultyDashboardDeviationPojo pojo;

    public final TextView labelText;

    public final TextView valueText;

    /**
     * Uses the default binding component and names the card layout, so the library picks the
     * binding class registered for that layout. The cast assumes the view was inflated from that
     * layout.
     */
    public static FacultyDeviationCardBinding bind(View view) {
        return (FacultyDeviationCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_faculty_dashboard_deviation);
    }

    public FacultyDeviationCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView labelText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setPojo(FacultyDashboardDeviationPojo pojo);
}
