package app.listeners

import android.app.AlertDialog
import android.content.DialogInterface

import `in`.privevex.activities.SettingsActivity

internal class ThemeChoiceListener(private val activity: SettingsActivity, private val themeIndex: Int) : DialogInterface.OnClickListener {


    override fun onClick(dialog: DialogInterface?, choiceSelected: Int) {

        //Remember the checked choice
        val listView = (dialog as AlertDialog).listView
        // Uses the list's checked position rather than choiceSelected.
        val checkedItem = listView.checkedItemPosition
        this.activity.selectedItem = checkedItem

        //If a new choice was made
        if (this.themeIndex != this.activity.selectedItem) {

            // An index other than 0 or 1 applies no theme but still unlocks.
            when (this.activity.selectedItem) {
                0 //If it is the white theme
                -> SettingsActivity.applyTheme(this.activity, "white")
                1 //if it is the black theme
                -> SettingsActivity.applyTheme(this.activity, "black")
            }
            SettingsActivity.setThemeLocked(this.activity, false)
        }
    }
}
