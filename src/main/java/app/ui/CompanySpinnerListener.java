/*
 * Drives the company dropdown of ScpsAllocationFragment, the first step of a company, product and
 * service chain. Choosing position 0, the placeholder, resets the product and service dropdowns to
 * a single "Select ..." entry wherever their adapters exist. Choosing a real company stores its id
 * in the fragment and asks the fragment to fetch products. In both cases the company button shows
 * the chosen text and the spinner stays on the same position.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.adapters.DropDownAdapter;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.management.R;
import in.privevex.models.ScpsModel;

import java.util.ArrayList;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;

public final class CompanySpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ScpsAllocationFragment fragment;

    public CompanySpinnerListener(ScpsAllocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // A null adapter view or row view ends here with a Kotlin null-parameter exception, before
        // any state changes.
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
            selectedItem = BindingUtils.getString(R.string.company);
            Intrinsics.checkExpressionValueIsNotNull((Object) selectedItem, "BindingUtils.string(R.string.company)");
            // This adapter is null until products have been loaded once, so before then there is
            // nothing to reset.
            if (fragment.productAdapter != null) {
                GeneratedOutlineSupport.setText(fragment.getBinding().btnProduct, "fragmentLpScpsAllocationBinding!!.btnProduct", R.string.product);
                fragment.getBinding().spProduct.setSelection(0);
                fragment.setProductNames(new ArrayList());
                fragment.getProductNames().add(BindingUtils.getString(R.string.select) + " " + BindingUtils.getString(R.string.product));
                DropDownAdapter dropDownAdapter = fragment.productAdapter;
                if (dropDownAdapter != null) {
                    // The fragment now holds a new one-item list, so the adapter is pointed at it
                    // before being notified.
                    dropDownAdapter.items = fragment.getProductNames();
                    dropDownAdapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            if (fragment.serviceAdapter != null) {
                GeneratedOutlineSupport.setText(fragment.getBinding().btnServices, "fragmentLpScpsAllocationBinding!!.btnServices", R.string.service);
                fragment.getBinding().spServices.setSelection(0);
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
            // The names list starts with the placeholder and the model list does not, so the two
            // are offset by one. Position 2 takes the name at index 2 and the model at index 1.
            Object obj = fragment.getCompanyNames().get(i);
            Intrinsics.checkExpressionValueIsNotNull(obj, "listCompany[i]");
            selectedItem = (String) obj;
            ScpsModel scpsModel = fragment.getCompanyModels().get(i - 1);
            Intrinsics.checkExpressionValueIsNotNull((Object) scpsModel, "scpsCompanyModelArrayList!![i - 1]");
            // fetchProducts takes no company id, so the new company has to be stored in
            // fragment state first.
            fragment.setCompanyId(scpsModel.getScpsId());
            fragment.fetchProducts();
        }
        TextView textView = fragment.getBinding().btnCompany;
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "fragmentLpScpsAllocationBinding!!.btnCompany");
        textView.setText(selectedItem);
        // Keeps the spinner on the chosen position while the button shows its text.
        fragment.getBinding().spCompany.setSelection(i);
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
