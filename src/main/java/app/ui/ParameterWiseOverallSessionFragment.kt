/*
 * Shows one feedback session's summary from a model passed in the fragment's arguments. It fills
 * the header texts and a rounded deviation percentage, then builds a swipeable pager of parameter
 * ratings with a row of indicator dots and left/right arrows. Five buttons share
 * RatingPagerClickListener, told apart by the codes 0 to 4. The companion accessors let that
 * listener and DotPageChangeListener read the host, the session and the dot state. The model must
 * be supplied through newInstance before the view is created, and updateArrows relies on it being
 * set.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ViewIds
import app.adapters.ParameterScorePagerAdapter
import app.databinding2.FeedbackSessionBindingBase
import app.database.AppPreferences
import app.listeners.FeedbackHostActivity
import app.util.CommonUtils
import app.util.DateUtils
import app.util.PageTransformer
import `in`.privevex.management.R
import `in`.privevex.models.FeedbackOverallSessionModel
import `in`.privevex.view.WrappableViewPager
import java.math.BigDecimal
import unnamed.RatingPagerClickListener
import app.binding.BindingUtils

class ParameterWiseOverallSessionFragment : Fragment() {
    private lateinit var fragmentParameterWiseOverallSessionBinding: FeedbackSessionBindingBase
    /**
     * Set in onAttach and cleared in onDetach, so getFeedbackHost returns null while the fragment
     * is detached.
     */
    private var activity: FeedbackHostActivity? = null
    private var pagerAdapter: ParameterScorePagerAdapter? = null
    private var sessionModel: FeedbackOverallSessionModel? = null
    /**
     * The indicator dot currently drawn as selected. It starts as the first dot and is replaced
     * through setSelectedDot.
     */
    private var selectedDot: View? = null
    /**
     * Holds one ImageView per rating, in page order, so index i matches pager page i. It stays
     * null when the ratings list is missing or empty.
     */
    private var dotViews: ArrayList<ImageView>? = null
    /**
     * Created with this fragment and registered on the ratings pager in onViewCreated.
     */
    private var pageChangeListener =
        DotPageChangeListener(this)


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A context that is not a FeedbackHostActivity throws ClassCastException here. The
            // error is logged and activity stays null.
            activity = context as FeedbackHostActivity?
        } catch (e: Throwable) {
            AppPreferences.logError(e.message)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the framework adds the returned root itself.
        // onViewCreated reads this binding, so it must be assigned first.
        fragmentParameterWiseOverallSessionBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_parameter_wise_overall_session, container, false
            )
        return fragmentParameterWiseOverallSessionBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If no arguments were set, sessionModel stays null and the whole let block below is
        // skipped, leaving the layout unfilled.
        if (arguments != null) {
            sessionModel =
                requireArguments()
                    .getParcelable<Parcelable>(
                        "feedbackOverallSessionModel"
                    ) as FeedbackOverallSessionModel
        }
        sessionModel?.let {
            fragmentParameterWiseOverallSessionBinding.tvTopicName.text = CommonUtils.valueOrNA(
                it
                    .topic_Name
            )
            fragmentParameterWiseOverallSessionBinding.tvSubjectName.text = CommonUtils.valueOrNA(
                it.subjectName + " (" + it
                    .subId + ")"
            )
            fragmentParameterWiseOverallSessionBinding.tvNoOfStudents.text = CommonUtils.valueOrNA(
                "No of Student:" + it
                    .totalStudents
            )
            val dateString: String
            // Reformats the date from the "yyyy-MM-dd'T'HH:mm:ss" form to a day, short month name
            // and year. An empty or null date shows "NA".
            dateString = if (!TextUtils.isEmpty(it.sessionDate)) {
                DateUtils.reformatDate(
                    it.sessionDate,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMM yyyy"
                )
            } else {
                "NA"
            }
            fragmentParameterWiseOverallSessionBinding.tvSessionDate.setText(dateString)
            fragmentParameterWiseOverallSessionBinding.tvSessionTime.setText(
                CommonUtils.valueOrNA(
                    it.startTime + " " + it
                        .endTime
                )
            )
            // The time text is still filled in but then hidden.
            fragmentParameterWiseOverallSessionBinding.tvSessionTime.setVisibility(View.GONE)

            // Rounds half up to two places. For example, 45.675 becomes 45.68 and gives "45.68%".
            // Because the result goes back through Double, 50 gives "50.0%" rather than "50.00%".
            var score = it.deviationProgeress.toString()
            val s: Double = score.toDouble()
            val bd = BigDecimal(s)
            val rounded = bd.setScale(2, BigDecimal.ROUND_HALF_UP)
            score = rounded.toDouble().toString() + "%"


            val spannableString: SpannableString = SpannableString(score)
            // Doubles the size of the digits only. The "%" appended above is always present, so
            // indexOf never returns -1 and the sign keeps the normal size.
            spannableString.setSpan(
                RelativeSizeSpan(2f),
                0,
                spannableString.indexOf("%"),
                0
            ) // set size
            // The progress bar takes the integer part only, so 45.68 shows as 45.
            fragmentParameterWiseOverallSessionBinding.deviationProgress.setProgress(it.deviationProgeress.toInt())
            fragmentParameterWiseOverallSessionBinding.tvScorePercentage.setText(spannableString)
            val ratingsList = it.parameterRatingsList
            // The pager, dots and arrows are set up only for a non-empty list. Otherwise the pager
            // keeps whatever visibility the layout gives it.
            if (ratingsList != null) {
                if (ratingsList.size > 0) {
                    pagerAdapter =
                        ParameterScorePagerAdapter(getActivity(), ratingsList)
                    val vpStatusUpdate =
                        requireView().findViewById<WrappableViewPager>(ViewIds.feedbackParamterRatingPager)
                    vpStatusUpdate.visibility = View.VISIBLE
                    vpStatusUpdate.setClipToPadding(false)
                    // A negative margin of one seventh of the screen width, together with
                    // clipToPadding false and the padding below, lets neighbouring pages show at
                    // the edges.
                    vpStatusUpdate.setPageMargin(resources.displayMetrics.widthPixels / -7)
                    vpStatusUpdate.setAdapter(pagerAdapter)
                    vpStatusUpdate.addOnPageChangeListener(pageChangeListener)
                    vpStatusUpdate.currentItem = 0
                    // Sets the arrows for the first page, since the listener is not guaranteed to
                    // fire for the initial item. This needs sessionModel, which is already set at
                    // this point.
                    updateArrows(0)
                    vpStatusUpdate.setPadding(20, 0, 20, 0)
                    vpStatusUpdate.setPageTransformer(false, PageTransformer(2))
                    //Add indicator dots
                    val size = ratingsList.size
                    val indicatorsList =
                        requireView().findViewById<LinearLayout>(ViewIds.feedbackParamterRatingPagerIndicators)
                    // Clears dots left from an earlier view so the indicators are not duplicated
                    // when the view is rebuilt.
                    if (indicatorsList.childCount > 0) {
                        indicatorsList.removeAllViews()
                    }
                    dotViews = ArrayList()
                    // Adds an 8dp dot with 2dp margins for each rating. Each dot is added to
                    // dotViews as well as the layout, keeping both in page order.
                    for (i in 0 until size) {
                        val dotImage =
                            ImageView(getActivity())
                        dotImage.setImageDrawable(
                            BindingUtils.getDrawable(R.drawable.nonselecteditem_dot)
                        )
                        val width =
                            BindingUtils.getDimension(R.dimen.dp_8).toInt()
                        val height =
                            BindingUtils.getDimension(R.dimen.dp_8).toInt()
                        val params = LinearLayout.LayoutParams(width, height)
                        val margin =
                            BindingUtils.getDimension(R.dimen.dp_2).toInt()
                        params.setMargins(margin, margin, margin, margin)
                        dotViews!!.add(dotImage)
                        indicatorsList.addView(dotImage, params)
                    }
                    // Highlights the first dot to match currentItem 0 and records it as the
                    // selected dot.
                    dotViews!![0].setImageDrawable(
                        BindingUtils.getDrawable(R.drawable.selecteditem_dot)
                    )
                    selectedDot = dotViews!![0]
                    vpStatusUpdate.requestLayout()
                }
            }

            // The integer tells the shared listener which control was clicked: topic feedback,
            // remark, student rating, move left and move right are 0 to 4.
            fragmentParameterWiseOverallSessionBinding.btnViewTopicFeedback.setOnClickListener(
                RatingPagerClickListener(0,this)
            )
            fragmentParameterWiseOverallSessionBinding.btnViewRemark.setOnClickListener(
                RatingPagerClickListener(1,this)

            )
            fragmentParameterWiseOverallSessionBinding.btnViewStudentRating.setOnClickListener(
                RatingPagerClickListener(2,this)
            )
            fragmentParameterWiseOverallSessionBinding.ivMoveRatingLeft.setOnClickListener(
                RatingPagerClickListener(3,this)

            )
            fragmentParameterWiseOverallSessionBinding.ivMoveRatingRight.setOnClickListener(

                RatingPagerClickListener(4,this)
            )
        }
    }

    /**
     * Arguments are View visibility constants, with the right arrow first and the left arrow
     * second.
     */
    fun setArrowVisibility(right: Int, left: Int) {
        val ivRight =
            requireView().findViewById<ImageView>(ViewIds.ivMoveRatingRight)
        ivRight.visibility = right
        val ivleft =
            requireView().findViewById<ImageView>(ViewIds.ivMoveRatingLeft)
        ivleft.visibility = left
    }

    /**
     * With three ratings, position 0 shows only the right arrow, position 2 only the left arrow
     * and position 1 both. A single rating hides both. Both sessionModel and its ratings list must
     * be non-null.
     */
    fun updateArrows(position: Int) {
        val ratingsList = sessionModel!!.parameterRatingsList
        if (ratingsList!!.size == 1) setArrowVisibility(View.GONE, View.GONE) else if (position == 0) {
            setArrowVisibility(
                View.VISIBLE,
                View.GONE
            )
        } else if (position == ratingsList.size - 1) {
            setArrowVisibility(
                View.GONE,
                View.VISIBLE
            )
        } else {
            setArrowVisibility(
                View.VISIBLE,
                View.VISIBLE
            )
        }
    }

    /**
     * Returns null if the fragment currently has no view.
     */
    fun getViewById(id: Int): View? = view?.findViewById(id)

    /**
     * Give listener classes access to the fragment's private state. getSession and getSessionModel
     * return the same field.
     */
    companion object {
        // Accessors used by the page's listeners.
        @JvmStatic fun getFeedbackHost(f: ParameterWiseOverallSessionFragment) = f.activity
        @JvmStatic fun getSession(f: ParameterWiseOverallSessionFragment) = f.sessionModel
        @JvmStatic fun getSessionModel(f: ParameterWiseOverallSessionFragment) = f.sessionModel
        @JvmStatic fun getSelectedDot(f: ParameterWiseOverallSessionFragment) = f.selectedDot
        @JvmStatic fun setSelectedDot(f: ParameterWiseOverallSessionFragment, dot: View?) {
            f.selectedDot = dot
        }
        @JvmStatic fun getDotViews(f: ParameterWiseOverallSessionFragment) = f.dotViews

        // Stores the model under the same key that onViewCreated reads back.
        fun newInstance(
            sessionModel: FeedbackOverallSessionModel
        ): ParameterWiseOverallSessionFragment {
            val args = Bundle()
            args.putParcelable(
                "feedbackOverallSessionModel",
                sessionModel
            )
            val fragment =
                ParameterWiseOverallSessionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
