/*
 * Broadcast receiver for the faculty personal details screen that turns each known action into a
 * data request. It picks a request tag, a numeric request code and an endpoint URL, then calls
 * FacultyProfilePersonalDetails.fetchData with them. Domains and country codes use codes 247 and
 * 248, and the countries list uses 1. The lookups for state and city use 2 to 5, with URLs built
 * from the country or state, or their p_ counterparts, held in the screen's bound personalDetails.
 * The PUT action instead notifies the screen that details were updated, and unknown actions are
 * ignored.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.auth.ServiceUrls;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.FacultyProfilePersonalDetails;

public final class PersonalDetailsReceiver extends BroadcastReceiver {

    public final FacultyProfilePersonalDetails activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (intent == null) {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }

        // A null action matches no branch, because areEqual is null-safe, so it returns at the
        // final check without a request.
        String action = intent.getAction();
        String url;
        String name;
        int code;
        String tag;
        // that, tag, url, name and code are assigned in every branch that reaches fetchData, which
        // lets Java accept them without initial values.
        FacultyProfilePersonalDetails that;

        // Each action maps to a request tag, a request code and the endpoint to load
        if (Intrinsics.areEqual((Object) action, (Object) "GET_DOMAINS_TAG")) {
            that = activity;
            tag = "GET_DOMAINS_TAG";
            url = ServiceUrls.MobileEndpoints.domainUrl;
            name = "WebConfig.WebAPIEndPoints.DOMAINS";
            code = 247;
        } else if (Intrinsics.areEqual((Object) action, (Object) "GET_COUNTRY_CODES_TAG")) {
            that = activity;
            tag = "GET_COUNTRY_CODES_TAG";
            url = ServiceUrls.MobileEndpoints.countryCodeUrl;
            name = "WebConfig.WebAPIEndPoints.COUNTRY_CODE";
            code = 248;
        } else if (Intrinsics.areEqual((Object) action, (Object) "PUT_FACULTY_PERSONAL_DETAILS_TAG")) {
            // This action makes no request; it only tells the screen about the update and returns.
            FacultyProfilePersonalDetails.onPersonalDetailsUpdated(activity);
            return;
        } else if (Intrinsics.areEqual((Object) action, (Object) "COUNTRIES_TAG")) {
            that = activity;
            tag = "COUNTRIES_TAG";
            // The value returned by this getter is not used; fetchData receives the literal code
            // assigned below.
            FacultyProfilePersonalDetails.getCountriesRequestCode();
            url = ServiceUrls.MobileEndpoints.countryUrl;
            name = "WebConfig.WebAPIEndPoints.GET_COUNTRIES";
            code = 1;
        } else if (Intrinsics.areEqual((Object) action, (Object) FacultyProfilePersonalDetails.getCountryTag())) {
            that = activity;
            tag = FacultyProfilePersonalDetails.getCountryTag();
            FacultyProfilePersonalDetails.getCountryRequestCode();
            // The state URL takes the country currently held in the bound personalDetails, so the
            // binding and personalDetails must be non-null at this point.
            url = ServiceUrls.MobileEndpoints.stateByCountryUrl(FacultyProfilePersonalDetails.getBinding(activity).personalDetails.getCountry());
            name = "WebConfig.WebAPIEndPoint\u2026ersonalDetails!!.country)";
            code = 2;
        } else if (Intrinsics.areEqual((Object) action, (Object) FacultyProfilePersonalDetails.getPCountryTag())) {
            that = activity;
            tag = FacultyProfilePersonalDetails.getPCountryTag();
            FacultyProfilePersonalDetails.getPCountryRequestCode();
            // Same lookup as the branch above, but keyed by the p_Country field.
            url = ServiceUrls.MobileEndpoints.stateByCountryUrl(FacultyProfilePersonalDetails.getBinding(activity).personalDetails.getP_Country());
            name = "WebConfig.WebAPIEndPoint\u2026sonalDetails!!.p_Country)";
            code = 3;
        } else if (Intrinsics.areEqual((Object) action, (Object) FacultyProfilePersonalDetails.getStateTag())) {
            that = activity;
            tag = FacultyProfilePersonalDetails.getStateTag();
            FacultyProfilePersonalDetails.getStateRequestCode();
            // The city URL takes the currently bound state.
            url = ServiceUrls.MobileEndpoints.cityByStateUrl(FacultyProfilePersonalDetails.getBinding(activity).personalDetails.getState());
            name = "WebConfig.WebAPIEndPoint\u2026.personalDetails!!.state)";
            code = 4;
        } else {
            // An action that matches none of the tags ends here without a request.
            if (!Intrinsics.areEqual((Object) action, (Object) FacultyProfilePersonalDetails.getPStateTag())) {
                return;
            }
            that = activity;
            tag = FacultyProfilePersonalDetails.getPStateTag();
            FacultyProfilePersonalDetails.getPStateRequestCode();
            // Same lookup as the state branch, but keyed by p_State.
            url = ServiceUrls.MobileEndpoints.cityByStateUrl(FacultyProfilePersonalDetails.getBinding(activity).personalDetails.getP_State());
            name = "WebConfig.WebAPIEndPoint\u2026ersonalDetails!!.p_State)";
            code = 5;
        }
        // name is only the label in the Kotlin null-check message, which throws if url is null; it
        // does not affect the request.
        Intrinsics.checkExpressionValueIsNotNull(url, name);
        // For example, the action "GET_DOMAINS_TAG" results in fetchData(activity,
        // "GET_DOMAINS_TAG", 247, domainUrl).
        FacultyProfilePersonalDetails.fetchData(that, tag, code, url);
    }

    public PersonalDetailsReceiver(FacultyProfilePersonalDetails activity) {
        super();
        this.activity = activity;
    }
}
