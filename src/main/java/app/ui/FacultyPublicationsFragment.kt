/*
 * Shows a faculty member's publications in a drag-reorderable list and reacts to network results
 * by request id: 224 is the list fetch, 227 the delete and 228 the order save. The list is fetched
 * on every resume, and again when the tab becomes visible while resumed, and each fetch replaces
 * the list and rebuilds the adapter. Delete and edit start from adapter callbacks. A delete first
 * stores the row's position and ids in fields that the confirmation dialog's callback reads
 * through the public getters. Tapping a card downloads that publication's archive once, and
 * UnzipTask stores the extracted files under the tapped position so that later taps open the file
 * sheet directly. onAttach must run before onStart, and onCreateView before everything else,
 * because the context and the binding are dereferenced with !! throughout.
 */
package app.ui

import app.network.core.ResponseListener
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.adapters.PublicationsAdapter
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.listeners.AdapterCallbacks
import app.listeners.EmptyStateView
import app.common.SpecializationDragCallback
import app.database.AppPreferences
import app.database2.UserDao
import app.databinding2.CoordinatorContentBinding
import app.databinding2.RefreshableListBinding
import app.databinding2.ViewEmptyBinding
import app.ui.sheets.ZipImageSheet
import kotlin.jvm.internal.Ref
import unnamed.PublicationsClickListener
import app.ftp.FtpUploadTask
import app.network.errors.ErrorMessages
import app.network.volley.NetworkWrapper
import app.ui.sheets.AlertDialogFragment
import app.util.AppPaths
import app.util.FileUtils
import `in`.privevex.activities.FacultyAddPublicationsActivity
import `in`.privevex.management.R
import `in`.privevex.models.CommonFileModel
import `in`.privevex.responsemodels.PublicationsModel
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import app.binding.BindingUtils
import app.crash.CrashReporter

/**
 * Network results arrive through the ResponseListener callbacks onSuccess and onFailure, and row
 * events arrive through the AdapterCallbacks overrides.
 */
class FacultyPublicationsFragment : Fragment(), PopupMenu.OnMenuItemClickListener,
    ResponseListener, AdapterCallbacks, EmptyStateView {

    /**
     * Null until onCreateView runs; almost every UI method dereferences it with !!, so they can
     * only run while the view exists.
     */
    private var binding: CoordinatorContentBinding? = null
    private var adapter: PublicationsAdapter? = null
    /**
     * Replaced by a new parsed list on each successful fetch, and the adapter is rebuilt around
     * the new list.
     */
    private var publications = ArrayList<PublicationsModel>()
    /**
     * Adapter position of the row awaiting delete confirmation; the delete response removes this
     * position when the server answers "1".
     */
    private var deletePosition = -1
    private var selectedPublication = PublicationsModel()
    /**
     * List position of the last tapped card, used as the key into downloadedFiles when the file
     * sheet is opened.
     */
    private var selectedCategory = -1
    /**
     * Together with publicationCategoryLevel, holds the row pending deletion; both are read by
     * other classes through the getters below and reset after a successful delete.
     */
    private var publicationId = 0
    private var publicationCategoryLevel = ""
    private var context: Context? = null
    private var cache: HashMap<Any, Any>? = null
    private var progressDialog: Dialog? = null
    /**
     * True only between onResume and onPause, so setUserVisibleHint refetches only while the
     * fragment is resumed.
     */
    private var needsReload = false
    private var fileTask: AsyncTask<Void, Void, Boolean>? = null
    private val intentFilter = IntentFilter()
    // Extracted files per list position, filled once a publication's archive is unzipped
    private val downloadedFiles = LinkedHashMap<Int, ArrayList<CommonFileModel>>()
    // List position tapped for each archive name whose download was started
    private val downloadPositions = HashMap<String, Int>()
    /**
     * The receiver is handed this fragment, so broadcasts for the registered actions can call back
     * into it.
     */
    private val receiver = FacultyPublicationsReceiver(this)

    override fun onDestroyView() {
        super.onDestroyView()
        // cache is only cleared here and is never assigned in this class.
        if (cache != null) {
            cache!!.clear()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Android throws IllegalArgumentException for a receiver that is not registered, for
            // example when registration in onStart failed; that exception is logged here instead
            // of crashing.
            context!!.unregisterReceiver(receiver)
        } catch (throwable: Throwable) {
            AppPreferences.logError(throwable.message)
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            intentFilter.addAction("FACULTY_PUBLICATIONS")
            intentFilter.addAction("DELETE_FACULTY_PUBLICATIONS _TAG")
            intentFilter.addAction(ZIP_FILE_DOWNLOAD_ACTION)
            // Registered in onStart and removed in onStop, so broadcasts for the zip download are
            // only delivered while the fragment is started.
            context!!.registerReceiver(receiver, intentFilter)
        } catch (throwable: Throwable) {
            AppPreferences.logError(throwable.message)
        }
    }

    override fun onResume() {
        super.onResume()
        // Set before the fetch so that a later visibility change also triggers a reload until
        // onPause clears it.
        needsReload = true
        if (isAdded) {
            val selectedUser = UserDao().selectedUser
            val publicationsApi = ServiceUrls.MobileEndpoints.publicationsUrl(
                selectedUser.userRefId.toInt()
            )
            // Request id 224 routes the result to the list-parsing branch of onSuccess, or to the
            // fetch-failure message in onFailure.
            executeRequest(
                "FACULTY_PUBLICATIONS",
                224,
                0,
                publicationsApi,
                null
            )
        }
    }

    override fun onPause() {
        super.onPause()
        needsReload = false
    }

    /**
     * Called after every successful fetch, so each fetch gets a new adapter bound to the current
     * publications list, with an ItemTouchHelper for drag reordering.
     */
    private fun setupPublicationsList() {
        val ctx = context!!
        adapter = PublicationsAdapter(ctx, publications, this, this)
        val layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
        binding!!.rvPublications.list.layoutManager = layoutManager
        adapter!!.touchHelper = ItemTouchHelper(SpecializationDragCallback(adapter!!))
        adapter!!.touchHelper!!.attachToRecyclerView(binding!!.rvPublications.list)
        binding!!.rvPublications.list.adapter = adapter
        // Shows only the list, and hides the empty and offline views; an icon of -1 means no icon.
        updateViewStates(View.GONE, View.GONE, View.VISIBLE, "", "", -1)
    }

    fun openFileListScreen() {
        val sheet = ZipImageSheet.newInstance()
        // The !! throws unless a list was stored for selectedCategory, so callers only reach this
        // after UnzipTask has filled that position.
        val list = downloadedFiles[selectedCategory]!!
        sheet.files.clear()
        sheet.files = list
        val fm = fragmentManager
        // fragmentManager is null once the fragment is detached, and in that case the sheet is
        // simply not shown.
        if (fm != null) {
            sheet.show(fm, "tag")
        }
    }

    /**
     * Shows progress, then takes one of three paths. Online with a valid token, it sends the
     * request. With an expired token, it refreshes the token under the given tag. Offline, it
     * hides progress and shows a dialog for a delete (227), or the offline view for any other
     * request. Any exception is reported, not thrown.
     */
    fun executeRequest(
        tag: String?,
        apiFlag: Int,
        method: Int,
        url: String?,
        params: Any?
    ) {
        try {
            showProgress()
            if (BindingUtils.isNetworkAvailable()) {
                if (!AuthTokenManager.isTokenExpired()) {
                    val wrapper = NetworkWrapper(apiFlag, this)
                    wrapper.sendRequestWithBody(method, url!!, params)
                } else {
                    // No request is sent in this branch; only the tag is passed to the token
                    // refresh.
                    AuthTokenManager.refreshToken(tag!!)
                }
            } else {
                hideProgress()
                // Only the delete request shows an offline dialog; the fetch and the order save
                // replace the screen with the no-internet view.
                if (apiFlag == 227) {
                    val message = BindingUtils.getString(R.string.no_internet_toast)
                    showConfirmDialog(message, true)
                } else {
                    val title = BindingUtils.getString(R.string.empty_string)
                    val message = BindingUtils.getString(R.string.empty_string)
                    updateViewStates(View.GONE, View.VISIBLE, View.GONE, title, message, -1)
                }
            }
        } catch (throwable: Exception) {
            CrashReporter.report(throwable, throwable)
        }
    }

    override fun onSuccess(response: Any, params: String, requestId: Int) {
        try {
            when {
                // An empty body is checked before the per-id branches, so an empty fetch shows the
                // empty state instead of being parsed. A body of "[]" is not empty: it goes on to
                // the 224 branch, parses to an empty list and shows the list view.
                response.toString().isEmpty() -> {
                    if (requestId == 224) {
                        showEmptyPublications()
                        // The return still runs the finally block, so progress is hidden here too.
                        return
                    }
                    if (requestId == 227) {
                        val detail = BindingUtils.getString(R.string.publication)
                        val message = resources.getString(R.string.deleted_successfully, detail)
                        showConfirmDialog(message, true)
                    } else if (requestId == 228) {
                        val message = BindingUtils.getString(R.string.orderSavedSuccess)
                        showConfirmDialog(message, true)
                    }
                }
                requestId == 224 -> {
                    // Stored archives are keyed by list position, and a fresh list can put
                    // different rows at those positions, so the stored archives are dropped before
                    // the new list is parsed.
                    if (!downloadedFiles.isEmpty()) downloadedFiles.clear()
                    publications.clear()
                    val json = response.toString()
                    // The TypeToken keeps the generic element type, so Gson builds
                    // PublicationsModel items instead of untyped maps.
                    val type = object : TypeToken<ArrayList<PublicationsModel>>() {}.type
                    publications = Gson().fromJson<ArrayList<PublicationsModel>>(json, type) as ArrayList<PublicationsModel>
                    setupPublicationsList()
                }
                requestId == 227 -> {
                    // Only the exact body "1" counts as a successful delete; any other body leaves
                    // the list unchanged and shows no message.
                    if (response.toString() == "1") {
                        adapter?.removeItem(deletePosition)
                        publicationCategoryLevel = ""
                        // After a delete the id becomes -1, while a fresh fragment starts it at 0.
                        publicationId = -1
                    }
                }
                requestId == 228 -> {
                    val message = BindingUtils.getString(R.string.orderSavedSuccess)
                    showConfirmDialog(message, true)
                }
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            AppPreferences.logThrowableWithMessage(throwable.message, throwable)
        } finally {
            hideProgress()
        }
    }

    override fun setSelectedPosition(position: Int) {
        // Only -1 offers to save the new order; all other positions are ignored. The snackbar is
        // passed to the click listener inside a Ref holder.
        if (position == -1) {
            val snackbar = Snackbar.make(
                binding!!.coordinatorLayout,
                BindingUtils.getString(R.string.saveOrder),
                Snackbar.LENGTH_LONG
            )
            snackbar.duration = Snackbar.LENGTH_LONG
            snackbar.setAction(BindingUtils.getString(R.string.save), FacultyPublicationClickListener(this, Ref.ObjectRef<Snackbar>().also { it.element = snackbar }))
            snackbar.show()
        }
    }

    override fun onFailure(response: Any, errorMsg: String, requestId: Int) {
        try {
            when {
                // The error text is compared with known strings in order: no internet shows the
                // offline view, the generic failure text shows the empty view with a sad icon, and
                // anything else shows a dialog chosen by request id.
                errorMsg == ErrorMessages.noInternetMessage() -> {
                    val title = BindingUtils.getString(R.string.empty_string)
                    val message = BindingUtils.getString(R.string.empty_string)
                    updateViewStates(View.GONE, View.VISIBLE, View.GONE, title, message, -1)
                }
                // This is an exact string match; any other wording falls through to the
                // per-request dialog.
                errorMsg == "Something goes wrong" -> {
                    val icon = R.drawable.ic_sad
                    val title = ""
                    updateViewStates(View.VISIBLE, View.GONE, View.GONE, title, errorMsg, icon)
                }
                else -> {
                    val message = when (requestId) {
                        224 -> {
                            val detail = BindingUtils.getString(R.string.publication)
                            resources.getString(R.string.failed_to_get, detail)
                        }
                        227 -> {
                            val detail = BindingUtils.getString(R.string.publication)
                            resources.getString(R.string.failed_to_delete, detail)
                        }
                        228 -> BindingUtils.getString(R.string.orderSavedFailed)
                        else -> BindingUtils.getString(R.string.something_wrong)
                    }
                    showConfirmDialog(message, true)
                }
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            AppPreferences.logThrowableWithMessage(throwable.message, throwable)
        } finally {
            hideProgress()
        }
    }

    override fun <T> onEditClicked(data: T, position: Int) {
        val model = data as PublicationsModel
        val publicationType: Int = model.publicationcategoryID
        val intent = Intent(activity, FacultyAddPublicationsActivity::class.java)
        // Removed from a copy of the list only. The fetch in onResume replaces the whole list
        // when the user returns.
        val list = ArrayList(adapter!!.publicationsList)
        list.remove(model)
        intent.putExtra("previousList", list)
        // Only categories 1 to 5 are forwarded. A category of 6, for example, starts the activity
        // without a publicationType extra.
        when (publicationType) {
            1 -> intent.putExtra("publicationType", 1)
            2 -> intent.putExtra("publicationType", 2)
            3 -> intent.putExtra("publicationType", 3)
            4 -> intent.putExtra("publicationType", 4)
            5 -> intent.putExtra("publicationType", 5)
        }
        intent.putExtra("publicationObject", model)
        intent.putExtra("isEditPublication", true)
        startActivity(intent)
        // activity!! throws if the fragment has been detached by the time startActivity returns.
        activity!!.overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_animation)
    }

    override fun onAttach(context: Context) {
        // The context is stored before super.onAttach runs, and every later context!! depends on
        // it.
        this.context = context
        super.onAttach(context)
    }

    /**
     * The first tap on a position downloads and unzips that row's archive; once downloadedFiles
     * holds the position, later taps go straight to the file sheet.
     */
    override fun <T> onCardClick(data: T, position: Int) {
        val model = data as PublicationsModel
        selectedCategory = position
        if (!downloadedFiles.containsKey(position)) {
            selectedPublication = model
            val fileName = model.fileName
            val remotePath = model.fileName
            try {
                val enableS3 = AppPreferences.getBooleanPreference("ENABLE_AWS_S3")
                // When the S3 preference is on, only a message is shown and nothing is downloaded.
                // When offline, nothing at all happens.
                if (enableS3) {
                    val message = BindingUtils.getString(R.string.new_version)
                    showConfirmDialog(message, true)
                } else if (BindingUtils.isNetworkAvailable()) {
                    val downloadDir = File(AppPaths.appDirectory)
                    // The local path is the app directory joined with the server-supplied file
                    // name, so the name can contain separators or "..".
                    val localFile = File(
                        downloadDir.toString() + File.separator + remotePath
                    )
                    // Returns silently when the resolved path leaves the app directory. For
                    // example, "../other/a.zip" resolves outside it, so no file is created and no
                    // download is started.
                    if (!isInsideDirectory(downloadDir, localFile)) return
                    // mkdir creates only the last directory level, so it depends on the parent of
                    // the app directory already existing.
                    if (!downloadDir.exists()) downloadDir.mkdir()
                    if (!localFile.exists()) localFile.createNewFile()
                    // Records the tapped position under the archive's file name, so UnzipTask can
                    // store the files under this row even if another card is tapped while the
                    // download runs.
                    downloadPositions[localFile.name] = position
                    // The file name is the remote source and the absolute path is the local
                    // target; the action string is the broadcast this fragment's receiver listens
                    // for.
                    FtpUploadTask(
                        this.context,
                        true,
                        ZIP_FILE_DOWNLOAD_ACTION
                    ).execute(fileName, localFile.absolutePath)
                }
            } catch (throwable: Exception) {
                CrashReporter.report(throwable, throwable)
            }
        } else {
            openFileListScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without being attached to the container, because the fragment
        // framework adds the returned root view itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_faculty_publications,
            container,
            false
        )
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ui = binding!!
        // PublicationsClickListener is shared by two views, and the first argument, 0 for the
        // image view and 1 for the retry button, tells them apart.
        ui.imageView.setOnClickListener(PublicationsClickListener(0, this))
        ui.rvPublications.swipeContainer
            .setOnRefreshListener(PublicationsRefreshListener(this))
        ui.viewNoInternet.retryButton.setOnClickListener(PublicationsClickListener(1, this))
    }

    /**
     * Sets the visibility of the empty, offline and list views. The title, message and icon are
     * applied only when the empty view is visible: null or empty text hides its text view, and an
     * icon of -1 hides the image. The finally block always dismisses the progress dialog, but it
     * leaves the swipe spinner alone.
     */
    private fun updateViewStates(
        emptyVisibility: Int,
        offlineVisibility: Int,
        contentVisibility: Int,
        title: String?,
        message: String?,
        emptyIcon: Int
    ) {
        try {
            val ui = binding!!
            ui.viewEmpty.root.visibility = emptyVisibility
            ui.viewNoInternet.root.visibility = offlineVisibility
            ui.rvPublications.list.visibility = contentVisibility
            if (emptyVisibility == View.VISIBLE) {
                if (!title.isNullOrEmpty()) {
                    ui.viewEmpty.tvTitle.visibility = View.VISIBLE
                    ui.viewEmpty.tvTitle.text = title
                } else {
                    ui.viewEmpty.tvTitle.visibility = View.GONE
                }
                if (!message.isNullOrEmpty()) {
                    ui.viewEmpty.tvEmptyMessage.visibility = View.VISIBLE
                    ui.viewEmpty.tvEmptyMessage.text = message
                } else {
                    ui.viewEmpty.tvEmptyMessage.visibility = View.GONE
                }
                if (emptyIcon != -1) {
                    ui.viewEmpty.icSad.visibility = View.VISIBLE
                    ui.viewEmpty.icSad.setImageResource(emptyIcon)
                } else {
                    ui.viewEmpty.icSad.visibility = View.GONE
                }
            } else if (offlineVisibility == View.VISIBLE) {
                ui.rvPublications.swipeContainer.visibility = contentVisibility
            } else {
                ui.rvPublications.swipeContainer.visibility = contentVisibility
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            AppPreferences.logThrowableWithMessage(throwable.message, throwable)
        } finally {
            dismissProgressDialog()
        }
    }

    /**
     * Canonicalizes both paths, which resolves ".." and symbolic links, then walks up the file's
     * parent chain. It returns true only when the base directory is a strict ancestor. With base
     * /data/app and file /data/app/sub/x.zip, the walk goes /data/app/sub, then /data/app, which
     * matches and returns true. A file equal to the base returns false, because the walk starts at
     * the file's parent.
     */
    private fun isInsideDirectory(base: File, file: File): Boolean {
        val basePath = base.canonicalFile
        var current: File? = file.canonicalFile.parentFile
        while (current != null) {
            if (current == basePath) return true
            current = current.parentFile
        }
        return false
    }

    private fun dismissProgressDialog() {
        val dialog = progressDialog
        if (dialog != null && dialog.isShowing) dialog.dismiss()
    }

    /**
     * With isError true, the dialog is informational and keeps its default buttons; with false, it
     * becomes a Yes/No confirmation, which onDeleteClicked uses. The dialog cannot be cancelled by
     * back or an outside tap, so the user must answer through its buttons.
     */
    private fun showConfirmDialog(message: String, isError: Boolean) {
        try {
            val act = requireContext()
            val dialog = AlertDialogFragment(
                act,
                null as String?,
                message,
                isError,
                null
            )
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.message = message
            if (!isError) {
                dialog.positiveText = BindingUtils.getString(R.string.strYes)
                dialog.negativeText = BindingUtils.getString(R.string.no)
            }
            dialog.show()
            // The callback is attached after show(); ConfirmDeletePublication receives the error
            // flag and the dialog itself.
            dialog.callback = ConfirmDeletePublication(this, isError, dialog)
        } catch (throwable: Exception) {
            CrashReporter.report(throwable, throwable)
        }
    }

    /**
     * Clears both kinds of progress indicator: the modal dialog and the pull-to-refresh spinner.
     */
    fun hideProgress() {
        dismissProgressDialog()
        val swipe = binding!!.rvPublications.swipeContainer
        if (swipe.isRefreshing) swipe.isRefreshing = false
    }

    private fun showProgress() {
        try {
            // The dialog is created once on first use and reused for every later request.
            if (progressDialog == null) {
                progressDialog = BindingUtils.createProgressDialog(context)
            }
            if (!progressDialog!!.isShowing) {
                val swipe = binding!!.rvPublications.swipeContainer
                // Skipped while pull-to-refresh is spinning, so a refresh shows only one
                // indicator.
                if (!swipe.isRefreshing) {
                    progressDialog!!.show()
                }
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
    }

    private fun showEmptyPublications() {
        // The lowercased "publications" string fills the placeholder in both the title and the
        // message format strings.
        val lower = BindingUtils.getString(R.string.publications).lowercase(Locale.getDefault())
        val title = resources.getString(R.string.empty_master_title, lower)
        val lower2 = BindingUtils.getString(R.string.publications).lowercase(Locale.getDefault())
        val message = resources.getString(R.string.empty_master_message, lower2)
        updateViewStates(View.VISIBLE, View.GONE, View.GONE, title, message, R.drawable.ic_books_stack)
    }

    override fun setEmptyViewVisibility(status: Int) {
        // Only status 0 switches to the empty state; every other status is ignored.
        if (status == 0) showEmptyPublications()
    }

    override fun <T> onDeleteClicked(data: T, position: Int) {
        val model = data as PublicationsModel
        // The position and ids are stored before the confirmation is shown, so the dialog callback
        // and the later 227 response can read them.
        deletePosition = position
        publicationCategoryLevel = model.publicationcategorylevel
        publicationId = model.publicationID
        val message = BindingUtils.getString(R.string.conformationAlertForDelete)
        showConfirmDialog(message, false)
    }

    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        try {
            // Refetches when the tab becomes visible after onResume has run but before onPause;
            // the same fetch runs in onResume itself.
            if (visible && isAdded && needsReload) {
                val selectedUser = UserDao().selectedUser
                val publicationsApi = ServiceUrls.MobileEndpoints.publicationsUrl(
                    selectedUser.userRefId.toInt()
                )
                executeRequest(
                    "FACULTY_PUBLICATIONS",
                    224,
                    0,
                    publicationsApi,
                    null
                )
            }
        } catch (throwable: Exception) {
            AppPreferences.logThrowableWithMessage(throwable.message, throwable)
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return try {
            val intent = Intent(activity, FacultyAddPublicationsActivity::class.java)
            // The whole current list is passed on, while editing passes a copy without the edited
            // item.
            intent.putExtra("previousList", publications)
            // Each menu id maps to the category number that onEditClicked forwards: book 1,
            // journal 2, conference 3, seminar 4, project 5. An unknown id returns false and
            // starts nothing.
            when (item!!.itemId) {
                R.id.nav_book -> intent.putExtra("publicationType", 1)
                R.id.nav_conference -> intent.putExtra("publicationType", 3)
                R.id.nav_journals -> intent.putExtra("publicationType", 2)
                R.id.nav_projects -> intent.putExtra("publicationType", 5)
                R.id.nav_seminar -> intent.putExtra("publicationType", 4)
                else -> return false
            }
            startActivity(intent)
            activity!!.overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_animation)
            true
        } catch (throwable: Exception) {
            CrashReporter.report(throwable, throwable)
            // Reports the exception and still returns true, so the click counts as handled.
            true
        }
    }

    /**
     * An inner class, so it can read and write the fragment's download maps. doInBackground
     * extracts the archive into the app directory; onPostExecute runs on the main thread and turns
     * the extracted files into CommonFileModel entries.
     */
    inner class UnzipTask(private val zipFileName: String) : AsyncTask<Void, Void, Boolean>() {
        private var files: List<File?>? = Collections.emptyList()

        override fun doInBackground(vararg params: Void?): Boolean? {
            try {
                // A thrown exception is logged, and files keeps its empty initial list, so
                // onPostExecute stores nothing and the next tap downloads again.
                files = FileUtils.unzipFile(File(AppPaths.appDirectory).absolutePath, zipFileName)
            } catch (throwable: Throwable) {
                AppPreferences.logThrowable(throwable)
                throwable.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            if (!files.isNullOrEmpty() && files!!.size > 0 && !isCancelled()) {
                val list = ArrayList<CommonFileModel>()
                for (file in files!!) {
                    // Null entries are skipped, so the stored list holds only real files.
                    if (file != null) {
                        val commonFile = CommonFileModel()
                        commonFile.filePath = file.absolutePath
                        commonFile.fileName = file.name
                        list.add(commonFile)
                    }
                }
                // Stored under the position that was tapped when this archive's download started.
                val position = downloadPositions[File(zipFileName).name] ?: selectedCategory
                downloadedFiles[position] = list
                // The file sheet opens only if the user has not tapped another card since;
                // otherwise the files are stored silently for a later tap.
                if (position == selectedCategory) openFileListScreen()
            }
        }
    }

    /**
     * These accessors let the receiver, the listeners and the dialog callback read and change
     * fragment state.
     */
    fun getPublicationCategoryLevel() = publicationCategoryLevel
    fun getPublicationId() = publicationId
    fun getAdapter() = adapter
    fun getSelectedPublication() = selectedPublication
    fun getSelectedCategory() = selectedCategory
    fun getHostContext() = context
    fun getTask() = fileTask
    fun setTask(task: AsyncTask<Void, Void, Boolean>?) {
        fileTask = task
    }
    /**
     * Returns a new UnzipTask for the given archive name without starting it.
     */
    fun DownloadTask(zipFileName: String) = UnzipTask(zipFileName)
    @Suppress("UNCHECKED_CAST")
    fun getDownloadedFiles() = downloadedFiles as MutableMap<Int, MutableList<CommonFileModel?>>
    fun openFileListScreenFor() = openFileListScreen()

    companion object {
        const val ZIP_FILE_DOWNLOAD_ACTION = "ZIP_FILE_DOWNLOAD"

        @JvmStatic
        fun getZipFileDownloadAction(): String = ZIP_FILE_DOWNLOAD_ACTION

        @JvmStatic
        fun newInstance(): FacultyPublicationsFragment = FacultyPublicationsFragment()

        // Static forwarder to executeRequest for callers that hold a fragment reference.
        @JvmStatic
        fun executeRequestFor(fragment: FacultyPublicationsFragment, tag: String?, apiFlag: Int, method: Int, url: String?, params: Any?) =
            fragment.executeRequest(tag, apiFlag, method, url, params)

        @JvmStatic
        fun getPublicationCategoryLevel(fragment: FacultyPublicationsFragment) = fragment.publicationCategoryLevel

        @JvmStatic
        fun getPublicationId(fragment: FacultyPublicationsFragment) = fragment.publicationId
    }
}

/**
 * Private extension properties give the generated binding fields the short names used in this
 * file; rvPublications uses !!, so it throws if the toolbar include is absent.
 */
private val CoordinatorContentBinding.coordinatorLayout get() = rootLayout
private val CoordinatorContentBinding.rvPublications get() = toolbarInclude!!
private val CoordinatorContentBinding.viewEmpty get() = emptyInclude
private val CoordinatorContentBinding.viewNoInternet get() = noInternetInclude
private val RefreshableListBinding.list get() = recyclerView
private val RefreshableListBinding.swipeContainer get() = swipeRefreshLayout
private val ViewEmptyBinding.tvTitle get() = txtTitle
private val ViewEmptyBinding.tvEmptyMessage get() = txtMessage
private val ViewEmptyBinding.icSad get() = imgIcon
