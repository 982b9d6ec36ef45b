/*
 * Radio-group listener that switches the attendance helper of a FacultyHomeFragment between
 * till-date and last-hours deviation and redraws it.
 */
package app.ui;

import android.widget.RadioGroup;

import in.privevex.management.R;
import com.android.tools.r8.GeneratedOutlineSupport;

public class FilterCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final FacultyHomeFragment owner;

    @Override
    public void onCheckedChanged(RadioGroup radioGroup,int selectedId) {
        // Nothing happens until the helper has deviations. btnTillDate sets useTillDateDeviation
        // to true and btnLastHours sets it to false; other ids are ignored. Errors, such as a null
        // helper, are logged.
        try {
            if(FacultyHomeFragment.getAttendanceHelper(owner).deviations.size()>0){
                switch (selectedId){
                    case R.id.btnTillDate:{
                        FacultyHomeFragment.getAttendanceHelper(owner).useTillDateDeviation=true;
                        FacultyHomeFragment.getAttendanceHelper(owner).notifyDataSetChanged();
                        break;
                    }

                    case R.id.btnLastHours:{
                        FacultyHomeFragment.getAttendanceHelper(owner).useTillDateDeviation=false;
                        FacultyHomeFragment.getAttendanceHelper(owner).notifyDataSetChanged();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e,e);
        }
    }

    public FilterCheckedListener(FacultyHomeFragment owner) {
        this.owner=owner;
    }
}
