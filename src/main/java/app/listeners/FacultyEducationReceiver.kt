/*
 * Routes broadcast results for the faculty education screen back into AddFacultyEducationActivity,
 * choosing a step by the intent's action string. Most actions carry a boolean "result" extra: on
 * true the receiver calls the activity's next step and returns, and on false or a missing extra it
 * falls through to one shared error log. Some steps chain further requests, issuing the degree and
 * stream lookups from ids stored on the activity's current experience, while the file actions read
 * serializable maps and drive the upload and post flow. All state lives on the activity, so its
 * fields must be set before the matching broadcast arrives.
 */
package app.listeners

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.auth.ServiceUrls
import app.database.AppPreferences
import app.util.DateUtils
import app.util.NetworkUtils
import `in`.privevex.activities.AddFacultyEducationActivity
import java.util.ArrayList
import java.util.HashMap

class FacultyEducationReceiver(val activity: AddFacultyEducationActivity) : BroadcastReceiver()
{
    override fun onReceive(context: Context, intent: Intent)
    {
        // Kotlin's nullable equals lets a null action match none of the branches, so it reaches
        // the silent else.
        if (intent.action.equals("GET_FACULTY_EDUCATION_LEVLE_TAG"))
        {
            if (intent.getBooleanExtra("result", false))
            {
                activity.loadEducationLevels()
                return
            }
        } else if (intent.action.equals("GET_FACULTY_DEGREE_LEVLE_TAG"))
        {
            if (intent.getBooleanExtra("result", false))
            {
                // Assumes currentExperience and its education experience are already set; the
                // degree list is looked up by the chosen education level id.
                var experinceModel = activity.currentExperience!!
                var degreeLevelId = experinceModel.facultyEducationExeperience!!.educationlevelID
                val requestURL = ServiceUrls.MobileEndpoints.degreeByIdUrl(degreeLevelId.toString())
                activity.getRequest("GET_FACULTY_DEGREE_LEVLE_TAG", 233, 0, requestURL, 0)
                return
            }
        } else if (intent.action.equals("GET_FACULTY_STREAM_LEVLE_TAG"))
        {
            if (intent.getBooleanExtra("result", false))
            {
                var experinceModel = activity.currentExperience!!
                // The stream lookup is keyed by the degree id already stored on the same
                // experience.
                var degreeId = experinceModel.facultyEducationExeperience!!.degreeID
                val requestURL = ServiceUrls.MobileEndpoints.streamByNameUrl(degreeId.toString())
                activity.getRequest("GET_FACULTY_STREAM_LEVLE_TAG", 234, 0, requestURL, 0)
                return
            }
        } else if (intent.action.equals("POST_FACULTY_DETAILS"))
        {
            if (intent.getBooleanExtra("result", false))
            {
                activity.binding!!.titleText.performClick()
                return
            }
        } else if (intent.action.equals("ZIP_FILE_ACTION_FACULTY_PROFILE"))
        {
            // No result flag is checked here: the map of section ids to file paths replaces the
            // activity's filePaths before the upload starts, and this branch never logs.
            var sectionMap = intent.getSerializableExtra("section_id") as HashMap<Int, String>
            activity.filePaths = sectionMap
            activity.uploadFiles()
            return
        } else if (intent.action.equals("KEY_UPLOAD_FILE_MULTIPLE"))
        {
            val resultMap = intent.getSerializableExtra("result") as HashMap<String, Boolean>
            activity.ignoreFileMap(resultMap)
            // detailList is rebuilt from scratch so it holds only the adapter's current entries,
            // each stamped with local IP, user id and current date.
            activity.detailList = ArrayList()
            activity.adapter!!.facultyEducationExeperienceList.forEach {

                it.facultyEducationExeperience!!.ipAddress = NetworkUtils.getLocalIpAddress()
                it.facultyEducationExeperience!!.createdBy = AddFacultyEducationActivity.USER_ID
                it.facultyEducationExeperience!!.createddate = DateUtils.getCurrentDate()

                activity.detailList!!.add(it.facultyEducationExeperience!!)
            }

            // When editing, only the first entry is sent as an update, so the adapter list must
            // hold at least one item; otherwise the whole list is posted.
            if (activity.editDetail != null)
            {
                activity.updateEducationDetail(activity.detailList!!.get(0))
            } else
            {
                activity.postEducationDetails(activity.detailList!!)
            }
            return
        } else if (intent.action.equals("ZIP_FILE_DOWNLOAD"))
        {
            val action = intent.getSerializableExtra("result") as Boolean
            if (action)
            {
                activity.loadSavedFiles()
            }
            return
        } else if (intent.action.equals("PUT_FACULTY_DETAILS_TAG"))
        {
            if (intent.getBooleanExtra("result", false))
            {
                activity.binding!!.titleText.performClick()
                return
            }
        } else if (intent.action.equals("POST_FACULTY_EDUCATION_TAG"))
        {
            if (intent.getBooleanExtra("result", false))
            {
                activity.postEducationLevel()
                return
            }
        } else if (intent.action.equals("POST_FACULTY_DEGREE_TAG"))
        {
            if (intent.getBooleanExtra("result", false))
            {
                activity.postDegree(activity.selectedIndex)
                return
            }
        } else if (intent.action.equals("POST_FACULTY_STREAM_TAG"))
        {
            if (intent.getBooleanExtra("result", false))
            {
                activity.postStream(activity.pendingIndex)
                return
            }
        } else
        {
            // Unknown actions are ignored without logging
            return
        }
        // Reached only when a recognised result-bearing action reports false or lacks the result
        // extra.
        AppPreferences.logError("Facing Error in auth update")

    }

}
