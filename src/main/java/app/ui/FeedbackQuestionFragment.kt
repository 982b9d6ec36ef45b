/*
 * Shows one feedback question as a group of radio buttons, using a five-option general group or a
 * three-option topic-wise group depending on the question's type. newInstance stores the question
 * and a read-only flag in the arguments, and onViewCreated reads them back. onViewCreated then
 * resets the buttons, attaches one shared listener to both groups, hides the unused group, sets
 * the icons and styles the buttons. In read-only mode it also checks the stored answer and locks
 * the other buttons. styleCheckedButton tints the checked button white and returns its siblings to
 * the unselected look that styleGroup sets up. Context lookups rely on the fragment being
 * attached, and exceptions are reported to CrashReporter instead of being thrown.
 */
package app.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ViewIds
import app.databinding2.RadioGroupBinding
import app.ui.sheets.TextAppearanceDrawable
import `in`.privevex.management.R
import `in`.privevex.models.TopicQuestion
import app.binding.BindingUtils
import app.crash.CrashReporter

class FeedbackQuestionFragment : TopicQuestionHost() {


    /**
     * Set in onAttach. Every mContext!! below assumes the fragment is attached, so using it before
     * onAttach would throw.
     */
    var mContext: Context? = null
    /**
     * The root of this binding is returned from onCreateView. Later code finds views by id through
     * requireView() rather than through this binding.
     */
    var binding: RadioGroupBinding? = null

    /**
     * Copied from the arguments in onViewCreated. When true, the stored answer is checked and the
     * non-matching buttons are made unclickable.
     */
    var isOnlyReadable: Boolean = false
    /**
     * A single listener instance is shared by both radio groups.
     */
    var checkedChangeListener: RadioGroup.OnCheckedChangeListener = AnswerCheckedListener(this)

    companion object {
        // The question goes under "isGeneralFeedback" and the flag under "isOnlyRedable".
        // onViewCreated reads the same keys, so renaming a key on one side means renaming it on
        // the other.
        fun newInstance(topicQuestion: TopicQuestion, isOnlyReadable: Boolean): FeedbackQuestionFragment {

            val myFragment = FeedbackQuestionFragment()
            val args = Bundle()
            args.putParcelable("isGeneralFeedback", topicQuestion)
            args.putBoolean("isOnlyRedable", isOnlyReadable)
            myFragment.arguments = args

            return myFragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_question, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments nothing below runs, and the buttons keep their layout defaults.
        val args = arguments
        if (args != null) {
            currentQuestion = args.getParcelable("isGeneralFeedback") as TopicQuestion


            // All eight buttons in both groups are reset before the question type is known, so
            // whichever group stays visible starts from the same state.
            BindingUtils.resetButton(requireView().findViewById<RadioButton>(ViewIds.btnStronglyAgree))
            BindingUtils.resetButton(requireView().findViewById<RadioButton>(ViewIds.btnAgree))
            BindingUtils.resetButton(requireView().findViewById<RadioButton>(ViewIds.btnDisAgree))
            BindingUtils.resetButton(requireView().findViewById<RadioButton>(ViewIds.btnStronglyDisAgree))
            BindingUtils.resetButton(requireView().findViewById<RadioButton>(ViewIds.btnNotApplicable))

//          feedback Topic Wise
            BindingUtils.resetButton(requireView().findViewById<RadioButton>(ViewIds.btnUnderstood))
            BindingUtils.resetButton(requireView().findViewById<RadioButton>(ViewIds.btnPartiallyUnderstood))
            BindingUtils.resetButton(requireView().findViewById<RadioButton>(ViewIds.btnNotUnderstood))

            // Copied once into a non-null local so the branches below don't re-read the mutable
            // host property.
            val question = currentQuestion!!

            isOnlyReadable = args.getBoolean("isOnlyRedable")

            // Any exception in this block is reported and the view is left partly set up instead
            // of crashing the screen.
            try {
                // Listeners are attached before selectAnswer runs, so a read-only answer checked
                // from code also reaches the shared listener.
                requireView().findViewById<RadioGroup>(ViewIds.llGeneral).setOnCheckedChangeListener(checkedChangeListener)
                requireView().findViewById<RadioGroup>(ViewIds.llTopicWise).setOnCheckedChangeListener(checkedChangeListener)

                /*Check if question is general or not, handle both cases separately*/
                if (!TextUtils.isEmpty(question.getType()) && question.getType().equals("general", ignoreCase = true)) {


                    // The N/A option has no icon resource, so a bold "N/A" text drawable is built
                    // to fill the right-hand slot.
                    val notApplicableDrawable = TextAppearanceDrawable(mContext)

                    notApplicableDrawable.applyTypeface(null, Typeface.BOLD)
                    notApplicableDrawable.text = "N/A"
                    notApplicableDrawable.updateLayout()

                    // Only one group is shown at a time. The other group is GONE, so it takes up
                    // no layout space.
                    requireView().findViewById<RadioGroup>(ViewIds.llGeneral).visibility = View.VISIBLE
                    requireView().findViewById<RadioGroup>(ViewIds.llTopicWise).visibility = View.GONE

                    // Every button gets the same arrow in the left slot (first argument) and its
                    // own icon in the right slot (third argument).
                    requireView().findViewById<RadioButton>(ViewIds.btnStronglyAgree).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext!!, R.drawable.ic_arrow_right_white)!!, null, ContextCompat.getDrawable(mContext!!, R.drawable.ic_thumbs_up_white), null)
                    requireView().findViewById<RadioButton>(ViewIds.btnAgree).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext!!, R.drawable.ic_arrow_right_white)!!, null, ContextCompat.getDrawable(mContext!!, R.drawable.ic_check_gray), null)
                    requireView().findViewById<RadioButton>(ViewIds.btnDisAgree).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext!!, R.drawable.ic_arrow_right_white)!!, null, ContextCompat.getDrawable(mContext!!, R.drawable.ic_close), null)
                    requireView().findViewById<RadioButton>(ViewIds.btnStronglyDisAgree).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext!!, R.drawable.ic_arrow_right_white)!!, null, ContextCompat.getDrawable(mContext!!, R.drawable.ic_thumbs_down_white), null)
                    requireView().findViewById<RadioButton>(ViewIds.btnNotApplicable).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext!!, R.drawable.ic_arrow_right_white)!!, null, notApplicableDrawable, null)


                    // Must run after the icons are assigned, because styleGroup tints only the
                    // compound drawables that are present when it runs.
                    styleGroup(requireView().findViewById(ViewIds.llGeneral))


                    // In read-only mode all five general buttons are passed, and selectAnswer
                    // checks the one whose text equals the saved answer.
                    if (isOnlyReadable) {

                        selectAnswer(question.getSelectedAnswer(),
                                requireView().findViewById<RadioButton>(ViewIds.btnStronglyAgree),
                                requireView().findViewById<RadioButton>(ViewIds.btnAgree),
                                requireView().findViewById<RadioButton>(ViewIds.btnDisAgree),
                                requireView().findViewById<RadioButton>(ViewIds.btnStronglyDisAgree),
                                requireView().findViewById<RadioButton>(ViewIds.btnNotApplicable)
                        )
                    }


                } else {

                    requireView().findViewById<RadioGroup>(ViewIds.llTopicWise).visibility = View.VISIBLE
                    requireView().findViewById<RadioGroup>(ViewIds.llGeneral).visibility = View.GONE


                    // In the topic-wise case the three buttons use the same arrow on the left and
                    // a face icon on the right.
                    requireView().findViewById<RadioButton>(ViewIds.btnUnderstood).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext!!, R.drawable.ic_arrow_right_white)!!, null, ContextCompat.getDrawable(mContext!!, R.drawable.ic_happy_outliine)!!, null)
                    requireView().findViewById<RadioButton>(ViewIds.btnPartiallyUnderstood).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext!!, R.drawable.ic_arrow_right_white)!!, null, ContextCompat.getDrawable(mContext!!, R.drawable.ic_netural_outline)!!, null)
                    requireView().findViewById<RadioButton>(ViewIds.btnNotUnderstood).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext!!, R.drawable.ic_arrow_right_white)!!, null, ContextCompat.getDrawable(mContext!!, R.drawable.ic_sad_outline)!!, null)

                    styleGroup(requireView().findViewById(ViewIds.llTopicWise))

                    if (isOnlyReadable) {

                        selectAnswer(question.getSelectedAnswer(),
                                requireView().findViewById<RadioButton>(ViewIds.btnUnderstood),
                                requireView().findViewById<RadioButton>(ViewIds.btnPartiallyUnderstood),
                                requireView().findViewById<RadioButton>(ViewIds.btnNotUnderstood)
                        )
                    }


                }


                // The question text is set last, so an exception earlier in the block leaves it
                // unset.
                requireView().findViewById<TextView>(ViewIds.tvQuestion).text = question.getQuestion()
            } catch (e: Exception) {
                CrashReporter.report(e, e)
            }
        }
    }

    /**
     * Maps a button id to a color resource and tints round_corner_strongly_agree with it using
     * SRC_IN. Any id not listed stays colorBlack. btnStronglyAgree and btnUnderstood share one
     * color. mutate() returns the same drawable with its own state, so the tint does not spread to
     * other users of the resource.
     */
    override fun getButtonDrawable(viewId: Int): Drawable {
        try {
            var color = R.color.colorBlack

            when (viewId) {
                R.id.btnStronglyAgree, R.id.btnUnderstood -> color = R.color.feedbackStronglyAgree
                R.id.btnAgree -> color = R.color.feedbackAgree
                R.id.btnDisAgree -> color = R.color.feedbackDisAgree
                R.id.btnStronglyDisAgree -> color = R.color.feedbackStronglyDisAgree
                R.id.btnNotApplicable -> color = R.color.feedbackNotApplicable
                R.id.btnPartiallyUnderstood -> color = R.color.feedbackPartiallyUnderstood
                R.id.btnNotUnderstood -> color = R.color.feedbackNotUnderstood
            }


            // activity!! throws if the fragment is detached. The catch below then falls back to
            // the untinted shape.
            val selectedDrawable = ContextCompat.getDrawable(activity!!, R.drawable.round_corner_strongly_agree)!!
            val wrappedDrawable = selectedDrawable.mutate()

            wrappedDrawable.colorFilter = PorterDuffColorFilter(BindingUtils.getColor(color),
                    PorterDuff.Mode.SRC_IN)
            return selectedDrawable
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }

        // Fallback on any failure: the same shape without a tint, loaded through mContext.
        return ContextCompat.getDrawable(mContext!!, R.drawable.round_corner_strongly_agree)!!
    }

    /**
     * Walks the group's children and skips any that are not RadioButtons. The child whose id
     * matches button gets all its non-null compound drawables tinted with colorWhite, and its
     * background is left as it is. Every other RadioButton is tinted with the theme color and gets
     * a bordered background, which is the same look styleGroup applies.
     */
    override fun styleCheckedButton(button: RadioButton, group: RadioGroup) {


        try {

            val childCount = group.childCount

            // tv.data is used directly as a color int. This only gives a color when the theme
            // attribute resolves to a plain color value.
            val tv = TypedValue()
            context!!.theme.resolveAttribute(R.attr.textColorWhite, tv, true)
            val textColorWhite = tv.data

            for (i in 0 until childCount) {
                val childAt = group.getChildAt(i)
                if (childAt is RadioButton) {
                    if (button.id == childAt.id) {
                        /* white*/
                        for (drawable in button.compoundDrawables) {
                            if (drawable != null) {
                                // Mutating first keeps the white tint on this button instead of on
                                // every view that shares the drawable's state.
                                val wrappedDrawable = drawable.mutate()

                                wrappedDrawable.colorFilter = PorterDuffColorFilter(BindingUtils.getColor(R.color.colorWhite),
                                        PorterDuff.Mode.SRC_IN)
                            }
                        }

                    } else {
                        /*default*/
                        /* default drawable and background*/
                        for (drawable in childAt.compoundDrawables) {
                            if (drawable != null) {
                                val wrappedDrawable = drawable.mutate()

                                wrappedDrawable.colorFilter = PorterDuffColorFilter(textColorWhite,
                                        PorterDuff.Mode.SRC_IN)
                            }
                        }
                        // A new tinted border drawable is created for each unselected button on
                        // every call.
                        childAt.setBackground(getCircleDrawable(textColorWhite, R.drawable.round_corner_border))

                    }
                }
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }


    }

    /**
     * Puts every RadioButton in grp into the unselected look: theme-colored icons and a border
     * background tinted with the same color.
     */
    fun styleGroup(grp: RadioGroup) {

        try {


            val childCount = grp.childCount

            val tv = TypedValue()
            context!!.theme.resolveAttribute(R.attr.textColorWhite, tv, true)
            val textColorWhite = tv.data

            for (i in 0 until childCount) {
                val childAt = grp.getChildAt(i)

                if (childAt is RadioButton) {
                    // The compoundDrawables array has four slots (left, top, right, bottom), and
                    // empty slots are null, hence the check.
                    for (j in childAt.compoundDrawables) {
                        if (j != null) {
                            val wrappedDrawable = j.mutate()

                            wrappedDrawable.colorFilter = PorterDuffColorFilter(textColorWhite, PorterDuff.Mode.SRC_IN)
                        }
                    }

                    childAt.setBackground(getCircleDrawable(textColorWhite, R.drawable.round_corner_border))
                }

            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }


    }

    /**
     * Each button whose text equals ans is checked. Every button whose text differs is made
     * unclickable, while a matching button keeps its clickable state. For example, if ans equals
     * the text of the second of five buttons, that button is checked and the other four are
     * locked. If ans is null or matches none, nothing is checked and all buttons are locked.
     */
    fun <T : RadioButton> selectAnswer(ans: String?, vararg v: T) {
        for (r in v) {
            if (r.text == ans) {
                r.isChecked = true
            }

            if (r.text != ans) {
                r.isClickable = false
            }
        }
    }

    /**
     * Loads the drawable resource, applies color to a mutated copy with SRC_IN, and returns it. On
     * failure it reports the error and returns an untinted circular_fill_gray instead.
     */
    fun getCircleDrawable(color: Int, drawable: Int): Drawable {
        try {
            val selectedDrawable = ContextCompat.getDrawable(context!!, drawable)!!
            selectedDrawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
            return selectedDrawable
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }

        return ContextCompat.getDrawable(mContext!!, R.drawable.circular_fill_gray)!!
    }

}
