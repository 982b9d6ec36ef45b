/*
 * Shows, in a tall bottom sheet, the students that StudentAllocationDao returns, listed in a
 * vertical RecyclerView. setupDialog does all the work. It inflates the layout, sets the title and
 * keyboard resize mode, and makes the layout the dialog's content. It then registers a callback on
 * the sheet's behavior, sets the peek height to the screen height, wires the image view to a
 * cancel listener, and binds the queried students to a SelectedStudentAdapter.
 */
package app.ui.sheets

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.adapters.SelectedStudentAdapter
import app.databinding2.ImageToolbarBinding
import app.database2.StudentAllocationDao
import `in`.privevex.management.R
import `in`.privevex.models.StudentPojo
import app.binding.BindingUtils

/**
 * Every field except the callback and the repository stays empty or null until setupDialog fills
 * it.
 */
class SelectedLpAllocationStudentSheet : BottomSheetDialogFragment() {
    private var adapter: SelectedStudentAdapter? = null
    private var binding: ImageToolbarBinding? = null
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * Replaced in setupDialog by the query result, which is the same list instance the adapter is
     * given.
     */
    private var selectedStudents = ArrayList<StudentPojo>()
    private val lpCallback = BottomSheetDismissCallback(this)
    private var studentRepository = StudentAllocationDao()

    /** Closes the sheet of the students allocated so far. */
    fun closeSheet(allocated: Boolean, refresh: Boolean) = dismiss()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val inflater =
            getContext()!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            DataBindingUtil.inflate(inflater, R.layout.selected_lp_allocation_student_bottomsheet, null, false)
        binding!!.titleView.text = BindingUtils.getString(R.string.selecetedStudentforLps)

        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the sheet's content
        // resizes instead of being covered.
        getDialog()!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        dialog.setContentView(binding!!.root)
        val params = (binding!!.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(lpCallback)
        }
        (binding!!.root.parent as View).fitsSystemWindows = true
        // Inside this method the local behavior hides the field, so the this. prefix is what
        // stores the behavior in the field.
        this.behavior =
            BottomSheetBehavior.from<View>(binding!!.root.parent as View)
        binding!!.root.measure(0, 0)
        val displayMetrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        // With the peek height set to the screen's pixel height, for example 2340 on a 1080x2340
        // display, the collapsed sheet opens as tall as the screen allows.
        this.behavior!!.setPeekHeight(screenHeight)
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(lpCallback)
        }

        binding!!.imageView.setOnClickListener(SheetCancelClickListener(this))

        selectedStudents = ArrayList()
        // queryStudents returns its list directly, so the students are read while the dialog is
        // still being set up.
        selectedStudents = studentRepository.queryStudents(0.toString(), 0.toString() , 2)

        // The adapter is handed the same list instance that selectedStudents holds.
        adapter = SelectedStudentAdapter(getContext()!!, selectedStudents)
        binding!!.contentBinding.recyclerView.layoutManager =
            LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        binding!!.contentBinding.recyclerView.adapter = adapter
    }
}
