/*
 * Builds one ViewPager page per subject, each a card with a pie chart whose slices are that
 * subject's parameter scores in their own indicator colours. instantiateItem attaches the inflated
 * card to the container and returns its root view as the page key. isViewFromObject compares that
 * key by equality, and destroyItem removes it. formatNumber turns numeric strings into display
 * text with no zero fraction.
 */
package app.adapters

import android.graphics.Typeface
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import app.databinding2.PieChartBinding
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import `in`.privevex.management.R
import `in`.privevex.models.SubjectWiseFeedbackPerformanceModel
import java.text.DecimalFormat
import java.util.ArrayList
import app.binding.BindingUtils

class FeedbackPerformancePagerAdapter(private val context: Context?, private val feedbackList: ArrayList<SubjectWiseFeedbackPerformanceModel>) : PagerAdapter() {

    override fun getCount() = feedbackList.size

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflating with attachToRoot true adds the card to the container here, and the binding
        // must be a PieChartBinding or the cast throws.
        val itemBinding = (DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context!!),
                R.layout.card_single_subject_feedback_performance, container, true) as PieChartBinding).apply {
            val subjectWisePerformance = feedbackList[position]
            // For subjectName "Physics" and subjectId 12 the title reads "Physics(12)".
            tvTitle.text = "${subjectWisePerformance.subjectName}(${subjectWisePerformance.subjectId})"
            val parameterScoreList = ArrayList<PieEntry>()
            val pieColors = ArrayList<Int>()
            val entryLabels = ArrayList<String>()
            subjectWisePerformance.parametersScoresList.forEach {

                // Each slice's size is parameterScore and its label is parameterScoreString;
                // colours are added in the same order, so they line up with the slices.
                parameterScoreList.add(PieEntry(it.parameterScore, it.parameterScoreString))
                pieColors.add(it.indicatorColor)
            }

            val set = PieDataSet(parameterScoreList, "").apply {
                setDrawValues(false)
                sliceSpace = 1f
                setDrawValues(true)
                valueTextSize = 10f
                valueTypeface = Typeface.DEFAULT_BOLD
                valueTextColor = BindingUtils.getColor(R.color.colorWhite)

                setColors(pieColors)
            }
            val data = PieData()

            data.addDataSet(set)
            set.valueFormatter = LabelValueFormatter(this@FeedbackPerformancePagerAdapter)


            pieChart.apply {
                // Hole radius is a percent of the chart radius, and the Y animation runs for 2000
                // ms. Entry labels, legend and description are hidden, so only the formatted
                // values appear.
                holeRadius = 52f
                setUsePercentValues(false);
                animateY(2000);
                description.isEnabled = false
                setTouchEnabled(false);
                setData(data)
                setDrawEntryLabels(false);
                legend.isEnabled = false
                setTransparentCircleRadius(0f)

            }


        }
        return itemBinding.root
    }

    fun formatNumber(floatNumberToRoundOff: String): String {

        // parse only reads the number and does not round: "12.50" parses to 12.5 and comes back as
        // "12.5", while "12.00" parses to a whole number and comes back as "12". Input that cannot
        // be parsed throws ParseException.
        var roundedStr = DecimalFormat("##.00").parse(floatNumberToRoundOff).toString()
        val decimalString = roundedStr.substring(roundedStr.indexOf(".") + 1, roundedStr.length)
        // Drop the fraction when it is zero
        if (roundedStr.contains(".") && decimalString.toInt() <= 0) roundedStr = roundedStr.substring(0, roundedStr.indexOf("."))
        return roundedStr
    }
}
