/*
 * Base binding that carries an LPsObtainedMarksPojo variable for subclasses. The constructor
 * passes the common arguments up and does not keep the structure container it receives.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import in.privevex.models.LPsObtainedMarksPojo;

public abstract class ObtainedMarksBaseBinding extends BaseBinding {

    // variables
    public LPsObtainedMarksPojo obtainedMarks;

    public ObtainedMarksBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout structureContainer) {
        super(bindingComponent, root, localFieldCount);
    }
}
