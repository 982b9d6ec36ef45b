/*
 * Reacts to a pick in a suggestion dropdown by moving the picked ChipsItemModel from the
 * activity's remaining suggestions into its selected chips. For either kind, the item's itemTypeId
 * is added to the activity's id list, a chip is added to the matching chip group, and the text
 * input is cleared. The suggestion list is then rebuilt without the item, so it is not offered
 * again.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import app.database.AppPreferences
import `in`.privevex.activities.FacultySessionPlanActivity
import `in`.privevex.models.ChipsItemModel

class FacultyChipClickListener(
    private val type: Int, // 0: Subject outcome, 1: Competency
    private val activity: FacultySessionPlanActivity
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (type) {
            0 -> {
                try {
                    // The cast throws if the adapter holds anything other than a ChipsItemModel,
                    // and the catch below then drops the click.
                    val chipsItemModel = parent.adapter.getItem(position) as ChipsItemModel
                    activity.subjectOutcomeIds.add(chipsItemModel.itemTypeId)
                    activity.binding!!.includeHeader.subjectOutcomeChipGroup.addView(activity.createChip(chipsItemModel, true))
                    activity.binding!!.includeHeader.subjectOutcomeInput.setText("")
                    activity.subjectOutcomeChips.remove(chipsItemModel)
                    activity.setSubjectOutcomeAdapter(activity.subjectOutcomeChips)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Steps done before a failure are kept, so an id can be recorded in the list
                    // without a chip being added.
                    AppPreferences.logThrowableWithMessage(e.message, e)
                }
            }
            1 -> {
                try {
                    val chipsItemModel = parent.adapter.getItem(position) as ChipsItemModel
                    activity.competencyIds.add(chipsItemModel.itemTypeId)
                    activity.binding!!.includeHeader.competencyChipGroup.addView(activity.createChip(chipsItemModel, false))
                    activity.binding!!.includeHeader.competencyInput.setText("")
                    activity.competencyChips.remove(chipsItemModel)
                    activity.setCompetencyChips(activity.competencyChips)
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppPreferences.logThrowableWithMessage(e.message, e)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
