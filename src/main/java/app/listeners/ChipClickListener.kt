/*
 * Opens the activity's file-name popup for a tapped chip, passing the chip's label text as the
 * topic.
 */
package app.listeners

import android.view.View

import com.google.android.material.chip.Chip

import `in`.privevex.activities.FacultySessionPlanActivity

internal class ChipClickListener(private val activity: FacultySessionPlanActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val topic = (v as Chip).text.toString()
        this.activity.showFileNamePopup(topic)
    }

}
