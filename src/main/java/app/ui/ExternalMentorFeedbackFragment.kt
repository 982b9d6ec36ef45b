/*
 * Shows one feedback parameter as a title, a percentage subtitle and a radio group of five
 * bordered options, and reports the pick to the host activity. newInstance puts the parameter and
 * week range into the arguments. onViewCreated reads them back, fills the labels, gives every
 * option a white-tinted border and installs the checked-change listener. On each pick the listener
 * stores the option text, colours the checked button by its id, re-tints the other buttons, sets
 * feedbackGiven and calls the activity captured in onAttach. The drawable helpers mutate before
 * tinting, and on failure they report to CrashReporter and return an untinted fallback drawable.
 */
package app.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding2.OptionsBinding
import app.interfaces.OnRadioButtonClicked
import `in`.privevex.management.R
import `in`.privevex.models.InternshipParameterPojo
import app.binding.BindingUtils
import app.crash.CrashReporter

class ExternalMentorFeedbackFragment : Fragment() {

    /**
     * Binding for the inflated layout, null until onCreateView runs; onViewCreated dereferences it
     * with !!, so it relies on the Fragment lifecycle running onCreateView first.
     */
    var externalMentorFeedbackQuestionFragment: OptionsBinding? = null

    /**
     * Context kept from onAttach; only the fallback branches of the drawable helpers read it.
     */
    private var mContext: Context? = null

    var listener: OnRadioButtonClicked? = null

    // Text of the option picked in the radio group
    var selectedOption: String? = null

    /**
     * Exposed as a plain field to Java callers; set true on the first pick and never reset here.
     */
    @JvmField
    var feedbackGiven = false

    var internshipParameter: InternshipParameterPojo? = null

    /**
     * Read from the "weekCount" argument and passed to the binding's setSelectedTitle.
     */
    private var weekCount: String? = null

    /**
     * If the host activity does not implement OnRadioButtonClicked, the cast throws, the error is
     * reported and listener stays null, so later picks are recorded but not sent on.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        try {
            listener = activity as OnRadioButtonClicked
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        externalMentorFeedbackQuestionFragment = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_external_mentor_feedback_question,
                container,
                false
        )
        return externalMentorFeedbackQuestionFragment!!.root
    }

    /**
     * The checked button's background is set before updateCheckedState runs, because that method
     * only resets the borders of the other buttons.
     */
    private val checkedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        try {
            val checkedRadioButton = group.findViewById<RadioButton>(checkedId)
            selectedOption = checkedRadioButton.text.toString()
            checkedRadioButton.background = getCheckedDrawable(checkedId)
            updateCheckedState(checkedRadioButton, group)
            // The host gets the chosen option text for this parameter number.
            feedbackGiven = true
            // internshipParameter is non-null here because this listener is only installed after
            // the arguments set it in onViewCreated.
            listener?.onRadioButtonClicked(selectedOption, internshipParameter!!.paramId.toString())
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = arguments
        if (args != null) {
            // The key matches the one written by newInstance; a missing or differently typed value
            // fails the cast and throws.
            internshipParameter = args!!.getParcelable<Parcelable>(
                    "internshipParameter"
            ) as InternshipParameterPojo
            weekCount = args!!.getString("weekCount")
            val pojo = internshipParameter!!
            externalMentorFeedbackQuestionFragment?.titleLabel?.text = pojo.paramName
            // A score of 75 is shown as "75 " followed by the percentageSign string.
            externalMentorFeedbackQuestionFragment?.subtitleLabel?.text = "${pojo.paramOverallScore} ${BindingUtils.getString(R.string.percentageSign)}"
            externalMentorFeedbackQuestionFragment!!.setSelectedTitle(weekCount)
            // All five options start with the same white-tinted border, so none looks chosen until
            // the group reports a pick.
            externalMentorFeedbackQuestionFragment!!.option3.setBackground(getWhiteTintedDrawable(R.drawable.round_corner_border))
            externalMentorFeedbackQuestionFragment!!.option1.setBackground(getWhiteTintedDrawable(R.drawable.round_corner_border))
            externalMentorFeedbackQuestionFragment!!.option4.setBackground(getWhiteTintedDrawable(R.drawable.round_corner_border))
            externalMentorFeedbackQuestionFragment!!.option2.setBackground(getWhiteTintedDrawable(R.drawable.round_corner_border))
            externalMentorFeedbackQuestionFragment!!.option5.setBackground(getWhiteTintedDrawable(R.drawable.round_corner_border))
            externalMentorFeedbackQuestionFragment?.optionGroup?.setOnCheckedChangeListener(checkedChangeListener)
        }
    }

    /**
     * Walks every child of the group and matches it to the checked button by id. The checked
     * button's compound drawables are tinted colorWhite. Every other RadioButton gets the theme's
     * textColorWhite attribute colour for both its icons and its border, which undoes the
     * highlight of an earlier pick. Children that are not RadioButtons are skipped.
     */
    fun updateCheckedState(checkedRadioButton: RadioButton, radioGroup: RadioGroup) {
        try {
            val childCount = radioGroup.childCount
            val typedValue = TypedValue()
            context!!.theme.resolveAttribute(R.attr.textColorWhite, typedValue, true)
            val otherColorVariable = typedValue.data
            for (i in 0 until childCount) {
                val childAt = radioGroup.getChildAt(i)
                if (childAt is RadioButton) {
                    if (checkedRadioButton.id == childAt.id) {
                        "checkedRadioButton ${checkedRadioButton.text}"
                        for (drawable in checkedRadioButton.compoundDrawables) {
                            if (drawable != null) {
                                val wrapped = drawable.mutate()
                                wrapped.colorFilter = PorterDuffColorFilter(BindingUtils.getColor(R.color.colorWhite),
                                        PorterDuff.Mode.SRC_IN)
                            }
                        }
                    } else {
                        "other ${childAt.text}"
                        for (drawable in childAt.compoundDrawables) {
                            if (drawable != null) {
                                val wrapped = drawable.mutate()
                                wrapped.colorFilter = PorterDuffColorFilter(otherColorVariable,
                                        PorterDuff.Mode.SRC_IN)
                            }
                        }
                        childAt.setBackground(getTintedDrawable(otherColorVariable, R.drawable.round_corner_border))
                    }
                }
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    /**
     * Maps the five option ids to their colour resources, and any other id keeps colorBlack. For
     * example, rb_meet tints round_corner_strongly_agree with feedbackMeetExpectation using
     * SRC_IN. On error it returns the same drawable untinted.
     */
    fun getCheckedDrawable(checkedId: Int): Drawable {
        try {
            var color = R.color.colorBlack
            color = when (checkedId) {
                R.id.rb_meet -> R.color.feedbackMeetExpectation
                R.id.rb_above -> R.color.textColorLeaveHistory
                R.id.rb_exceed -> R.color.feedbackUnderstood
                R.id.rb_below -> R.color.feedbackDisAgree
                R.id.rb_need -> R.color.feedbackStronglyDisAgree
                else -> color
            }
            val mDrawable = ContextCompat.getDrawable(activity!!, R.drawable.round_corner_strongly_agree)
            val wrapped = mDrawable!!.mutate()
            wrapped.colorFilter = PorterDuffColorFilter(BindingUtils.getColor(color),
                    PorterDuff.Mode.SRC_IN)
            return mDrawable
        } catch (e: Exception) {
            CrashReporter.report(e, e)
            return ContextCompat.getDrawable(mContext!!, R.drawable.round_corner_strongly_agree)!!
        }
    }

    /**
     * Tints the requested drawable with a ready colour int; on error it returns circular_fill_gray
     * instead of the requested drawable.
     */
    fun getTintedDrawable(color: Int, drawableRes: Int): Drawable {
        try {
            val drawable = ContextCompat.getDrawable(context!!, drawableRes)
            drawable!!.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
            return drawable
        } catch (e: Exception) {
            CrashReporter.report(e, e)
            return ContextCompat.getDrawable(mContext!!, R.drawable.circular_fill_gray)!!
        }
    }

    /**
     * Like getTintedDrawable, but the colour is resolved from the theme's textColorWhite
     * attribute, and it has the same circular_fill_gray fallback.
     */
    fun getWhiteTintedDrawable(drawableRes: Int): Drawable {
        try {
            val typedValue = TypedValue()
            context!!.theme.resolveAttribute(R.attr.textColorWhite, typedValue, true)
            val color = typedValue.data
            val drawable = ContextCompat.getDrawable(context!!, drawableRes)
            drawable!!.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
            return drawable
        } catch (e: Exception) {
            CrashReporter.report(e, e)
            return ContextCompat.getDrawable(mContext!!, R.drawable.circular_fill_gray)!!
        }
    }

    companion object {
        /**
         * The argument keys must match the ones read in onViewCreated.
         */
        @JvmStatic
        fun newInstance(internshipParameterPojo: InternshipParameterPojo, weekRange: String): ExternalMentorFeedbackFragment {
            val fragment = ExternalMentorFeedbackFragment()
            val args = Bundle()
            args.putString("weekCount", weekRange)
            args.putParcelable("internshipParameter", internshipParameterPojo)
            fragment.arguments = args
            return fragment
        }
    }
}
