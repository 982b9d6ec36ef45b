/*
 * Base type holding the views of a learning-plan list: an error text, a container, a progress bar,
 * a RecyclerView and a count text. It stores them as passed and adds no binding logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LpListBinding extends BaseBinding {
    public final LinearLayout layoutLp;
    public final ProgressBar progressLp;
    public final RecyclerView recyclerSection;
    public final TextView tvCreatedNumber;
    public final TextView tvError;

    /**
     * The parameter order is fixed, and subclasses such as LpLayoutBinding pass their mapped slots
     * to match it.
     */
    public LpListBinding(Object bindingComponent, View root, int localFieldCount, TextView tvError, LinearLayout layoutLp, ProgressBar progressLp, RecyclerView recyclerSection, TextView tvCreatedNumber, TextView tvCreatedText) {
        super(bindingComponent, root, localFieldCount);
        this.tvError = tvError;
        this.layoutLp = layoutLp;
        this.progressLp = progressLp;
        this.recyclerSection = recyclerSection;
        this.tvCreatedNumber = tvCreatedNumber;
    }
}
