/*
 * Routes tagged broadcasts back to the faculty corporate experience screen. The corporate details
 * post tag calls submitExperiences, and the designations fetch tag refreshes designations. The
 * designation post tag calls submitDesignation.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.FacultyCorporateExperienceActivity;

public final class CorporateExperienceReceiver extends BroadcastReceiver {

    public final FacultyCorporateExperienceActivity activity;
    
    public CorporateExperienceReceiver(FacultyCorporateExperienceActivity activity) {
        super();
        
        this.activity = activity;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent throws through Intrinsics before the action is read.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (intent == null) {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }
    
        // A null action matches none of the tags, because each comparison puts the non-null
        // literal first.
        String action = intent.getAction();
        // Separate ifs compare against different tags, so at most one call runs per broadcast.
        if (Intrinsics.areEqual("POST_FACULTY_CORPORATE_DETAILS_TAG", (Object) action)) {
            FacultyCorporateExperienceActivity.submitExperiences(activity);
        }
    
        if (Intrinsics.areEqual("GET_FACULTY_DESIGNATIONS_TAG", (Object) action)) {
            FacultyCorporateExperienceActivity.refreshDesignations(activity);
        }

        if (Intrinsics.areEqual("POST_FACULTY_DESIGNATIONS_TAG", (Object) action)) {
            FacultyCorporateExperienceActivity.submitDesignation(activity);
        }
    }

}
