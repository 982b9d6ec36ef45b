/*
 * On confirm, finishes the LP creation screen with result code 101 and an intent for
 * FacultyViewCreatedLpsActivity. The intent carries "result" true and the clear-top flag. Cancel
 * does nothing.
 */
package app.listeners;

import android.content.Intent;

import app.callbacks.DialogButtonListener;
import in.privevex.activities.FacultyViewCreatedLpsActivity;
import in.privevex.activities.LPCreationActivity;

public class LpCreatedCallback implements DialogButtonListener {
    public final LPCreationActivity activity;

    public LpCreatedCallback(LPCreationActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        Intent intent = new Intent(this.activity, FacultyViewCreatedLpsActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("result", true);
        this.activity.setResult(101, intent);
        this.activity.finish();
    }

    @Override
    public void onNegativeClick() {

    }
}
