/*
 * Routes result broadcasts about education details back to the fragment that created this
 * receiver. A successful fetch reloads the details, and a successful delete removes the fragment's
 * selected model. A finished download either starts the fragment's archive-loading task or shows
 * the single downloaded file. A failed fetch or delete falls out of the when and is logged, and
 * any other action is ignored.
 */
package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import app.database.AppPreferences
import app.util.AppPaths
import app.util.FileUtils
import `in`.privevex.models.CommonFileModel

class EducationDetailsReceiver(val fragment: FacultyEducationFragment) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "GET_EDUCATION_DETAILS" -> {
                // A missing "result" extra counts as false, so this falls through to the error log
                // below.
                if (intent.getBooleanExtra("result", false)) {
                    fragment.loadEducationDetails()
                    return
                }
            }
            "DELETE_EDUCATION_DETAILS" -> {
                if (intent.getBooleanExtra("result", false)) {
                    // This relies on the fragment having set selectedModel before the delete
                    // request; a null here throws.
                    fragment.deleteEducation(fragment.selectedModel!!)
                    return
                }
            }
            FacultyEducationFragment.ZIP_DOWNLOAD_ACTION -> {
                // The result is read as a Serializable and cast, so a missing extra throws rather
                // than counting as false.
                if (intent.getSerializableExtra("result") as Boolean) {
                    if (FileUtils.isArchive(fragment.fileModel.filename)) {
                        fragment.loadTask = fragment.LoadFilesTask(fragment.fileModel.filename)
                        // Archives go to LoadFilesTask on the shared thread pool, so the work
                        // stays off the main thread that onReceive runs on.
                        fragment.loadTask!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                        return
                    }
                    // Anything other than an archive is wrapped as a one-item list pointing at
                    // appDirectory/filename.
                    val modelList = ArrayList<CommonFileModel>()
                    val file = java.io.File(AppPaths.appDirectory)
                    val file2 = java.io.File(file.toString() + "/" + fragment.fileModel.filename)
                    modelList.add(CommonFileModel().also {
                        it.filePath = file2.absolutePath
                        it.fileName = file2.name
                    })
                    fragment.showFileList(modelList, null)
                }
                // Download broadcasts never reach the error log, whatever their result.
                return
            }
            else -> return
        }
        // This is reached only when a fetch or delete broadcast reports failure.
        AppPreferences.logError("Facing Error in auth update")
    }
}
