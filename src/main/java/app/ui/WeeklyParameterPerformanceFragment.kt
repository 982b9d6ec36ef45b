/*
 * Shows an internship's per-parameter weekly ratings as a line chart, with a list of those
 * parameters. newInstance stores the weekly feedback list in the arguments, and onCreate reads it
 * back. onViewCreated picks the first week that has parameters and uses them for the list adapter
 * and for each line's name and colour. It builds one line per parameter position, with x as the
 * week index and y as that week's rating. setupLineChart only configures the axes and styling, and
 * if no week has parameters a title text is shown instead.
 */
package app.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapters.InternshipParameterAdapter
import app.databinding2.ChartBinding
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.android.tools.r8.GeneratedOutlineSupport
import `in`.privevex.management.R
import `in`.privevex.models.InternshipWeeklyFeedbackPojo
import app.binding.BindingUtils

class WeeklyParameterPerformanceFragment : Fragment() {
    /**
     * The list is indexed by week: position i becomes x = i on the chart and "Week i+1" on the
     * axis.
     */
    var internshipDataList: ArrayList<InternshipWeeklyFeedbackPojo> = ArrayList()
    private var binding: ChartBinding? = null
    /**
     * This is the index of the first week with a non-empty parameter list; it stays 0 when no week
     * has one.
     */
    private var selectedIndex = 0

    private var viewCache: HashMap<Int, View>? = null
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache?.clear()
        // Every later use goes through binding!!, so none of it may run after the view is
        // destroyed.
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weekly_parameter_wise_performance, container, false)
        return binding!!.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the list stays empty, and onViewCreated shows the title text.
        arguments?.let {
            internshipDataList = it.getSerializable(
                "internshipDataList"
            ) as ArrayList<InternshipWeeklyFeedbackPojo>
        }
    }


    /**
     * The label count is the larger of the week count and the first week's parameter count, so 3
     * weeks and 5 parameters give "Week 1" to "Week 5". Any exception, including an empty list, is
     * logged and leaves the chart partly configured.
     */
    private fun setupLineChart(studentResultList: ArrayList<InternshipWeeklyFeedbackPojo>) {

        try {
            val xAxisValues = ArrayList<String>()
            if (studentResultList.size > studentResultList[0].listParameters.size) {
                for (i in 1..studentResultList.size) {
                    xAxisValues.add("Week $i")
                }
            } else {
                for (i in 1..studentResultList[0].listParameters.size) {
                    xAxisValues.add("Week $i")
                }
            }
            val axisFormatter = WeekAxisFormatter(false, xAxisValues)
                val chart: LineChart = binding!!.lineChart
                val xAxis = chart.xAxis
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                val axisValueCount = xAxisValues.size
                // The label count is clamped to 2..25, so 1 week gives 2 labels and 40 weeks give
                // 25.
                axisValueCount.let { if (it > 25) 25 else it }.let {
                    xAxis.labelCount = if (it < 2) 2 else it
                }
                // A granularity of 1 keeps the x labels on whole week indices, which line up with
                // the formatter's list positions.
                xAxis.granularity = 1f
                xAxis.isGranularityEnabled = true
                xAxis.valueFormatter = axisFormatter
                xAxis.setAvoidFirstLastClipping(true)
                xAxis.textColor = if (BindingUtils.isLightTheme()) {
                    BindingUtils.getColor(R.color.colorBlack)
                } else {
                    BindingUtils.getColor(R.color.colorWhite)
                }
                xAxis.textSize = 9f
                xAxis.labelRotationAngle = -30f

                val rightAxis = chart.axisRight
                // The right axis is disabled, so all values are read against the left axis.
                rightAxis.isEnabled = false
                chart.axisRight.setDrawGridLines(false)
                chart.setTouchEnabled(true)
                chart.isDoubleTapToZoomEnabled = true
                chart.setPinchZoom(true)

                chart.axisLeft.setDrawGridLines(true)
                val yAxis = chart.axisLeft
                yAxis.valueFormatter = IntegerAxisFormatter.INSTANCE
                yAxis.granularity = 1f
                yAxis.isGranularityEnabled = true
                yAxis.textColor = if (BindingUtils.isLightTheme()) {
                    BindingUtils.getColor(R.color.colorBlack)
                } else {
                    BindingUtils.getColor(R.color.colorWhite)
                }


                val legend = chart.legend
                legend.isEnabled = false
                val description = chart.description
                description.isEnabled = false

                // Animate the chart
                chart.animateX(200) // Animation duration in milliseconds


        } catch (e: Exception) {
            GeneratedOutlineSupport.logException(e, e)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        for (i in 0 until internshipDataList.size) {
            if (internshipDataList[i].listParameters.isNotEmpty()) {
                selectedIndex = i
                break
            }
        }
        // The second check covers the case where no week had parameters and selectedIndex stayed
        // 0.
        if (internshipDataList.isNotEmpty() && internshipDataList[selectedIndex].listParameters.isNotEmpty()) {
            var adapter: InternshipParameterAdapter? = null
            // With no context the adapter stays null and the list is left empty.
            context?.let {
                adapter =
                    InternshipParameterAdapter(internshipDataList[selectedIndex].listParameters, it)
            }
            binding!!.recyclerView.adapter = adapter
            internshipDataList[selectedIndex].listParameters.size
            try {
                val chart: LineChart = binding!!.lineChart
                // The axes are configured before the data is set; setupLineChart takes the same
                // list to size its labels.
                setupLineChart(internshipDataList)
                val dataValues2 = ArrayList<ArrayList<Entry>>()
                if (internshipDataList[selectedIndex].listParameters.isNotEmpty()) {
                    // There is one line per parameter position of the selected week; parameters
                    // are matched across weeks by position, not by name.
                    for (position in 0 until internshipDataList[selectedIndex].listParameters.size) {
                        val arrayList1: ArrayList<Entry> = ArrayList()
                        for (i in 0 until internshipDataList.size) {
                            val e = Entry()
                            // Weeks with fewer parameters leave gaps, so weeks with 3, 2 and 3
                            // parameters give position 2 points only at x = 0 and x = 2.
                            if (internshipDataList[i].listParameters.size > position) {
                                e.x = i.toFloat()
                                e.y = internshipDataList[i].listParameters[position].paramWeeklyRating.toFloat()
                                arrayList1.add(e)
                            }
                        }
                        // When exactly one week has this position and the selected week is week 1,
                        // the single point is rebuilt at x = -1 instead of at its week index.
                        if (arrayList1.size == 1 && internshipDataList[selectedIndex].weekNumber == 1) {
                            val arrayList2: ArrayList<Entry> = ArrayList()
                            for (i in 0 until internshipDataList.size) {
                                val e = Entry()
                                if (internshipDataList[i].listParameters.size > position) {
                                    e.x = -1f
                                    e.y = internshipDataList[i].listParameters[position].paramWeeklyRating.toFloat()
                                    arrayList2.add(e)
                                }
                            }
                            dataValues2.add(arrayList2)
                        } else {
                            dataValues2.add(arrayList1)
                        }
                    }
                }
                val lineDataSets = ArrayList<LineDataSet>()

                // dataValues2 holds one entry per parameter of the selected week, so index i takes
                // its name and colour from that parameter.
                for (i in dataValues2.indices) {
                    val set: LineDataSet = LineDataSet(
                        dataValues2[i],
                        internshipDataList[selectedIndex].listParameters[i]
                            .paramName
                    )
                    val color = internshipDataList[selectedIndex].listParameters[i].paramColor
                    set.setColor(color)
                    set.setDrawValues(true)
                    set.setCircleColor(color)
                    set.circleRadius = 3f // Adjust the radius as needed
                    set.setDrawValues(true)
                    set.setCircleColor(color)
                    set.circleHoleColor = color
                    set.circleHoleRadius = 4f
                    // Values stay enabled but are drawn in transparent text, so no numbers appear
                    // on the points.
                    set.setValueTextColor(Color.TRANSPARENT)
                    set.valueTextSize = 13f
                    lineDataSets.add(set)
                }
                // LineData takes a list of ILineDataSet, so the sets are copied into a list of the
                // interface type.
                val iLineDataSets = ArrayList<ILineDataSet>()
                for (dataSet in lineDataSets) {
                    iLineDataSets.add(dataSet)
                }
                val data = LineData(iLineDataSets)
                chart.data = data
                chart.invalidate()
                // This is set after the data, because the visible range is measured against the
                // data's x range; at most 5 weeks show at once, and the rest scroll.
                chart.setVisibleXRangeMaximum(5f)
            } catch (e: Exception) {
                GeneratedOutlineSupport.logException(e, e)

            }
        } else {
            // The title text is shown only when no week has parameters to chart.
            binding!!.titleText.visibility = View.VISIBLE
        }
    }

    companion object {
        @kotlin.jvm.JvmStatic
        fun newInstance(list: ArrayList<InternshipWeeklyFeedbackPojo>): WeeklyParameterPerformanceFragment {
            val fragment = WeeklyParameterPerformanceFragment()
            val args = Bundle()
            args.putSerializable("internshipDataList", list)
            fragment.arguments = args
            return fragment
        }
    }
}
