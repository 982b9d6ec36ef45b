/*
 * Handles the add and remove buttons of the publication editor. Add appends a blank
 * PublicationsModel for the selected user in the adapter's current category, and remove deletes
 * the row at the clicked view's position. items is changed in place and the adapter is notified
 * afterwards, so it must be the list the adapter shows.
 */
package app.adapters

import android.view.View
import app.database2.UserDao
import app.util.DateUtils
import app.util.NetworkUtils
import `in`.privevex.management.R
import `in`.privevex.responsemodels.PublicationsModel
import java.util.ArrayList
import app.binding.BindingUtils

class PublicationActionListener(private val fragment: PublicationEditorAdapter, private val items: ArrayList<PublicationsModel>) : View.OnClickListener{
    override fun onClick(view: View?) {
        view?.let {
            when(it.id) {
                R.id.ivAddMore -> {
                    val user = UserDao().selectedUser
                    val userId = user.userRefId
                    // userRefId must hold a whole number, or toInt throws NumberFormatException.
                    val facultyId = userId.toInt()
                    // Only facultyID, category, creator, creation date, IP address, status flags
                    // and proceedingPublished get real values; the rest start empty, zero or true.
                    val model = PublicationsModel().apply {
                        publicationID = 0
                        this.facultyID = facultyId
                        publicationcategoryID = fragment.publicationCategoryId
                        publicationDetails = ""
                        nameofPublishing = ""
                        year = 0
                        isbn = ""
                        fileName = ""
                        ucgApproved = true
                        impactFactor = ""
                        organizingAuthority = ""
                        nameofCourse = ""
                        conductingAgency = ""
                        startDate = ""
                        endDate = ""
                        duration = 0.0f
                        projectTitle = ""
                        fundingAgency = ""
                        issn = ""
                        createdBy = userId
                        createddate = DateUtils.getCurrentDate()
                        appStatus = "APP"
                        delStatus = "N"
                        ipAddress = NetworkUtils.getLocalIpAddress()
                        publicationcategorylevel = ""
                        proceedingPublished = BindingUtils.getString(R.string.strYes)
                    }
                    items.add(model)
                    fragment.isModified = true
                    fragment.listener.scrollToLast()
                    // The new row is reported as inserted, and the previous last row, if any, is
                    // refreshed.
                    fragment.notifyItemInserted(items.size - 1)
                    // For example, with three rows after adding, row 2 is inserted and row 1 is
                    // refreshed.
                    if (items.size > 1) fragment.notifyItemChanged(items.size - 2)
                }

                R.id.ivRemove -> {

                    // The button's tag must be the Int index of its row in items, and an index
                    // outside the list throws.
                    val pos = it.tag as Int
                    items.removeAt(pos)
                    // A full refresh rebinds every remaining row, since all rows after pos shift
                    // up by one.
                    fragment.notifyDataSetChanged()
                }

            }
        }
    }

}
