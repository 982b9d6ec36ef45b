/*
 * Shows one week of log dates as day cells and highlights the day the user picks. newInstance
 * stores the LogDate list as a serializable argument; onViewCreated reads it back and posts a
 * WeekViewPopulator onto the weeks layout. The host context must implement DateSelectListener and
 * WeekChangeListener, which are captured in onAttach and cleared in onDetach. selectView and
 * styleDay share selectedView, so selectView can restyle the previously chosen day before marking
 * the new one.
 */
package app.ui

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding2.WeeksLayoutBinding
import app.database.AppPreferences.logError
import `in`.privevex.management.R
import `in`.privevex.activities.ActivityLogBook.LogDate
import app.binding.BindingUtils

class WeekLogFragment : Fragment() {
    /**
     * lateinit: assigned in onCreateView, so onViewCreated may use it but nothing that runs
     * earlier may.
     */
    lateinit var fragmentWeekLogBinding: WeeksLayoutBinding

    var selectedView: View? = null
    var dateListener: DateSelectListener? = null
    var weekListener: WeekChangeListener? = null
    /**
     * Empty until onViewCreated replaces it with the list from arguments.
     */
    var logDates = ArrayList<LogDate>()

    companion object {
        private const val DATA_KEY: String = "data"

        @JvmStatic
        fun newInstance(caught: ArrayList<LogDate>) = WeekLogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(DATA_KEY, caught)
            }
        }
    }

    /*
    * Listener when the
    * date is selected*/
    interface DateSelectListener {
        fun onDateSelected(position: Int, logDate: LogDate)
    }

    /*
    * Listener when week layout has changed.*/
    interface WeekChangeListener {
        fun onWeekChanged(index: Int, dayIndex: Int)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the day-view reference so it is not held after its hierarchy is destroyed.
        selectedView = null
    }

    override fun onDetach() {
        super.onDetach()
        dateListener = null
        weekListener = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host lacks the first interface the cast throws and neither listener is set;
            // if it lacks only the second, dateListener stays set. Either way the error is only
            // logged.
            dateListener = context as DateSelectListener
            weekListener = context as WeekChangeListener
        } catch (e: Throwable) {
            logError(e.message)
        }
    }

    /**
     * Gives null before onCreateView and after the view is destroyed.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * For example, with day A selected, choosing B unstyles A, styles B and records B as
     * selectedView.
     */
    fun selectView(view: View) {
        selectedView?.let {
            styleDay(it, false)
        }
        styleDay(view, true)
        selectedView = view
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        fragmentWeekLogBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_week_log, container, false)

        return fragmentWeekLogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.apply {
            // Unchecked cast; the argument must be the ArrayList that newInstance stored.
            logDates = this.getSerializable(DATA_KEY) as ArrayList<LogDate>
            // Runs shortly after the view is created.
            fragmentWeekLogBinding.weeksLayout.postDelayed(WeekViewPopulator(this@WeekLogFragment), 10L)
        }
    }

    /**
     * A selected cell gets sp_6 text, shows the circle and hides both filler views; an unselected
     * cell gets dp_5 text and the reverse visibility.
     */
    fun styleDay(view: View, selected: Boolean) {
        val txtViewDay: TextView = view.findViewById(R.id.txtViewDay)
        val txtViewDate: TextView = view.findViewById(R.id.txtViewDate)
        val txtViewCircle: TextView = view.findViewById(R.id.txtViewCircle)
        val viewMyDummy: View = view.findViewById(R.id.viewMyDummy)
        val dummyView1: View = view.findViewById(R.id.dummyView1)
        txtViewDate.textSize =
            BindingUtils.getDimension(if (selected) R.dimen.sp_6 else R.dimen.dp_5)
        txtViewDay.textSize =
            BindingUtils.getDimension(if (selected) R.dimen.sp_6 else R.dimen.dp_5)
        // The selected colour depends on the theme: biscay on light and textColorWhiteGray on
        // dark; unselected text always uses the theme's enabledTextColor.
        val color = if (BindingUtils.isLightTheme()) {
            if (selected) BindingUtils.getColor(R.color.biscay) else BindingUtils.getThemeColor(activity, R.attr.enabledTextColor)
        } else {
            if (selected) BindingUtils.getColor(R.color.textColorWhiteGray) else BindingUtils.getThemeColor(activity, R.attr.enabledTextColor)
        }

        txtViewDate.setTextColor(color)
        txtViewDay.setTextColor(color)
        viewMyDummy.visibility = if (selected) View.GONE else View.VISIBLE
        txtViewCircle.visibility = if (selected) View.VISIBLE else View.GONE
        // The circle is tinted with the same theme rule even while hidden, so it is already
        // coloured when the day becomes selected.
        txtViewCircle.background.setColorFilter(
            resources.getColor(
                if (BindingUtils.isLightTheme())
                    R.color.biscay
                else
                    R.color.textColorWhiteGray
            ), PorterDuff.Mode.SRC_ATOP
        )
        dummyView1.visibility = if (selected) View.GONE else View.VISIBLE
        selectedView = view;
    }
}
