package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.adapters.DropDownAdapter;

import b.x.BindingUtils;

import g.b.b.Intrinsics;

import in.privevex.management.R;
import in.privevex.models.ScpsModel;

import java.util.ArrayList;

/**
 * Cascading company picker. Position 0 is the placeholder, so choosing it also clears the product
 * and service pickers further down.
 */
public final class CompanySpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ScpsAllocationFragment fragment;

    public CompanySpinnerListener(ScpsAllocationFragment fragment) {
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
            selectedItem = BindingUtils.string(R.string.company);
            Intrinsics.a((Object) selectedItem, "BindingUtils.string(R.string.company)");
            // Each reset runs only once its adapter exists. The list is replaced by a new one
            // holding just the "Select Product" placeholder, and the spinner goes back to position
            // 0.
            if (fragment.productAdapter != null) {
                c.a.a.a.a_2.a(ScpsAllocationFragment.getBinding(fragment).btnProduct, "fragmentLpScpsAllocationBinding!!.btnProduct", (int) R.string.product);
                ScpsAllocationFragment.getBinding(fragment).spinnerSection.setSelection(0);
                ScpsAllocationFragment.setProductNames(fragment, new ArrayList());
                ScpsAllocationFragment.getProductNames(fragment).add(BindingUtils.string(R.string.select) + " " + BindingUtils.string(R.string.product));
                DropDownAdapter dropDownAdapter = fragment.productAdapter;
                if (dropDownAdapter != null) {
                    dropDownAdapter.items = ScpsAllocationFragment.getProductNames(fragment);
                    dropDownAdapter.notifyDataSetChanged();
                } else {
                    Intrinsics.c();
                    throw null;
                }
            }
            // Same reset for services, so no service stays listed for a company that is no longer
            // selected.
            if (fragment.serviceAdapter != null) {
                c.a.a.a.a_2.a(ScpsAllocationFragment.getBinding(fragment).btnServices, "fragmentLpScpsAllocationBinding!!.btnServices", (int) R.string.service);
                ScpsAllocationFragment.getBinding(fragment).spinnerTeacher.setSelection(0);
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
            // The name list holds the placeholder at index 0, so i indexes it directly.
            Object obj = ScpsAllocationFragment.getCompanyNames(fragment).get(i);
            Intrinsics.a(obj, "listCompany[i]");
            selectedItem = (String) obj;
            // The model list has no placeholder, hence i - 1; position 3 maps to model 2.
            ScpsModel scpsModel = ScpsAllocationFragment.getCompanyModels(fragment).get(i - 1);
            Intrinsics.a((Object) scpsModel, "scpsCompanyModelArrayList!![i - 1]");
            // fetchProducts takes only the fragment, so the new company has to be stored in
            // fragment state first.
            ScpsAllocationFragment.setCompanyId(fragment, scpsModel.getScpsId());
            ScpsAllocationFragment.fetchProducts(fragment);
        }
        TextView textView = ScpsAllocationFragment.getBinding(fragment).btnCompany;
        Intrinsics.a((Object) textView, "fragmentLpScpsAllocationBinding!!.btnCompany");
        textView.setText(selectedItem);
        ScpsAllocationFragment.getBinding(fragment).spinnerClass.setSelection(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        if (adapterView != null) {
            return;
        }
        Intrinsics.a("adapterView");
        throw null;
    }
}
