/*
 * Runs after the snackbar's layout pass. If the snackbar sits in a CoordinatorLayout, it swaps in
 * a behavior that disables swiping, then unregisters itself.
 */
package app.listeners

import android.annotation.SuppressLint
import android.os.Build
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.Snackbar

import `in`.privevex.utilities.DisableSwipeBehavior

class SnackbarLayoutListener(private val layout: Snackbar.SnackbarLayout) : ViewTreeObserver.OnGlobalLayoutListener {

    @SuppressLint("ObsoleteSdkInt")
    override fun onGlobalLayout() {
        val layoutParams = this.layout.layoutParams as ViewGroup.LayoutParams
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            layoutParams.behavior = DisableSwipeBehavior()
            // Assigning the params back makes the view apply the new behavior.
            this.layout.layoutParams = layoutParams
        }
        // Unregistering through the call that matches the SDK level means the listener runs only
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        } else {
            this.layout.viewTreeObserver.removeGlobalOnLayoutListener(this)
        }
    }
}
