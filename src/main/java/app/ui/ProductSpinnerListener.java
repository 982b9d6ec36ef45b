package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.adapters.DropDownAdapter;
import app.databinding2.ExpandableFormBinding;

import b.x.BindingUtils;

import g.b.b.Intrinsics;

import in.privevex.management.R;

import java.util.ArrayList;

/**
 * Product picker. Position 0 is the placeholder and clears the dependent service picker.
 */
public final class ProductSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ScpsAllocationFragment fragment;

    public ProductSpinnerListener(ScpsAllocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // A null adapterView or view ends in a thrown NullPointerException.
        if (adapterView == null) {
            Intrinsics.a("adapterView");
            throw null;
        }
        if (view == null) {
            Intrinsics.a("view");
            throw null;
        }
        String selectedItem;
        if (i == 0) {
            selectedItem = BindingUtils.string(R.string.product);
            Intrinsics.a((Object) selectedItem, "BindingUtils.string(R.string.product)");
            // The reset runs only once the service adapter exists. The list shrinks to the "Select
            // Service" placeholder and the spinner returns to position 0.
            if (fragment.serviceAdapter != null) {
                c.a.a.a.a_2.a(ScpsAllocationFragment.getBinding(fragment).btnServices, "fragmentLpScpsAllocationBinding!!.btnServices", (int) R.string.service);
                ExpandableFormBinding expandableFormBinding = ScpsAllocationFragment.getBinding(fragment);
                expandableFormBinding.spinnerTeacher.setSelection(0);
                ScpsAllocationFragment.setServiceNames(fragment, new ArrayList());
                ScpsAllocationFragment.getServiceNames(fragment).add(BindingUtils.string(R.string.select) + " " + BindingUtils.string(R.string.service));
                DropDownAdapter dropDownAdapter = fragment.serviceAdapter;
                if (dropDownAdapter != null) {
                    dropDownAdapter.items = ScpsAllocationFragment.getServiceNames(fragment);
                    dropDownAdapter.notifyDataSetChanged();
                } else {
                    Intrinsics.c();
                    throw null;
                }
            }
        } else {
            // Product names keep the placeholder at index 0, so i indexes them directly.
            Object obj = ScpsAllocationFragment.getProductNames(fragment).get(i);
            Intrinsics.a(obj, "listProduct[i]");
            selectedItem = (String) obj;
            // Services are fetched from fragment state only, since no product id is passed.
            ScpsAllocationFragment.fetchServices(fragment);
        }
        TextView textView = ScpsAllocationFragment.getBinding(fragment).btnProduct;
        Intrinsics.a((Object) textView, "fragmentLpScpsAllocationBinding!!.btnProduct");
        textView.setText(selectedItem);
        // Keeps spinnerSection on the same position as the chosen entry.
        ScpsAllocationFragment.getBinding(fragment).spinnerSection.setSelection(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        if (adapterView != null) {
            return;
        }
        g.b.b.Intrinsics.a("adapterView");
        throw null;
    }
}
