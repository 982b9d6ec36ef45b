/*
 * On each global layout, sets the fragment's bottom sheet peek height to the measured height of
 * its first container and installs the fragment's clickHandler as the sheet callback.
 */
package app.ui.sheets

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.privevex.management.R

class RelativeDialogLayoutListener(private val owner: TaskDetailFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Throws ClassCastException if the fragment's dialog is not a BottomSheetDialog.
        val dialog = owner.getDialog() as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Height in pixels; a container not yet laid out reports 0, which gives a zero peek
        // height.
        val height = owner.binding!!.firstContainer.getHeight()
        val displayMetrics = DisplayMetrics()
        owner.activity!!.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
        val hight = displayMetrics.heightPixels
        val statusBarheight = owner.statusBarHeight
        behavior.setPeekHeight(height)
        // setBottomSheetCallback replaces any callback set earlier instead of adding another.
        behavior.setBottomSheetCallback(owner.clickHandler)
    }
}
