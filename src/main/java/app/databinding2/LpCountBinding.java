/*
 * Abstract base for the Lp count binding: the constructor takes eight views but keeps only
 * textView3, passing the rest nowhere, and mLpCountModel starts null.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.models.LPCountListModel;

public abstract class LpCountBinding extends BaseBinding {
    public LPCountListModel mLpCountModel;
    public final TextView textView3;

    public LpCountBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView topBack, LinearLayout linearLayout2, TextView textView1, TextView textView3, TextView textView5, TextView textView7, TextView textView9, View bottomView) {
        super(bindingComponent, root, localFieldCount);
        this.textView3 = textView3;
    }

}
