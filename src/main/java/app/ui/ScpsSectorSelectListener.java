/*
 * Handles sector choices on the SCPS allocation screen. Position 0 is the placeholder: it shows
 * the generic sector label and resets each existing company, product and service dropdown to a
 * single placeholder item. Any other position takes the sector name from the list, stores that
 * sector's id and asks the fragment to fetch its companies. In both cases the sector button text
 * and spinner selection are updated to match.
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
import app.binding.BindingUtils;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class ScpsSectorSelectListener implements AdapterView.OnItemSelectedListener {
    public final ScpsAllocationFragment owner;

    public ScpsSectorSelectListener(ScpsAllocationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // A null adapter view or row view fails the Kotlin parameter check.
        if (adapterView == null) {
            Intrinsics.checkNotNullParameter(null, "adapterView");
            throw null;
        }
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        String label;
        if (i == 0) {
            label = BindingUtils.getString(R.string.sector);
            Intrinsics.checkExpressionValueIsNotNull(label, "BindingUtils.string(R.string.sector)");
            // Each reset is skipped when its adapter has not been created yet, so only dropdowns
            // that already exist are cleared.
            if (owner.companyAdapter != null) {
                TextView textView = owner.getBinding().btnCompany;
                GeneratedOutlineSupport.setText(textView, "fragmentLpScpsAllocationBinding!!.btnCompany", R.string.company);
                owner.getBinding().spCompany.setSelection(0);
                // A new list replaces the old one, so the adapter's items must be pointed at it
                // below; notifying alone would leave the adapter showing the previous entries.
                owner.setCompanyNames(new ArrayList<>());
                // The single placeholder joins the select string and the company string with a
                // space, keeping index 0 as the entry that is not a real choice.
                owner.getCompanyNames().add(BindingUtils.getString(R.string.select) + " " + BindingUtils.getString(R.string.company));
                DropDownAdapter companyAdapter = owner.companyAdapter;
                companyAdapter.items = owner.getCompanyNames();
                companyAdapter.notifyDataSetChanged();
            }
            if (owner.productAdapter != null) {
                TextView textView = owner.getBinding().btnProduct;
                GeneratedOutlineSupport.setText(textView, "fragmentLpScpsAllocationBinding!!.btnProduct", R.string.product);
                owner.getBinding().spProduct.setSelection(0);
                owner.setProductNames(new ArrayList<>());
                owner.getProductNames().add(BindingUtils.getString(R.string.select) + " " + BindingUtils.getString(R.string.product));
                DropDownAdapter productAdapter = owner.productAdapter;
                productAdapter.items = owner.getProductNames();
                productAdapter.notifyDataSetChanged();
            }
            if (owner.serviceAdapter != null) {
                TextView textView = owner.getBinding().btnServices;
                GeneratedOutlineSupport.setText(textView, "fragmentLpScpsAllocationBinding!!.btnServices", R.string.service);
                owner.getBinding().spServices.setSelection(0);
                owner.setServiceNames(new ArrayList<>());
                owner.getServiceNames().add(BindingUtils.getString(R.string.select) + " " + BindingUtils.getString(R.string.service));
                DropDownAdapter serviceAdapter = owner.serviceAdapter;
                serviceAdapter.items = owner.getServiceNames();
                serviceAdapter.notifyDataSetChanged();
            }
        } else {
            Object obj = owner.getSectorNames().get(i);
            Intrinsics.checkExpressionValueIsNotNull(obj, "listSector[i]");
            label = (String) obj;
            ScpsAllocationFragment scpsAllocationFragment = owner;
            // Sector names carry a placeholder at index 0 while the models do not, so name i pairs
            // with model i - 1; choosing position 3 reads model 2.
            Object obj2 = scpsAllocationFragment.getSectorModels().get(i - 1);
            Intrinsics.checkExpressionValueIsNotNull(obj2, "scpsSectorModelArrayList!![i - 1]");
            scpsAllocationFragment.setSectorId(((ScpsModel) obj2).getScpsId());
            owner.fetchCompanies();
        }
        TextView textView = owner.getBinding().btnSector;
        Intrinsics.checkExpressionValueIsNotNull(textView, "fragmentLpScpsAllocationBinding!!.btnSector");
        textView.setText(label);
        owner.getBinding().spSector.setSelection(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        if (adapterView == null) {
            Intrinsics.checkNotNullParameter(null, "adapterView");
            throw null;
        }
    }
}
