/*
 * Lets a faculty user add or edit education entries, each with optional attached files, and sends
 * them to the campus service. On creation it loads the education levels (request 232). The first
 * result builds the editor rows through addNewExperience. Picking a level or degree in a row
 * fetches the matching degree (233) or stream (234) list, and that list is handed to every row
 * with the same parent id. Files come from the camera (request 100) or a file picker (1001), with
 * at most 10 files and 5 MB per row, and each goes through attachFile. Zipping and FTP upload run
 * in tasks whose broadcast actions receiver2 gets only between onResume and onPause. Several
 * fields carry state from a user action to its later async callback: currentExperience, editIndex,
 * pendingExperience and educationName.
 */
package `in`.privevex.activities

import app.network.core.ResponseListener
import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import app.listeners.AddFacultyEducationClickListener as AddLevelClickListener
import app.listeners.BaseActivity
import app.listeners.DialogDismissClickListener as CancelDialogClickListener
import app.listeners.ClearErrorTextWatcher
import app.listeners.FileRenameRunnable as EducationFilesRunnable
import app.listeners.FacultyEducationReceiver
import app.listeners.ImagePickerDialogListener as FileSourceClickListener
import app.ui.DialogDismissAction as MessageDismissListener
import app.listeners.AddFacultyEducationResultAction as MessageResultListener
import app.adapters.FacultyEducationEditorAdapter
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.database2.UserDao
import app.databinding2.ListItemBinding as BottomSheetAddFacultyExperiencesBinding
import app.databinding2.RecyclerViewBinding
import app.ui.sheets.AlertDialogFragment as MessageDialog
import app.ui.FacultyEducationFragment
import app.listeners.DialogHelper
import app.network.volley.NetworkWrapper
import app.database.AppPreferences
import app.ftp.FtpMultiUploadTask
import app.ftp.FtpUploadTask
import app.util.DateUtils
import app.util.ObjectListUtils as DuplicateChecker
import app.util.ExcludedCharFilter
import app.util.AppPaths
import app.util.FileUtils
import app.util.NetworkUtils

import `in`.privevex.ClassRoomAppController
import `in`.privevex.management.R
import `in`.privevex.models.AsyncParameters
import `in`.privevex.models.CommonFileModel
import `in`.privevex.models.CommonSpinnerModel
import `in`.privevex.models.EducationLevel
import `in`.privevex.models.FacultyDegree
import `in`.privevex.models.FacultyEducationDetailModel
import `in`.privevex.models.FacultyEducationExeperienceModel
import `in`.privevex.models.FacultyStream

import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Collections

import org.json.JSONObject

import unnamed.EducationFormClickListener
import app.binding.BindingUtils
import app.network.json.JsonUtils

/**
 * Acts as the adapter's callback target (onFieldSelected, onItemSelected, onEducationSelected) and
 * as the listener NetworkWrapper reports to through onSuccess and onFailure, dispatched on the
 * request code it was built with.
 */
class AddFacultyEducationActivity : BaseActivity(), DialogHelper, ResponseListener
{
	//Context
	var context2: Context? = null

	//Binding object reference
	var binding: BottomSheetAddFacultyExperiencesBinding? = null

	//Adapter Reference
	var adapter: FacultyEducationEditorAdapter? = null

	//ExperienceHolderList
	var experiences = ArrayList<FacultyEducationExeperienceModel>()
	// Created the first time showLoading runs and then reused; hideLoading only dismisses it.
	var loadingDialog: Dialog? = null
	// Replaced as a whole by the parsed list of each successful 232 response.
	var educationLevels = ArrayList<EducationLevel>()
	// Replaced by the parsed list on a 233 success, and cleared when the service has no degrees or
	// the device is offline.
	var degreeList: MutableList<FacultyDegree> = Collections.emptyList()
	// Replaced on a 234 success, and cleared whenever the degree list is cleared, because streams
	// depend on the chosen degree.
	var streamList: MutableList<FacultyStream> = Collections.emptyList()
	// The row whose degree or stream fetch, or add-new dialog, is in progress. The result handlers
	// use its ids to decide which rows get the new list.
	var currentExperience: FacultyEducationExeperienceModel? = null
	// Adapter position of the row waiting for a result, or -1 when none is waiting. onFailure and
	// a successful attachFile reset it.
	var editIndex = -1
	// First year offered in the year spinner. The list runs from this year up to the current
	// calendar year.
	var startYear = 1960
	// Set by openCamera before the capture and by the picker paths. onActivityResult reads it back
	// for request 100.
	var imageFile: File? = null
	var fileName: String? = null
	var cameraCanceled: Boolean = false
	var detailList: ArrayList<FacultyEducationDetailModel>? = null
	// The entry passed in by the intent. When it is non-null the screen is in edit mode with a
	// single row built from it.
	var editDetail: FacultyEducationDetailModel? = null
	// Row chosen in onItemSelected to receive the next attachment. attachFile uses it and then
	// clears it.
	var pendingExperience: FacultyEducationExeperienceModel? = null
	// Local file paths keyed by row index. uploadFiles reads keys 0, 1, 2… in order, so the keys
	// must be contiguous from 0.
	var filePaths: HashMap<Int, String> = HashMap()
	// Maps each file to upload to the row's previous filename. ignoreFileMap clears it once the
	// multi-upload reports back.
	val fileMap = HashMap<File, String>()
	// Set when a zip extraction starts, so a repeated loadSavedFiles call does not start a second
	// LoadFilesTask.
	var downloading = false
	// Kept so onDestroy can cancel an extraction that is still running.
	var loadTask: AsyncTask<Void, Void, Boolean>? = null
	// Text typed into the add dialog. postEducationLevel, postDegree and postStream send it, so it
	// must be set through setEducationName before any of them is called.
	var educationName = ""
	var selectedIndex = 0
	var pendingIndex = 0
	// While true, an offline fetch shows the result dialog with isFinish true, and the flag is
	// then cleared. Later offline fetches show only a plain message.
	var firstLoad = true
	// Entries that already exist, taken from the intent. isUniqueEntry compares the edited rows
	// against them.
	var initialDetails: ArrayList<FacultyEducationDetailModel>? = ArrayList()
	// Posted on the list 100 ms after an edit-mode row is set up, when the edited entry already
	// has a stored file name.
	val scrollRunnable: Runnable = EducationFilesRunnable(this)

	//receiver registered in onResume
	var receiver2: BroadcastReceiver? = FacultyEducationReceiver(this)

	// Copies a picked document into a local file on a worker thread, then attaches that file to
	// pendingExperience. It is used for URIs from the com.google.android.apps.docs.storage
	// authority, whose real path is not resolved here.
	@SuppressLint("StaticFieldLeak")
	inner class CopyFileTask : AsyncTask<AsyncParameters, Void, String>() {
		// Shown in onPreExecute and dismissed on both the error and the success path of
		// onPostExecute.
		var dialog: Dialog? = BindingUtils.createProgressDialog(this@AddFacultyEducationActivity)
		// Copies in 4 KB chunks. A failed copy returns "error": onPostExecute then reports it and
		// attaches nothing.
		override fun doInBackground(vararg params: AsyncParameters?): String {
			try {
				val downloadFilePath = AsyncParameters.downloadFilePath
				val returnUri = AsyncParameters.returnUri
				// use closes both the input and the output stream even when a read or write
				// throws. The exception then reaches the catch below.
				applicationContext.contentResolver.openInputStream(returnUri)!!.use { inputStream ->
					FileOutputStream(downloadFilePath!!).use { os ->
						val readBuf = ByteArray(4 * 1024)
						var read = inputStream.read(readBuf)
						// read returns -1 at end of stream, and each pass writes only the bytes
						// just read. A 10,000-byte source, for example, is written as 4096, 4096
						// and 1808 bytes.
						while (read != -1) {
							os.write(readBuf, 0, read)
							read = inputStream.read(readBuf)
						}
						os.flush()
					}
				}
			} catch (e: Exception) {
				AppPreferences.logThrowable(e)
				e.printStackTrace()
				return "error"
			}
			// An empty string means success, and onPostExecute tests for that.
			return ""
		}

		override fun onPostExecute(s: String) {
			super.onPostExecute(s)
			if (s.isNotEmpty()) {
				if (dialog!!.isShowing) dialog!!.dismiss()
				showMessage(BindingUtils.getString(R.string.something_wrong))
				return
			}
			val downloadFilePath = AsyncParameters.downloadFilePath
			val filePath = downloadFilePath!!.absolutePath
			// Keeps the last path segment, so ".../files/cert.pdf" gives "cert.pdf".
			fileName = filePath.substring(filePath.lastIndexOf('/') + 1)
			if (!TextUtils.isEmpty(filePath)) {
				imageFile = File(filePath)
				// attachFile applies the per-row 5 MB limit and adds the file to
				// pendingExperience.
				attachFile(filePath)
			}
			if (dialog!!.isShowing) dialog!!.dismiss()
		}

		override fun onPreExecute() {
			super.onPreExecute()
			if (!dialog!!.isShowing) dialog!!.show()
		}
	}

	// Checks every row in order and stops at the first gap, returning false after showing a
	// message. An empty completedPursuing returns false with no message. A year is required only
	// when the row is "Completed". An empty list returns false, so at least one row is needed.
	fun validateExperiences(): Boolean {
		val size = adapter!!.experienceList.size
		if (size > 0) {
			for (model in adapter!!.experienceList) {
				// A row without its detail model throws here rather than passing validation.
				val detail = model.facultyEducationExeperience ?: throw NullPointerException()
				if (TextUtils.isEmpty(detail.completedPursuing)) return false
				// Ids from buildSpinnerItems' placeholder (-1) and unset ids (0) both fail
				// validatePositive.
				if (!validatePositive(detail.educationlevelID, BindingUtils.getString(R.string.lblPleaseSelectEducationLevel))) return false
				if (!validatePositive(detail.degreeID, BindingUtils.getString(R.string.lblPleaseSelectDegree))) return false
				if (!validatePositive(detail.streamID, BindingUtils.getString(R.string.lblPleaseSelectStream))) return false
				if (detail.completedPursuing == "Completed") if (!validatePositive(detail.yearOFCompletion, BindingUtils.getString(R.string.lblPleaseSelectYearOfCompletion))) return false
				if (TextUtils.isEmpty(detail.instituteName)) {
					val string: String = BindingUtils.getString(R.string.lblPleaseInsertCollegeName)
					showMessage(string)
					return false
				}
			}
		}
		return size > 0
	}

	// zip attachments are extracted in the background, other files are listed directly
	fun loadSavedFiles() {
		if (!downloading) {
			// Only a stored ".zip" name is extracted. Any other name is shown as one file taken
			// from the app directory.
			if (isZipFile(editDetail!!.filename)) {
				downloading = true
				val filename = editDetail!!.filename
				loadTask = LoadFilesTask(filename)
				// THREAD_POOL_EXECUTOR lets the extraction run alongside other AsyncTasks instead
				// of waiting in the default serial queue.
				loadTask!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
				return
			}
		}
		val path = AppPaths.appDirectory + "/" + editDetail!!.filename
		val file = File(path)
		val model = CommonFileModel()
		val list = ArrayList<CommonFileModel>()
		model.filePath = file.absolutePath
		model.fileName = file.name
		list.add(model)
		// Row 0 is the single row addNewExperience builds from editDetail in edit mode.
		adapter!!.experienceList[0].commonFileModelList.add(model)
		// filesize is summed in MB so that attachFile's 5 MB limit includes files that are already
		// stored.
		adapter!!.experienceList[0].filesize += FileUtils.getFileSizeMb(file.absolutePath)
		adapter!!.notifyDataSetChanged()
	}

	// True as soon as any row holds at least one attached file. False for no rows, or for rows
	// that have no files.
	fun hasAttachments(): Boolean {
		val list = adapter!!.experienceList
		var hasFiles = false
		if (list.size > 0) {
			for (model in list) {
				if (model.commonFileModelList.size > 0) {
					hasFiles = true
					break
				}
			}
		}
		return hasFiles && list.size > 0
	}

	// Puts the existing entries and every current row's detail in one list. DuplicateChecker then
	// checks it over the fields instituteName and yearOFCompletion. A null initialDetails skips
	// the check and counts as unique.
	fun isUniqueEntry(): Boolean {
		val educationDetailList = initialDetails
		if (educationDetailList != null) {
			val allObjects = ArrayList<FacultyEducationDetailModel>()
			allObjects.addAll(educationDetailList)
			for (model in adapter!!.experienceList) {
				val eventDetails = model.facultyEducationExeperience ?: throw NullPointerException()
				allObjects.add(eventDetails)
			}
			val uniqueFiledNames = HashSet<String>()
			uniqueFiledNames.add("instituteName")
			uniqueFiledNames.add("yearOFCompletion")
			if (DuplicateChecker().hasDuplicateFields(allObjects, uniqueFiledNames)) return false
		}
		return true
	}

	fun addNewExperience() {
		val newObject = FacultyEducationExeperienceModel()
		// A new entry starts as "Completed", so validateExperiences asks for a year until the row
		// is changed.
		if (editDetail == null) {
			newObject.facultyEducationExeperience = FacultyEducationDetailModel()
			val detail = newObject.facultyEducationExeperience ?: throw NullPointerException()
			detail.completedPursuing = "Completed"
		} else {
			// Edit mode puts editDetail itself in the row, so changes made in the row change that
			// same object.
			newObject.facultyEducationExeperience = editDetail
		}
		val detail = newObject.facultyEducationExeperience ?: throw NullPointerException()
		// USER_ID is the selected user's userRefId, and toInt throws NumberFormatException if that
		// text is not numeric.
		detail.facultyID = USER_ID.toInt()
		// Each call appends one more row to the list given to the adapter.
		experiences.add(newObject)
		val educations = buildSpinnerItems(educationLevels, FacultyEducationEditorAdapter.EducationField.EDUCATION, BindingUtils.getString(R.string.selectEducationLevel))
		val newYear = startYear
		val yearRange = Calendar.getInstance()
		// Starts the counter at startYear. The loop adds one year per pass until it passes the
		// current year.
		yearRange[Calendar.YEAR] = newYear
		val yearSpinnerList = ArrayList<CommonSpinnerModel>()
		val commonSpinnerModel = CommonSpinnerModel()
		// The year placeholder uses id 0, unlike the -1 placeholder from buildSpinnerItems.
		commonSpinnerModel.id = 0
		commonSpinnerModel.name = BindingUtils.getString(R.string.select_year)
		commonSpinnerModel.any = BindingUtils.getString(R.string.select_year)
		yearSpinnerList.add(commonSpinnerModel)
		var spinnerId = 1
		// Ids go up with the year: with startYear 1960, 1960 gets id 1 and 1961 gets id 2, so id
		// equals year minus 1959.
		while (yearRange[Calendar.YEAR] <= Calendar.getInstance()[Calendar.YEAR]) {
			val yearModel = CommonSpinnerModel()
			yearModel.id = spinnerId
			yearModel.name = yearRange[Calendar.YEAR].toString()
			yearModel.any = yearRange[Calendar.YEAR].toString()
			yearSpinnerList.add(yearModel)
			yearRange.add(Calendar.YEAR, 1)
			spinnerId++
		}
		// A new adapter replaces any earlier one on each call and is given the whole experiences
		// list.
		adapter = FacultyEducationEditorAdapter(this@AddFacultyEducationActivity, educations, yearSpinnerList, experiences, this@AddFacultyEducationActivity, USER_ID.toInt(), editDetail != null)
		binding!!.rvExperience.list.layoutManager = LinearLayoutManager(context2, RecyclerView.VERTICAL, false)
		binding!!.rvExperience.list.adapter = adapter
		if (editDetail != null) {
			currentExperience = newObject
			// Fetches the degree and stream lists for the edited row at position 0 so both
			// spinners can show the saved choices.
			onEducationSelected(currentExperience!!, 0, FacultyEducationEditorAdapter.EducationField.DEGREE)
			onEducationSelected(currentExperience!!, 0, FacultyEducationEditorAdapter.EducationField.STREAM)
		}
		if (editDetail != null) {
			val detail2 = editDetail
			// Runs the task on a later pass of the main loop, after the new adapter has been
			// attached.
			if (!detail2!!.filename.isBlank()) binding!!.rvExperience.list.postDelayed(scrollRunnable, 100)
		}
	}

	// Any id of 0 or below counts as not selected. The message is shown and false is returned.
	fun validatePositive(id: Int, message: String): Boolean {
		if (id > 0) return true
		showMessage(message)
		return false
	}

	// Downloads a stored zip over FTP into the app directory under localName. The task is given
	// the "ZIP_FILE_DOWNLOAD" action, which onResume registers. When the ENABLE_AWS_S3 preference
	// is set, only the new_version message is shown.
	fun downloadZip(serverName: String, localName: String) {
		try {
			val msg: String
			if (AppPreferences.getBooleanPreference("ENABLE_AWS_S3")) {
				msg = BindingUtils.getString(R.string.new_version)
			} else {
				if (BindingUtils.isNetworkAvailable()) {
					val downloadDocPath = File(AppPaths.appDirectory)
					val newFile = File(downloadDocPath.toString() + "/" + localName)
					// mkdir creates only the last directory level, so the parent of appDirectory
					// must already exist.
					if (!downloadDocPath.exists()) downloadDocPath.mkdir()
					// An empty target file is created first, and the task writes the download into
					// it at downloadPath.
					if (!newFile.exists()) newFile.createNewFile()
					val downloadPath = newFile.absolutePath
					FtpUploadTask(this@AddFacultyEducationActivity, true, "ZIP_FILE_DOWNLOAD").execute(serverName, downloadPath)
					return
				} else msg = BindingUtils.getString(R.string.no_internet_toast)
			}
			showMessage(msg)
		} catch (e: Exception) {
			AppPreferences.logThrowable(e)
			e.printStackTrace()
		}
	}

	// Compares the extension without regard to case, so "CERT.ZIP" counts. A name with no dot, or
	// one ending in a dot such as "cert.", gives false.
	fun isZipFile(fileName: String): Boolean {
		if (!fileName.isBlank() && fileName.contains(".")) {
			// The extension is everything after the last dot. "report.zip" and "a.b.zip" give "zip".
			val extension = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length)
			return extension.equals("zip", true)
		}
		return false
	}

	// Sends educationName as a new level for the selected user's campus. A 244 success shows a
	// message and reloads the levels so the new one appears.
	fun postEducationLevel() {
		val name = educationName
		val level = EducationLevel()
		val user = UserDao().selectedUser
		level.campusId = user.campusId.toInt()
		level.educationName = name
		level.createdBy = USER_ID.toString()
		level.ipAddress = NetworkUtils.getLocalIpAddress()
		level.createddate = DateUtils.getCurrentDate()
		val jsonObject = JsonUtils.toJsonObject(level)
		sendRequest("POST_FACULTY_EDUCATION_TAG", 1, ServiceUrls.MobileEndpoints.educationLevelUrl, 244, jsonObject)
	}

	// Clears the in-flight row so a late result cannot update it. Request codes without a message
	// of their own return silently once the loading dialog is hidden.
	override fun onFailure(responseObject: Any, message: String, requestCode: Int) {
		editIndex = -1
		currentExperience = null
		hideLoading()
		if (responseObject.toString().isNotEmpty()) {
			val failureMessage: String
			when (requestCode) {
				210 -> failureMessage = BindingUtils.getString(R.string.lblFacultyEducationFailed)
				232 -> failureMessage = BindingUtils.getString(R.string.lblFacultyEducationLevel)
				233 -> failureMessage = BindingUtils.getString(R.string.lblFacultyDegreeFailed)
				234 -> failureMessage = BindingUtils.getString(R.string.lblFacultyStremFailed)
				243 -> failureMessage = BindingUtils.getString(R.string.lblFacultyUpdateEducationFailed)
				// Requests 244 to 246 come from the add dialogs, so the text names what failed to
				// be added.
				244 -> failureMessage = resources.getString(R.string.failed_to_add, BindingUtils.getString(R.string.educationLevel))
				245 -> failureMessage = resources.getString(R.string.failed_to_add, BindingUtils.getString(R.string.degree))
				246 -> failureMessage = resources.getString(R.string.failed_to_add, BindingUtils.getString(R.string.stream))
				else -> return
			}
			showMessage(failureMessage)
		} else {
			val tag = "Empty networkResponseFailed" + message
			// With an empty response, the listener's message is shown in the finishing result
			// dialog, with request code 0.
			showResultMessage(message, true, 0)
		}
	}

	// Handles a non-empty body by request code. An empty body is handled only when the message is
	// "No Content".
	override fun onSuccess(responseObject: Any, message: String, requestCode: Int) {
		try {
			hideLoading()
			if (responseObject.toString().isNotEmpty()) {
				if (requestCode == 210) {
					val string = resources.getString(R.string.addedSuccessfully, BindingUtils.getString(R.string.education))
					// Posting all entries (210) ends with the result dialog, given isFinish true
					// and the code 210.
					showResultMessage(string, true, 210)
					return
				}
				when (requestCode) {
					232 -> {
						firstLoad = false
						val `object` = Gson().fromJson<ArrayList<EducationLevel>>(responseObject.toString(), object : TypeToken<ArrayList<EducationLevel>>() {}.type)
						educationLevels = `object`
						// The adapter is null only before the first row exists. That first load
						// builds the row, and later reloads such as after 244 only swap the
						// spinner items.
						if (adapter != null) {
							adapter!!.educationSpinnerList = buildSpinnerItems(educationLevels, FacultyEducationEditorAdapter.EducationField.EDUCATION, BindingUtils.getString(R.string.selectEducationLevel))
							adapter!!.notifyDataSetChanged()
						} else {
							addNewExperience()
						}
					}
					233 -> {
						val `object` = Gson().fromJson<ArrayList<FacultyDegree>>(responseObject.toString(), object : TypeToken<ArrayList<FacultyDegree>>() {}.type)
						degreeList = `object`
						updateDegreeSpinners()
					}
					234 -> {
						val `object` = Gson().fromJson<ArrayList<FacultyStream>>(responseObject.toString(), object : TypeToken<ArrayList<FacultyStream>>() {}.type)
						streamList = `object`
						updateStreamSpinners()
					}
					243 -> {
						val string = resources.getString(R.string.updatedSuccessfully, BindingUtils.getString(R.string.education))
						showResultMessage(string, true, 243)
					}
					244 -> {
						val msg = BindingUtils.getString(R.string.faculty_education_added_successfully)
						showMessage(msg)
						loadEducationLevels()
					}
					245, 246 -> {
						// After a new degree (245) or stream (246) is saved, the list for the
						// current row's parent is fetched again so the new item can be picked.
						if (currentExperience != null) {
							val detail = currentExperience!!.facultyEducationExeperience!!
							if (requestCode == 245) {
								val url = ServiceUrls.MobileEndpoints.degreeByIdUrl(detail.educationlevelID.toString())
								getRequest("GET_FACULTY_DEGREE_LEVLE_TAG", 233, 0, url, 0)
							} else {
								val url = ServiceUrls.MobileEndpoints.streamByNameUrl(detail.degreeID.toString())
								getRequest("GET_FACULTY_STREAM_LEVLE_TAG", 234, 0, url, 0)
							}
						}
						val msg = if (requestCode == 245) BindingUtils.getString(R.string.faculty_degree_added_successfully) else BindingUtils.getString(R.string.faculty_stream_added_successfully)
						showMessage(msg)
					}
					else -> {
					}
				}
			} else {
				when (requestCode) {
					// The service has no levels, but a row is still built, so the form shows with
					// only the placeholder.
					232 -> if (message == "No Content") {
						showMessage(BindingUtils.getString(R.string.no_education_level_found))
						addNewExperience()
					}
					233 -> if (message == "No Content") {
						val noDegreeMessage = BindingUtils.getString(R.string.no_degree_level_found)
						showMessage(noDegreeMessage)
						// Without degrees there can be no streams, so both of the row's spinners
						// drop to their placeholders.
						degreeList.clear()
						streamList.clear()
						currentExperience!!.spinnerDegreeLevelList = buildSpinnerItems(degreeList, FacultyEducationEditorAdapter.EducationField.DEGREE, BindingUtils.getString(R.string.selectDegree))
						currentExperience!!.spinnerStreamLevelList = buildSpinnerItems(streamList, FacultyEducationEditorAdapter.EducationField.STREAM, BindingUtils.getString(R.string.selectStream))
						adapter!!.updateItem(editIndex, currentExperience!!)
					}
					234 -> if (message == "No Content") {
						val noStreamMessage = BindingUtils.getString(R.string.no_stream_level_found)
						showMessage(noStreamMessage)
						streamList.clear()
						currentExperience!!.spinnerStreamLevelList = buildSpinnerItems(streamList, FacultyEducationEditorAdapter.EducationField.STREAM, BindingUtils.getString(R.string.selectStream))
						adapter!!.updateItem(editIndex, currentExperience!!)
					}
				}
			}
		} catch (e: Exception) {
			AppPreferences.logThrowable(e)
			e.printStackTrace()
		}
	}

	// Opens the add-new dialog for the chosen field. maxLine is the character limit for the typed
	// name, not a line count.
	override fun onFieldSelected(model: FacultyEducationExeperienceModel, level: FacultyEducationEditorAdapter.EducationField, editIndex: Int) {
		currentExperience = model
		var message = ""
		var title = ""
		var educationLevel = FacultyEducationEditorAdapter.EducationField.EDUCATION
		when (level) {
			FacultyEducationEditorAdapter.EducationField.EDUCATION -> {
				message = BindingUtils.getString(R.string.enter_educaton_level)
				title = BindingUtils.getString(R.string.education)
				educationLevel = FacultyEducationEditorAdapter.EducationField.EDUCATION
			}
			FacultyEducationEditorAdapter.EducationField.DEGREE -> {
				message = BindingUtils.getString(R.string.enter_degree_level)
				title = BindingUtils.getString(R.string.degree)
				educationLevel = FacultyEducationEditorAdapter.EducationField.DEGREE
			}
			FacultyEducationEditorAdapter.EducationField.STREAM -> {
				message = BindingUtils.getString(R.string.enter_stream_level)
				title = BindingUtils.getString(R.string.stream)
				educationLevel = FacultyEducationEditorAdapter.EducationField.STREAM
			}
			else -> return
		}
		val maxLine = 50
		showEditDialog(model, message, title, educationLevel, editIndex, maxLine)
	}

	// Accepts any MIME type. The chosen document returns through onActivityResult as request 1001.
	fun openFileChooser() {
		val sdkVersion = Build.VERSION.SDK_INT
		val intent = Intent()
		intent.type = "*/*"
		intent.action = Intent.ACTION_GET_CONTENT
		intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
		startActivityForResult(Intent.createChooser(intent, BindingUtils.getString(R.string.selectfile)), 1001)
	}

	// A degree list depends only on the education level. So every row with the same
	// educationlevelID as currentExperience gets the new list. With rows at levels 3, 5 and 3 and
	// the current row at 3, rows 0 and 2 are updated.
	fun updateDegreeSpinners() {
		if (currentExperience != null) {
			val degrees = degreeList
			val degreeLevelSpinner = buildSpinnerItems(degrees, FacultyEducationEditorAdapter.EducationField.DEGREE, BindingUtils.getString(R.string.selectDegree))
			var position = 0
			val dateBusinessModelList = adapter!!.experienceList
			val size = dateBusinessModelList.size
			while (position < size) {
				if (currentExperience!!.facultyEducationExeperience!!.educationlevelID ==
					dateBusinessModelList[position].facultyEducationExeperience!!.educationlevelID) {
					dateBusinessModelList[position].spinnerDegreeLevelList = degreeLevelSpinner
					adapter!!.updateItem(position, dateBusinessModelList[position])
				}
				position++
			}
		}
	}

	// Same as updateDegreeSpinners, but rows are matched on degreeID and get the stream list.
	fun updateStreamSpinners() {
		if (currentExperience != null) {
			val streams = streamList
			val streamLevelSpinner = buildSpinnerItems(streams, FacultyEducationEditorAdapter.EducationField.STREAM, BindingUtils.getString(R.string.selectStream))
			var position = 0
			val dateBusinessModelList = adapter!!.experienceList
			val size = dateBusinessModelList.size
			while (position < size) {
				if (currentExperience!!.facultyEducationExeperience!!.degreeID ==
					dateBusinessModelList[position].facultyEducationExeperience!!.degreeID) {
					dateBusinessModelList[position].spinnerStreamLevelList = streamLevelSpinner
					adapter!!.updateItem(position, dateBusinessModelList[position])
				}
				position++
			}
		}
	}

	// Remembers the row and position for the attachment flow. If either storage permission check
	// fails, nothing more happens in this call.
	override fun onItemSelected(model: FacultyEducationExeperienceModel, index: Int) {
		pendingExperience = model
		editIndex = index
		if (!BindingUtils.checkPermission(this@AddFacultyEducationActivity, Manifest.permission.READ_EXTERNAL_STORAGE, 300) ||
			!BindingUtils.checkPermission(this@AddFacultyEducationActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 200)) return
		// Allows at most 10 files per row. The dialog's listener then leads to openCamera or
		// openFileChooser.
		if (pendingExperience!!.commonFileModelList != null && pendingExperience!!.commonFileModelList.size < 10) {
			//Open dialog for choosing file
			val items = resources.getStringArray(R.array.dialogValues)
			val builder = AlertDialog.Builder(this@AddFacultyEducationActivity)
			builder.setTitle(BindingUtils.getString(R.string.pictureDialogMessage))
			val listener = FileSourceClickListener(this@AddFacultyEducationActivity, items)
			builder.setItems(items, listener)
			builder.create().show()
		} else {
			val message = BindingUtils.getString(R.string.maxFileUpload)
			showMessage(message)
		}
	}

	// The level argument is kept as editIndex. The empty-result and offline handlers for 233 and
	// 234 update the row at that position.
	override fun onEducationSelected(model: FacultyEducationExeperienceModel, level: Int, levelConstants: FacultyEducationEditorAdapter.EducationField) {
		currentExperience = model
		editIndex = level
		val url: String
		val getUrl: Int
		val tag: String
		when (levelConstants) {
			FacultyEducationEditorAdapter.EducationField.DEGREE -> {
				url = ServiceUrls.MobileEndpoints.degreeByIdUrl(model.facultyEducationExeperience!!.educationlevelID.toString())
				getUrl = 233
				tag = "GET_FACULTY_DEGREE_LEVLE_TAG"
			}
			FacultyEducationEditorAdapter.EducationField.STREAM -> {
				url = ServiceUrls.MobileEndpoints.streamByNameUrl(model.facultyEducationExeperience!!.degreeID.toString())
				getUrl = 234
				tag = "GET_FACULTY_STREAM_LEVLE_TAG"
			}
			else -> return
		}
		getRequest(tag, getUrl, 0, url, 0)
	}

	// True if compareString matches, ignoring case, either a loaded level's name or a spinner
	// item's name. Null lists are skipped.
	fun containsEducationName(list: ArrayList<EducationLevel>?, newList: ArrayList<CommonSpinnerModel>?, compareString: String): Boolean {
		var isAdded = false
		if (list != null) {
			for (educationLevel in list) {
				if (educationLevel.educationName.equals(compareString, true)) {
					isAdded = true
					break
				}
			}
		}
		if (newList != null) {
			for (commonSpinnerModel in newList) {
				if (commonSpinnerModel.name.equals(compareString, true)) {
					isAdded = true
					break
				}
			}
		}
		return isAdded
	}

	//Send request
	fun getRequest(clz: String, requestCode: Int, networkCode: Int, url: String, messageId: Int) {
		try {
			showLoading()
			if (BindingUtils.isNetworkAvailable()) {
				if (!AuthTokenManager.isTokenExpired()) {
					val network = NetworkWrapper(requestCode, this@AddFacultyEducationActivity)
					network.sendRequestWithBody(networkCode, url, null)
				} else AuthTokenManager.refreshToken(clz)
			} else {
				hideLoading()
				if (firstLoad) {
					val message = BindingUtils.getString(R.string.no_internet_toast)
					showResultMessage(message, true, 0)
					firstLoad = false
				} else {
					val message = BindingUtils.getString(R.string.no_internet_toast)
					showMessage(message)
				}
				// When offline, a degree or stream fetch empties the row's dependent spinners so
				// they do not keep the options of an earlier parent.
				if (requestCode == 233) {
					hideLoading()
					degreeList.clear()
					streamList.clear()
					currentExperience!!.spinnerDegreeLevelList = buildSpinnerItems(degreeList, FacultyEducationEditorAdapter.EducationField.DEGREE, BindingUtils.getString(R.string.selectDegree))
					currentExperience!!.spinnerStreamLevelList = buildSpinnerItems(streamList, FacultyEducationEditorAdapter.EducationField.STREAM, BindingUtils.getString(R.string.selectStream))
					adapter!!.updateItem(editIndex, currentExperience!!)
				} else if (requestCode == 234) {
					hideLoading()
					streamList.clear()
					currentExperience!!.spinnerStreamLevelList = buildSpinnerItems(streamList, FacultyEducationEditorAdapter.EducationField.STREAM, BindingUtils.getString(R.string.selectStream))
					adapter!!.updateItem(editIndex, currentExperience!!)
				}
			}
		} catch (e: Exception) {
			AppPreferences.logThrowable(e)
			e.printStackTrace()
		}
	}

	// Puts a placeholder (id -1, any null) at index 0, then one item per element in list order,
	// with the source object kept in any. Two degrees give three items. A null list throws, and an
	// element of the wrong type fails the cast.
	fun buildSpinnerItems(list: List<*>?, levels: FacultyEducationEditorAdapter.EducationField, firstItem: String): ArrayList<CommonSpinnerModel> {
		val educationSpinnerList = ArrayList<CommonSpinnerModel>()
		val commonSpinnerModel1 = CommonSpinnerModel()
		commonSpinnerModel1.id = -1
		commonSpinnerModel1.name = firstItem
		commonSpinnerModel1.any = null
		educationSpinnerList.add(commonSpinnerModel1)
		for (i in list!!.indices) {
			val obj: Any?
			when (levels) {
				FacultyEducationEditorAdapter.EducationField.EDUCATION -> {
					obj = list[i] as EducationLevel
					val item1 = obj as EducationLevel?
					val commonSpinnerModel = CommonSpinnerModel()
					commonSpinnerModel.id = item1!!.educationlevelID
					commonSpinnerModel.name = item1.educationName
					commonSpinnerModel.any = obj
					educationSpinnerList.add(commonSpinnerModel)
				}
				FacultyEducationEditorAdapter.EducationField.DEGREE -> {
					obj = list[i] as FacultyDegree
					val item1 = obj as FacultyDegree?
					val commonSpinnerModel = CommonSpinnerModel()
					commonSpinnerModel.id = item1!!.degreeID
					commonSpinnerModel.name = item1.degreenName
					commonSpinnerModel.any = obj
					educationSpinnerList.add(commonSpinnerModel)
				}
				FacultyEducationEditorAdapter.EducationField.STREAM -> {
					obj = list[i] as FacultyStream
					val item1 = obj as FacultyStream?
					val commonSpinnerModel = CommonSpinnerModel()
					commonSpinnerModel.id = item1!!.streamID
					commonSpinnerModel.name = item1.streamName
					commonSpinnerModel.any = obj
					educationSpinnerList.add(commonSpinnerModel)
				}
			}
		}
		return educationSpinnerList
	}

	// The receiver is registered here and unregistered in onPause, so broadcasts arrive only while
	// the activity is in the foreground.
	override fun onResume() {
		try {
			val intentFilter = IntentFilter()
			intentFilter.addAction("GET_FACULTY_EDUCATION_LEVLE_TAG")
			intentFilter.addAction("GET_FACULTY_DEGREE_LEVLE_TAG")
			intentFilter.addAction("GET_FACULTY_STREAM_LEVLE_TAG")
			intentFilter.addAction("POST_FACULTY_DETAILS")
			intentFilter.addAction("PUT_FACULTY_DETAILS_TAG")
			intentFilter.addAction("POST_FACULTY_EDUCATION_TAG")
			intentFilter.addAction("POST_FACULTY_DEGREE_TAG")
			intentFilter.addAction("POST_FACULTY_STREAM_TAG")
			intentFilter.addAction("ZIP_FILE_ACTION_FACULTY_PROFILE")
			intentFilter.addAction("KEY_UPLOAD_FILE_MULTIPLE")
			intentFilter.addAction("ZIP_FILE_DOWNLOAD")
			registerReceiver(receiver2, intentFilter)
		} catch (e: Exception) {
			AppPreferences.logThrowable(e)
			e.printStackTrace()
		}

		super.onResume()
	}

	public override fun onPause() {
		try {
			if (receiver2 != null) {
				unregisterReceiver(receiver2)
			}
		} catch (e: Exception) {
			AppPreferences.logThrowable(e)
			e.printStackTrace()
		}
		super.onPause()
	}

	//onActivity result
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Only RESULT_OK results attach anything. The picker result (1001) always returns after
		// its own handling.
		super.onActivityResult(requestCode, resultCode, data)
		if (resultCode == RESULT_OK) {
			if (requestCode == 1001) {
				try {
					if (data == null) throw NullPointerException()
					val returnUri = data.data ?: throw NullPointerException()
					val returnPath = returnUri.path
					val returnCursor = contentResolver.getType(returnUri)
					val mime = MimeTypeMap.getSingleton()
					val extension = mime.getExtensionFromMimeType(returnCursor)
					val returnAuthority = returnUri.authority ?: throw NullPointerException()
					// Documents from this provider are copied through CopyFileTask into the app
					// directory under a new timestamped name, with the extension taken from the
					// MIME type.
					if (returnAuthority.startsWith("com.google.android.apps.docs.storage", false)) {
						BindingUtils.checkPermission(this@AddFacultyEducationActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 200)
						fileName = "CPM_5_6_9" + DateUtils.getTimestampId() + "." + extension
						val file = File(AppPaths.appDirectory + File.separator + fileName)
						if (!file.exists()) file.createNewFile()
						val parameters = AsyncParameters(file, returnUri)
						CopyFileTask().execute(parameters)
						return
					}
					// Other URIs are resolved to a real path. A file already attached to the same
					// row is refused with a toast.
					val filePath = ClassRoomAppController.getPathFromUri(returnUri)!!
					fileName = filePath.substring(filePath.lastIndexOf('/') + 1)
					if (!TextUtils.isEmpty(filePath)) {
						imageFile = File(filePath)
						if (isFileAlreadyAdded(filePath)) {
							val message = BindingUtils.getString(R.string.fileAlreadyExit)
							Toast.makeText(this, message, Toast.LENGTH_LONG).show()
							return
						}
						attachFile(filePath)
					}
				} catch (e: Exception) {
					AppPreferences.logThrowable(e)
					e.printStackTrace()
				}
				return
			}
			// 100 is the camera request. The photo was written to imageFile, which openCamera set
			// before starting the capture; after a recreation it is gone, and nothing is attached.
			if (requestCode == 100 && imageFile != null) {
				val filePath = imageFile!!.absolutePath
				attachFile(filePath)
			}
			return
		}
		try {
			if (resultCode == RESULT_CANCELED && requestCode == 100) {
				if (!cameraCanceled) cameraCanceled = false
			}
		} catch (e: Exception) {
			AppPreferences.logThrowable(e)
			e.printStackTrace()
		}
	}

	//Edit dialog
	fun showEditDialog(obj: FacultyEducationExeperienceModel, message: String, title: String, level: FacultyEducationEditorAdapter.EducationField, editPosition: Int, maxLength: Int) {
		val alertDialogBuilder = AlertDialog.Builder(this@AddFacultyEducationActivity)
		val dialogView = layoutInflater.inflate(R.layout.layout_custome_dialog, null)
		val text = dialogView.findViewById<View>(R.id.txtViewEndLevel) as TextView
		text.text = message
		val txtViewTitle = dialogView.findViewById<TextInputLayout>(R.id.txtInputLayout)
		txtViewTitle.hint = message
		val btnAdd = dialogView.findViewById<AppCompatTextView>(R.id.btnAdd)
		val btnCancel = dialogView.findViewById<AppCompatTextView>(R.id.btnCancel)
		val et_level_hint = dialogView.findViewById<EditText>(R.id.editText)
		et_level_hint.addTextChangedListener(ClearErrorTextWatcher(txtViewTitle))
		et_level_hint.filters = arrayOf<InputFilter>(ExcludedCharFilter(), InputFilter.LengthFilter(maxLength))
		alertDialogBuilder.setView(dialogView)
		val alertDialog = alertDialogBuilder.create()
		alertDialog.show()
		btnAdd.setOnClickListener(AddLevelClickListener(this, dialogView, level, obj, editPosition, alertDialog))
		btnCancel.setOnClickListener(CancelDialogClickListener(alertDialog))
	}

	fun openCamera() {
		if (BindingUtils.checkPermission(this@AddFacultyEducationActivity, Manifest.permission.CAMERA, 100) && BindingUtils.checkPermission(this@AddFacultyEducationActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 200)) {
			val pathCPMS = Environment.getExternalStorageDirectory().toString() + "/" + AppPaths.appName
			val file = File(pathCPMS)
			if (!file.exists()) file.mkdir()
			fileName = "CPM" + AppPaths.fileNameSuffix + ".jpg"
			val path = StringBuilder().also { it.append(pathCPMS).append("/").append(fileName) }.toString()
			imageFile = File(path)
			val captureUri: Uri?
			val file1 = File(path)
			captureUri = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
				FileProvider.getUriForFile(this@AddFacultyEducationActivity,
					BindingUtils.getString(R.string.path_authority), file1)
			} else {
				Uri.fromFile(file1)
			}
			val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
			intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
			intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
			startActivityForResult(intent, 100)
		}
	}

	//Send request with a json body
	fun sendRequest(tag: String, requestType: Int, url: String, clz: Int, json: JSONObject?) {
		try {
			showLoading()
			if (BindingUtils.isNetworkAvailable()) {
				if (!AuthTokenManager.isTokenExpired()) {
					val network = NetworkWrapper(clz, this@AddFacultyEducationActivity)
					network.sendRequestWithBody(requestType, url, json)
				} else {
					AuthTokenManager.refreshToken(tag)
				}
			} else {
				hideLoading()
				val message = BindingUtils.getString(R.string.no_internet_toast)
				showMessage(message)
			}
		} catch (e: Exception) {
			AppPreferences.logThrowable(e)
			e.printStackTrace()
		}

	}

	// Shows a message dialog whose MessageResultListener gets the request code and isFinish.
	// showMessage instead only dismisses its dialog.
	fun showResultMessage(message: String, isFinish: Boolean, requestCode: Int) {
		try {
			val dialog = createProgressDialog(message)
			dialog.callback = MessageResultListener(this, dialog, requestCode, isFinish)
		} catch (e: Exception) {
			AppPreferences.logThrowable(e)
			e.printStackTrace()
		}
	}

	fun showMessage(message: String) {
		try {
			val dialog = createProgressDialog(message)
			dialog.callback = MessageDismissListener(dialog)
		} catch (e: Exception) {
			AppPreferences.logThrowable(e)
			e.printStackTrace()
		}

	}

	// Sends educationName as a new degree under the given education level id. A 245 success
	// reloads that level's degrees.
	fun postDegree(level: Int) {
		val name = educationName
		val degree = FacultyDegree()
		val user = UserDao().selectedUser
		degree.campusId = user.campusId.toInt()
		degree.degreenName = name
		degree.educationlevelID = level
		degree.createdBy = USER_ID.toString()
		degree.ipAddress = NetworkUtils.getLocalIpAddress()
		degree.createddate = DateUtils.getCurrentDate()
		val jsonObject = JsonUtils.toJsonObject(degree)
		sendRequest("POST_FACULTY_DEGREE_TAG", 1, ServiceUrls.MobileEndpoints.degreeUrl, 245, jsonObject)
	}

	// Sends educationName as a new stream under the given degree id. A 246 success reloads that
	// degree's streams.
	fun postStream(level: Int) {
		val name = educationName
		val stream = FacultyStream()
		val user = UserDao().selectedUser
		stream.campusId = user.campusId.toInt()
		stream.streamName = name
		stream.degreeID = level
		stream.createdBy = USER_ID.toString()
		stream.ipAddress = NetworkUtils.getLocalIpAddress()
		stream.createddate = DateUtils.getCurrentDate()
		val jsonObject = JsonUtils.toJsonObject(stream)
		sendRequest("POST_FACULTY_STREAM_TAG", 1, ServiceUrls.MobileEndpoints.streamUrl, 246, jsonObject)
	}

	// Pairs row i with filePaths[i]. Each row's old filename is recorded in fileMap, and the row
	// is then renamed to the local file's name. Rows at or beyond filePaths.size are left
	// unchanged. The upload starts whether or not the map was rebuilt.
	fun uploadFiles() {
		if (filePaths.size > 0) {
			if (adapter!!.experienceList.size > 0) {
				fileMap.clear()
				val size = adapter!!.experienceList.size
				for (i in 0 until size) {
					// getValue throws if key i is missing, which is why the keys must run 0, 1,
					// 2….
					if (i < filePaths.size) {
						val file = File(filePaths.getValue(i))
						val detail = adapter!!.experienceList[i].facultyEducationExeperience ?: throw NullPointerException()
						fileMap[file] = detail.filename
						val detail2 = adapter!!.experienceList[i].facultyEducationExeperience ?: throw NullPointerException()
						detail2.filename = file.name
					}
				}
				adapter!!.notifyDataSetChanged()
			}
		}
		try {
			if (BindingUtils.isNetworkAvailable()) {
				FtpMultiUploadTask(this@AddFacultyEducationActivity, fileMap, false, "KEY_UPLOAD_FILE_MULTIPLE", true)
					.execute()
			} else {
				val message = BindingUtils.getString(R.string.no_internet_toast)
				showMessage(message)
			}
		} catch (e: Exception) {
			AppPreferences.logThrowable(e)
			e.printStackTrace()
		}

	}

	// Compresses each row's attachments in a background task. filePaths is cleared first. The task
	// is given the "ZIP_FILE_ACTION_FACULTY_PROFILE" action, which onResume registers.
	fun zipFiles() {
		if (BindingUtils.isNetworkAvailable()) {
			filePaths.clear()
			val fileUtils = FileUtils()
			val users: ArrayList<FacultyEducationExeperienceModel> = adapter!!.experienceList
			fileUtils.FacultyCompressTask(users, this@AddFacultyEducationActivity, "ZIP_FILE_ACTION_FACULTY_PROFILE").execute()
		} else {
			val message = BindingUtils.getString(R.string.no_internet_toast)
			showMessage(message)
		}
	}

	// Needs pendingExperience to be set, and checks only that row's files with
	// FileUtils.isSameFile.
	fun isFileAlreadyAdded(path: String): Boolean {
		var isFileContain = false
		if (pendingExperience!!.commonFileModelList.size > 0) {
			for (model in pendingExperience!!.commonFileModelList) {
				isFileContain = FileUtils.isSameFile(path, model.filePath)
				if (isFileContain) return isFileContain
			}
		}
		return isFileContain
	}

	// Adds the file to pendingExperience unless the row's total would pass 5 MB: 3.2 MB already
	// attached plus a 2.5 MB file gives 5.7 and is refused. A refusal returns null and keeps
	// pendingExperience and editIndex. Success, or no pending row, clears both and returns Unit.
	fun attachFile(path: String): Unit? {
		if (pendingExperience != null) {
			if (pendingExperience!!.filesize + FileUtils.getFileSizeMb(path) > 5) {
				showMessage(BindingUtils.getString(R.string.fileSizeMoreThan5Mb))
				return null
			} else {
				val model = CommonFileModel()
				model.filePath = path
				val file = File(path)
				model.fileName = file.name
				pendingExperience!!.commonFileModelList.add(model)
				// The adapter is refreshed before filesize grows, and both change the same model
				// object.
				adapter!!.updateItem(editIndex, pendingExperience!!)
				pendingExperience!!.filesize += FileUtils.getFileSizeMb(path)
			}
		}
		editIndex = -1
		pendingExperience = null
		return Unit
	}

	// create and show the message dialog
	fun createProgressDialog(message: String): MessageDialog {
		val progressDialog = MessageDialog(this@AddFacultyEducationActivity, null, message, true, null)
		progressDialog.setCancelable(false)
		progressDialog.setCanceledOnTouchOutside(false)
		progressDialog.message = message
		progressDialog.show()
		return progressDialog
	}

	// Finishes at once, with no check for unsaved rows.
	override fun onBackPressed() {
		finish()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Sets the exit animation to a slide out toward the bottom.
		overridePendingTransition(R.anim.no_animation, R.anim.slide_out_bottom)
		if (loadTask != null) loadTask!!.cancel(true)
	}

	fun hideLoading() {
		if (loadingDialog != null) {
			if (loadingDialog!!.isShowing) loadingDialog!!.dismiss()
		}
	}

	// Extracts a stored zip into the app directory and, on the main thread, replaces row 0's file
	// list and total size with the extracted files.
	@SuppressLint("StaticFieldLeak")
	inner class LoadFilesTask(fileName: String) : AsyncTask<Void, Void, Boolean>() {
		var fileName = ""
		var files: List<File?>? = Collections.emptyList()

		init {
			this.fileName = fileName
		}

		override fun doInBackground(vararg p0: Void?): Boolean? {
			try {
				// On any error, files keeps its empty default, and onPostExecute leaves the row
				// unchanged.
				files = FileUtils.unzipFile(File(AppPaths.appDirectory + "/").absolutePath, fileName)
			} catch (e: Throwable) {
				AppPreferences.logThrowable(e)
				e.printStackTrace()
			}

			// The Boolean result is not used; onPostExecute reads the files field instead.
			return null
		}

		override fun onPostExecute(result: Boolean?) {
			super.onPostExecute(result)
			// A task cancelled from onDestroy leaves the row unchanged.
			if (files != null && !files!!.isEmpty() && files!!.size > 0 && !isCancelled) {
				var totalSize = 0f
				val modelList = ArrayList<CommonFileModel>()
				for (file in files!!) {
					if (file != null) {
						val model = CommonFileModel()
						model.filePath = file.absolutePath
						model.fileName = file.name
						modelList.add(model)
						totalSize += FileUtils.getFileSizeMb(file.absolutePath)
					}
				}
				if (adapter != null) {
					adapter!!.experienceList[0].commonFileModelList = modelList
					adapter!!.experienceList[0].filesize = totalSize
					adapter!!.notifyDataSetChanged()
				}
			}
		}
	}

	//Lifecyle
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		initViews()
		loadEducationLevels()
	}

	// Reads the edit item and the existing entries from the intent bundle. Without that extra,
	// editDetail stays null (add mode) and initialDetails stays an empty list.
	fun initViews() {
		binding = DataBindingUtil.setContentView<BottomSheetAddFacultyExperiencesBinding>(this, R.layout.bottom_sheet_add_faculty_experiences)
		if (intent.hasExtra(FacultyEducationFragment.BUNDLE_KEY_NAME)) {
			val bundle = intent.getBundleExtra(FacultyEducationFragment.BUNDLE_KEY_NAME)
			editDetail = bundle!!.getParcelable(FacultyEducationFragment.EDITABLE_ITEM_KEY)
			initialDetails = bundle.getSerializable(FacultyEducationFragment.EXPERIENCE_KEY) as ArrayList<FacultyEducationDetailModel>
		}
		binding!!.setDescription(BindingUtils.getString(R.string.education))
		binding!!.icon.setOnClickListener(EducationFormClickListener(0, this))
		binding!!.titleText.setOnClickListener(EducationFormClickListener(1, this))
	}

	// Fetches the education levels for the selected user's campus. The 232 result builds or
	// refreshes the rows.
	fun loadEducationLevels() {
		val model = UserDao().selectedUser
		val providerUrl = ServiceUrls.MobileEndpoints.educationLevelByIdUrl(model.campusId)
		getRequest("GET_FACULTY_EDUCATION_LEVLE_TAG", 232, 0, providerUrl, 0)
	}

	// Creates the dialog the first time and shows it. Later calls show it again only if it is
	// hidden.
	fun showLoading() {
		if (loadingDialog == null) {
			loadingDialog = BindingUtils.createProgressDialog(this@AddFacultyEducationActivity)
			loadingDialog!!.show()
		}
		if (loadingDialog != null) {
			if (loadingDialog!!.isShowing) return
		}
		loadingDialog!!.show()
	}

	// Sends the single edited entry under request code 243. Unlike postEducationDetails, an
	// offline call only hides the loading dialog.
	fun updateEducationDetail(model: FacultyEducationDetailModel?) {
		try {
			showLoading()
			if (BindingUtils.isNetworkAvailable()) {
				if (!AuthTokenManager.isTokenExpired()) {
					val json = JsonUtils.toJsonObject(model)
					val network = NetworkWrapper(243, this@AddFacultyEducationActivity)
					val user = UserDao().selectedUser
					val text = ServiceUrls.MobileEndpoints.facultyEducationUrl(user.userRefId)
					network.sendRequestWithBody(2, text, json)
				} else {
					AuthTokenManager.refreshToken("PUT_FACULTY_DETAILS_TAG")
				}
			} else {
				hideLoading()
			}
		} catch (e: Exception) {
			AppPreferences.logThrowable(e)
			e.printStackTrace()
		}

	}

	// Sends all entries as one JSON array under request code 210. Its success ends the screen
	// through showResultMessage.
	fun postEducationDetails(ListTransfer: ArrayList<FacultyEducationDetailModel>?) {
		try {
			showLoading()
			if (BindingUtils.isNetworkAvailable()) {
				if (!AuthTokenManager.isTokenExpired()) {
					val jsonArray = JsonUtils.toJsonArray(ListTransfer)
					val network = NetworkWrapper(210, this@AddFacultyEducationActivity)
					val user = UserDao().selectedUser
					val text = ServiceUrls.MobileEndpoints.facultyEducationUrl(user.userRefId)
					network.sendRequestWithBody(1, text, jsonArray)
				} else {
					AuthTokenManager.refreshToken("POST_FACULTY_DETAILS")
				}
			} else {
				hideLoading()
				val text = BindingUtils.getString(R.string.no_internet_toast)
				showMessage(text)
			}
		} catch (e: Exception) {
			AppPreferences.logThrowable(e)
			e.printStackTrace()
		}

	}

	/** The upload is over: its files are no longer pending. */
	fun ignoreFileMap(results: HashMap<String, Boolean>) {
		fileMap.clear()
	}

	// @JvmStatic exposes these as static methods, so helper classes can reach the activity's state
	// and actions through them.
	companion object {
		@JvmStatic fun getAdapter(activity: AddFacultyEducationActivity) = activity.adapter
		@JvmStatic fun getUserId(): String = USER_ID
		@JvmStatic fun isUniqueEntry(activity: AddFacultyEducationActivity) = activity.isUniqueEntry()
		@JvmStatic fun hasFiles(activity: AddFacultyEducationActivity) = activity.hasAttachments()
		@JvmStatic fun validateExperiences(activity: AddFacultyEducationActivity) = activity.validateExperiences()
		@JvmStatic fun zipFilesFor(activity: AddFacultyEducationActivity) = activity.zipFiles()
		@JvmStatic fun getDetailList(activity: AddFacultyEducationActivity) = activity.detailList
		@JvmStatic fun setDetailList(activity: AddFacultyEducationActivity, list: ArrayList<FacultyEducationDetailModel>?) {
			activity.detailList = list
		}
		@JvmStatic fun getDetailModel(activity: AddFacultyEducationActivity) = activity.editDetail
		@JvmStatic fun updateDetailsFor(activity: AddFacultyEducationActivity, model: FacultyEducationDetailModel) =
			activity.updateEducationDetail(model)
		@JvmStatic fun postDetailsFor(activity: AddFacultyEducationActivity, list: ArrayList<FacultyEducationDetailModel>) =
			activity.postEducationDetails(list)
		@JvmStatic fun showMessageFor(activity: AddFacultyEducationActivity, message: String) = activity.showMessage(message)
		@JvmStatic fun setEducationName(activity: AddFacultyEducationActivity, name: String) {
			activity.educationName = name
		}
		@JvmStatic fun getEducationName2(activity: AddFacultyEducationActivity) = activity.educationName
		@JvmStatic fun getEducationLevels(activity: AddFacultyEducationActivity) = activity.educationLevels
		@JvmStatic fun postEducationLevelFor(activity: AddFacultyEducationActivity) = activity.postEducationLevel()
		@JvmStatic fun setSelectedIndex(activity: AddFacultyEducationActivity, index: Int) {
			activity.selectedIndex = index
		}
		@JvmStatic fun postDegreeFor(activity: AddFacultyEducationActivity, level: Int) = activity.postDegree(level)
		@JvmStatic fun setPendingIndex(activity: AddFacultyEducationActivity, index: Int) {
			activity.pendingIndex = index
		}
		@JvmStatic fun postStreamFor(activity: AddFacultyEducationActivity, level: Int) = activity.postStream(level)
		@JvmStatic fun downloadZipFor(activity: AddFacultyEducationActivity, serverName: String, localName: String) =
			activity.downloadZip(serverName, localName)
		@JvmStatic fun openCameraFor(activity: AddFacultyEducationActivity) = activity.openCamera()
		@JvmStatic fun openFileChooserFor(activity: AddFacultyEducationActivity) = activity.openFileChooser()

		/**
		 * Read once, when the companion is first used. It then keeps that value even if the
		 * selected user changes later.
		 */
		val USER_ID = UserDao().selectedUser.userRefId
	}
}

/**
 * Private extension aliases that map the names used in this class onto the generated binding's and
 * the adapter's members.
 */
private val BottomSheetAddFacultyExperiencesBinding.rvExperience get() = headerBinding
private val RecyclerViewBinding.list get() = recyclerView
private val FacultyEducationEditorAdapter.experienceList get() = facultyEducationExeperienceList
private var FacultyEducationEditorAdapter.educationSpinnerList
	get() = commonEducationList
	set(value) {
		commonEducationList = value
	}
/**
 * Delegates to the adapter's updateEntry to replace the model at that position.
 */
private fun FacultyEducationEditorAdapter.updateItem(position: Int, model: FacultyEducationExeperienceModel) = updateEntry(position, model)
