/*
 * Routes clicks on ScpsAllocationFragment's form to one of eight actions chosen by actionId.
 * Actions 0 to 3 forward the click to the sector, company, product or services spinner in the
 * fragment's binding, so tapping a companion view opens that spinner. Actions 4 to 7 load the
 * matching label from resources and open the fragment's add dialog with that label and a type code
 * from 1 to 4. Any other actionId throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.databinding2.ExpandableFormBinding;
import app.ui.ScpsAllocationFragment;
import in.privevex.management.R;
import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

public final class BindingOptionClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick; it is fixed when the listener is built and never changes.
     */
    public final int actionId;
    /**
     * The fragment acted on, cast to ScpsAllocationFragment on every click, so building the
     * listener with another type fails with ClassCastException at click time.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                ExpandableFormBinding binding = ((ScpsAllocationFragment) this.target).getBinding();
                // The binding is read fresh on each click; if it is null, Intrinsics.throwNpe
                // raises a NullPointerException rather than ignoring the click.
                if (binding != null) {
                    binding.spSector.performClick();
                    return;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            case 1:
                ExpandableFormBinding binding2 = ((ScpsAllocationFragment) this.target).getBinding();
                if (binding2 != null) {
                    binding2.spCompany.performClick();
                    return;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            case 2:
                ExpandableFormBinding binding3 = ((ScpsAllocationFragment) this.target).getBinding();
                if (binding3 != null) {
                    binding3.spProduct.performClick();
                    return;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            case 3:
                ExpandableFormBinding binding4 = ((ScpsAllocationFragment) this.target).getBinding();
                if (binding4 != null) {
                    binding4.spServices.performClick();
                    return;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            case 4:
                // The type code passed to showAddDialog is the actionId minus 3, so case 4
                // (sector) passes 1 and case 7 (service) passes 4.
                String string = BindingUtils.getString(
                        R.string.sector);
                // Throws if the resource lookup returns null; the second argument is only the text
                // used in that error.
                Intrinsics.checkExpressionValueIsNotNull(string,
                        "BindingUtils.string(R.string.sector)");
                ((ScpsAllocationFragment) this.target).showAddDialog(string,
                        1);
                return;
            case 5:
                String string2 = BindingUtils.getString(
                        R.string.company);
                Intrinsics.checkExpressionValueIsNotNull(string2,
                        "BindingUtils.string(R.string.company)");
                ((ScpsAllocationFragment) this.target).showAddDialog(string2,
                        2);
                return;
            case 6:
                String string3 = BindingUtils.getString(
                        R.string.product);
                Intrinsics.checkExpressionValueIsNotNull(string3,
                        "BindingUtils.string(R.string.product)");
                ((ScpsAllocationFragment) this.target).showAddDialog(string3,
                        3);
                return;
            case 7:
                String string4 = BindingUtils.getString(
                        R.string.service);
                Intrinsics.checkExpressionValueIsNotNull(string4,
                        "BindingUtils.string(R.string.service)");
                ((ScpsAllocationFragment) this.target).showAddDialog(string4,
                        4);
                return;
            default:
                throw null;
        }
    }

    public BindingOptionClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }
}
