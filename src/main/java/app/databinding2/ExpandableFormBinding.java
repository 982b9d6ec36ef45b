/*
 * Abstract base holding the views of an expandable filter form: four text buttons, a topic search
 * field, expand, clear and toggle icons, the expandable filter layout, four spinners and an active
 * switch. The constructor stores them by position under different names; for example,
 * txtFilterTitle becomes btnCompany and spinnerClass becomes spCompany.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import in.privevex.view.ExpandableLayout;

public abstract class ExpandableFormBinding extends BaseBinding {

    public final Spinner spCompany;
    public final Spinner spProduct;
    public final Spinner spSector;
    public final Spinner spServices;
    public final SwitchCompat switchActive;

    /**
     * Arguments are taken by position. The first four text views map in order to btnCompany,
     * btnProduct, btnSector and btnServices. The four spinners map in order to spCompany,
     * spProduct, spSector and spServices.
     */
    public ExpandableFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView txtFilterTitle, TextView txtFilterHint,
                                 TextView txtFilterValue, TextView txtFilterOption,
                                 EditText edtSearch, ImageView imgExpandFirst,
                                 ImageView imgExpandSecond, ImageView imgClear,
                                 ImageView imgToggle, ExpandableLayout expandFilter,
                                 Spinner spinnerClass, Spinner spinnerSection,
                                 Spinner spinnerSubject, Spinner spinnerTeacher,
                                 SwitchCompat switchActive, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnCompany = txtFilterTitle;
        this.btnProduct = txtFilterHint;
        this.btnSector = txtFilterValue;
        this.btnServices = txtFilterOption;
        // edtSearch is kept under the name edtTopic.
        this.edtTopic = edtSearch;
        this.imgExpandFirst = imgExpandFirst;
        this.imgExpandSecond = imgExpandSecond;
        this.imgClear = imgClear;
        this.imgToggle = imgToggle;
        this.expandFilter = expandFilter;
        this.spCompany = spinnerClass;
        this.spProduct = spinnerSection;
        this.spSector = spinnerSubject;
        this.spServices = spinnerTeacher;
        this.switchActive = switchActive;
    }

    /**
     * These final fields are declared after the constructor but still assigned in it, since Java
     * lets any constructor set a final field wherever that field is declared.
     */
    public final TextView btnCompany;

    public final TextView btnProduct;

    public final TextView btnSector;

    public final TextView btnServices;

    public final EditText edtTopic;

    final public ImageView imgExpandFirst;

    final public ImageView imgExpandSecond;

    final public ImageView imgClear;

    final public ImageView imgToggle;

    final public ExpandableLayout expandFilter;
}
