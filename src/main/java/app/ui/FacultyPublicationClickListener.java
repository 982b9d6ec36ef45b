/*
 * Handles the Snackbar action on the faculty publications screen. When the fragment has an
 * adapter, it sends the adapter's current publication order to the server, and then it dismisses
 * the Snackbar. The order goes as a JSON array through the fragment's executeRequestFor, under a
 * tag, to a URL built from the selected user's reference id.
 */
package app.ui;

import android.view.View;

import app.adapters.PublicationsAdapter;
import app.auth.ServiceUrls;
import app.database2.UserDao;
import app.network.volley.AnalyticsHelper;

import com.google.android.material.snackbar.Snackbar;

import in.privevex.models.UserModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import app.network.json.JsonUtils;

public final class FacultyPublicationClickListener implements View.OnClickListener {
    /**
     * Holds the Snackbar in element; it is cast and dismissed on every click, with or without an
     * adapter.
     */
    public final Ref.ObjectRef binding;
    public final FacultyPublicationsFragment owner;

    @Override
    public final void onClick(View view) {
        if (owner.getAdapter() != null) {
            PublicationsAdapter adapter = owner.getAdapter();
            if (adapter == null) {
                Intrinsics.throwNpe();
            }

            // The list from refreshPositions, converted to JSON, becomes the request body.
            JSONArray array = JsonUtils.toJsonArray(adapter.refreshPositions());
            FacultyPublicationsFragment fragment = this.owner;
            AnalyticsHelper.trackEvent();
            UserModel user = (new UserDao()).getSelectedUser();
            Intrinsics.checkNotNullExpressionValue(user, "UserDbo().userData");
            String refId = user.getUserRefId();
            Intrinsics.checkNotNullExpressionValue(refId, "UserDbo().userData.userRefId");
            // The reference id string must parse as an int; otherwise parseInt throws
            // NumberFormatException out of onClick.
            String url = ServiceUrls.MobileEndpoints.swapPublicationsUrl(Integer.parseInt(refId));
            Intrinsics.checkNotNullExpressionValue(url, "WebConfig.WebAPIEndPoint\u2026erData.userRefId.toInt())");
            FacultyPublicationsFragment.executeRequestFor(fragment, "PATCH_FACULTY_PUBLICATION_TAG", 228, 2, url, array);
        }

        ((Snackbar) this.binding.element).dismiss();
    }

    public FacultyPublicationClickListener(final FacultyPublicationsFragment owner, final Ref.ObjectRef binding) {
        super();
        this.owner = owner;
        this.binding = binding;
    }
}
