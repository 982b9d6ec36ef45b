/*
 * Builds one page per parameter score for a `ViewPager`, each showing the parameter name, a
 * one-decimal score and a rating bar. The adapter keeps the list it is given rather than a copy.
 * The inflated page view is also the key object, so `isViewFromObject` compares by identity and
 * `destroyItem` removes that same view.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import `in`.privevex.management.R
import `in`.privevex.models.ViewAverageParameterWiseScoreModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class ParameterScorePagerAdapter(private val context: Context?, parametersScoresList: ArrayList<ViewAverageParameterWiseScoreModel>) : PagerAdapter() {

    private val parameterScores: ArrayList<ViewAverageParameterWiseScoreModel> = parametersScoresList


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context!!)
        // Inflated without attaching so it can be added to the container once, below.
        val layout = inflater.inflate(R.layout.layout_session_feedback_parameter_rating, container, false) as ViewGroup

        (layout.findViewById<View>(R.id.tvParameterName) as TextView).text = parameterScores[position].sessionParameter
        with (layout.findViewById<View>(R.id.tvParameterScore) as TextView) {
            val parameterScore:Float = parameterScores[position].parameterScore
            // Formatting with `Locale.US` keeps "." as the decimal separator, so `toFloat` can
            // parse the result. E.g. 3.456 becomes "3.5" and then 3.5. The round trip also puts
            // back the leading zero that "##.0" drops: 0.7 is ".7", then 0.7.
            text = DecimalFormat("##.0", DecimalFormatSymbols(Locale.US)).format(parameterScore).toFloat().toString()
        }

        (layout.findViewById<View>(R.id.ratingBarParameterScore) as RatingBar).rating = parameterScores[position].parameterScore
        container.addView(layout)
        return layout
    }

    override fun isViewFromObject(view: View, `object`: Any):Boolean {
        return view == `object`
    }

    override fun getCount():Int {
        return parameterScores.size
    }
}
