package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import g.b.b.d_2;
import g.f.h_2;

/**
 * Maps broadcast actions to fetch and insert calls on ScpsAllocationFragment.
 */
public final class CorporateBroadcastReceiver extends BroadcastReceiver {
    public final ScpsAllocationFragment owner;

    public CorporateBroadcastReceiver(ScpsAllocationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent ends with an exception before any action is compared.
        if (context == null) {
            d_2.a("context");
            throw null;
        }
        if (intent == null) {
            d_2.a("intent");
            throw null;
        }
        String action = intent.getAction();
        // An intent without an action ends with an exception at the first check, before any call
        // runs.
        if (action != null) {
            if (h_2.a(action, "GET_SECTOR", true)) {
                ScpsAllocationFragment.fetchSectors(owner);
            }

        } else {
            d_2.c();
            throw null;
        }
        // Every check runs in turn instead of stopping at the first match. An action that matches
        // several names triggers each matching call, in the order written.
        action = intent.getAction();
        if (action != null) {
            if (h_2.a(action, "GET_COMPANY", true)) {
                ScpsAllocationFragment.fetchCompanies(owner);
            }

        } else {
            d_2.c();
            throw null;
        }
        action = intent.getAction();
        if (action != null) {
            if (h_2.a(action, "GET_PRODUCT", true)) {
                ScpsAllocationFragment.fetchProducts(owner);
            }

        } else {
            d_2.c();
            throw null;
        }
        action = intent.getAction();
        if (action != null) {
            if (h_2.a(action, "GET_SERVICE", true)) {
                ScpsAllocationFragment.fetchServices(owner);
            }

        } else {
            d_2.c();
            throw null;
        }
        action = intent.getAction();
        if (action != null) {
            if (h_2.a(action, "POST_SECTOR_TAG", true)) {
                ScpsAllocationFragment.insertSector(owner);
            }

        } else {
            d_2.c();
            throw null;
        }
        action = intent.getAction();
        if (action != null) {
            if (h_2.a(action, "POST_COMPANY_TAG", true)) {
                ScpsAllocationFragment.insertCompany(owner);
            }

        } else {
            d_2.c();
            throw null;
        }
        action = intent.getAction();
        if (action != null) {
            if (h_2.a(action, "POST_COMPANY_TAG", true)) {
                ScpsAllocationFragment.insertProduct(owner);
            }

        } else {
            d_2.c();
            throw null;
        }
        action = intent.getAction();
        if (action != null) {
            if (h_2.a(action, "POST_SERVICE_TAG", true)) {
                ScpsAllocationFragment.insertService(owner);
            }

        } else {
            d_2.c();
            throw null;
        }
    }
}
