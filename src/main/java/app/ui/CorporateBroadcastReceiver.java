/*
 * Routes broadcasts to a ScpsAllocationFragment: four GET_ actions fetch sectors, companies,
 * products or services, and four POST_..._TAG actions call the matching insert. Each action is
 * tested in its own block rather than an else-if chain, and each block rereads intent.getAction().
 * Matching ignores case.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CorporateBroadcastReceiver extends BroadcastReceiver {
    public final ScpsAllocationFragment owner;

    public CorporateBroadcastReceiver(ScpsAllocationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent fails at once through Kotlin's checkNotNullParameter, so no
        // fetch or insert runs.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (intent == null) {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }
        String action = intent.getAction();
        if (action != null) {
            // StringsKt.equals with true ignores case, so an action of "get_sector" also calls
            // fetchSectors.
            if (StringsKt.equals(action, "GET_SECTOR", true)) {
                owner.fetchSectors();
            }

        } else {
            // An intent without an action throws here, at the first test, before any later action
            // is checked.
            Intrinsics.throwNpe();
            throw null;
        }
        action = intent.getAction();
        if (action != null) {
            if (StringsKt.equals(action, "GET_COMPANY", true)) {
                owner.fetchCompanies();
            }

        } else {
            Intrinsics.throwNpe();
            throw null;
        }
        action = intent.getAction();
        if (action != null) {
            if (StringsKt.equals(action, "GET_PRODUCT", true)) {
                owner.fetchProducts();
            }

        } else {
            Intrinsics.throwNpe();
            throw null;
        }
        action = intent.getAction();
        if (action != null) {
            if (StringsKt.equals(action, "GET_SERVICE", true)) {
                owner.fetchServices();
            }

        } else {
            Intrinsics.throwNpe();
            throw null;
        }
        // The eight constants differ even when case is ignored, so at most one block matches even
        // though every test runs.
        action = intent.getAction();
        if (action != null) {
            if (StringsKt.equals(action, "POST_SECTOR_TAG", true)) {
                owner.insertSector();
            }

        } else {
            Intrinsics.throwNpe();
            throw null;
        }
        action = intent.getAction();
        if (action != null) {
            if (StringsKt.equals(action, "POST_COMPANY_TAG", true)) {
                owner.insertCompany();
            }

        } else {
            Intrinsics.throwNpe();
            throw null;
        }
        action = intent.getAction();
        if (action != null) {
            if (StringsKt.equals(action, "POST_PRODUCT_TAG", true)) {
                owner.insertProduct();
            }

        } else {
            Intrinsics.throwNpe();
            throw null;
        }
        action = intent.getAction();
        if (action != null) {
            if (StringsKt.equals(action, "POST_SERVICE_TAG", true)) {
                owner.insertService();
            }

        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
