/*
 * Receives broadcasts for a FacultyCorporateExperienceFragment: GET_FACULTY_CORPORATE_DETAILS_TAG
 * reloads its experiences and DELETE_FACULTY_CORPORATE_DETAILS_TAG deletes one.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class CorporateDetailsReceiver extends BroadcastReceiver {
    public final FacultyCorporateExperienceFragment owner;

    public CorporateDetailsReceiver(FacultyCorporateExperienceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent throws through Kotlin's checkNotNullParameter.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (intent == null) {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }
        String action = intent.getAction();
        // Intrinsics.areEqual compares exactly, case included, and accepts null, so an intent with
        // no action matches neither tag and does nothing.
        if (Intrinsics.areEqual("GET_FACULTY_CORPORATE_DETAILS_TAG", (Object)action)) {
            FacultyCorporateExperienceFragment.callFetchExperiences(owner);
        }
        if (Intrinsics.areEqual("DELETE_FACULTY_CORPORATE_DETAILS_TAG", (Object)action)) {
            FacultyCorporateExperienceFragment.callDeleteExperience(owner);
        }
    }
}
