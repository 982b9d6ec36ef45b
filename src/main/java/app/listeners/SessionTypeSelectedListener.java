/*
 * Spinner listener for the session type: each selection copies the matching name from the
 * activity's session type list into the session type text field. Positions above 0 also clear that
 * field's error, while position 0 leaves any error showing.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import app.databinding2.FabLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.FacultySessionPlanActivity;

import java.util.ArrayList;

public final class SessionTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final FacultySessionPlanActivity activity;
    
    public SessionTypeSelectedListener(FacultySessionPlanActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int spinnerPosition, long id) {
        // A null adapter view or view throws through Intrinsics before anything changes.
        if (adapterView == null) {
            Intrinsics.checkNotNullParameter(null, "adapterView");
            throw null;
        } else if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        
        FabLayoutBinding fabLayoutBinding = FacultySessionPlanActivity.getBinding(activity);
        // A null binding or name list throws via Intrinsics before the field changes.
        if (fabLayoutBinding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
    
        EditText editText = fabLayoutBinding.includeHeader.edtSessionType;
        ArrayList list = FacultySessionPlanActivity.getSessionTypeNames(activity);
        if (list == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The spinner position indexes the names list directly: position 2 writes list.get(2).
        editText.setText((CharSequence) list.get(spinnerPosition));
        // Position 0 still writes list.get(0) but keeps any error set on the field.
        if (spinnerPosition > 0) {
            FabLayoutBinding fabLayoutBinding1 = FacultySessionPlanActivity.getBinding(activity);
            if (fabLayoutBinding1 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            
            EditText editText2 = fabLayoutBinding1.includeHeader.edtSessionType;
            Intrinsics.checkExpressionValueIsNotNull(editText2, "activityFacultySessionPl…ottomSheet.edtSessionType");
            editText2.setError(null);
        }
    }
    
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Losing the selection changes nothing; only the null check runs.
        if (adapterView == null) {
            Intrinsics.checkNotNullParameter(null, "adapterView");
            throw null;
        }
    }
    
}
