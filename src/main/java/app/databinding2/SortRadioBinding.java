/*
 * Exposes the eight radio buttons of a sort sheet as named fields. The constructor receives the
 * two group layouts, the buttons, five text views and a divider, and keeps only the buttons.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SortRadioBinding extends BaseBinding {

    @NonNull
    public final RadioButton allocatedLatestFirstButton;

    @NonNull
    public final RadioButton allocatedLatestLastButton;

    @NonNull
    public final RadioButton deadlineLatestFirstButton;

    @NonNull
    public final RadioButton deadlineLatestLastButton;

    @NonNull
    public final RadioButton subjectAzButton;

    @NonNull
    public final RadioButton subjectZaButton;

    @NonNull
    public final RadioButton lpAzButton;

    @NonNull
    public final RadioButton lpZaButton;

    /**
     * Buttons are named by position. The first pair is allocated latest first and last, the second
     * is the deadline pair, the third is subject A to Z and Z to A, and the fourth is lp A to Z
     * and Z to A. Callers must pass them in that order or the fields will point at the wrong
     * buttons.
     */
    public SortRadioBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6, RadioButton radioButton7, RadioButton radioButton8, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view2) {
        super(obj, view, i);
        this.allocatedLatestFirstButton = radioButton;
        this.allocatedLatestLastButton = radioButton2;
        this.deadlineLatestFirstButton = radioButton3;
        this.deadlineLatestLastButton = radioButton4;
        this.subjectAzButton = radioButton5;
        this.subjectZaButton = radioButton6;
        this.lpAzButton = radioButton7;
        this.lpZaButton = radioButton8;
    }

}
