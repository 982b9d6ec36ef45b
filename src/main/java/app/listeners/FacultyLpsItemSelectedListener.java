/*
 * Spinner listener for the faculty learning-parameter screen. Each selection sets the parameter
 * type and the FAB colour from the spinner position, then refreshes the activity list.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.activities.FacultyViewCreatedLpsActivity;

public final class FacultyLpsItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final FacultyViewCreatedLpsActivity activity;

    public FacultyLpsItemSelectedListener(FacultyViewCreatedLpsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        if (adapterView == null) {
            // A null adapter view or a null selected view fails Kotlin's parameter check and
            // throws before anything changes.
            Intrinsics.checkNotNullParameter(null, "adapterView");
        } else if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
        } else {
            try {
                // Positions start at 0 but types start at 1, so the first item (i = 0) sets type 1
                // and the third item sets type 3.
                activity.setLearningParameterType(i + 1);
                activity.setFabColor(i + 1);
                FacultyViewCreatedLpsActivity.refreshActivityList(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        if (adapterView == null) {
            Intrinsics.checkNotNullParameter(null, "adapterView");
        }
    }
}
