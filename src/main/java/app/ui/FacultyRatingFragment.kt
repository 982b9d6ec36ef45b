/*
 * Shows the rating breakdown of one faculty question: how many answers gave four, three, two, one
 * or no stars, plus the question text. newInstance puts the FacultyQuestionRating into the
 * fragment arguments under "facultyRating". onCreateView inflates the data-binding layout, and
 * onViewCreated reads the rating back and writes each count into a TextView looked up by its id
 * from ViewIds. The fragment depends on being created through newInstance, because the view code
 * needs the argument to be present.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.ViewIds
import app.databinding2.RatingLayoutBinding

import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import `in`.privevex.management.R
import `in`.privevex.models.FacultyQuestionRating

class FacultyRatingFragment : Fragment() {

    private lateinit var fragmentFacultyRatingLayoutBinding: RatingLayoutBinding
    /**
     * Null until onViewCreated reads it from the arguments.
     */
    private var rating: FacultyQuestionRating? = null
    companion object {
        fun newInstance(facultyQuestionRating: FacultyQuestionRating): FacultyRatingFragment {
            val arguments = Bundle()
            arguments.putParcelable("facultyRating", facultyQuestionRating)
            val facultyRatingFragment = FacultyRatingFragment()
            facultyRatingFragment.arguments = arguments
            return facultyRatingFragment
        }

    }
    override fun onDestroyView() {

        super.onDestroyView()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentFacultyRatingLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_faculty_rating_layout, container, false)
        return fragmentFacultyRatingLayoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = arguments
        if (arguments != null) {
            rating = arguments.getParcelable<Parcelable>("facultyRating") as FacultyQuestionRating
        }


        // rating!! throws when the arguments or the "facultyRating" entry are missing. Each count
        // is shown through toString, so a count of 3 displays as "3".
        requireView().findViewById<TextView>(ViewIds.txtViewFourStart).text = rating!!.fourratedcount.toString()
        requireView().findViewById<TextView>(ViewIds.txtViewThreeStart).text = rating!!.threeratedcount.toString()
        requireView().findViewById<TextView>(ViewIds.txtViewTwoStart) .text = rating!!.tworatedcount.toString()
        requireView().findViewById<TextView>(ViewIds.txtViewOneStart).text = rating!!.oneratedcount.toString()
        requireView().findViewById<TextView>(ViewIds.txtViewNoStart).text = rating!!.zeroratedcount.toString()
        requireView().findViewById<TextView>(ViewIds.txtViewRatingQuetion).text = rating!!.questionName
    }
}
