/*
 * Shows one learning-parameter record from the launching intent as a header, plus three tabs of
 * late submission requests: pending, allowed and denied. onCreate calls initialize, which reads
 * the parcelable model, sets the layout and then fills the toolbar, header views and view pager,
 * in that order. The page listener is built with this activity, and the public getters and
 * setSelectedFragment give outside code the adapter, the context and the selected page. Setup
 * exceptions are reported, not rethrown, so a missing model leaves the screen without header data
 * or tabs.
 */
package `in`.privevex.activities

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.listeners.BaseActivity
import androidx.databinding.DataBindingUtil
import `in`.privevex.ClassRoomAppController
import app.databinding.ViewIds
import app.adapters.LooseFragmentTabAdapter
import app.databinding2.CollapsingTabsBinding
import app.ui.LateSubmissionFragment
import app.listeners.LateSubmissionPageListener
import `in`.privevex.interfaces.PageListener
import `in`.privevex.management.R
import `in`.privevex.models.LPCountListModel
import app.binding.BindingUtils
import app.crash.CrashReporter

class LateSubmissionDetailActivity : BaseActivity() {
    private lateinit var context: Context
    private lateinit var binding: CollapsingTabsBinding
    /**
     * Stays null until initialize reads the "lpCountListModel" extra, and every later use
     * dereferences it with !!, so a launch without that extra throws inside the try block.
     */
    private var lpCountListModel: LPCountListModel? = null
    private var viewPagerAdapter: LooseFragmentTabAdapter? = null
    /**
     * Null until setSelectedFragment is called, because nothing in this class assigns it
     * otherwise.
     */
    private var selectedFragment: PageListener? = null
    /**
     * Created when the activity is constructed, before onCreate, with this activity passed to it.
     */
    private val onPageChangeListener = LateSubmissionPageListener(this)
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before initialize because setupViewPager hands context to the adapter, and
        // reading the lateinit field earlier would throw.
        context = this
        initialize()
        trackScreen()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {

            // The Up arrow enabled in setupToolbar arrives as android.R.id.home, and it is handled
            // as a back press and consumed by returning true.
            android.R.id.home -> {
                super.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * Initializing method
     */
    override fun initialize() {

        try {
            // Fetching data from intent
            val intent = intent
            val extras = intent.extras
            if (extras != null) {
                // getParcelable returns null when the key is absent, leaving the model null.
                lpCountListModel = extras.getParcelable("lpCountListModel")
            }
            // Binding must be set before the three setup calls below, since each of them reads it.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_late_submission_detail)
            setupToolbar()
            populateViews()
            setupViewPager()

        } catch (e: Exception) {
            // Any exception is reported instead of crashing the app, and the activity stays open
            // with whatever was built up to that point.
            CrashReporter.report(e, e)
        }

    }

    /**
     * tract screen in firebase analytics
     */
    override fun trackScreen() {
        ClassRoomAppController.getAnalytics().setCurrentScreen(this, LateSubmissionDetailActivity::class.java.simpleName, null)
    }

    /**
     * Populates data in views
     */
    private fun populateViews() {
        binding.tvTopic.text = lpCountListModel!!.topic
        // For example, subjectName "Physics" and subjectCode "PH101" produce "Physics (PH101)".
        binding.tvSubject.text = StringBuilder().append(lpCountListModel!!.subjectName).append(" (").append(lpCountListModel!!.subjectCode).append(")").toString()
        binding.tvTitle.text = lpCountListModel!!.lpTitle
        // Setting up icon according to group or individual
        if (lpCountListModel!!.isgroup) {
            binding.headerImage.setImageResource(R.drawable.ic_icon_group_color)
        } else {
            binding.headerImage.setImageResource(R.drawable.ic_icon_individual_color)
        }

        binding.lpType.text = lpCountListModel!!.learningParametertype

        // Setting up divider bar color with respect to learning parameter type
        when {
            // The comparisons are exact and case-sensitive, so a type that matches no branch
            // leaves the divider's default background.
            lpCountListModel!!.learningParametertype.equals("assignment") -> binding.dividerView.setBackgroundColor(BindingUtils.getColor(R.color.colorAssignment))
            lpCountListModel!!.learningParametertype.equals("case_study") -> binding.dividerView.setBackgroundColor(BindingUtils.getColor(R.color.colorCaseStudy))
            lpCountListModel!!.learningParametertype.equals("presentation") -> binding.dividerView.setBackgroundColor(BindingUtils.getColor(R.color.colorPresentation))
            lpCountListModel!!.learningParametertype.equals("pre_reading") -> binding.dividerView.setBackgroundColor(BindingUtils.getColor(R.color.colorPreReading))
            lpCountListModel!!.learningParametertype.equals("viva") -> binding.dividerView.setBackgroundColor(BindingUtils.getColor(R.color.colorViva))
        }
    }

    /**
     * setupToolbar method
     */
    private fun setupToolbar() {

        // Setting toolbar
        setSupportActionBar(binding.appBarLayout.findViewById(ViewIds.toolbar))
        val actionBar = supportActionBar
        // setSupportActionBar was just given the toolbar, which the !! here relies on for a
        // non-null action bar.
        actionBar!!.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // The title comes from a string resource converted to upper case.
        binding.appBarLayout.findViewById<Toolbar>(ViewIds.toolbar).title = BindingUtils.getString(R.string.late_submission_request).uppercase()
    }

    /**
     * setupViewPager method
     */
    private fun setupViewPager() {

        // The three fragments differ only in their status label, so tab order pending, allowed,
        // denied maps to page indexes 0, 1 and 2.
        viewPagerAdapter = LooseFragmentTabAdapter(supportFragmentManager,context)
        // Fragments and their titles added to the view pager adapter
        var obj = LateSubmissionFragment.newInstance(BindingUtils.getString(R.string.pending),  lpCountListModel!!.isgroup,lpCountListModel!!, lpCountListModel!!.learningParameterId,lpCountListModel!!.learningParametertype,
                lpCountListModel!!.subject_id)
        viewPagerAdapter!!.addFragment(obj,BindingUtils.getString(R.string.pending))
        obj = LateSubmissionFragment.newInstance(BindingUtils.getString(R.string.allowed),  lpCountListModel!!.isgroup,lpCountListModel!!, lpCountListModel!!.learningParameterId,lpCountListModel!!.learningParametertype, lpCountListModel!!.subject_id)
        viewPagerAdapter!!.addFragment(obj,BindingUtils.getString(R.string.allowed))
        obj = LateSubmissionFragment.newInstance(BindingUtils.getString(R.string.denied),  lpCountListModel!!.isgroup,lpCountListModel!!, lpCountListModel!!.learningParameterId,lpCountListModel!!.learningParametertype,  lpCountListModel!!.subject_id)
        viewPagerAdapter!!.addFragment(obj,BindingUtils.getString(R.string.denied))
        binding.viewPagerLateSubmission.adapter = viewPagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPagerLateSubmission)
        binding.viewPagerLateSubmission.addOnPageChangeListener(onPageChangeListener)
        binding.viewPagerLateSubmission.currentItem = 0
        // With three pages, a limit of 3 keeps every fragment alive off screen, so switching tabs
        // does not recreate them.
        binding.viewPagerLateSubmission.offscreenPageLimit = 3
        // Selection logic for the first page is triggered by calling the listener directly,
        // because setting currentItem to its present value of 0 is not relied on to notify the
        // listener.
        onPageChangeListener.onPageSelected(binding.viewPagerLateSubmission.currentItem)

    }

    /**
     * Stores the page listener that getSelectedFragment later returns.
     */
    fun setSelectedFragment(onViewPagerPageChange: PageListener) {
        this.selectedFragment = onViewPagerPageChange
    }

    fun getSelectedFragment(): PageListener? {
        return selectedFragment
    }

    fun getPagerAdapter(): LooseFragmentTabAdapter? {
        return viewPagerAdapter
    }

    fun getActivityContext(): Context {
        return context
    }
}
