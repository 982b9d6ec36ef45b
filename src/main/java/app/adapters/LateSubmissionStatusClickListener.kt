/*
 * On click, maps the submission's lpType to a numeric type code and stores it in the adapter's
 * title. It then shows StudentGroupLpFragment as a non-cancelable dialog for that learning
 * parameter and group.
 */
package app.adapters

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.sheets.StudentGroupLpFragment
import `in`.privevex.models.LateSubmissionPojo

class LateSubmissionStatusClickListener(private val fragment: LateSubmissionAdapter, private val submission: LateSubmissionPojo) : View.OnClickListener {


    override fun onClick(view: View?) {
        // The adapter's context must be an AppCompatActivity, or this cast throws.
        val fragmentManager = (fragment.context as AppCompatActivity).supportFragmentManager
        // For example, "VIVA" sets title to "3", and an lpType not listed leaves title at whatever
        // an earlier click stored.
        when(submission.lpType){
            "ASSIGNMENT"->{
                fragment.title  = 1.toString()

            }
            "CASESTUDY"->{
                fragment.title  = 2.toString()
            }
            "VIVA"->{
                fragment.title  = 3.toString()
            }
            "PREREADING"->{
                fragment.title  = 4.toString()
            }
            "PRESENTATION"->{
                fragment.title  = 5.toString()
            }
        }
        val groupName = submission.groupName
        val subjectId = fragment.subjectId
        val lpId = submission.lpId
        val titleValue = fragment.title
        val lpFragment = StudentGroupLpFragment().apply {
            val bundle = Bundle()
            bundle.putString("learningParameterId", lpId)
            bundle.putString("learningParametertype",titleValue)
            bundle.putBoolean("isFromEvaluation",true)
            bundle.putString("GroupId", groupName)
            bundle.putString("subject_id", subjectId)
            bundle.putBoolean("showTotalRequestCount",true)
            arguments = bundle
            isCancelable = false
            showsDialog = true
        }

        val ft = fragmentManager.beginTransaction()
        // The fragment is added with no container, so with showsDialog true it appears as a dialog
        // tagged "show".
        ft.add(lpFragment, "show")
        ft.commit()
    }
}
