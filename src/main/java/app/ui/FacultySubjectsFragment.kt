/*
 * Builds a tabbed list of the subjects allocated to the signed-in faculty user. After the view is
 * created, a progress dialog shows and a delayed runnable starts the work. fetchSubjects either
 * shows the no-internet state, asks AuthTokenManager to refresh the token, or sends the
 * allocated-subject request with this fragment as listener. onSuccess rebuilds the local subject
 * and section tables, the pager pages and subjectModels together, and starts a section-fetch
 * service for each kept subject. SubjectPageChangeListener then hands the selected page its
 * subject. The receiver is registered in onResume and unregistered in onPause, so these two calls
 * must stay paired.
 */
package app.ui

import app.network.core.ResponseListener
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil

import androidx.fragment.app.Fragment

import com.google.gson.Gson

import app.databinding2.FacultyTabsBinding
import app.adapters.LooseFragmentTabAdapter
import app.database2.FacultyBatchStore
import app.database2.SubjectDao
import app.database2.SectionDao
import app.database2.UserDao
import app.network.volley.NetworkWrapper
import app.network.errors.ErrorMessages
import app.util.DateUtils
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.interfaces.ApiResponseListener
import app.callbacks.FragmentTitleListener

import `in`.privevex.management.R
import `in`.privevex.models.SubjectModel
import `in`.privevex.responsemodels.AllocatedSubject
import `in`.privevex.services.FetchSubjectsSection

import java.util.ArrayList
import app.binding.BindingUtils
import app.crash.CrashReporter

class FacultySubjectsFragment : Fragment(), ResponseListener {

    var binding: FacultyTabsBinding? = null
    var subjectsAdapter: LooseFragmentTabAdapter? = null
    private var progressDialog: Dialog? = null
    /**
     * Kept in the same order as subjectsAdapter.fragments, so pager position N is subject N;
     * SubjectPageChangeListener relies on this pairing.
     */
    internal val subjectModels = arrayListOf<SubjectModel>()
    /**
     * Holds the selected user's authToken once a request is sent; it is passed to each
     * section-fetch service as the "UserId" extra.
     */
    private var userId: String = ""
    /**
     * Same action string that fetchSubjects passes to AuthTokenManager.refreshToken.
     */
    private val receiverFilter = IntentFilter("get_subjects_for_faculty")
    val subjectDateHelper = FacultyBatchStore()

    /**
     * Set in onAttach and used in place of getContext(); it is internal so
     * SubjectPageChangeListener can pass it on.
     */
    internal var context: Context? = null

    private val pageChangeListener = SubjectPageChangeListener(this)
    /**
     * Set by SubjectPageChangeListener to the page currently shown.
     */
    internal var currentFragment: ApiResponseListener? = null
    private val connectivityReceiver = SubjectsBroadcastReceiver(this)

    override fun onPause() {
        super.onPause()
        // Undoes the registration made in onResume.
        activity!!.unregisterReceiver(connectivityReceiver)
        dismissProgress()
    }

    override fun onResume() {
        super.onResume()
        try {
            (context as FragmentTitleListener).setTitle(BindingUtils.getString(R.string.my_subject), false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        activity!!.registerReceiver(connectivityReceiver, receiverFilter)
    }

    internal fun fetchSubjects() {
        when {
            !BindingUtils.isNetworkAvailable() -> showState(View.VISIBLE, View.GONE, View.GONE)
            // No request is sent in this branch; the action string is handed to the token refresh.
            AuthTokenManager.isTokenExpired() -> AuthTokenManager.refreshToken("get_subjects_for_faculty")
            else -> {
                val userData = UserDao().selectedUser
                userId = userData.authToken
                val campusId = userData.campusId
                // The request code lets onFailure tell this request apart from others.
                NetworkWrapper(ALLOCATED_SUBJECT_REQUEST_CODE, this).sendRequest(0, ServiceUrls.MobileEndpoints.allocatedSubjectUrl(userId, campusId))
            }
        }
    }

    override fun onFailure(responseObject: Any, message: String, requestCode: Int) {
        dismissProgress()
        // Messages are compared by exact string equality, so a message that differs only slightly
        // falls into the else branch.
        when (message) {
            ErrorMessages.noInternetMessage() -> showState(View.VISIBLE, View.GONE, View.GONE)
            "Something goes wrong" -> showState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong))
            else -> if (requestCode == ALLOCATED_SUBJECT_REQUEST_CODE) {
                showState(View.GONE, View.GONE, View.VISIBLE, message)
            }
        }
    }

    override fun onSuccess(responseObject: Any, message: String, requestCode: Int) {
        if (responseObject.toString().isNotEmpty()) {
            // The response text is parsed as a JSON array of AllocatedSubject, using the type from
            // AllocatedSubjectListType.
            val fetchedSubjects = Gson().fromJson<ArrayList<AllocatedSubject>>(responseObject.toString(), AllocatedSubjectListType().type)
            // Any exception below, including a null batch_id or semester_id hitting !!, ends in
            // the "something wrong" state rather than a crash.
            try {
                // Cleared first so a second successful response does not append to the previous
                // list.
                subjectModels.clear()
                if (fetchedSubjects.size > 0) {
                    subjectsAdapter = LooseFragmentTabAdapter(childFragmentManager, context)
                    val batchDateDao = FacultyBatchStore()
                    // Clear the locally stored subjects and sections before storing the fresh list
                    val subjectDao = SubjectDao()
                    subjectDao.openDatabase()
                    subjectDao.database.delete("MY_SUBJECTS", null, null)
                    subjectDao.closeDatabase()

                    val sectionDao = SectionDao()
                    // Both local tables are emptied before the loop, so they end up holding only
                    // this response's kept subjects.
                    SectionDao.getDatabase().delete("TABLE_SECTION", null, null)

                    sectionDao.releaseDatabase()

                    for (subjctModel in fetchedSubjects) {
                        val batchId = subjctModel.batch_id!!
                        val semesterId = subjctModel.semester_id!!
                        // A subject is skipped when no pattern date is stored for its semester and
                        // batch.
                        val batchStartDate = batchDateDao.getPatternEndDate(semesterId, batchId) ?: continue
                        // Converts the stored date from yyyy-MM-dd to MM-dd-yyyy order before
                        // counting days; a subject whose date cannot be converted is also skipped.
                        val startDate = DateUtils.reformatDate(batchStartDate, "yyyy-MM-dd", "MM-dd-yyyy") ?: continue
                        val days = DateUtils.getDaysSinceToday(startDate)
                        // Only subjects for which getDaysSinceToday returns zero or less are kept.
                        if (days <= 0) {

                            val subjectCode = subjctModel.subjectCode
                            val subjectId = subjctModel.subject_id
                            val subjectName = subjctModel.subjectName
                            val subjectType = subjctModel.subjectType
                            val typeColorCode = subjctModel.typeColorCode

                            // Subjects whose code is "N/A" in any letter case get no tab.
                            if (!"N/A".equals(subjectCode, ignoreCase = true)) {
                                val subjectModel = SubjectModel()
                                subjectModel.batchId = batchId
                                subjectModel.semesterId = semesterId
                                subjectModel.subjectCode = subjectCode
                                subjectModel.subjectName = subjectName
                                subjectModel.subjectId = subjectId
                                subjectModel.subjectType = subjectType
                                // A null or empty colour code falls back to a fixed hex colour for
                                // the model, while the raw value is what gets stored in the table.
                                if (typeColorCode == null || typeColorCode.isEmpty()) {
                                    subjectModel.subjectTypeBgColor = "#FFA07A"
                                } else {
                                    subjectModel.subjectTypeBgColor = typeColorCode
                                }

                                // The model, the page fragment and its title are added in the same
                                // iteration, which keeps the lists index-aligned.
                                subjectModels.add(subjectModel)
                                subjectDao.insertSubject(subjectId, subjectName, batchId, semesterId, subjectType, typeColorCode)
                                val subjectDetailFragment = SubjectDetailFragment()
                                subjectsAdapter!!.fragments.add(subjectDetailFragment)
                                subjectsAdapter!!.titles.add(subjectCode)
                                val intent = Intent(context, FetchSubjectsSection::class.java)
                                intent.putExtra("subject_id", subjectId)
                                intent.putExtra("UserId", userId)
                                // One service is started per kept subject, carrying that subject's
                                // id.
                                context!!.startService(intent)
                            }
                        }
                    }
                    if (subjectModels.size > 0) {
                        // With fewer than three tabs, the divider factor equals the tab count, for
                        // example two subjects give setDividerFactor(2); three or more leave the
                        // layout's own setting.
                        if (subjectModels.size < 3) {
                            val divider = subjectModels.size
                            binding!!.tabLayout.setDividerFactor(divider)
                        }
                        binding!!.viewPager.adapter = subjectsAdapter
                        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
                        binding!!.viewPager.addOnPageChangeListener(pageChangeListener)
                        binding!!.viewPager.currentItem = 0
                        showState(View.GONE, View.VISIBLE, View.GONE)
                        // Called directly so the first page receives its subject as soon as the
                        // pager is set up.
                        pageChangeListener.onPageSelected(binding!!.viewPager.currentItem)
                    } else {
                        val errorMessage = BindingUtils.getString(R.string.faculty_no_subjects)
                        showState(View.GONE, View.GONE, View.VISIBLE, errorMessage)
                    }
                } else {
                    val errorMessage = BindingUtils.getString(R.string.faculty_no_subjects)
                    showState(View.GONE, View.GONE, View.VISIBLE, errorMessage)
                }
            } catch (e: Exception) {
                CrashReporter.report(e, e)
                showState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong))
            }

        } else {
            val errorMessage = BindingUtils.getString(R.string.faculty_no_subjects)
            showState(View.GONE, View.GONE, View.VISIBLE, errorMessage)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_subjects, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressDialog = BindingUtils.createProgressDialog(context)
        if (!progressDialog!!.isShowing) progressDialog!!.show()
        // The Handler is created on the thread running onViewCreated, and the runnable is posted
        // to run after 450 ms.
        Handler().postDelayed(BatchFetchRunnable(this), 450)
    }

    private fun dismissProgress() {
        if (progressDialog!!.isShowing)
            progressDialog!!.dismiss()
    }

    /**
     * Each argument is a View visibility constant: the first applies to the no-internet container,
     * the second to the subject tabs layout and the third to the message layout. For example,
     * (VISIBLE, GONE, GONE) shows only the no-internet view; the message text changes only when
     * one is given, and the progress dialog is always dismissed.
     */
    private fun showState(noInternetState: Int, containerState: Int, emptyState: Int, errorMessage: String? = null) {
        binding!!.rootLayout.visibility = containerState
        binding!!.toolbarBinding.container.visibility = noInternetState
        binding!!.contentBinding.layoutContainer.visibility = emptyState
        if (errorMessage != null) {
            binding!!.contentBinding.txtMessage.text = errorMessage
        }
        dismissProgress()
    }

    companion object {
        /**
         * Tags the allocated-subject request so its failures can be recognised in onFailure.
         */
        private const val ALLOCATED_SUBJECT_REQUEST_CODE = 51

        /** Reloads the subjects (retry, token refreshed). */
        @JvmStatic
        fun refreshSubjects(fragment: FacultySubjectsFragment) = fragment.fetchSubjects()
    }

}
