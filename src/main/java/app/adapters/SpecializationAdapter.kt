/*
 * Shows an editable list of specialization entries, each a row with a committee-name field and a
 * role-type field, and keeps the caller's list in step with what is typed. onBindViewHolder writes
 * each row's position into the tags of its fields and buttons, and the text watchers and click
 * handler read those tags to find the entry to change. The add button appends a new entry only
 * when the row's name and role are both filled, and the remove button deletes an entry and rebinds
 * every row. lastViewHolder records the holder bound at the last position, and readOnly hides both
 * buttons.
 */
package app.adapters

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.database2.UserDao
import app.databinding2.TextInputFormBinding
import app.util.DateUtils
import app.util.ExcludedCharFilter
import app.util.NetworkUtils
import `in`.privevex.management.R
import `in`.privevex.models.UserModel
import `in`.privevex.responsemodels.AreaofSpecialization
import app.binding.BindingUtils

class SpecializationAdapter(
    context: Context, specializationList: ArrayList<AreaofSpecialization>,
    private val readOnly: Boolean,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Replaced by the constructor's list in the init block below, so the adapter and the caller
     * edit one list object; specializations and getSpecilizations return that same list.
     */
    private var specializationList = ArrayList<AreaofSpecialization>()
    /**
     * The holder most recently bound at the last position; onClick reads its fields, and it stays
     * null until a last row has been bound.
     */
    private var lastViewHolder: SpecializationViewHolder? = null

    init {
        this.specializationList = specializationList
    }

    /** The entries being edited (the caller's list), as the editor's save sends them. */
    @JvmField val specializations: ArrayList<AreaofSpecialization> = specializationList

    fun getSpecilizations() = specializationList

    inner class SpecializationViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val specializationBinding: TextInputFormBinding?
        private val maxLength = 50

        init {
            specializationBinding = DataBindingUtil.bind(itemView)
            specializationBinding!!.ivAddMore.setOnClickListener(this)
            specializationBinding.ivRemove.setOnClickListener(this)
            // Both fields share one filter array: ExcludedCharFilter runs first, then input is cut
            // at maxLength characters.
            val inputFilters = arrayOf<InputFilter>(
                ExcludedCharFilter(),
                InputFilter.LengthFilter(maxLength)
            )
            specializationBinding.etCommitteeName.filters = inputFilters
            specializationBinding.etRoleType.filters = inputFilters
            // Each watcher is attached once per holder and reads the field's tag on every change,
            // so after the holder is rebound its edits go to the new position.
            specializationBinding.etCommitteeName.addTextChangedListener(
                EditTextWatcher(
                    specializationBinding.etCommitteeName
                )
            )
            specializationBinding.etRoleType.addTextChangedListener(
                EditTextWatcher(specializationBinding.etRoleType)
            )
        }

        override fun onClick(view: View?) {
            if (view == null) return
            when (view.id) {
                R.id.ivAddMore -> {

                    // check if corresponding view have any data then only add more view holder
                    val position = view.tag as Int
                    // Outside read-only mode the add button is visible only on the last row, so
                    // lastViewHolder, animated below, is normally the clicked row's holder.
                    val nameOfComittee = specializationList[position].nameOfComittee
                    val roleType = specializationList[position].roleType
                    // An empty name starts the animation on the name field and an empty role on
                    // the role field; in either case nothing is added.
                    if (TextUtils.isEmpty(nameOfComittee)) {
                        lastViewHolder!!.specializationBinding!!.tilPassword.startAnimation(BindingUtils.getAnimation())
                        return
                    } else if (TextUtils.isEmpty(roleType)) {
                        lastViewHolder!!.specializationBinding!!.tilConfirmPassword.startAnimation(BindingUtils.getAnimation())
                        return
                    }

                    // add new model in list
                    val areaofSpecialization = AreaofSpecialization()
                    // The new entry is stamped with the selected user's ref id, the local IP
                    // address and the current date.
                    val selectedUser: UserModel = UserDao().selectedUser

                    areaofSpecialization.createdBy=selectedUser.userRefId
                    areaofSpecialization.ipAddress = NetworkUtils.getLocalIpAddress()
                    areaofSpecialization.createddate = DateUtils.getCurrentDate()
                    specializationList.add(areaofSpecialization)
                    // With 2 rows, adding gives size 3: row 2 is inserted and row 1 rebound, which
                    // hides its add button now that it is no longer last.
                    notifyItemInserted(specializationList.size - 1)
                    notifyItemRangeChanged(specializationList.size - 2, 1)
                }

                R.id.ivRemove -> {
                    val tag = view.tag as Int
                    // The tag is the row position written by onBindViewHolder, and removeAt shifts
                    // every later entry down by one.
                    specializationList.removeAt(tag)
                    // itemCount has already dropped by one at this point. With 3 rows, removing
                    // index 0 gives itemCount 2: because 0 != 2, the new last item takes the text
                    // from lastViewHolder's fields, but only while that holder still shows the
                    // old last row (its tag is 2); once reused for another row it is left alone.
                    // Removing index 2 gives 2 == 2, so nothing is copied.
                    if (tag != itemCount && lastViewHolder!!.specializationBinding!!.etCommitteeName.tag == itemCount) {
                        specializationList[itemCount - 1].nameOfComittee =
                            lastViewHolder!!.specializationBinding!!.etCommitteeName.text
                                .toString()
                        specializationList[itemCount - 1].roleType =
                            lastViewHolder!!.specializationBinding!!.etRoleType.text
                                .toString()
                    }
                    // Rebinds all rows so their tags, the button visibilities and lastViewHolder
                    // match the shifted positions.
                    notifyDataSetChanged()
                }
            }
        }

        inner class EditTextWatcher(private val editText: EditText) :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            /**
             * Writes each change straight into the entry at the field's tag, including the change
             * fired by setText during binding; an emptied field is stored as an empty string.
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val position = editText.tag as Int
                if (!TextUtils.isEmpty(s.toString())) {
                    if (editText.id == R.id.etCommitteeName) {
                        specializationList[position].nameOfComittee = s.toString()
                    } else {
                        specializationList[position].roleType = s.toString()
                    }
                } else {
                    if (editText.id == R.id.etCommitteeName) {
                        specializationList[position].nameOfComittee = ""
                    } else {
                        specializationList[position].roleType = ""
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.card_add_area_of_specialization, parent, false)
        return SpecializationViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val specializationViewHolder = holder as SpecializationViewHolder
        val specialization = specializationList[position]
        if (readOnly) {
            specializationViewHolder.specializationBinding!!.ivAddMore.visibility = View.GONE
            specializationViewHolder.specializationBinding.ivRemove.visibility =
                View.GONE
        } else {
            // With several rows every row shows remove and only the last shows add; a single row
            // hides remove, so these buttons keep at least one row, and shows add.
            if (specializationList.size > 1) {
                if (specializationList.size - 1 == position) {
                    specializationViewHolder.specializationBinding!!.ivAddMore.visibility =
                        View.VISIBLE
                } else {
                    specializationViewHolder.specializationBinding!!.ivAddMore.visibility =
                        View.GONE
                }
                specializationViewHolder.specializationBinding!!.ivRemove.visibility =
                    View.VISIBLE
            } else {
                specializationViewHolder.specializationBinding!!.ivRemove.visibility =
                    View.GONE
                specializationViewHolder.specializationBinding!!.ivAddMore.visibility =
                    View.VISIBLE
            }
        }
        // Tags are set before setText because setText fires the watchers, which write to the entry
        // at the tag; a recycled holder's old tag would send this text to the wrong entry.
        specializationViewHolder.specializationBinding!!.etCommitteeName.tag = position
        specializationViewHolder.specializationBinding.etRoleType.tag = position
        specializationViewHolder.specializationBinding.ivAddMore.tag = position
        specializationViewHolder.specializationBinding.ivRemove.tag = position
        specializationViewHolder.specializationBinding.etCommitteeName
            .setText(specialization.nameOfComittee)
        specializationViewHolder.specializationBinding.etRoleType
            .setText(specialization.roleType)
        // Updates lastViewHolder whenever the last position is bound, which includes the rebind
        // after an add or remove.
        if (itemCount - 1 == position) {
            lastViewHolder = specializationViewHolder
        }
        // Places the cursor after the committee name text just set.
        val password = specializationViewHolder.specializationBinding.etCommitteeName
        password.setSelection(password.length())
    }

    override fun getItemCount(): Int {
        return specializationList.size
    }
}

/**
 * Map the names used above onto the binding's fields: committee name and role type use the two
 * password fields, and add and remove use the two show-password icons.
 */
private val TextInputFormBinding.etCommitteeName get() = etPassword
private val TextInputFormBinding.etRoleType get() = etConfirmPassword
private val TextInputFormBinding.ivAddMore get() = ivShowPassword
private val TextInputFormBinding.ivRemove get() = ivShowConfirmPassword
