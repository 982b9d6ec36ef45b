/*
 * Handles upload-result broadcasts for the session plan screen and chains a faculty file upload
 * into a student file upload before the topics are refreshed. A successful "faculty_topic_file"
 * result with a pending student file name renames that file and starts its upload. A later
 * "student_topic_file" success refreshes the topic list, and so does a faculty success when no
 * student file is pending. Any failed result, whatever its action, closes the progress dialog and
 * shows an error dialog.
 */
package app.listeners

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.ftp.FtpImageUploadTask
import app.ui.sheets.AlertDialogFragment
import app.util.DateUtils

import `in`.privevex.activities.FacultySessionPlanActivity
import `in`.privevex.management.R
import app.binding.BindingUtils

internal class FacultySessionPlanReceiver(private val activity: FacultySessionPlanActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast with no "result" extra counts as a failure.
        if (intent.getBooleanExtra("result", false)) {
            val action = intent.action
            if (action == "faculty_topic_file") {
                if (this.activity.studentFileName.isNotEmpty()) {
                    // Splits at the first dot. For example "notes.pdf" becomes "notes_5_6_9" +
                    // timestamp + ".pdf", the student file's name on the server. A name with no
                    // dot makes indexOf return -1 and substring throw.
                    this.activity.studentFileName = this.activity.studentFileName.substring(
                        0, this.activity.studentFileName.indexOf(".")
                    ) + "_5_6_9" + DateUtils.getCurrentCompactTimestamp() +
                            this.activity.studentFileName.substring(this.activity.studentFileName.indexOf("."))

                    FtpImageUploadTask(
                        this.activity.context,
                        false,
                        "student_topic_file"
                    ).execute(this.activity.studentFileName, this.activity.studentFilePath)
                    // Returning here skips the refresh, so the topics are refreshed by the
                    // "student_topic_file" branch instead.
                    return
                }
            } else if (action != "student_topic_file") {
                // On success, actions other than the two upload keys are ignored.
                return
            }
            this.activity.refreshTopics()
        } else {
            // progressDialog must already be set, or the !! throws before the dialog appears.
            if (this.activity.progressDialog!!.isShowing) this.activity.progressDialog!!.dismiss()

            val dialog =
                AlertDialogFragment(
                    this@FacultySessionPlanReceiver.activity.context!!,
                    null,
                    null,
                    true,
                    null
                )

            dialog.title = BindingUtils.getString(R.string.topic_insert_fail)
            dialog.callback = DialogDismissCallback(dialog)
            dialog.show()
        }
    }
}
