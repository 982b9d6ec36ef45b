package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import g.b.b.Intrinsics;

import in.privevex.management.R;

import app.binding.BindingUtils;

public final class RetryClickListener implements View.OnClickListener {

    public final InAppUpdateSheet owner;

    public RetryClickListener(InAppUpdateSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Online: retries the update flow with the stored appUpdateInfo and the same arguments as
        // ResolvableResultCallback. A null update manager throws.
        if (BindingUtils.isOnline()) {
            c.f.a.c.a.a.b_2 apiClient = InAppUpdateSheet.getUpdateManager(owner);
            if (apiClient == null) {
                Intrinsics.c();
                throw null;
            }
            c.f.a.c.a.a.a_2 updateInfo = owner.appUpdateInfo;
            FragmentActivity activity = owner.h();
            ((c.f.a.c.a.a.c_2) apiClient).a(updateInfo, 1, activity, 1212);
        } else {
            // Offline: no update is attempted, and the no-internet text goes to showProgressFor.
            String string = BindingUtils.string(R.string.no_internet_toast);
            Intrinsics.a(string, "BindingUtils.string(R.string.no_internet_toast)");
            InAppUpdateSheet.showProgressFor(owner, string);
        }
    }
}
