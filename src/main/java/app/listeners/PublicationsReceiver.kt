/*
 * Sends broadcasts for the add-publications screen to the activity according to their action. A
 * post result revalidates the title, and a zip result stores file paths and starts the uploads. An
 * upload result stores the per-file status and snapshots the adapter's publications. A download
 * result either starts loading a zip or attaches the downloaded file to the first publication. The
 * receiver writes the activity's fields directly, so adapter and editPublication must be set
 * before the broadcasts that use them arrive.
 */
package app.listeners

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.widget.Toast

import app.util.AppPaths
import app.util.FileUtils

import `in`.privevex.activities.FacultyAddPublicationsActivity
import `in`.privevex.management.R
import `in`.privevex.models.CommonFileModel

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import app.binding.BindingUtils

internal class PublicationsReceiver(private val activity: FacultyAddPublicationsActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        if ("POST_FACULTY_PUBLICATION_TAG" == intent.action) {
            this.activity.validateOrSetTitle(false)

        } else if (FacultyAddPublicationsActivity.zipFileAction == intent.action) {
            // The paths arrive under the "section_id" key as a map keyed by Int, and the cast
            // throws if the extra is not a HashMap.
            this.activity.filePaths = intent.getSerializableExtra("section_id") as HashMap<Int, String>
            this.activity.uploadFiles()

        } else if (FacultyAddPublicationsActivity.uploadKey == intent.action) {
            val filesResultMap = intent.getSerializableExtra("result") as HashMap<String, Boolean>
            this.activity.statusMap = filesResultMap

            // The snapshot is a new list, so it stays separate from the adapter's list even though
            // the items themselves are shared.
            this.activity.publicationsList = ArrayList()

            for (model in this.activity.adapter!!.publications) {
                this.activity.publicationsList.add(model)
            }

            this.activity.clearPublicationModel()
            this.activity.validateOrSetTitle(false)

        } else if (FacultyAddPublicationsActivity.zipDownloadAction == intent.action) {
            val result = intent.getSerializableExtra("result") as Boolean
            if (result) {
                // A zip goes to the loader task only while no download is running. isDownloading
                // is set first, so a repeat broadcast takes the plain-file path below.
                if (!this.activity.isDownloading) {
                    if (this.activity.isZipFile(this.activity.editPublication!!.fileName)) {
                        this.activity.isDownloading = true
                        this.activity.currentTask = this.activity.ZipFileLoaderTask(this.activity.editPublication!!.fileName)
                        this.activity.currentTask!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                        return
                    }
                }
                // The file is looked up by name in the app directory and added to the first
                // publication, and its size in MB is added to that publication's total.
                val file = File(File(AppPaths.appDirectory).toString() + "/" + this.activity.editPublication!!.fileName)
                val model = CommonFileModel()
                val fileModels = ArrayList<CommonFileModel>()
                model.filePath = file.absolutePath
                model.fileName = file.name
                fileModels.add(model)
                this.activity.adapter!!.publications[0].commonFileModelList.add(model)
                this.activity.adapter!!.publications[0].filesize += FileUtils.getFileSizeMb(file.absolutePath)
                this.activity.adapter!!.notifyDataSetChanged()

            } else
                Toast.makeText(this.activity.context, BindingUtils.getString(R.string.failed_to_load_files), Toast.LENGTH_LONG).show()
        }
    }
}
