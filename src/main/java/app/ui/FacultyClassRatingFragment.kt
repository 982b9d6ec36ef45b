/*
 * Shows one class's faculty rating either as a swipeable pager of per-question pages with a row of
 * indicator dots, or as a ring-shaped pie chart of the share of each rating from four down to
 * zero. newInstance stores the rating in the arguments, onViewCreated reads it back and calls
 * setupViews, which builds the pages, the dots and the chart data together. onStart then decides
 * which of the two modes is visible from showPieChart. The dots and the pager stay in step through
 * pageChangeListener and selectDot, which share selectedDot and dotViews.
 */
package app.ui

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import app.adapters.FragmentTabAdapter
import app.database.AppPreferences
import app.databinding.ViewIds
import app.databinding2.PieChartPagerBinding
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import `in`.privevex.management.R
import `in`.privevex.models.FacultyClassRating
import `in`.privevex.view.WrappableViewPager
import app.binding.BindingUtils

class FacultyClassRatingFragment : Fragment() {
    var facultyClassRating: FacultyClassRating? = null
    lateinit var fragmentFacultyRatingBinding: PieChartPagerBinding
    /**
     * Only read in onStart, so it must be set before the fragment starts (or restarts) for the
     * chosen mode to show.
     */
    var showPieChart: Boolean = false
    @JvmField var currentPosition = 0
    /**
     * Cached pie chart size taken from the first measured pager height, so a later view creation
     * reuses it instead of measuring again.
     */
    @JvmField var pieChartLayoutParams:LinearLayout.LayoutParams?=null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs on every start, so the visible mode always follows the current showPieChart: either the
     * pager and its dot strip, or the chart alone.
     */
    override fun onStart() {
        super.onStart()
        if (showPieChart) {
            requireView().findViewById<WrappableViewPager>(ViewIds.wrappableViewPagerFacultyRating).isGone = true
            requireView().findViewById<HorizontalScrollView>(ViewIds.dotHorizontalScrollView).isGone = true
            requireView().findViewById<PieChart>(ViewIds.pieChartFacultyRating).isVisible = true
        } else {
            requireView().findViewById<WrappableViewPager>(ViewIds.wrappableViewPagerFacultyRating).isVisible = true
            requireView().findViewById<HorizontalScrollView>(ViewIds.dotHorizontalScrollView).isVisible = true
            requireView().findViewById<PieChart>(ViewIds.pieChartFacultyRating).isGone = true
        }
    }

    /**
     * One page per question, rebuilt on each setupViews call; its index matches the dot index in
     * dotViews.
     */
    var pages = ArrayList<Fragment>()
    var dotViews = ArrayList<ImageView>()
    /**
     * The dot currently drawn as selected; selectDot dereferences it, so it must be set by
     * setupViews before any page change.
     */
    private var selectedDot: ImageView? = null

    /**
     * On touch down the parent is asked not to intercept, so horizontal drags over the dots reach
     * the dot strip instead of an outer scrolling container; the request is released on up or
     * cancel. The result is whatever the view's own onTouchEvent returns, or true when there is no
     * view.
     */
    var touchListener: View.OnTouchListener = object : View.OnTouchListener {
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> view?.parent?.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> view?.parent?.requestDisallowInterceptTouchEvent(false)
            }

            return view?.onTouchEvent(event) ?: true
        }
    }

    /**
     * Requires a created view and a rating with at least one question: with an empty list
     * dotViews[0] below would throw, which is why onViewCreated checks the size first.
     */
    private fun setupViews() {
        pages = ArrayList()
        val questionListSize = facultyClassRating!!.questionList!!.size
        for (i in 0 until questionListSize) {
            pages.add(FacultyRatingFragment.newInstance(facultyClassRating!!.questionList!![i]))
        }

        val adapter = FragmentTabAdapter(activity!!, childFragmentManager, pages)

        fragmentFacultyRatingBinding.wrappableViewPagerFacultyRating.adapter = adapter
        val pager = fragmentFacultyRatingBinding.wrappableViewPagerFacultyRating
        val count = facultyClassRating!!.questionList!!.size

        // Old dots are dropped from both the list and the container so a repeated call does not
        // leave duplicates.
        dotViews.clear()
        val dotsContainer = requireView().findViewById<LinearLayout>(ViewIds.viewPagerCountDotsEvent)
        dotsContainer.removeAllViews()
        dotsContainer.setOnTouchListener(touchListener)
        requireView().findViewById<HorizontalScrollView>(ViewIds.dotHorizontalScrollView).isHorizontalFadingEdgeEnabled = false
        requireView().findViewById<HorizontalScrollView>(ViewIds.dotHorizontalScrollView).isVerticalFadingEdgeEnabled = false
        for (i in 0 until count) {
            val context = activity
            val dot = ImageView(context)
            // In the light theme the drawable without the _dark suffix is used, and in the dark
            // theme the _dark one. The first-dot and selectDot calls must keep the same pairing.
            dot.setImageDrawable(if (BindingUtils.isLightTheme()) BindingUtils.getDrawable(R.drawable.nonselecteditem_dot) else BindingUtils.getDrawable(R.drawable.nonselecteditem_dot_dark))

            val params = LinearLayout.LayoutParams(BindingUtils.getDimension(R.dimen.dp_8).toInt(), BindingUtils.getDimension(R.dimen.dp_8).toInt())
            val margin = BindingUtils.getDimension(R.dimen.dp_5).toInt()
            params.setMargins(margin, margin, margin, margin)
            params.gravity = Gravity.CENTER

            // Each dot gets its own listener bound to the pager and to its page index i.
            dot.setOnTouchListener(PageSwitchTouchListener(pager, i))

            dotsContainer.addView(dot, params)

            // Page 0 is the one shown first, so its dot starts as the selected one.
            if (i == 0) {
                selectedDot = dot
            }

            dotViews.add(dot)
        }
        dotViews[0].setImageDrawable(if (BindingUtils.isLightTheme()) BindingUtils.getDrawable(R.drawable.selecteditem_dot) else BindingUtils.getDrawable(R.drawable.selecteditem_dot_dark))
        requireView().findViewById<WrappableViewPager>(ViewIds.wrappableViewPagerFacultyRating).addOnPageChangeListener(pageChangeListener)
        val fourRatedPercent = facultyClassRating!!.fourratedpercent
        val threeRatedPercent = facultyClassRating!!.threeratedpercent
        val twoRatedPercent = facultyClassRating!!.tworatedpercent
        val oneRatedRatedPercent = facultyClassRating!!.oneratedpercent
        val zeroRatedPercent = facultyClassRating!!.zeroratedpercent
        // The five entries run from four-rated down to zero-rated, and colrs is filled in the same
        // order, so index 0 (four-rated) gets colorLightGreen and index 4 (zero-rated) gets
        // chocolate; adding or reordering an entry needs the matching colour moved with it.
        val vals = java.util.ArrayList<PieEntry>()

        val colrs = ArrayList<Int>()

        var entry1=PieEntry(fourRatedPercent)
        vals.add(entry1)
        colrs.add(BindingUtils.getColor(R.color.colorLightGreen))

        var entry2=PieEntry(threeRatedPercent)
        vals.add(entry2)
        colrs.add(BindingUtils.getColor(R.color.submit_or_resubmit))

        var entry3=PieEntry(twoRatedPercent)
        vals.add(entry3)
        colrs.add(BindingUtils.getColor(R.color.colorAccent))

        var entry4=PieEntry(oneRatedRatedPercent)
        vals.add(entry4)
        colrs.add(BindingUtils.getColor(R.color.colorRejected))

        var entry5=PieEntry(zeroRatedPercent)
        vals.add(entry5)
        colrs.add(BindingUtils.getColor(R.color.chocolate))

        val pieChart = requireView().findViewById<PieChart>(ViewIds.pieChartFacultyRating)

        pieChart.setHoleColor(Color.TRANSPARENT)
        // The hole takes 85 percent of the radius, leaving a thin ring.
        pieChart.holeRadius= 85.0F

        val description = pieChart.description
        description.isEnabled = false

        pieChart.setTouchEnabled(false)
        // The entries are already percentages, so the chart must not convert them again.
        pieChart.setUsePercentValues(false)

        val legend=pieChart.legend
        legend.isEnabled=false

        val dataSet1 = PieDataSet(vals, "")
        dataSet1.setDrawValues(true)
        val data1 = PieData(dataSet1)
        // The later dataSet1 settings still apply because data1 holds this same data set object
        // and the chart reads it when it draws.
        pieChart.data = data1
        dataSet1.setDrawValues(true)
        dataSet1.setValueTextSize(8f)
        dataSet1.setValueTextColor(Color.WHITE)
        dataSet1.setHighlightEnabled(true)
        dataSet1.setSliceSpace(1.5f)
        dataSet1.setValueFormatter(RoundedValueFormatter.INSTANCE)
        dataSet1.setColors(colrs)
    }

    fun ignoreFragment(fragment: Fragment) {

    }

    /**
     * Only page selection matters here: the dot at the new page index becomes the highlighted one.
     */
    var pageChangeListener: OnPageChangeListener = object : OnPageChangeListener {
        override fun onPageScrolled(i: Int, v: Float, i2: Int) {

        }

        override fun onPageSelected(index: Int) {
            selectDot(dotViews[index])
        }

        override fun onPageScrollStateChanged(i: Int) {}
    }

    /**
     * Draws the new dot as selected and the previously selected one as not selected, then
     * remembers the new one for the next call.
     */
    fun selectDot(dot: ImageView) {
        dot.setImageDrawable(if (BindingUtils.isLightTheme()) BindingUtils.getDrawable(R.drawable.selecteditem_dot) else BindingUtils.getDrawable(R.drawable.selecteditem_dot_dark))
        selectedDot!!.setImageDrawable(if (BindingUtils.isLightTheme()) BindingUtils.getDrawable(R.drawable.nonselecteditem_dot) else BindingUtils.getDrawable(R.drawable.nonselecteditem_dot_dark))
        selectedDot = dot
    }


    companion object {
        @JvmStatic
        fun newInstance(facultyClassRating: FacultyClassRating): FacultyClassRatingFragment {
            val fragment = FacultyClassRatingFragment()
            val b = Bundle()
            // Same key that onViewCreated reads back.
            b.putParcelable("facultyClassRating", facultyClassRating)
            fragment.arguments = b
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is lateinit and must be assigned here before onViewCreated or setupViews
        // touch it.
        fragmentFacultyRatingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_faculty_rating, container, false)
        return fragmentFacultyRatingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The pager has no height until it is laid out, so the first time the pie chart's height
        // is copied from it after a short delay, making both modes take the same space; later
        // views reuse the cached params.
        if (fragmentFacultyRatingBinding.wrappableViewPagerFacultyRating.isVisible && pieChartLayoutParams==null) {
            fragmentFacultyRatingBinding.wrappableViewPagerFacultyRating.postDelayed({
                val viewPagerHeight = fragmentFacultyRatingBinding.wrappableViewPagerFacultyRating.height
                val layoutparams = LinearLayout.LayoutParams(fragmentFacultyRatingBinding.pieChartFacultyRating.layoutParams)
                layoutparams.height = viewPagerHeight
                pieChartLayoutParams=layoutparams
                fragmentFacultyRatingBinding.pieChartFacultyRating.layoutParams = layoutparams
            }, 10L)
        }else{
            fragmentFacultyRatingBinding.pieChartFacultyRating.layoutParams = pieChartLayoutParams
        }
        // Any failure in reading the arguments or building the views (no rating, no question list,
        // a failed cast) is only logged, leaving the view without pages, dots or chart data.
        try {
            arguments?.let {
                facultyClassRating = it.getParcelable("facultyClassRating") as FacultyClassRating
            }
            if (facultyClassRating!!.questionList!!.size > 0) {
                setupViews()
            }
        } catch (ignored: Throwable) {
            AppPreferences.logError(ignored.message)
        }
    }
}
