/*
 * Dialog click listener that clears the settings screen's theme lock and logs the pressed index
 * through AppPreferences.logError, for any button or item index.
 */
package app.listeners;

import android.content.DialogInterface;

import app.database.AppPreferences;
import in.privevex.activities.SettingsActivity;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    
    public final SettingsActivity activity;
    
    public SettingsDialogClickListener(SettingsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingsActivity.setThemeLocked(activity, false);
        AppPreferences.logError("Some actions maybe? Selected index: " + i);
    }
}
