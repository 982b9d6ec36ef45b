/*
 * Receives broadcasts and, for one specific action, makes its SubjectLpSectionDialog reload its LP
 * details through a static accessor.
 */
package app.ui.sheets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * BroadcastReceiver that listens for the "get_view_mysubject_section_learning_parameter_tag"
 * action and notifies the owning {@link SubjectLpSectionDialog}.
 */
public class SubjectSectionReceiver extends BroadcastReceiver
{
    public final SubjectLpSectionDialog owner;

    public SubjectSectionReceiver(SubjectLpSectionDialog dialog)
    {
        this.owner = dialog;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Any other action is ignored; with the constant first, equals also returns false when the
        // action is null.
        if ("get_view_mysubject_section_learning_parameter_tag".equals(intent.getAction()))
        {
            SubjectLpSectionDialog.reloadLpDetails(owner);
        }
    }
}
