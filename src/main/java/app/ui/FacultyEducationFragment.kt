/*
 * Shows the selected user's faculty education entries in a pull-to-refresh list and lets the user
 * add, edit and delete entries and open their attached files. Loads use NetworkWrapper with
 * request code 209 and deletes use 237. Both report back to onSuccess or onFailure, which use
 * showEmptyState to switch between the list, a retry panel and an empty-message panel. When the
 * auth token has expired, the request is replaced by a token refresh tagged with an action that
 * the receiver listens for between onStart and onStop. Deleting takes two steps: onDeleteClicked
 * stores selectedModel and opens a confirmation dialog, and its Yes button calls deleteEducation.
 */
package app.ui

import app.network.core.ResponseListener
import android.app.Activity.RESULT_OK
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.app.Dialog
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.FacultyEducationAdapter
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.database.AppPreferences
import app.database2.UserDao
import app.databinding2.ContentIncludesBinding
import app.databinding2.RefreshableListBinding
import app.databinding2.ViewEmptyBinding
import app.ftp.FtpDeleteTask
import app.ftp.FtpUploadTask
import app.listeners.AdapterCallbacks
import app.listeners.EmptyStateView
import app.network.errors.ErrorMessages
import app.network.volley.NetworkWrapper
import app.ui.sheets.AlertDialogFragment
import app.callbacks.DialogButtonListener
import app.ui.sheets.ZipImageSheet
import app.util.AppPaths
import app.util.FileUtils
import com.android.volley.Request
import com.google.gson.Gson
import `in`.privevex.activities.AddFacultyEducationActivity
import `in`.privevex.management.R
import `in`.privevex.models.CommonFileModel
import `in`.privevex.models.FacultyEducationDetailModel
import `in`.privevex.models.UserModel
import java.io.File
import java.util.Arrays
import java.util.Collections
import java.util.Stack
import app.binding.BindingUtils

/**
 * Acts as its own network ResponseListener, adapter callback target and empty-state view, so
 * NetworkWrapper and the adapter report back into this fragment's methods.
 */
class FacultyEducationFragment : Fragment(), ResponseListener, AdapterCallbacks, EmptyStateView {
    /**
     * Holds the last LoadFilesTask started by onCardClick; onPostExecute checks the task's
     * isCancelled flag before showing the unzipped files.
     */
    var loadTask: AsyncTask<Void, Void, Boolean>? = null
    /**
     * Set in onResume and cleared in onPause; setUserVisibleHint reads it so that it reloads only
     * while the fragment is resumed.
     */
    private var isResumed = false
    /**
     * Captured in onAttach and used with a non-null assertion to register and unregister the
     * receiver.
     */
    private var context: Context? = null
    private var adapter: FacultyEducationAdapter? = null
    private var progressDialog: Dialog? = null
    /**
     * Replaced by the parsed server list on each 209 success and then handed to a new adapter;
     * openEditActivity copies it to pass the other entries to the editor.
     */
    private var educationList: ArrayList<FacultyEducationDetailModel>? = ArrayList()
    /**
     * Chooses between the Yes/No confirmation dialog and a plain notice in showAlertDialog;
     * onDeleteClicked sets it to true and the offline branch of deleteEducation sets it to false.
     */
    var showConfirmButtons: Boolean = true
    /**
     * The model of the card tapped last; onCardClick builds the local file path and the unzip task
     * from its filename.
     */
    var fileModel: FacultyEducationDetailModel = FacultyEducationDetailModel()
    /**
     * Delete target set in onDeleteClicked and read by the dialog's Yes button; it is cleared
     * after a delete answered with "1" and on every onFailure call.
     */
    var selectedModel: FacultyEducationDetailModel? = null
    private lateinit var binding: ContentIncludesBinding

    /**
     * Created once per fragment and registered in onStart for the two token-refresh actions and
     * the zip download action.
     */
    private val receiver: BroadcastReceiver? = EducationDetailsReceiver(this@FacultyEducationFragment)

    companion object {
        // Request code for the add/edit activity; onActivityResult reloads on RESULT_OK without
        // comparing against it.
        var REQUEST_CODE_EDIT = 4001
        fun newInstance(): FacultyEducationFragment = FacultyEducationFragment()
        // Keys shared with AddFacultyEducationActivity: the edited item goes under
        // EDITABLE_ITEM_KEY and the other entries under EXPERIENCE_KEY, both inside a Bundle
        // stored under BUNDLE_KEY_NAME.
        var EDITABLE_ITEM_KEY = "EDITABLE_ITEM"
        val BUNDLE_KEY_NAME = "BUNDLE_KEY"
        val EXPERIENCE_KEY = "facultyEducationExeperience"
        // Broadcast action passed to FtpUploadTask when a missing file is downloaded, and one of
        // the actions the receiver is registered for.
        val ZIP_DOWNLOAD_ACTION = "ZIP_FILE_DOWNLOAD"

        // JvmStatic entry points let code outside the fragment, Java callers included, trigger a
        // reload or open the editor on a given instance.
        @JvmStatic
        fun callLoadEducationDetails(fragment: FacultyEducationFragment) = fragment.loadEducationDetails()

        @JvmStatic
        fun editEducation(fragment: FacultyEducationFragment, model: FacultyEducationDetailModel?) = fragment.openEditActivity(model)
    }

    /**
     * Unzips an archive from the app directory off the main thread and shows its contents; it is
     * an inner class, so onPostExecute can call the fragment's showFileList.
     */
    inner class LoadFilesTask(var fileName: String) :
        AsyncTask<Void, Void, Boolean>() {
        var files: List<File> = Collections.emptyList()
        override fun doInBackground(vararg voids: Void): Boolean? {
            try {
                // If unzipping throws, files stays the empty list and onPostExecute shows nothing.
                files = FileUtils.unzipFile(File(AppPaths.appDirectory).absolutePath, fileName)
            } catch (t: Throwable) {
                AppPreferences.logThrowable(t)
                t.printStackTrace()
            }
            // The returned value is always null; onPostExecute decides from files, not from this
            // result.
            return null
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            if (files.isNotEmpty() && !isCancelled) {
                val list = ArrayList<CommonFileModel>()
                for (file in files) {
                    // Null entries are skipped, so the sheet gets one model per real file,
                    // carrying its absolute path and name.
                    if (file != null) {
                        val model = CommonFileModel()
                        model.filePath = file.absolutePath
                        model.fileName = file.name
                        list.add(model)
                    }
                }
                showFileList(list, null)
            }
        }
    }

    /**
     * Unregisters the receiver registered in onStart; an exception here, for instance after a
     * failed registration, is logged and the stop continues.
     */
    override fun onStop() {
        try {
            if (receiver != null) {
                context!!.unregisterReceiver(receiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
        super.onStop()
    }

    override fun onStart() {
        try {
            val intentFilter = IntentFilter()
            // These two actions match the tags that loadEducationDetails and deleteEducation pass
            // to AuthTokenManager.refreshToken.
            intentFilter.addAction("GET_EDUCATION_DETAILS")
            intentFilter.addAction("DELETE_EDUCATION_DETAILS")
            intentFilter.addAction(ZIP_DOWNLOAD_ACTION)
            context!!.registerReceiver(receiver, intentFilter)
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Every resume reloads the list while the fragment is attached, so the first load happens
        // here.
        if (isAdded) {
            loadEducationDetails()
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    fun loadEducationDetails(){
        try {
            // The progress dialog stays up until hideProgress runs, either from onSuccess or
            // onFailure or from the offline branch below.
            showProgress()

            if (BindingUtils.isNetworkAvailable()) {
                // With an expired token the load waits for the refresh's broadcast instead of
                // a REST call.
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("GET_EDUCATION_DETAILS")
                } else {
                    // 209 is the request code that onSuccess matches in order to parse the list.
                    val networkWrapper = NetworkWrapper(209, this)
                    // The URL is built from the selected user's reference id, so the list holds
                    // that user's entries.
                    val user: UserModel = UserDao().selectedUser
                    networkWrapper.sendRequest(Request.Method.GET, ServiceUrls.MobileEndpoints.facultyEducationUrl(user.userRefId))
                }
            } else {
                // Offline, the retry panel is shown with the list and footer hidden, and the retry
                // button calls this method again.
                hideProgress()
                val message = BindingUtils.getString(R.string.empty_string)
                val action = BindingUtils.getString(R.string.empty_string)
                showEmptyState(View.GONE, View.VISIBLE, View.GONE, message, action, -1)
            }
        }catch (e:Exception){
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    private fun setupRecyclerView() {
        // A new adapter is built for every successful load, bound to the current educationList and
        // reporting back to this fragment.
        this.adapter = FacultyEducationAdapter(activity!!.applicationContext, educationList, this)
        binding.headerBinding.list.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.headerBinding.list.adapter = adapter
        adapter!!.listener = this

     }

    override fun onFailure(responseObject: Any, message: String, requestCode: Int) {
        try {
            // Stops the pull-to-refresh spinner whether or not the request came from a swipe.
            if (binding.headerBinding.swipeContainer.isRefreshing) {
                binding.headerBinding.swipeContainer.isRefreshing = false
            }
            // Any response clears the pending delete target, so the row chosen in
            // onDeleteClicked must be confirmed before the next API response arrives.
            selectedModel=null
            hideProgress()
            // The error text chooses the view: the no-internet message shows the retry panel, the
            // generic message shows the empty panel with the sad icon, and any other text falls
            // through to the request code.
            if (message == ErrorMessages.noInternetMessage()) {
                val action = BindingUtils.getString(R.string.empty_string)
                val message1 = BindingUtils.getString(R.string.empty_string)
                showEmptyState(View.GONE, View.VISIBLE, View.GONE, action, message1, -1)
            }else if(message=="Something goes wrong"){
                showEmptyState(View.VISIBLE,View.GONE,View.GONE,"",message,R.drawable.ic_sad)
            }
            else {
                when (requestCode) {
                    // A 215 failure with a non-empty body shows the list and hides both other
                    // panels.
                    215 -> {
                        if (responseObject.toString().isNotEmpty()) {
                            val data = BindingUtils.getString(R.string.empty_string)
                            val button = BindingUtils.getString(R.string.empty_string)
                            showEmptyState(View.GONE, View.GONE, View.VISIBLE, data, button, -1)
                        }
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }

    }


    override fun onSuccess(responseObject: Any, message: String, requestCode: Int) {
        try {
            if (binding.headerBinding.swipeContainer.isRefreshing) {
                binding.headerBinding.swipeContainer.isRefreshing = false
            }

            // Emptiness is judged from the string form of the body, so an empty body shows the
            // empty panel whatever the request code was.
            val responseLength = responseObject.toString().length
            if (responseLength > 0) {
                when (requestCode) {
                    209 -> {
                        // The list is made visible before parsing; if parsing throws, the
                        // exception is only logged and the adapter keeps its previous list.
                        val data = BindingUtils.getString(R.string.empty_string)
                        val button = BindingUtils.getString(R.string.empty_string)
                        showEmptyState(View.GONE, View.GONE, View.VISIBLE, data, button, -1)
                        val jsonArray = responseObject.toString()
                        // FacultyEducationListType supplies the generic type, so Gson builds a
                        // list of FacultyEducationDetailModel from the JSON array.
                        educationList = Gson().fromJson<ArrayList<FacultyEducationDetailModel>>(jsonArray, FacultyEducationListType().type)
                        setupRecyclerView()
                    }
                    237 -> {
                        // Only a body of exactly "1" counts as a completed delete; any other body
                        // leaves the row and selectedModel unchanged.
                        if (responseObject.toString() == "1") {
                            if (selectedModel != null) {
                                adapter!!.removeItem(selectedModel!!)
                            }

                            // The null-safe check covers a null model and a null filename, so
                            // FtpDeleteTask starts only when the deleted entry names a file.
                            if (selectedModel?.filename?.isNotEmpty() == true) {
                                FtpDeleteTask(selectedModel?.filename!!).execute()
                            }
                            selectedModel = null
                        }
                    }
                }
            } else {
                // An empty response shows the empty panel with the cap icon; its title and message
                // come from the empty_master strings with the lowercased section name inserted.
                val string1 = resources
                val obj = BindingUtils.getString(R.string.facultyEducation).lowercase()
                val empty_master_title = string1.getString(R.string.empty_master_title,obj)
                val obj1 = BindingUtils.getString(R.string.facultyEducation).lowercase()
                val empty_master_message = string1.getString(R.string.empty_master_message,obj1)
                showEmptyState(View.VISIBLE, View.GONE, View.GONE, empty_master_title,empty_master_message, R.drawable.ic_cap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        } finally {
            // Runs even after an exception, so the progress dialog is dismissed even when handling
            // the response fails.
            hideProgress()
        }
    }

    private fun showAlertDialog(message: String) {
        try {
            // Each call builds a new dialog that can't be dismissed by the back button or by a
            // touch outside it.
            val alertDialogFragment = AlertDialogFragment(activity!!, null, message, false, null)
            alertDialogFragment.setCancelable(false)
            alertDialogFragment.setCanceledOnTouchOutside(false)
            alertDialogFragment.message = message
            if (showConfirmButtons) {
                alertDialogFragment.negativeText = BindingUtils.getString(R.string.strNo)
                alertDialogFragment.positiveText = BindingUtils.getString(R.string.strYes)
            }
            alertDialogFragment.show()
            // The callback is attached after show(); the No button does nothing here.
            alertDialogFragment.callback = object : DialogButtonListener {
                override fun onPositiveClick() {
                    // With confirm buttons, Yes deletes selectedModel, which
                    // onDeleteClicked must have set. Without them, the dialog is a plain
                    // notice and Yes just closes it.
                    if (showConfirmButtons) {
                        deleteEducation(selectedModel!!)
                    } else {
                        alertDialogFragment.dismiss()
                    }
                }

                override fun onNegativeClick() {
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * Opens the file attached to a tapped entry in one of three ways: download it when it is
     * missing locally, unzip it when it is an archive, or show the local path directly.
     */
    override fun <T> onCardClick(`object`: T, position: Int) {
        fileModel = `object` as FacultyEducationDetailModel
        val fileName = fileModel.filename
        var zipFileName = ""
        zipFileName = fileName
        // Files sit directly in AppPaths.appDirectory under the entry's filename; for example, a
        // filename a.zip maps to appDirectory/a.zip.
        val file = File(AppPaths.appDirectory + "/" + fileModel.filename)
        if (!file.exists()) {

            try {
                // With the ENABLE_AWS_S3 preference on, no download is attempted and only the
                // new_version message is shown.
                if (AppPreferences.getBooleanPreference("ENABLE_AWS_S3")) {
                    val message = BindingUtils.getString(R.string.new_version)
                    showAlertDialog(message)
                } else {
                    // Offline, nothing happens and no message is shown.
                    if (BindingUtils.isNetworkAvailable()) {
                        val f_appDirectory = File(AppPaths.appDirectory)
                        // The directory and an empty target file are created before FtpUploadTask
                        // receives the remote name and this local path.
                        val updateZipDirectory = File(f_appDirectory.toString() + File.separator + zipFileName)
                        if (!f_appDirectory.exists())
                            f_appDirectory.mkdir()
                        if (!updateZipDirectory.exists())
                            updateZipDirectory.createNewFile()
                        val task = FtpUploadTask(context, true, ZIP_DOWNLOAD_ACTION)
                        task.execute(fileName, updateZipDirectory.absolutePath)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AppPreferences.logThrowableWithMessage(e.message, e)
            }

        } else if (FileUtils.isArchive(file.absolutePath)) {
            // Archives are unzipped on the thread pool executor, so this task runs alongside other
            // AsyncTasks and does not queue behind them on the default serial executor.
            loadTask = LoadFilesTask(fileModel.filename)
            loadTask!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } else {
            // Non-archive paths go to showFileList as a path, and that method handles both single
            // files and directories.
            showFileList(null, file.absolutePath)
        }
    }



    override fun <T> onEditClicked(`object`: T, position: Int) {
        var experience: FacultyEducationDetailModel = `object` as FacultyEducationDetailModel
        openEditActivity(experience)
    }

    /**
     * A null model opens the editor in add mode with a null item; the imageView click takes this
     * route.
     */
    private fun openEditActivity(faculty: FacultyEducationDetailModel?) {
        val intent = Intent(getContext(), AddFacultyEducationActivity::class.java)
        val bundle = Bundle()
        // Works on a copy, so removing the edited entry leaves educationList and the adapter's
        // data untouched.
        val others = educationList?.let { ArrayList(it) }
        if (faculty != null) {
            // TextUtils.isEmpty is also true for null, so a null createdBy is replaced before the
            // model is parceled.
            if (TextUtils.isEmpty(faculty.createdBy)) {
                faculty.createdBy = ""
            }
            bundle.putParcelable(EDITABLE_ITEM_KEY, faculty)
            // The item being edited is taken out of a copy of the list before it goes to the
            // editor, so the list passed under EXPERIENCE_KEY holds only the other entries.
            others?.remove(faculty)
        } else {
            bundle.putParcelable(EDITABLE_ITEM_KEY, null)
        }
        if (others != null) {
            bundle.putSerializable(EXPERIENCE_KEY, others)
        }
        intent.putExtra(BUNDLE_KEY_NAME, bundle)

        // The result comes back to onActivityResult, which reloads when the editor sets
        // isRefreshEnable.
        startActivityForResult(intent, REQUEST_CODE_EDIT, null)

        // Slides the editor in from the bottom while the current screen stays still.
        activity!!.overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_animation)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigns the lateinit binding that every other view method reads, so those methods must
        // not run before onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faculty_educations, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.headerBinding.swipeContainer.setOnRefreshListener(EducationRefreshListener(this@FacultyEducationFragment))
        // Retry loading after the connection was lost
        binding.emptyBinding.retryButton.setOnClickListener { loadEducationDetails() }
        // Add a new education entry
        binding.imageView.setOnClickListener { openEditActivity(null) }



    }

    /**
     * Sends the delete for one entry by its qualificationEducationID; the outcome arrives in
     * onSuccess under 237 or in onFailure.
     */
    fun deleteEducation(model: FacultyEducationDetailModel) {
        try {
            showProgress()

            if (BindingUtils.isNetworkAvailable()) {
                // An expired token triggers a refresh tagged DELETE_EDUCATION_DETAILS in place of
                // the request.
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("DELETE_EDUCATION_DETAILS")
                } else {
                    val networkWrapper = NetworkWrapper(237, this)
                    val user: UserModel = UserDao().selectedUser
                    networkWrapper.sendRequest(Request.Method.DELETE, ServiceUrls.MobileEndpoints.facultyEducationByIdUrl(user.userRefId, model.qualificationEducationID))
                }
            } else {
                hideProgress()
                // Switches the shared dialog to notice mode; onDeleteClicked switches it back
                // before the next confirmation.
                showConfirmButtons = false
                val message = BindingUtils.getString(R.string.no_internet_toast)
                showAlertDialog(message)
            }
        }catch (e:Exception){
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }

    }

    /**
     * Sets three regions at once: visibility drives the footer empty panel, retryVisibility the
     * retry panel and listVisibility the list. Title, description and icon are applied only when
     * the footer is visible; for example, (VISIBLE, GONE, GONE, title, "", ic_cap) shows the title
     * and icon and hides the message line.
     */
    fun showEmptyState(visibility: Int, retryVisibility: Int, listVisibility: Int, title: String?, description: String?, imageResource: Int) {
        try {
            binding.footerBinding.root.visibility = visibility
            binding.emptyBinding.root.visibility = retryVisibility
            binding.headerBinding.list.visibility = listVisibility
            if (visibility == View.VISIBLE) {
                if (title != null && title.isNotEmpty()) {
                    binding.footerBinding.tvTitle.visibility = View.VISIBLE
                    binding.footerBinding.tvTitle.text = title
                } else {
                    binding.footerBinding.tvTitle.visibility = View.GONE
                }
                if (description != null && description.isNotEmpty()) {
                    binding.footerBinding.tvEmptyMessage.visibility = View.VISIBLE
                    binding.footerBinding.tvEmptyMessage.text = description
                } else {
                    binding.footerBinding.tvEmptyMessage.visibility = View.GONE
                }
                // -1 means no icon, so callers pass -1 when they show text only or no footer at
                // all.
                if (imageResource != -1) {
                    binding.footerBinding.icSad.visibility = View.VISIBLE
                    binding.footerBinding.icSad.setImageResource(imageResource)
                } else {
                    binding.footerBinding.icSad.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        } finally {
            // Dismissing in finally means every call to showEmptyState also clears the progress
            // dialog.
            if (progressDialog != null && progressDialog!!.isShowing)
                progressDialog!!.dismiss()
        }
    }

    /**
     * Shows either a given list of files or the contents of a path in a ZipImageSheet; when files
     * is null, path must be non-null.
     */
    fun showFileList(files: ArrayList<CommonFileModel>?, path: String?) {
        val fileList = ZipImageSheet.newInstance()
        if (files != null) {
            fileList.files.clear()
            fileList.files = files
        } else {
            fileList.files.clear()
            // A single file becomes one entry, and a directory is walked in full.
            val file = File(path!!)
            if (file.isFile) {
                fileList.files.add(fileList.toFileModel(file))
            } else {
                val foundFiles = ArrayList<File>()
                try {
                    val file1 = File(path)
                    // Walk the directory tree and collect every plain file
                    val fileTree = Stack<File>()
                    // Popping from the stack gives a depth-first order, and because no recursion
                    // is used the nesting depth is not bounded by the call stack.
                    fileTree.addAll(Arrays.asList(*file1.listFiles()))
                    while (fileTree.size != 0) {
                        val obj2 = fileTree.pop()
                        if (obj2.isDirectory) {
                            fileTree.addAll(Arrays.asList(*obj2.listFiles()))
                        } else {
                            foundFiles.add(obj2)
                        }
                    }
                    file1.listFiles()
                } catch (e: Exception) {
                    val msg = e.message
                }

                // Files collected before an exception are still added to the sheet.
                for (f in foundFiles) {
                    fileList.files.add(fileList.toFileModel(f))
                }
            }
        }

        // The sheet is added under the tag Images with no container view; with no fragment manager
        // nothing is shown.
        val fm = fragmentManager
        if (fm != null) {
            fileList.isFullScreen = false
            fileList.isExpanded = true
            val ft = fm.beginTransaction()
            ft.add(0, fileList, "Images")
            ft.commit()
        }
    }

    private fun hideProgress() {
        if (progressDialog!= null&& progressDialog!!.isShowing)
            progressDialog!!.dismiss()
        if (binding.headerBinding.swipeContainer.isRefreshing) {
            binding.headerBinding.swipeContainer.isRefreshing = false
        }
    }

    private fun showProgress() {


        // The dialog is created once and reused by later calls.
        if (progressDialog == null) progressDialog = BindingUtils.createProgressDialog(getContext())

        if (progressDialog != null && progressDialog!!.isShowing) return
        // While the swipe spinner is active it alone shows progress, and the dialog stays hidden.
        if (!binding.headerBinding.swipeContainer.isRefreshing) {
            progressDialog!!.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On RESULT_OK the returned intent is asserted non-null; other result codes are ignored.
        if (resultCode == RESULT_OK) {
            val isRefreshEnable = data!!.getBooleanExtra("isRefreshEnable", false)
            if (isRefreshEnable) {
                loadEducationDetails()
            }

        }
    }

    /**
     * Only type 0 is handled, and it shows the same empty panel as an empty load response; other
     * types leave the views as they are.
     */
    override fun setEmptyViewVisibility(type: Int) {
        if(type==0) {
            val string1 = resources
            val obj = BindingUtils.getString(R.string.facultyEducation).lowercase()
            val empty_master_title = string1.getString(R.string.empty_master_title,obj)
            val obj1 = BindingUtils.getString(R.string.facultyEducation).lowercase()
            val empty_master_message = string1.getString(R.string.empty_master_message,obj1)
            showEmptyState(View.VISIBLE, View.GONE, View.GONE, empty_master_title,empty_master_message, R.drawable.ic_cap)
        }
    }

    /**
     * Switches the shared dialog back to confirmation mode and records the row before asking, so
     * Yes deletes this entry.
     */
    override fun <T> onDeleteClicked(`object`: T, position: Int) {
        showConfirmButtons = true
        selectedModel = `object` as FacultyEducationDetailModel
        val message = BindingUtils.getString(R.string.conformationAlertForDelete)
        showAlertDialog(message)
    }

    /**
     * Left empty, so selection changes reported here have no effect.
     */
    override fun setSelectedPosition(code: Int) {

    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        try {
            // The page being shown reloads only once the fragment is attached and resumed;
            // onResume covers the first load.
            if (isVisibleToUser && isAdded && isResumed)
                loadEducationDetails()
        } catch (e: Exception) {
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }
}

/**
 * File-private aliases map the names used in this file onto the generated binding fields; for
 * example, list resolves to recyclerView.
 */
private val RefreshableListBinding.list get() = recyclerView
private val RefreshableListBinding.swipeContainer get() = swipeRefreshLayout
private val ViewEmptyBinding.tvTitle get() = txtTitle
private val ViewEmptyBinding.tvEmptyMessage get() = txtMessage
private val ViewEmptyBinding.icSad get() = imgIcon
