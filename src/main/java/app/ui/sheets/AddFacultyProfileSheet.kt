/*
 * Shows a bottom sheet of faculty profile sections, each of which opens the editor for that
 * section. setupDialog inflates the layout using the context saved in onAttach and makes it the
 * dialog's content. It then registers a callback on the sheet's behavior and calls initViews,
 * which tints an add icon onto each row and gives every row one shared click listener. onViewClick
 * maps the clicked view's id to an action. The publications row folds its group open or shut;
 * every other row starts an editor that carries the matching list from the hosting profile
 * activity, then dismisses the sheet.
 */
package app.ui.sheets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.FacultyEducationFragment
import `in`.privevex.activities.AddFacultyEducationActivity
import `in`.privevex.activities.FacultyAddAreaOfSpecializationsActivity
import `in`.privevex.activities.FacultyAddPublicationsActivity
import `in`.privevex.activities.FacultyCorporateExperienceActivity
import `in`.privevex.activities.FacultyProfileActivity
import `in`.privevex.activities.FacultyTeachingExperienceActivity
import `in`.privevex.responsemodels.FacultyProfileModel
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.app.Dialog
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding2.FacultyProfileDetailsBinding
import `in`.privevex.management.R
import app.binding.BindingUtils
import app.crash.CrashReporter

/**
 * Bottom sheet listing faculty profile sections. Each row gets a tinted add icon and opens the
 * section's editor; the publications row folds out the publication kinds.
 */
class AddFacultyProfileSheet : BottomSheetDialogFragment() {

    /**
     * Stays null until setupDialog inflates the layout, and every later use asserts it with !!, so
     * initViews and onViewClick need setupDialog to have run first.
     */
    private var binding: FacultyProfileDetailsBinding? = null
    private val list: ArrayList<String> = ArrayList()
    /**
     * Holds the context passed to onAttach and takes the place of the fragment's own context
     * inside this class; setupDialog gets its inflater from it, and applyIconDrawable treats null
     * here as a missing icon.
     */
    private var context : Context? = null


    /**
     * Built with this sheet as its argument; setupDialog registers it on the sheet's
     * BottomSheetBehavior.
     */
    private val bottomSheetCallback = HideOnCollapseCallback(this)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        try {
            // Inflated with no parent and attachToParent false, because setContentView below puts
            // the root into the dialog's own sheet container.
            binding =  DataBindingUtil.inflate<FacultyProfileDetailsBinding>(
                context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.bottom_sheet_add_faculty_profile_details,
                null,
                false
            )
            dialog.setContentView(binding!!.root)
            // Once the content is set, the root's parent is the sheet container, and its
            // CoordinatorLayout params carry the behavior that the callback is attached to.
            val params = (binding!!.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            // The is-check also smart-casts behavior so that setBottomSheetCallback can be called
            // on it.
            if (behavior != null && behavior is BottomSheetBehavior<*>) {
                behavior.setBottomSheetCallback(bottomSheetCallback)
            }
            (binding!!.root.parent as View).fitsSystemWindows = true
            val bottomSheetBehavior =
                BottomSheetBehavior.from<View>(binding!!.root.parent as View)
            binding!!.root.measure(0, 0)
            val displayMetrics = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
            if (behavior != null && behavior is BottomSheetBehavior<*>) {
                behavior.setBottomSheetCallback(bottomSheetCallback)
            }
            // Runs last because it reads the views inflated above; an exception from it is caught
            // by the same handler.
            initViews()

        }catch (e: Exception){
            // Failures are reported and not rethrown, so the dialog keeps whatever content was set
            // up before the exception.
            CrashReporter.report(e,e)
        }
    }

    /**
     * Method to Initialize the Views
     */
    fun initViews() {

        // Inside apply the receiver is the binding, so the sheet's own listener has to be reached
        // through this@AddFacultyProfileSheet.
        binding!!.apply {

            // getContext()?.let yields null when the fragment is detached, and the !! then throws;
            // that exception leaves initViews and is caught in setupDialog, so the rows that
            // follow get neither icons nor listeners.
            tvEducationalQualification.applyIconDrawable(getContext()?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_add_black
                )
            }!!)
            tvTeachingExperience.applyIconDrawable(getContext()?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_add_black
                )
            }!!)
            tvCorporateExperience.applyIconDrawable(getContext()?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_add_black
                )
            }!!)
            tvAreaOfSpecialization.applyIconDrawable(getContext()?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_add_black
                )
            }!!)
            tvBookPublication.applyIconDrawable(getContext()?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_add_black
                )
            }!!)
            tvInternational.applyIconDrawable(getContext()?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_add_black
                )
            }!!)
            tvConferencePublication.applyIconDrawable(getContext()?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_add_black
                )
            }!!)
            tvSeminar.applyIconDrawable(getContext()?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_add_black
                )
            }!!)
            tvProjects.applyIconDrawable(getContext()?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_add_black
                )
            }!!)


            // All rows share one listener, and onViewClick tells them apart by view id.
            tvEducationalQualification.setOnClickListener(this@AddFacultyProfileSheet.clickListener)
            tvTeachingExperience.setOnClickListener(this@AddFacultyProfileSheet.clickListener)
            tvCorporateExperience.setOnClickListener(this@AddFacultyProfileSheet.clickListener)
            tvAreaOfSpecialization.setOnClickListener(this@AddFacultyProfileSheet.clickListener)
            tvBookPublication.setOnClickListener(this@AddFacultyProfileSheet.clickListener)
            // tvPublications gets the listener but no add icon above, because its click folds the
            // group instead of opening an editor.
            tvPublications.setOnClickListener(this@AddFacultyProfileSheet.clickListener)
            tvInternational.setOnClickListener(this@AddFacultyProfileSheet.clickListener)
            tvConferencePublication.setOnClickListener(this@AddFacultyProfileSheet.clickListener)
            tvSeminar.setOnClickListener(this@AddFacultyProfileSheet.clickListener)
            tvProjects.setOnClickListener(this@AddFacultyProfileSheet.clickListener)

        }
    }

    /**
     * Although it is declared below initViews, this initializer runs when the sheet is
     * constructed, so the listener already exists when setupDialog calls initViews.
     */
    private var clickListener: View.OnClickListener = MainClickListener(this)

    /**
     * A null view is ignored through ?.let.
     */
    fun onViewClick(clickedView: View?) {
        clickedView?.let {


            // The return ends handling for this click only.
            if (!isClickAllowed(it))
            {
                return
            }

            val view = it

            // Ids are read from the binding at click time, and the first matching branch wins; an
            // id that matches no branch does nothing.
            when(view.id){

                // The education editor receives its list inside a Bundle stored under
                // BUNDLE_KEY_NAME, whereas the other editors receive their list directly as the
                // "previousList" extra.
                binding!!.tvEducationalQualification.id -> openEditor(Intent(activity, AddFacultyEducationActivity::class.java)
                    .putExtra(FacultyEducationFragment.BUNDLE_KEY_NAME, Bundle().apply {
                        putSerializable(FacultyEducationFragment.EXPERIENCE_KEY, profile().educationDetailsList)
                    }))
                binding!!.tvTeachingExperience.id -> openEditor(Intent(activity, FacultyTeachingExperienceActivity::class.java)
                    .putExtra("previousList", profile().teachingExperiencesList))
                binding!!.tvCorporateExperience.id -> openEditor(Intent(activity, FacultyCorporateExperienceActivity::class.java)
                    .putExtra("previousList", profile().corporateExperiencesList))
                binding!!.tvAreaOfSpecialization.id -> openEditor(Intent(activity, FacultyAddAreaOfSpecializationsActivity::class.java)
                    .putExtra("previousList", profile().specializationsList))
                // Only toggles the expandable group; it neither starts an activity nor dismisses,
                // so the sheet stays open.
                binding!!.tvPublications.id -> {
                    if (binding!!.expandablePublications.isExpanded) binding!!.expandablePublications.collapse()
                    else binding!!.expandablePublications.expand()
                }
                // Publication types: book 1, journal 2, conference 3, seminar 4, project 5.
                binding!!.tvBookPublication.id -> openPublicationEditor(1)
                binding!!.tvInternational.id -> openPublicationEditor(2)
                binding!!.tvConferencePublication.id -> openPublicationEditor(3)
                binding!!.tvSeminar.id -> openPublicationEditor(4)
                binding!!.tvProjects.id -> openPublicationEditor(5)

            }

        }

    }

    /** The profile the hub has loaded, whose entries the editors check new ones against. */
    private fun profile() = (activity as? FacultyProfileActivity)?.profile ?: FacultyProfileModel()

    /**
     * Every publication type receives the same whole publicationsList; for example, tapping
     * tvSeminar sends publicationType 4 together with that full list.
     */
    private fun openPublicationEditor(type: Int) = openEditor(Intent(activity, FacultyAddPublicationsActivity::class.java)
        .putExtra("publicationType", type).putExtra("previousList", profile().publicationsList))

    /** Opens an editor over the hub and closes this sheet. */
    private fun openEditor(intent: Intent) {
        // overridePendingTransition applies to the transition just requested, so it has to follow
        // startActivity; activity?. skips it when the sheet is detached.
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_animation)
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Saved here because setupDialog runs after attach and reads this field.
        this.context = context
    }


    /**
     * Method to Set the Compound Drawable with the specified drawable.
     */
    private fun TextView.applyIconDrawable(drawable: Drawable?) {

        // The catch also covers a null dr, so a missing drawable or context is reported and the
        // row is left without an icon.
        try{
            // Without an attached context the drawable is treated as missing.
            val dr: Drawable? = if (this@AddFacultyProfileSheet.context == null) null else drawable
            // SRC_IN keeps the icon's alpha shape and replaces its colours with colorDots.
            dr!!.colorFilter = PorterDuffColorFilter(
                BindingUtils.getColor(R.color.colorDots),
                PorterDuff.Mode.SRC_IN
            )
            // Places the icon in the end (right) slot at its intrinsic size and clears the other
            // three slots.
            this.setCompoundDrawablesWithIntrinsicBounds(null,null, dr,null)
        }catch (e: Exception){
            CrashReporter.report(e,e)
        }

    }


    /**
     * Returns true for any view, so onViewClick handles every non-null click.
     */
    private fun isClickAllowed(target: View) : Boolean {
        return true
    }

}
