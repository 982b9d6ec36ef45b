/*
 * Drives the product dropdown of ScpsAllocationFragment, between the company and service steps.
 * Position 0 is the placeholder: it resets the service dropdown to a single "Select ..." entry if
 * its adapter exists and loads no services. A real product takes its label from the fragment's
 * product names and asks the fragment to fetch services. Either way the product button shows the
 * chosen text and the spinner stays on that position.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.adapters.DropDownAdapter;
import app.databinding2.ExpandableFormBinding;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.management.R;

import java.util.ArrayList;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;

public final class ProductSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ScpsAllocationFragment fragment;

    public ProductSpinnerListener(ScpsAllocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // A null adapter view or row view throws a Kotlin null-parameter exception before anything
        // changes.
        if (adapterView == null) {
            Intrinsics.checkNotNullParameter(null, "adapterView");
            throw null;
        }
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        String selectedItem;
        if (i == 0) {
            selectedItem = BindingUtils.getString(R.string.product);
            Intrinsics.checkExpressionValueIsNotNull((Object) selectedItem, "BindingUtils.string(R.string.product)");
            // The service adapter exists only after services have been loaded. The new one-item
            // list replaces the old one, and the adapter is pointed at it before being notified.
            if (fragment.serviceAdapter != null) {
                GeneratedOutlineSupport.setText(fragment.getBinding().btnServices, "fragmentLpScpsAllocationBinding!!.btnServices", R.string.service);
                ExpandableFormBinding expandableFormBinding = fragment.getBinding();
                expandableFormBinding.spServices.setSelection(0);
                fragment.setServiceNames(new ArrayList());
                fragment.getServiceNames().add(BindingUtils.getString(R.string.select) + " " + BindingUtils.getString(R.string.service));
                DropDownAdapter dropDownAdapter = fragment.serviceAdapter;
                if (dropDownAdapter != null) {
                    dropDownAdapter.items = fragment.getServiceNames();
                    dropDownAdapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } else {
            // Index i is used directly because the product names list starts with the placeholder
            // at 0, matching the spinner positions.
            Object obj = fragment.getProductNames().get(i);
            Intrinsics.checkExpressionValueIsNotNull(obj, "listProduct[i]");
            selectedItem = (String) obj;
            fragment.fetchServices();
        }
        TextView textView = fragment.getBinding().btnProduct;
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "fragmentLpScpsAllocationBinding!!.btnProduct");
        textView.setText(selectedItem);
        fragment.getBinding().spProduct.setSelection(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        if (adapterView != null) {
            return;
        }
        Intrinsics.checkNotNullParameter(null, "adapterView");
        throw null;
    }
}
