/*
 * Lets a faculty member add new publication rows (book, journal, conference, seminar or project)
 * or edit one saved publication, attach files to rows, and post the rows to the server as JSON.
 * onCreate reads the intent extras, then setupViews builds either one blank row or the edited row
 * in a PublicationEditorAdapter. A row click opens a file chooser, and onActivityResult attaches
 * the picked file to that row; picks from Google Drive are copied locally first by
 * DownloadFileTask. Saving first runs the companion validate, which snapshots the rows into
 * publicationsList, and then save, which validates and submits. Background tasks report through
 * broadcast actions that the receiver registered in onResume listens for, and server results come
 * back to onSuccess and onFailure under request code 225 for an update or 226 for an add.
 */
package `in`.privevex.activities

import app.network.core.ResponseListener
import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PublicationEditorAdapter
import app.listeners.BaseActivity
import app.listeners.PublicationSavedCallback
import app.listeners.PublicationsReceiver
import app.database2.UserDao
import app.databinding2.ListItemBinding as ActivityFacultyEducationBinding
import app.databinding2.RecyclerViewBinding
import app.ui.sheets.AlertDialogFragment
import app.ftp.FtpMultiUploadTask
import app.ftp.FtpUploadTask
import app.core.listeners.ProgressListener
import app.network.errors.ErrorMessages
import app.network.volley.AnalyticsHelper
import app.network.volley.NetworkWrapper
import app.database.AppPreferences
import app.util.AppPaths
import app.util.CommonUtils
import app.util.DateUtils
import app.util.FileUtils
import app.util.NetworkUtils
import app.util.ObjectListUtils
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import `in`.privevex.ClassRoomAppController
import `in`.privevex.management.R
import `in`.privevex.models.AsyncParameters
import `in`.privevex.models.CommonFileModel
import `in`.privevex.responsemodels.PublicationsModel
import org.json.JSONArray
import org.json.JSONObject
import unnamed.PublicationFormClickListener
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import app.binding.BindingUtils
import app.crash.CrashReporter
import app.network.json.JsonUtils

/**
 * Server responses arrive in onSuccess and onFailure, which tell the two kinds of request apart
 * only by the request code given to NetworkWrapper in submitPublication.
 */
class FacultyAddPublicationsActivity : BaseActivity(), ResponseListener,
    ProgressListener {
    /**
     * Set in setupViews. Many methods below dereference it with !!, so they must only run after
     * setupViews has built it.
     */
    var adapter: PublicationEditorAdapter? = null
    /**
     * True only when onCreate found both edit extras. It selects the update path in
     * submitPublication (one JSON object, code 225) over the add path (a JSON array of every row,
     * code 226).
     */
    private var isEditPublication = false

    private var zipFile: File? = null

    /**
     * Clears the index-to-path map before compressing every row's files, so uploadFiles only sees
     * paths from this run. The task is handed zipFileAction, one of the actions the receiver
     * listens for.
     */
    private fun loadFiles() {
        filePaths.clear()
        val loadTask = FileUtils().PublicationCompressTask(
            adapter!!.publications,
            this@FacultyAddPublicationsActivity,
            zipFileAction
        )
        loadTask.execute()
    }

    // True as soon as one publication has attached files
    private fun hasFiles(): Boolean {
        var count = 0
        val publicationsModels = adapter!!.publications
        if (publicationsModels.size > 0) {

            for (i in publicationsModels) {
                if (i.commonFileModelList.size > 0) {
                    count = 1
                    break
                } else {
                    count = 0
                }
            }

        }

        // count becomes 1 only when the loop breaks on a row with files. For example, with rows
        // holding 0, 2 and 0 files, count is 0 after the first row, then 1, and the loop stops, so
        // the result is true.
        return count == 1 && publicationsModels.size > 0

    }

    /**
     * ListItemBinding is imported under this alias. The extension properties at the end of the
     * file map rvExperience to headerBinding and description to mDescription.
     */
    private var publicationsBinding: ActivityFacultyEducationBinding? = null
    /**
     * Created lazily by showProgress and reused for every request.
     */
    private var progressDialog: Dialog? = null
    /**
     * Set together with selectedIndex by onItemClick and cleared by addFileToSelected.
     * isFileAlreadyAdded dereferences it with !!, so a file result must follow a row click.
     */
    private var selectedPublication: PublicationsModel? = null
    /**
     * Parsed from the same extra as publicationObject, but only read in setupViews to fetch the
     * row's stored file.
     */
    var editPublication: PublicationsModel? = null

    /**
     * Assigned in onCreate before setupViews runs, because setupViews passes it to the adapter and
     * the layout manager with !!.
     */
    private var activityContext: Context? = null
    override fun setupViews() {
        publicationsBinding = DataBindingUtil.setContentView(
            this,
            R.layout.bottom_sheet_add_faculty_experiences
        )
        // With true this only sets the header text for publicationType, which onCreate has already
        // read from the intent.
        validateOrSetTitle(true)
        // In edit mode with a stored file name, the app directory and an empty file of that name
        // are created, and FtpUploadTask is started with the stored name and the new file's path
        // under zipDownloadAction. When the ENABLE_AWS_S3 preference is on, only a message is
        // shown instead. With no network, nothing happens and no message appears.
        if (editPublication != null && !editPublication!!.fileName.isNullOrBlank()) {
            val localFileName = editPublication!!.fileName
            val serverFileName = editPublication!!.fileName
            try {
                if (AppPreferences.getBooleanPreference("ENABLE_AWS_S3")) {
                    showMessage(
                        BindingUtils.getString(R.string.new_version),
                        true
                    )
                } else {
                    if (BindingUtils.isNetworkAvailable()) {
                        val filePath: String = AppPaths.appDirectory
                        val file = File(filePath)
                        val newFile = File("$file/$serverFileName")
                        if (!file.exists()) file.mkdir()
                        if (!newFile.exists()) newFile.createNewFile()
                        val task: FtpUploadTask =
                            FtpUploadTask(
                                this@FacultyAddPublicationsActivity,
                                true,
                                zipDownloadAction
                            )
                        task.execute(localFileName, newFile.absolutePath)
                    }

                }
            } catch (ex: java.lang.Exception) {
                // Any exception here, for example from createNewFile, is reported and setup
                // continues, so the form still opens.
                CrashReporter.report(ex, ex)
            }
        }
        publicationsBinding!!.icon.setOnClickListener {
            finish()
        }
        publicationsBinding!!.titleText.setOnClickListener(PublicationFormClickListener(1, this))
        val list = ArrayList<PublicationsModel>()
        // New entry: one blank row owned by the selected user. Its empty strings and zero year are
        // exactly what the validators reject, so the user must fill them before saving. A
        // non-numeric userRefId makes toInt throw NumberFormatException.
        if (!isEditPublication) {
            val userID: String = UserDao().selectedUser.userRefId
            val model = PublicationsModel()
            model.publicationID = 0
            model.facultyID = userID.toInt()
            model.publicationcategoryID = publicationType
            model.publicationDetails = ""

            model.nameofPublishing = ""
            model.year = 0
            model.isbn = ""
            model.fileName = ""
            model.ucgApproved = true
            model.impactFactor = ""
            model.organizingAuthority = ""
            model.nameofCourse = ""

            model.conductingAgency = ""
            model.startDate = ""
            model.endDate = ""
            model.duration = 0f
            model.projectTitle = ""

            model.fundingAgency = ""

            model.issn = ""

            model.createdBy = userID
            model.createddate = DateUtils.getCurrentDate()
            model.appStatus = "APP"
            model.delStatus = "N"
            model.ipAddress = NetworkUtils.getLocalIpAddress()
            model.publicationcategorylevel = ""
            model.proceedingPublished = ""

            list.add(model)
        } else {
            // Edit mode shows exactly one row, the publication passed in the intent.
            list.add(publicationObject)
        }
        // The activity is passed as the adapter's listener, so row clicks come back through
        // onItemClick.
        adapter = PublicationEditorAdapter(
            activityContext!!,
            publicationType, list, this, isEditPublication
        )
        publicationsBinding!!.rvExperience.list.setLayoutManager(
            LinearLayoutManager(
                activityContext,
                RecyclerView.VERTICAL, false
            )
        )
        publicationsBinding!!.rvExperience.list.setAdapter(adapter)

    }

    /**
     * Keeps the newest row visible. It relies on the adapter already holding the new row when it
     * is called.
     */
    override fun scrollToLast() {
        publicationsBinding!!.rvExperience.list.scrollToPosition(adapter!!.publications.size - 1)
    }

    /**
     * Only codes 225 and 226 show a confirmation. keepOpen is false there, so confirming the
     * dialog closes the screen. Any other code only hides the progress dialog.
     */
    override fun onSuccess(
        responseObject: Any,
        message: String,
        requestCode: Int
    ) {
        try {
            hideProgress()
            val string: String
            when (requestCode) {
                // publication updated
                225 -> {
                    string =
                        BindingUtils.getString(R.string.publication_updated_successfully)
                    showMessage(string, false)
                }

                // publication added
                226 -> {
                    string =
                        BindingUtils.getString(R.string.publication_added_successfully)
                    showMessage(string, false)


                }

                else -> {
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        } finally {
            // hideProgress checks isShowing, so calling it again after the try block has no
            // further effect.
            hideProgress()

        }
    }

    /**
     * Takes everything after the last dot, so "notes.zip" yields "zip". A blank name returns
     * false.
     */
    fun isZipFile(file: String): Boolean {
        var extension: String? = null
        if (!file.isBlank()) {
            // With no dot, lastIndexOf returns -1 and substring(0) is the whole name, so a bare
            // "zip" also returns true.
            extension = file.substring(file.lastIndexOf(".") + 1)
            return extension.equals("zip", ignoreCase = true)
        }
        return false
    }

    private var selectedIndex = -1

    /**
     * Attaches a file to the row chosen in onItemClick, keeping each row under 5 MB. For example,
     * a row already at 3.5 MB given a 2 MB file totals 5.5, which is over 5, so the file is
     * refused and null is returned. On that refusal the selection is not cleared. When no row is
     * selected, nothing is added and Unit is returned.
     */
    fun addFileToSelected(filePath: String): Unit? {
        if (selectedPublication != null) {
            if (selectedPublication!!.filesize + FileUtils.getFileSizeMb(filePath) > 5) {
                val message: String =
                    BindingUtils.getString(R.string.fileSizeMoreThan5Mb)
                showMessage(message, true)
                return null
            }
            val commonFileModel = CommonFileModel()
            commonFileModel.setFilePath(filePath)
            val file = File(filePath)
            commonFileModel.setFileName(file.name)
            selectedPublication!!.commonFileModelList.add(commonFileModel)
            // Putting the same object back at selectedIndex and notifying that position redraws
            // the row's file list. selectedIndex must be a valid position, or removeAt throws.
            adapter!!.publications.removeAt(selectedIndex)
            adapter!!.publications.add(selectedIndex, selectedPublication!!)
            adapter!!.notifyItemChanged(selectedIndex)
            // The size in MB is added only after the file has been accepted, so later picks are
            // checked against the new total.
            val filesize: Float = selectedPublication!!.filesize
            selectedPublication!!.filesize =
                filesize + FileUtils.getFileSizeMb(filePath)
        }
        // Each accepted pick consumes the selection, so the next pick needs a new row click.
        selectedIndex = -1
        selectedPublication = null
        return Unit
    }


    /**
     * An empty model until onCreate replaces it in edit mode; clearPublicationModel resets it.
     */
    private var publicationObject = PublicationsModel()
    /**
     * Written only by the companion validate as a copy of the adapter rows. Every validator and
     * submitPublication read this list rather than the adapter, so they see rows as they stood at
     * the last validate.
     */
    var publicationsList = ArrayList<PublicationsModel>()
    /**
     * The type number picks the URL segment: 1 Book, 2 Journal, 3 Conference, 4 Seminar, 5
     * Project. Any other value leaves the segment empty.
     */
    private fun submitPublication(publicationType: Int) {
        try {
            showProgress()
            var jsonArray = JSONArray()
            var jsonObject = JSONObject()
            if (!isEditPublication) {
                jsonArray = JsonUtils.toJsonArray(publicationsList)
            } else {
                // Edit mode sends only the first row. If publicationsList is empty this throws,
                // and the catch hides the progress dialog.
                jsonObject = JsonUtils.toJsonObject(publicationsList[0])
            }
            var _type = ""
            if (publicationType == 1) {
                _type = "Book"
            }
            if (publicationType == 2) {
                _type = "Journal"
            }
            if (publicationType == 3) {
                _type = "Conference"
            }
            if (publicationType == 4) {
                _type = "Seminar"
            }
            if (publicationType == 5) {
                _type = "Project"
            }
            // With an expired token, only a refresh tagged with an action the receiver listens for
            // is started, and no request is sent on this call.
            if (AuthTokenManager.isTokenExpired()) {
                AuthTokenManager.refreshToken("POST_FACULTY_PUBLICATION_TAG")
            } else {
                if (!isEditPublication) {
                    // 226: publication added
                    val svc: NetworkWrapper = NetworkWrapper(
                        226,
                        this
                    )
                    AnalyticsHelper.trackEvent()
                    val createdBy: String = UserDao().selectedUser.userRefId
                    // Both branches build the same URL from the user's id and the type segment.
                    // They differ only in the request code, the method value passed to
                    // sendRequestWithBody and the body.
                    val urlToPost: String = ServiceUrls.MobileEndpoints.facultyPublicationsUrl(
                        createdBy.toInt(),
                        _type
                    )
                    svc.sendRequestWithBody(
                        1,
                        urlToPost, jsonArray
                    )
                } else {
                    // 225: publication updated
                    val svc: NetworkWrapper = NetworkWrapper(
                        225,
                        this
                    )
                    AnalyticsHelper.trackEvent()
                    val createdBy: String = UserDao().selectedUser.userRefId
                    val urlToPost: String = ServiceUrls.MobileEndpoints.facultyPublicationsUrl(
                        createdBy.toInt(),
                        _type
                    )
                    svc.sendRequestWithBody(
                        2,
                        urlToPost, jsonObject
                    )
                }
            }
        } catch (ex: java.lang.Exception) {
            // Hides the dialog opened at the top, because no response callback will follow.
            hideProgress()
            ex.printStackTrace()
            AppPreferences.logThrowableWithMessage(ex.message, ex)
        }


    }


    /**
     * Pairs key i of filePaths with row i. Each compressed file is mapped to the row's old
     * fileName, and the row then takes the file's own name. For example, with three rows and paths
     * for keys 0 and 1, rows 0 and 1 are renamed and row 2 is left alone. A missing key among the
     * lower indices makes getValue throw.
     */
    fun uploadFiles() {
        if (!filePaths.isEmpty()) {
            if (adapter!!.publications.size > 0) {
                // When filePaths is empty this step is skipped, so fileNameMap keeps its earlier
                // entries and the upload below still starts.
                fileNameMap.clear()
                for (i in 0 until adapter!!.publications.size) {
                    if (i < filePaths.size) {
                        val file = File(filePaths.getValue(i))
                        fileNameMap[file] = adapter!!.publications[i].fileName
                        adapter!!.publications[i].fileName = file.name
                    }
                }
                adapter!!.notifyDataSetChanged()
            }
        }
        try {
            if (BindingUtils.isNetworkAvailable()) {
                // The task receives uploadKey, one of the actions the receiver listens for when
                // registered.
                val task = FtpMultiUploadTask(
                    this,
                    fileNameMap, false, uploadKey, true
                )
                task.execute()
            } else {
                val toastMessage: String =
                    BindingUtils.getString(R.string.no_internet_toast)
                showMessage(toastMessage, true)
            }
        } catch (ex: java.lang.Exception) {
            CrashReporter.report(ex, ex)
        }
    }

    /**
     * The callback is attached after show(). keepOpen is passed through to PublicationSavedCallback:
     * true leaves the screen open when the dialog is confirmed; false finishes it with result 22.
     */
    private fun showMessage(message: String, keepOpen: Boolean) {
        try {

            val dialog = AlertDialogFragment(this, null, message, true, null)
            // Neither back nor a touch outside dismisses the dialog, so the outcome always goes
            // through the callback.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.message = message
            dialog.show()
            dialog.callback = PublicationSavedCallback(this, dialog, keepOpen)

        } catch (ex: java.lang.Exception) {
            CrashReporter.report(ex, ex)
        }
    }

    private var fileName: String? = null
    /**
     * Only PICK_FILE_REQUEST is handled. onItemClick starts the chooser with the companion
     * requestCode, so the two must stay equal or picks are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PICK_FILE_REQUEST -> {
                    try {
                        // A missing intent or data URI throws, and the outer catch reports it, so
                        // nothing is added.
                        val selectedFile = intent!!.data!!

                        val uri = selectedFile.path
                        // The extension comes from the MIME type. An unknown type gives null,
                        // which the string template below writes as "null".
                        val ext = MimeTypeMap.getSingleton()
                            .getExtensionFromMimeType(contentResolver.getType(selectedFile))
                        // A Google Drive document has no local path, so its content is copied into
                        // a new file in the app directory, named from a fixed prefix and a
                        // timestamp id. DownloadFileTask then attaches the copy.
                        if (selectedFile.authority!!
                                .contains("com.google.android.apps.docs.storage")
                        ) {
                            BindingUtils.checkPermission(
                                this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                200
                            )
                            fileName =
                                "CPM_5_6_9" + DateUtils.getTimestampId() + "." + ext
                            val downFile =
                                File(AppPaths.appDirectory + File.separator + fileName)
                            // The empty file is created so that the copy task has a target to
                            // write into.
                            if (!downFile.exists()) downFile.createNewFile()
                            val params =
                                AsyncParameters(downFile, selectedFile)

                            val task: DownloadFileTask =
                                DownloadFileTask(
                                    downFile
                                )
                            task.execute(params)
                        } else {
                            // Other providers are resolved to a filesystem path. A null result
                            // throws at !!, which the catch reports.
                            val filePath: String = ClassRoomAppController.getPathFromUri(selectedFile)!!
                            val selectFileName =
                                filePath.lastIndexOf("/")
                            // Keeps the text after the last slash, so
                            // "/storage/emulated/0/Download/paper.pdf" gives "paper.pdf".
                            fileName = filePath.substring(selectFileName + 1)

                            if (!TextUtils.isEmpty(filePath)) {
                                val file = File(filePath)

                                // Duplicates are checked only against the selected row's own
                                // files. A duplicate shows a toast and returns early, leaving the
                                // selection set.
                                if (!isFileAlreadyAdded(filePath)) {


                                    addFileToSelected(filePath)
                                } else {
                                    Toast.makeText(
                                        this,
                                        BindingUtils.getString(R.string.fileAlreadyExit),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    return
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        CrashReporter.report(e, e)
                    }
                }

                else -> {
                }
            }
        } else {
            try {
                if (resultCode == RESULT_CANCELED && requestCode == 100 && !pendingRetry) {
                    pendingRetry = false
                }
            } catch (e: java.lang.Exception) {
                CrashReporter.report(e, e)
            }
        }
    }

    private var pendingRetry = false


    /**
     * Compares through FileUtils.isSameFile rather than plain string equality, and requires a
     * selected row.
     */
    private fun isFileAlreadyAdded(filePath: String): Boolean {
        if (selectedPublication!!.commonFileModelList.size > 0) {
            for (item in selectedPublication!!.commonFileModelList) {
                if (FileUtils.isSameFile(filePath, item.filePath)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Read from the intent with a default of 1 and changeable through setPublicationId. Values
     * outside 1 to 5 get no header text and submit nothing.
     */
    private var publicationType = 1

    // Validates and submits when isSetTitle is false, otherwise only sets the title
    fun validateOrSetTitle(isSetTitle: Boolean) {
        // When validation fails, the validator has already shown its message, so the branch only
        // returns. With isSetTitle true, only the header text changes.
        if (publicationType == 1) {

            //Book
            if (!isSetTitle) {
                if (!validateBook()) return
                submitPublication(1)
                return
            }
            publicationsBinding!!.description =
                (BindingUtils.getString(R.string.str_book_publication))

        } else if (publicationType == 2) {
            //Journal
            if (!isSetTitle) {
                if (!validateJournal()) return
                submitPublication(2)
                return
            }
            publicationsBinding!!.description =
                (BindingUtils.getString(R.string.str_national_journal))

        } else if (publicationType == 3) {
            if (!isSetTitle) {
                if (!validateConference()) return
                submitPublication(3)
                return
            }
            //Conference
            publicationsBinding!!.description =
                BindingUtils.getString(R.string.str_conference_publication)

        } else if (publicationType == 4) {
            if (!isSetTitle) {
                if (!validateSeminar()) return
                submitPublication(4)
                return

            }
            //Seminar
            publicationsBinding!!.description =
                BindingUtils.getString(R.string.str_seminar_publications)

        } else if (publicationType == 5) {
            //Projects
            if (!isSetTitle) {
                if (!validateProject()) return
                submitPublication(5)
                return


            }

            publicationsBinding!!.description =
                BindingUtils.getString(R.string.str_projects)

        }
    }

    /**
     * The field names listed for each type are not the mandatory fields. They are the fields
     * compared when looking for duplicate rows. Validation passes only when the type's mandatory
     * check passes and hasDuplicate (true when no duplicate is found) agrees. A type outside 1 to
     * 5 passes without any check.
     */
    private fun validateType(type: Int): Boolean {
        var required: HashSet<String> = HashSet<String>()
        when (type) {
            1 -> {
                required.add("publicationDetails")
                required.add("nameofPublishing")
                required.add("year")
                required.add("isbn")
                // Both checks may show a message. Because of short-circuiting, the duplicate check
                // runs only after the mandatory check has passed.
                if (validateBook() && hasDuplicate(required)) return true
                return false
            }

            2 -> {
                required.add("publicationDetails")
                required.add("year")
                required.add("ucgApproved")
                required.add("impactFactor")
                required.add("impactFactor")
                required.add("issn")
                if (validateJournal() && hasDuplicate(required)) return true
                return false
            }

            3 -> {
                required.add("publicationDetails")
                required.add("year")
                required.add("organizingAuthority")
                required.add("proceedingPublished")
                if (validateConference() && hasDuplicate(required)) return true
                return false
            }

            4 -> {
                required.add("nameofCourse")
                required.add("conductingAgency")
                required.add("year")
                required.add("startDate")
                required.add("endDate")
                required.add("duration")
                if (validateSeminar() && hasDuplicate(required)) return true
                return false
            }

            5 -> {
                required.add("projectTitle")
                required.add("fundingAgency")
                required.add("year")
                required.add("startDate")
                required.add("endDate")
                required.add("duration")
                if (validateProject() && hasDuplicate(required)) return true
                return false
            }
        }
        return true
    }

    var isDownloading = false


    /**
     * Maps each compressed file to the row's previous fileName. It is filled by uploadFiles and
     * handed to FtpMultiUploadTask.
     */
    private val fileNameMap = HashMap<File, String?>()
    /**
     * Row index to compressed file path. loadFiles clears it and uploadFiles reads it.
     */
    var filePaths = HashMap<Int, String>()

    /**
     * Unzips the named archive in the app directory off the main thread. doInBackground always
     * returns null, so the result travels through the files field. An error leaves that field
     * empty, and then onPostExecute does nothing.
     */
    inner class ZipFileLoaderTask(val fileName: String) :
        AsyncTask<Void?, Void?, Boolean?>() {
        private var files: List<File?> = emptyList()
        override fun doInBackground(vararg params: Void?): Boolean? {
            try {
                files =
                    FileUtils.unzipFile(
                        File(
                            AppPaths.appDirectory
                        ).absolutePath, fileName
                    )
            } catch (ex: Throwable) {
                AppPreferences.logThrowable(ex)
                ex.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(aBoolean: Boolean?) {
            super.onPostExecute(aBoolean)
            // Runs only when files were extracted and the task was not cancelled. The extracted
            // files replace the first row's attachments, and their total size becomes its
            // filesize. For example, files of 1.2 and 0.8 MB set it to 2.0, which counts toward
            // the 5 MB cap in addFileToSelected.
            if (!files.isEmpty()) if (!isCancelled) {

                val commonFileModels = ArrayList<CommonFileModel>()
                var size = 0f
                for (file in files) {
                    if (file != null) {
                        val model = CommonFileModel()
                        model.filePath = file.absolutePath
                        model.fileName = file.name
                        commonFileModels.add(model)
                        size += FileUtils.getFileSizeMb(file.absolutePath)
                    }
                }
                if (adapter != null) {
                    adapter!!.publications[0].commonFileModelList = commonFileModels
                    adapter!!.publications[0].filesize = size
                    adapter!!.notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * Remembers the clicked row as the target for the next file pick. The chooser opens only when
     * both storage checks return true; otherwise the selection stays set and no chooser appears.
     * The cast throws if the data is not a PublicationsModel.
     */
    override fun <T : Any?> onItemClick(data: T, position: Int) {
        selectedPublication = data as PublicationsModel
        selectedIndex = position
        if (BindingUtils.checkPermission(
                this@FacultyAddPublicationsActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                300
            ) && BindingUtils.checkPermission(
                this@FacultyAddPublicationsActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                200
            )
        ) {
            val fileChooser: Intent = FileUtils.createGetContentIntent()
            // Assigning flags replaces any flags createGetContentIntent had set with this single
            // one.
            fileChooser.flags =
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivityForResult(
                Intent.createChooser(
                    fileChooser,
                    BindingUtils.getString(R.string.selectfile)
                ), requestCode
            )
        }
    }

    /**
     * The server message is mapped to user text. An exact match of the no-internet message or the
     * literal "Something goes wrong" gets a fixed text; anything else depends on the request code.
     * For example, a failed add (226) shows failed_to_add formatted with the publication string.
     * keepOpen is true, so the rows stay on screen for another try.
     */
    override fun onFailure(
        responseObject: Any,
        message: String,
        requestCode: Int
    ) {
        try {

            hideProgress()
            val userMessage: String
            if (message == ErrorMessages.noInternetMessage()) {
                userMessage = BindingUtils.getString(R.string.no_internet_toast)
            } else if (message == "Something goes wrong") {
                userMessage = BindingUtils.getString(R.string.error_message)
            } else {
                userMessage = when (requestCode) {
                    // publication updated
                    225 -> {
                        resources.getString(
                            R.string.failed_to_update,
                            BindingUtils.getString(R.string.publication)
                        )
                    }

                    // publication added
                    226 -> {
                        resources.getString(
                            R.string.failed_to_add,
                            BindingUtils.getString(R.string.publication)
                        )
                    }

                    else -> {
                        BindingUtils.getString(R.string.something_wrong)
                    }
                }
            }
            showMessage(userMessage, true)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            AppPreferences.logThrowableWithMessage(ex.message, ex)
        } finally {
            hideProgress()

        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    private fun hideProgress() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * The first call creates and shows the dialog. Later calls show it again only if it is hidden.
     */
    private fun showProgress() {
        if (progressDialog == null) {
            progressDialog = BindingUtils.createProgressDialog(this)
            progressDialog!!.show()
        }
        if (progressDialog != null && progressDialog!!.isShowing) {
            return
        }
        progressDialog!!.show()
    }

    /**
     * Returns false, after showing a message, when duplicates are found, and true otherwise. The
     * current rows are combined with previously saved rows of the same publicationType and
     * compared on the given field names only. A single row with no saved rows of that type skips
     * the comparison.
     */
    private fun hasDuplicate(requiredFields: HashSet<String>): Boolean {
        val allPublications = ArrayList<PublicationsModel?>()
        allPublications.addAll(adapter!!.publications)

        val ps = ArrayList<PublicationsModel>()
        // Saved rows of other types are left out, so a book and a journal with equal details never
        // clash.
        if (previousList.isNotEmpty()) {
            for (model in previousList) {
                if (model.publicationcategoryID == publicationType) {
                    ps.add(model)
                }
            }
        }

        allPublications.addAll(ps)
        if (allPublications.size > 1) {
            if (ObjectListUtils().hasDuplicateFields(
                    allPublications, requiredFields
                )
            ) {
                val message = resources.getString(
                    R.string.isAlreadyAdded,
                    BindingUtils.getString(R.string.publications)
                )
                showMessage(message, true)
                return false
            } else {
                return true
            }
        } else {
            return true
        }
    }

    private fun validateBook(): Boolean {
        // Stops at the first row missing the publisher name, details or ISBN, or with year 0, and
        // shows a single message. An empty list passes.
        for (model in publicationsList) {
            if (model.nameofPublishing.isEmpty() || model!!.publicationDetails.isEmpty() || model.isbn.isEmpty() || model.year == 0) {
                showMessage(
                    BindingUtils.getString(R.string.enter_mandatory_fields),
                    true
                )
                return false
            }
        }
        return true
    }

    private fun validateSeminar(): Boolean {
        // A seminar needs a course name and start and end dates. Year and duration are not checked
        // here.
        for (model in publicationsList) {
            if (model.nameofCourse.isEmpty() || model!!.startDate.isEmpty() || model.endDate.isEmpty()) {
                showMessage(
                    BindingUtils.getString(R.string.enter_mandatory_fields),
                    true
                )
                return false
            }
        }
        return true
    }

    private fun validateProject(): Boolean {

        // Only the project title is mandatory.
        for (model in publicationsList) {
            if (model!!.projectTitle.isEmpty()) {
                showMessage(
                    BindingUtils.getString(R.string.enter_mandatory_fields),
                    true
                )
                return false
            }
        }
        return true
    }

    private fun validateJournal(): Boolean {

        // A journal needs a year other than 0, details and an ISSN.
        for (model in publicationsList) {
            if (model.year == 0 || model!!.publicationDetails.isEmpty() || model.issn.isEmpty()) {
                showMessage(
                    BindingUtils.getString(R.string.enter_mandatory_fields),
                    true
                )
                return false
            }
        }
        return true
    }

    private fun validateConference(): Boolean {

        // A conference needs a year other than 0, an organizing authority, details and the
        // proceeding-published value.
        for (model in publicationsList) {
            if (model!!.year == 0 || model.organizingAuthority.isEmpty() || model.publicationDetails.isEmpty()
                || model.proceedingPublished.isEmpty()
            ) {

                showMessage(
                    BindingUtils.getString(R.string.enter_mandatory_fields),
                    true
                )
                return false
            }
        }
        return true
    }


    /**
     * Closes without any prompt, so unsaved rows are discarded.
     */
    public override fun onBackPressed() {
        finish();
    }

    /**
     * Cancelled in onDestroy when set, so its onPostExecute is skipped.
     */
    var currentTask: AsyncTask<Void?, Void?, Boolean?>? = null
    private var tempList: ArrayList<PublicationsModel>? = null
    /**
     * Previously saved publications from the caller, used only by hasDuplicate. The extra is
     * required: !! throws in onCreate without it.
     */
    private var previousList = ArrayList<PublicationsModel>()
    /**
     * activityContext is assigned before super.onCreate, and every extra is read before
     * setupViews, which depends on publicationType, isEditPublication and publicationObject. Edit
     * mode needs both edit extras; with only one, the screen opens as a new entry.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        activityContext = this@FacultyAddPublicationsActivity
        super.onCreate(savedInstanceState)
        publicationType = getIntent().getIntExtra("publicationType", 1)
        previousList =
            getIntent().getParcelableArrayListExtra<PublicationsModel>("previousList")!!
        if (getIntent().hasExtra("publicationObject") && getIntent().hasExtra("isEditPublication")) {
            publicationObject = getIntent().getParcelableExtra<PublicationsModel>("publicationObject")!!
            editPublication = getIntent().getParcelableExtra("publicationObject")
            isEditPublication = getIntent().getBooleanExtra("isEditPublication", false)
        }
        setupViews()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets the exit animation for the finishing screen.
        overridePendingTransition(
            R.anim.no_animation,
            R.anim.slide_out_bottom
        )
        if (currentTask != null) currentTask!!.cancel(true)
    }

    /**
     * The same filter and receiver are reused each time onResume registers.
     */
    private val intentFilter: IntentFilter = IntentFilter()
    private val receiver: PublicationsReceiver = PublicationsReceiver(this)

    override fun onPause() {
        // Balances the registration in onResume. Broadcasts sent while paused are not delivered to
        // this screen.
        unregisterReceiver(receiver)
        CommonUtils.hideKeyboard(this)
        super.onPause()
    }

    override fun onResume() {
        try {


            // The four actions are the token-refresh tag and the completion actions passed to the
            // compress, multi-upload and download tasks.
            intentFilter.addAction("POST_FACULTY_PUBLICATION_TAG")
            intentFilter.addAction(zipFileAction)
            intentFilter.addAction(uploadKey)
            intentFilter.addAction(zipDownloadAction)
            registerReceiver(receiver, intentFilter)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        super.onResume()
    }


    // Copies a file picked from Google Drive into the app directory
    internal inner class DownloadFileTask(downloadFilePath: File) : AsyncTask<AsyncParameters?, Void?, String?>() {
        /**
         * Created in init, shown in onPreExecute and dismissed on both paths of onPostExecute.
         */
        var dialog: Dialog?
        override fun doInBackground(vararg asyncParameters: AsyncParameters?): String? {
            try {
                val file = AsyncParameters.downloadFilePath
                val uri = AsyncParameters.returnUri

                // Copies in 4 KB chunks until read returns -1. use closes both streams even when
                // the copy fails.
                getApplicationContext().getContentResolver().openInputStream(uri)!!.use { input ->
                    FileOutputStream(file).use { output ->
                        val buf = ByteArray(1024 * 4)
                        while (true) {
                            val read = input.read(buf)
                            if (read == -1) break
                            output.write(buf, 0, read)
                        }
                        output.flush()
                    }
                }
            } catch (ex: java.lang.Exception) {
                CrashReporter.report(ex, ex)
                // Any non-null result marks failure for onPostExecute.
                return "error"
            }
            return null
        }

        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
            // A failed copy is reported and nothing is added.
            if (s != null) {
                if (dialog!!.isShowing) dialog!!.dismiss()
                showMessage(BindingUtils.getString(R.string.something_wrong), false)
                return
            }

            val downFile: File = AsyncParameters.downloadFilePath
            val filePath = downFile.absolutePath
            val selectFileName = filePath.lastIndexOf("/")
            fileName = filePath.substring(selectFileName + 1)
            if (!TextUtils.isEmpty(filePath)) {
                zipFile = File(filePath)
                // The copy then goes through addFileToSelected, so the 5 MB cap and the selection
                // reset apply as for local picks.
                addFileToSelected(filePath)
            }

            if (dialog!!.isShowing) dialog!!.dismiss()
        }

        override fun onPreExecute() {
            super.onPreExecute()
            if (!dialog!!.isShowing) dialog!!.show()
        }

        init {
            dialog = BindingUtils.createProgressDialog(this@FacultyAddPublicationsActivity)
        }
    }

    /** What the last upload reported for each file, by its path. */
    var statusMap: HashMap<String, Boolean>? = null

    /** Forgets the publication the screen was opened to edit, once its rows were taken to send. */
    fun clearPublicationModel() {
        publicationObject = PublicationsModel()
    }

    /** Sends the rows: their files first (zipped, by FTP, then sent from the receiver), or at once. */
    private fun save() {
        // The non-file path validates publicationsList, so the companion validate should have
        // copied the current rows first.
        if (hasFiles()) loadFiles() else validateOrSetTitle(false)
    }

    /**
     * Static entry points that let code outside this instance read the adapter and type, change
     * the type, validate and save.
     */
    companion object {
        @JvmStatic fun getAdapter(activity: FacultyAddPublicationsActivity) = activity.adapter
        @JvmStatic fun getPublicationId(activity: FacultyAddPublicationsActivity) = activity.publicationType
        @JvmStatic fun setPublicationId(activity: FacultyAddPublicationsActivity, type: Int) {
            activity.publicationType = type
        }
        /** The rows as they stand are what is checked (fields, duplicates) and then sent. */
        @JvmStatic fun validate(activity: FacultyAddPublicationsActivity, type: Int): Boolean {
            activity.publicationsList = ArrayList(activity.adapter!!.publications)
            // ArrayList copies references only, so the snapshot shares its row objects with the
            // adapter.
            return activity.validateType(type)
        }
        @JvmStatic fun save(activity: FacultyAddPublicationsActivity) = activity.save()

        /**
         * These action strings must match between the tasks that are given them and the filter
         * built in onResume.
         */
        val zipFileAction: String = "ZIP_FILE_ACTION_FACULTY_PROFILE"
        val uploadKey: String = "KEY_UPLOAD_FILE_MULTIPLE"
        val zipDownloadAction: String = "ZIP_FILE_DOWNLOAD"
        /**
         * Used by onItemClick to start the chooser. It starts equal to PICK_FILE_REQUEST, which
         * onActivityResult matches against.
         */
        var requestCode = 1001
        const val PICK_FILE_REQUEST = 1001
    }
}

/**
 * Local names for binding fields: rvExperience is the header binding that holds the list, and
 * description is the layout's description variable.
 */
private val ActivityFacultyEducationBinding.rvExperience get() = headerBinding
private val RecyclerViewBinding.list get() = recyclerView
private var ActivityFacultyEducationBinding.description: String?
    get() = mDescription
    set(value) = setDescription(value)
