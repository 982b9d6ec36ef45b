/*
 * Runs one of three actions on a submission-details fragment: type 0 hides the keyboard and
 * submits, type 1 toggles edit mode, and type 2 submits empty remarks.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.SubmissionDetailsFragment

class SubmissionDetailsClickListener(
    private val type: Int,
    private val fragment: SubmissionDetailsFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // The keyboard is hidden only while the binding exists, and mContext must then be
                // non-null or the !! throws.
                if (fragment.submissionDetailsBinding != null) {
                    val inputMethodManager = fragment.mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(fragment.submissionDetailsBinding!!.root.windowToken, 0)
                }
                // Only an open or a closed sheet is toggled; one still moving is left as it is.
                if (fragment.isSubmitAllowed() || fragment.hasPendingChanges()) {
                    // Submits when either check passes, so pending changes alone are enough.
                    fragment.submitDetails()
                }
            }
            1 -> {
                fragment.toggleEditMode()
            }
            2 -> {
                fragment.submitRemarks("")
            }
            else -> throw NullPointerException()
        }
    }
}
