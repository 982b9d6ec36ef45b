package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import in.privevex.view.ExpandableLayout;

/**
 * Base for the expandable filter form. It holds the spinners and the switch, along with the filter
 * header views declared below the constructor.
 */
public abstract class ExpandableFormBinding extends BaseBinding {

    public final Spinner spinnerClass;
    public final Spinner spinnerSection;
    public final Spinner spinnerSubject;
    public final Spinner spinnerTeacher;
    public final SwitchCompat switchActive;

    public ExpandableFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView txtFilterTitle, TextView txtFilterHint,
                                 TextView txtFilterValue, TextView txtFilterOption,
                                 EditText edtSearch, ImageView imgExpandFirst,
                                 ImageView imgExpandSecond, ImageView imgClear,
                                 ImageView imgToggle, ExpandableLayout expandFilter,
                                 Spinner spinnerClass, Spinner spinnerSection,
                                 Spinner spinnerSubject, Spinner spinnerTeacher,
                                 SwitchCompat switchActive, TextView txtTitle) {
        // Every final field is assigned exactly once here. A new field needs a matching parameter
        // and assignment, or it will not compile.
        super(_bindingComponent, _root, _localFieldCount);

        this.txtFilterTitle = txtFilterTitle;
        this.txtFilterHint = txtFilterHint;
        this.txtFilterValue = txtFilterValue;
        this.txtFilterOption = txtFilterOption;
        this.edtSearch = edtSearch;
        this.imgExpandFirst = imgExpandFirst;
        this.imgExpandSecond = imgExpandSecond;
        this.imgClear = imgClear;
        this.imgToggle = imgToggle;
        this.expandFilter = expandFilter;
        this.spinnerClass = spinnerClass;
        this.spinnerSection = spinnerSection;
        this.spinnerSubject = spinnerSubject;
        this.spinnerTeacher = spinnerTeacher;
        this.switchActive = switchActive;
    }

    /**
     * These fields are declared after the constructor but are assigned in it like the ones above.
     */
    public final TextView txtFilterTitle;

    public final TextView txtFilterHint;

    public final TextView txtFilterValue;

    public final TextView txtFilterOption;

    public final EditText edtSearch;

    final public ImageView imgExpandFirst;

    final public ImageView imgExpandSecond;

    final public ImageView imgClear;

    final public ImageView imgToggle;

    final public ExpandableLayout expandFilter;
}
