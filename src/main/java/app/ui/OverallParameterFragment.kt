/*
 * Charts one feedback entry's parameter scores as a pie or a radar chart and lists those
 * parameters through InternshipParameterAdapter. newInstance puts the list into the arguments
 * bundle, onCreate reads it back, and onViewCreated picks the entry, binds the adapter and shows
 * the pie. Each tap on ivIcon calls toggleChart, which flips isRadarMode and rebuilds the chart it
 * shows. binding is set in onCreateView and read with !! afterwards, so the chart methods require
 * the view to exist.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding2.ChartReportBinding
import app.adapters.InternshipParameterAdapter
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import `in`.privevex.management.R
import `in`.privevex.models.InternshipParameterPojo
import `in`.privevex.models.InternshipWeeklyFeedbackPojo
import java.util.ArrayList
import app.binding.BindingUtils

class OverallParameterFragment : Fragment() {
    /**
     * Null until onCreateView inflates the layout.
     */
    private var binding: ChartReportBinding? = null
    private var internshipDataList = arrayListOf<InternshipWeeklyFeedbackPojo>()
    /**
     * Index of the charted entry in internshipDataList; stays 0 when no entry has parameters.
     */
    private var selectedIndex = 0
    /**
     * True while the radar is showing; it starts true so the first toggleChart call switches to
     * the pie.
     */
    private var isRadarMode = true

    companion object {
        fun newInstance(internshipDataList: ArrayList<InternshipWeeklyFeedbackPojo>): OverallParameterFragment {
            return OverallParameterFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one onCreate reads.
                    putSerializable("internshipDataList", internshipDataList)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must be present, since a null result cannot be cast to the non-null list
            // type and would throw.
            internshipDataList = arguments?.getSerializable("internshipDataList") as ArrayList<InternshipWeeklyFeedbackPojo>
        }
    }
   
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_overall_parameter_wise_performance,container,false)
        // Later callbacks dereference binding with !!, so they must run after this assignment.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var adapter:  InternshipParameterAdapter? = null
        // Takes the first entry whose parameter list is non-empty; with list sizes [0, 3, 2]
        // selectedIndex becomes 1.
        for (index in internshipDataList.indices) {
            if (internshipDataList[index].listParameters.isNotEmpty()) {
                selectedIndex = index
                break
            }
        }

        binding!!.ivIcon.setOnClickListener {
            toggleChart()
        }

        // The size check runs first, so an empty list never reaches the [selectedIndex] lookup;
        // either failure shows tvLegend and hides the chart container instead.
        if (internshipDataList.size > 0 && internshipDataList[selectedIndex].listParameters.size > 0) {
            context?.let{
                // Without a context the adapter stays null and the list shows nothing.
                adapter = InternshipParameterAdapter(internshipDataList[selectedIndex].listParameters, it)
            }
            binding!!.recyclerView.adapter = adapter

            drawPieChart()
            // Because isRadarMode starts true, this call sets it false and leaves the pie visible.
            toggleChart()
        }else{
            binding!!.tvLegend.visibility = View.VISIBLE
            binding!!.layoutPieContainer.visibility = View.GONE
        }
    }

    private fun drawPieChart() {
        try {
            val yValues = arrayListOf<PieEntry>()
            val pieColorsList = arrayListOf<Int>()

            // Slice colors are added in the same order as the entries, so color i paints slice i.
            for (i in 0 until internshipDataList[selectedIndex].listParameters.size){
                pieColorsList.add((internshipDataList[selectedIndex].listParameters[i] as InternshipParameterPojo).paramColor)
                val value = (internshipDataList[selectedIndex].listParameters[i] as InternshipParameterPojo).paramOverallScore.toFloat()
                yValues.add(PieEntry(value))
            }


            val pieChart= binding!!.pieChart

            // MPAndroidChart reads this as a percentage of the radius, leaving a thin ring of
            // slices.
            pieChart.holeRadius = (85f)
            pieChart.setHoleColor(Color.TRANSPARENT)
            pieChart.setTransparentCircleRadius(10f)
            pieChart.animateY(2000)
            pieChart.description.isEnabled = false
            pieChart.setTouchEnabled(false)
            // Slices show raw scores rather than percentages of the total.
            pieChart.setUsePercentValues(false)
            pieChart.legend.isEnabled = false


            // The label is never shown because the legend is disabled above.
            val pieDataSet = PieDataSet(yValues,"Internship Progress")

            pieDataSet.setDrawValues(true)

            val pieData = PieData(pieDataSet)
            // The chart holds this same dataset object, so the styling applied after this
            // assignment still takes effect when it draws.
            pieChart.data = pieData

            pieDataSet.setDrawValues(true)
            pieDataSet.setValueTextSize(12f)
            pieDataSet.setValueTextColor(-1)
            pieDataSet.setHighlightEnabled(true)
            pieDataSet.setSliceSpace(0.1f)

            pieDataSet.setColors(pieColorsList)
            // Truncates toward zero, so a score of 87.6 prints as "87".
            pieDataSet.setValueFormatter { value, _, _, _ -> value.toInt().toString() }

        }catch (e: Exception){
            // Any failure is only logged, leaving the pie as it was.
            e.printStackTrace()
        }

    }

    // Switches between the pie chart and the radar chart.
    fun toggleChart() {
        // The icon is set to show the chart the next tap will switch to.
        if (isRadarMode) {
            isRadarMode = false
            binding!!.apply {
                pieChart.visibility = View.VISIBLE
                radarChart.visibility = View.GONE
                ivIcon.setBackgroundResource(R.drawable.ic_radar_chart)
                drawPieChart()
            }
        } else {
            isRadarMode = true
            binding!!.apply {
                pieChart.visibility = View.GONE
                radarChart.visibility = View.VISIBLE
                ivIcon.setBackgroundResource(R.drawable.ic_pie_graph)
            }
            try {
                // Both arrays are filled with append in index order, so get(i) returns parameter
                // i's value.
                val paramValuesList = SparseArray<String>(internshipDataList[selectedIndex].listParameters.size)
                val paramLabelList = SparseArray<String>(internshipDataList[selectedIndex].listParameters.size)
                val labels = arrayListOf<Any>()
                val radarDataSets = arrayListOf<IRadarDataSet>()
                val colorsList = arrayListOf<Any>()

                for (index in 0 until internshipDataList[selectedIndex].listParameters.size){
                    paramLabelList.append(index, (internshipDataList[selectedIndex].listParameters[index] as InternshipParameterPojo).paramName)
                    colorsList.add((internshipDataList[selectedIndex].listParameters[index] as InternshipParameterPojo).paramColor)
                }

                binding!!.radarChart.run {
                    xAxis.setXOffset(0f)
                    xAxis.setYOffset(0f)
                    xAxis.setDrawLabels(false)

                    val stringList = ArrayList<String>()
                    for (i in 0 until paramLabelList.size()) {
                        stringList.add(paramLabelList[i].toString())
                    }

                    // Fixes the radial scale at 0 to 100 whatever the scores; with five forced
                    // labels the rings read 0, 25, 50, 75 and 100.
                    yAxis.setAxisMinimum(0f)
                    yAxis.setAxisMaximum(100f)

                    yAxis.setTextSize(8f)
                    if(!BindingUtils.isLightTheme()) {
                        yAxis.textColor = R.color.colorWhite
                    }

                    yAxis.setLabelCount(5, true)
                    yAxis.setDrawLabels(true)
                    yAxis.setDrawAxisLine(false)
                    yAxis.disableDashedLimitLine()
                    // Black text on a light theme, white otherwise.
                    yAxis.textColor = if(BindingUtils.isLightTheme()) BindingUtils.getColor(R.color.colorBlack) else  BindingUtils.getColor(R.color.colorWhite)
                    legend.isEnabled = true
                    description.isEnabled = false
                    animateXY(1200, 1200, Easing.EasingOption.EaseInOutQuad, Easing.EasingOption.EaseInOutQuad)

                    for (index in 0 until internshipDataList[selectedIndex].listParameters.size){
                        paramValuesList.append(index, (internshipDataList[selectedIndex].listParameters[index] as InternshipParameterPojo).paramOverallScore)
                    }
                    labels.clear()
                    val labelHighlights = arrayOfNulls<Highlight>(paramValuesList.size())
                    // Builds one dataset per parameter, each holding the full score polygon, so
                    // with n parameters there are n identical datasets. Only dataset 0 is filled,
                    // so the shape is drawn once; dataset k exists to carry a highlight at vertex
                    // k in parameter k's color. With three parameters the highlights are (x 0, set
                    // 0), (x 1, set 1) and (x 2, set 2).
                    for (k in 0 until internshipDataList[selectedIndex].listParameters.size){
                        val entries = arrayListOf<RadarEntry>()
                        for (z in 0 until internshipDataList[selectedIndex].listParameters.size){
                            // Scores are parsed from strings, so a non-numeric score throws here
                            // and is caught at the end.
                            val value = paramValuesList[z].toFloat()
                            entries.add(RadarEntry(value))
                            if(z == k){
                                // Highlight(x, y, dataSetIndex) marks vertex k of dataset k.
                                val highlights = Highlight(k.toFloat(),0f,k)
                                labelHighlights[k] = highlights
                            }
                        }

                        val radarDataSet = RadarDataSet(entries,"")

                        radarDataSet.setDrawFilled(k == 0)
                        // Every dataset shares the same line color; only the highlight circles
                        // carry parameter colors.
                        radarDataSet.setFillColor(BindingUtils.getColor(R.color.steelblue))
                        radarDataSet.setColor(BindingUtils.getColor(R.color.steelblue))
                        radarDataSet.setHighlightLineWidth(0f)
                        radarDataSet.setDrawHighlightCircleEnabled(true)
                        radarDataSet.setHighlightCircleStrokeColor(colorsList[k] as Int)
                        radarDataSet.setHighlightCircleFillColor(colorsList[k] as Int)
                        radarDataSet.disableDashedHighlightLine()
                        radarDataSet.setDrawVerticalHighlightIndicator(false)
                        radarDataSet.setDrawHorizontalHighlightIndicator(false)
                        // A zero inner radius draws each highlight as a solid dot.
                        radarDataSet.setHighlightCircleOuterRadius(BindingUtils.getDimension(R.dimen.sp_2).toFloat())
                        radarDataSet.setHighlightCircleInnerRadius(0f)
                        radarDataSets.add(radarDataSet)
                    }

                    binding!!.radarChart.let {radarChart ->
                        val radarData = RadarData(radarDataSets)
                        radarData.setHighlightEnabled(true)
                        radarData.setDrawValues(false)

                        radarChart.data = radarData
                        radarChart.legend.isEnabled = false
                        radarChart.setDrawWeb(true)
                        // Applies the n highlights at once; touch is disabled below, so taps
                        // cannot clear or move them.
                        radarChart.highlightValues(labelHighlights)
                        radarChart.setEnabled(false)
                        radarChart.setClickable(false)
                        radarChart.setTouchEnabled(false)
                        radarChart.webLineWidth = 2f
                        radarChart.webLineWidthInner = 1f
                        radarChart.rotationAngle = (0f)
                        radarChart.invalidate()

                    }
                }
            }catch (e: Exception){
                // A failure leaves the radar already visible but only partly configured.
                e.printStackTrace()
            }
        }
    }

}
