package app.ui.sheets

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding2.AllocationFormBinding
import `in`.privevex.management.R

class DialogLayoutListener(private val owner: DateController) :
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Runs on every global layout pass, so the sheet settings are applied again each time.
     */
    override fun onGlobalLayout() {
        // Throws if the dialog is not a BottomSheetDialog or has no design_bottom_sheet frame.
        val dialog = owner.getDialog() as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Height is read before refreshLayout, so setPeekHeight gets the height measured before the
        // refresh.
        val height = owner.binding!!.container.getHeight()
        val displayMetrics = DisplayMetrics()
        owner.activity!!.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
        val hight = displayMetrics.heightPixels
        owner.refreshLayout()
        behavior.setPeekHeight(height)
        behavior.setBottomSheetCallback(owner.getSheetState())
    }
}

// The sheet's outer layout, under the name this file gives it.
private val AllocationFormBinding.container get() = containerLayout
