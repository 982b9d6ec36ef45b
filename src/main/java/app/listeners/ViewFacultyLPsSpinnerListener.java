/*
 * Spinner listener that turns the selected position into a one-based LP type, stores it on the
 * activity, and requests learning params for the held class, section and subject.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import in.privevex.activities.ViewFacultyLPsActivity;

public class ViewFacultyLPsSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ViewFacultyLPsActivity activity;
    public final String classId;
    public final String sectionId;
    public final String subjectId;

    public ViewFacultyLPsSpinnerListener(ViewFacultyLPsActivity activity, String classId, String sectionId, String subjectId) {
        this.activity = activity;
        this.classId = classId;
        this.sectionId = sectionId;
        this.subjectId = subjectId;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        try{
            // Example: position 0 gives type 1, and the request gets "1". Exceptions from either
            // call are printed and not rethrown.
            this.activity.setLpType(position+1);
            ViewFacultyLPsActivity.requestLearningParams(this.activity,
                    this.classId, String.valueOf(position+1),
                    this.sectionId, this.subjectId);
        }catch(Exception exception){
            exception.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
