/*
 * Abstract binding for the allocated-LPs card layout. It keeps the root CardView and a
 * FacultyAllocatedLpsPojo field, and leaves setLps to a concrete subclass. The static bind
 * attaches to an already inflated view using the default DataBindingComponent.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.FacultyAllocatedLpsPojo;


public abstract class AllocatedLpsCardBinding extends BaseBinding {

    public final CardView cardRoot;
    /**
     * Public, mutable model field for the card, alongside the abstract setLps.
     */
    public FacultyAllocatedLpsPojo allocatedLps;

    public AllocatedLpsCardBinding(Object o, View view, int l,
                                        CardView cardRoot,
                                        AppCompatImageView imgEdit,
                                        AppCompatImageView btnReport,
                                        TextView txtcompulsoryLp,
                                        View viewEmpty) {

        super(o, view, l);
        this.cardRoot = cardRoot;
    }

    public static AllocatedLpsCardBinding bind(View view) {
        // The cast assumes the binding produced for card_allocated_lps is an
        // AllocatedLpsCardBinding subclass.
        return (AllocatedLpsCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_allocated_lps);
    }

    public abstract void setLps(FacultyAllocatedLpsPojo lps);
}
