/*
 * Sets a task detail sheet's peek height from its laid-out panel. After a layout pass it finds the
 * dialog's sheet container, sets the peek height to layoutPanel's height and registers the sheet's
 * mCallback.
 */
package app.ui.sheets

import android.util.DisplayMetrics
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.privevex.management.R

internal class TaskDetailLayoutListener(private val myActivity: TaskDetailBottomSheet) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val dialog = myActivity.dialog as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // Read inside onGlobalLayout because a view's height is 0 until it has been laid out.
        val layout2Height = myActivity.binding.layoutPanel.height
        val displayMetrics = DisplayMetrics()
        myActivity.activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        val statusBarHeight = myActivity.statusBarHeight
        // Peeking exactly layoutPanel's height, for example 600 px, shows that panel and hides the
        // rest until the sheet is dragged up.
        behavior.peekHeight = layout2Height
        behavior.setBottomSheetCallback(myActivity.mCallback)

    }

}
