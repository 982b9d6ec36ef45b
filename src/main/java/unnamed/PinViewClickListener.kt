/*
 * Handles the back and enter keys of a PIN screen. Back compares the trimmed title text with
 * string resources: at the set-lock stage it closes the activity, at the re-enter stage it clears
 * the pin view, and any other title does nothing. Enter splits the typed pin into one-character
 * strings and passes the first four to the activity as integers.
 */
package unnamed

import android.view.View
import android.widget.TextView
import app.databinding.ViewIds
import `in`.privevex.activities.PinViewActivity
import `in`.privevex.management.R
import `in`.privevex.pinview.PinView
import app.binding.BindingUtils

class PinViewClickListener(
    private val type: Int, // 0: back, 1: enter
    private val activity: PinViewActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val tvTitle = activity.findViewById<TextView>(ViewIds.tvTitle)
                val trimmedText = tvTitle.text.toString().trim()
                if (trimmedText == BindingUtils.getString(R.string.setlock)) {
                    activity.finish()
                } else if (trimmedText == BindingUtils.getString(R.string.reenterPin)) {
                    activity.findViewById<PinView>(ViewIds.pinView)
                        .setText(BindingUtils.getString(R.string.empty_string))
                }
            }
            1 -> {
                if (activity.pin.isNotEmpty()) {
                    val strArray = activity.pin.toList().map { it.toString() }.toMutableList()
                    // Reads the pin's digits
                    for (i in 0 until PinView.PIN_LENGTH) {
                        strArray[i]
                    }
                    // For the pin "1234" this calls isValidPin(1, 2, 3, 4), and a non-digit
                    // character makes toInt throw.
                    activity.isValidPin(
                        strArray[0].toInt(),
                        strArray[1].toInt(),
                        strArray[2].toInt(),
                        strArray[3].toInt()
                    )
                }
            }
            else -> throw NullPointerException()
        }
    }
}
