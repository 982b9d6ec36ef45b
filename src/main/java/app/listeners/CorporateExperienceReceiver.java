package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import g.b.b.d_2;
import in.privevex.activities.FacultyCorporateExperienceActivity;

public final class CorporateExperienceReceiver extends BroadcastReceiver {

    public final FacultyCorporateExperienceActivity activity;
    
    public CorporateExperienceReceiver(FacultyCorporateExperienceActivity activity) {
        super();
        
        this.activity = activity;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent throws through d_2 before the action is read.
        if (context == null) {
            d_2.a("context");
            throw null;
        } else if (intent == null) {
            d_2.a("intent");
            throw null;
        }
    
        String action = intent.getAction();
        // Two separate ifs compare against two different tags, so at most one call runs per
        // broadcast.
        if (d_2.a("POST_FACULTY_CORPORATE_DETAILS_TAG", (Object) action)) {
            FacultyCorporateExperienceActivity.submitExperiences(activity);
        }
    
        if (d_2.a("GET_FACULTY_DESIGNATIONS_TAG", (Object) action)) {
            FacultyCorporateExperienceActivity.refreshDesignations(activity);
        }
    }

}
