/*
 * Relays a compound button's checked changes to the owning adapter, keyed by the button's Int tag:
 * checked passes 1 and true, unchecked passes 2 and false.
 */
package app.adapters

import android.widget.CompoundButton

class CheckedChangeListener(private val owner: FeedbackParameterAdapter) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        val parent = compoundButton.tag as Int
        if (isChecked) {
            owner.setGroupChecked(parent, 1, true)
        }
        else {
            owner.setGroupChecked(parent, 2, false)
        }
    }
}
