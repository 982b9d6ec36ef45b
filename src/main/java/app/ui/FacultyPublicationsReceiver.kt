/*
 * Turns broadcasts into requests and UI steps on one FacultyPublicationsFragment. For the list,
 * delete and reorder actions it builds an endpoint URL from the selected user's reference id. It
 * then calls the fragment's executeRequest with the action name as tag, fixed numeric codes and an
 * optional JSON body. For the zip-download result it either starts the fragment's DownloadTask for
 * archives or lists the single downloaded file under the selected category.
 */
package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.widget.Toast
import `in`.privevex.management.R
import `in`.privevex.models.CommonFileModel
import app.adapters.PublicationsAdapter
import app.auth.ServiceUrls
import app.database2.UserDao
import app.network.volley.AnalyticsHelper
import app.util.AppPaths
import app.util.FileUtils
import java.io.File
import java.util.ArrayList
import app.binding.BindingUtils
import app.network.json.JsonUtils

class FacultyPublicationsReceiver(private val fragment: FacultyPublicationsFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // userRefId is parsed as an integer, so a non-numeric id throws NumberFormatException,
        // which is not caught here.
        if (intent.action == "FACULTY_PUBLICATIONS") {
            val user = UserDao().selectedUser
            val userRefId = user.userRefId
            val url: String = ServiceUrls.MobileEndpoints.publicationsUrl(Integer.parseInt(userRefId))
            fragment.executeRequest("FACULTY_PUBLICATIONS", 224, 0, url, null)
        } else if (intent.action == "DELETE_FACULTY_PUBLICATIONS _TAG" && fragment.getPublicationCategoryLevel() != "" && fragment.getPublicationId() != -1) {
            val user = UserDao().selectedUser
            val userRefId = user.userRefId
            val url: String = ServiceUrls.MobileEndpoints.facultyPublicationDetailUrl(userRefId.toInt(), fragment.getPublicationCategoryLevel(), fragment.getPublicationId())
            fragment.executeRequest("DELETE_FACULTY_PUBLICATIONS _TAG", 227, 3, url, null)
        } else if (intent.action == "PATCH_FACULTY_PUBLICATION_TAG") {
            val adapter = fragment.getAdapter()
            if (adapter == null) {
                return
            }
            // The new order from refreshPositions becomes a JSON array that is sent as the request
            // body.
            val swapIds = fragment.getAdapter()!!.refreshPositions()
            val requestJson = JsonUtils.toJsonArray(swapIds)
            AnalyticsHelper.trackEvent()
            val user = UserDao().selectedUser
            val userRefId = user.userRefId
            val url: String = ServiceUrls.MobileEndpoints.swapPublicationsUrl(Integer.parseInt(userRefId))
            fragment.executeRequest("PATCH_FACULTY_PUBLICATION_TAG", 228, 2, url, requestJson)
        } else if (intent.action == FacultyPublicationsFragment.ZIP_FILE_DOWNLOAD_ACTION) {
            // The "result" extra must be a Boolean; a missing extra makes this cast throw.
            if (intent.getSerializableExtra("result") as Boolean) {
                if (FileUtils.isArchive(fragment.getSelectedPublication().getFileName())) {
                    // The task is stored on the fragment so it can be reached later through
                    // getTask, and it runs on the thread pool executor instead of the default
                    // serial one.
                    fragment.setTask(fragment.DownloadTask(fragment.getSelectedPublication().getFileName()))
                    fragment.getTask()!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                } else {
                    val files: MutableList<CommonFileModel?> = ArrayList()
                    val mediaStorageDir = File(AppPaths.appDirectory)
                    // Non-archive files are expected directly under appDirectory, joined by "/"
                    // and the publication's file name.
                    val destFile = File(mediaStorageDir.toString() + "/" + fragment.getSelectedPublication().getFileName())
                    val fileModel = CommonFileModel()
                    fileModel.filePath = destFile.absolutePath
                    fileModel.fileName = destFile.name
                    files.add(fileModel)
                    // A one-item list is stored under the selected category before the file list
                    // screen opens.
                    fragment.getDownloadedFiles().put(fragment.getSelectedCategory(), files)
                    fragment.openFileListScreenFor()
                }
            } else {
                // On a failed result, a long toast is shown with the fragment's host context.
                Toast.makeText(fragment.getHostContext(), BindingUtils.getString(R.string.failed_to_load_files), Toast.LENGTH_LONG).show()
            }
        }
    }
}
