/*
 * Click handler for a snackbar action. It turns the adapter's specializations into a JSON array
 * and sends them through FacultySpecializationFragment.loadDataFor with a PATCH tag and a URL
 * built from the selected user's ref id. It then dismisses the snackbar held in the shared Kotlin
 * reference.
 */
package app.ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import in.privevex.models.UserModel;

import kotlin.jvm.internal.Ref;

import org.json.JSONArray;

import app.adapters.AreaOfSpecializationAdapter;
import app.network.volley.AnalyticsHelper;
import app.auth.ServiceUrls;
import app.database2.UserDao;
import app.network.json.JsonUtils;
public final class FacultySpecializationClickListener implements View.OnClickListener {
    public final FacultySpecializationFragment owner;
    /**
     * Kotlin ObjectRef whose element is cast to Snackbar on every click, so it must hold the
     * snackbar before any click arrives.
     */
    public final Ref.ObjectRef holder;

    @Override
    public final void onClick(View v) {
        JSONArray specializationsList = null;

        // With no adapter nothing is sent, but the snackbar is still dismissed.
        if (owner.getAdapter() != null) {
            AreaOfSpecializationAdapter specializationAdapter = owner.getAdapter();

            specializationsList = JsonUtils.toJsonArray(specializationAdapter.getSpecializations());
            AnalyticsHelper.trackEvent();
            UserModel user = new UserDao().getSelectedUser();
            String userRefId = user.getUserRefId();
            // Integer.parseInt throws NumberFormatException if the stored ref id is not numeric,
            // and nothing here catches it.
            String patchParameters = ServiceUrls.MobileEndpoints.swapSpecializationsUrl(Integer.parseInt(userRefId));
            FacultySpecializationFragment.loadDataFor(owner, "PATCH_FACULTY_SPECIALIZATION_TAG", 223, 2, patchParameters, specializationsList);
        }
        ((Snackbar) holder.element).dismiss();
    }

    public FacultySpecializationClickListener(FacultySpecializationFragment owner, Ref.ObjectRef holder) {
        this.owner = owner;
        this.holder = holder;
    }
}
