/*
 * Reacts to the switch changing: it passes the new state to the host's parent listener. Turning it
 * on focuses the text box and opens the expandable area. Turning it off empties the text and folds
 * the area.
 */
package app.ui;

import android.widget.CompoundButton;

public class AttendanceToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final LpSubmissionFragment host;

    public AttendanceToggleListener(LpSubmissionFragment host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isUpdate) {
        host.parentListener.onUpdateToggled(isUpdate);
        if (isUpdate) {
            host.mainBinding.editText.requestFocus();
            host.mainBinding.expandableLayout.expand();
        } else {
            host.mainBinding.editText.setText("");
            host.mainBinding.expandableLayout.collapse();
        }
    }
}
