/*
 * Backs an expandable navigation menu in which the top-level MenuPojo entries are the groups and
 * the map holds each group's children, keyed by that entry. Group rows show the name, the icon and
 * an unread badge. Entries with children also show an arrow that turns to match the expanded
 * state. Child rows show only the name. Recycled views are reused when the list passes one in, and
 * updateUnreadCount changes an entry's count and redraws the list.
 */
package app.nav.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import `in`.privevex.management.R
import `in`.privevex.models.MenuPojo

import java.util.ArrayList
import java.util.HashMap
import app.binding.BindingUtils

class MenuListAdapter(
    private val context: Context,
    private val listDataHeader: ArrayList<MenuPojo>,
    private val listDataChild: HashMap<MenuPojo, ArrayList<MenuPojo>>
) : BaseExpandableListAdapter() {

    override fun getChild(groupPosition: Int, childPosititon: Int): MenuPojo {
        // The !! throws for a group that has no map entry, while getChildrenCount reports 0
        // children for such a group.
        return this.listDataChild[this.listDataHeader[groupPosition]]!![childPosititon]
    }

    /**
     * Ids are plain positions, so they can change with the data, which is why hasStableIds returns
     * false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {

        var convertView = convertView
        val childText = getChild(groupPosition, childPosition).menuName
        if (convertView == null) {
            val infalInflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The view is inflated with no parent, so the root layout params from the XML are not
            // applied.
            convertView = infalInflater.inflate(R.layout.nav_menu_child, null)
        }

        val txtListChild = convertView!!.findViewById<View>(R.id.lblNavChild) as TextView
        txtListChild.text = childText
        return convertView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A group that is missing from the map counts as having no children instead of throwing.
        return if (this.listDataChild[this.listDataHeader[groupPosition]] == null) 0 else this.listDataChild[this.listDataHeader[groupPosition]]!!.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return this.listDataHeader[groupPosition]
    }

    override fun getGroupCount(): Int {
        return this.listDataHeader.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val headerTitle = this.listDataHeader[groupPosition].menuName
        val hasChild = this.listDataHeader[groupPosition].hasChildren
        if (convertView == null) {
            val infalInflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = infalInflater.inflate(R.layout.nav_menu_header, null)
        }

        val lblListHeader = convertView!!.findViewById<View>(R.id.lblNavHeader) as TextView
        lblListHeader.text = headerTitle
        val imgHeader = convertView.findViewById<View>(R.id.imgNavHeader) as ImageView
        imgHeader.setImageResource(this.listDataHeader[groupPosition].menuImage)
        val lblNavCount = convertView.findViewById<TextView>(R.id.lblNavCount)
        // The unread count shows as a badge on the entry that has one.
        lblNavCount.text = this.listDataHeader[groupPosition].unreadNotificationCount.toString()
        // A count of 0 or below hides the badge.
        lblNavCount.visibility = if (this.listDataHeader[groupPosition].unreadNotificationCount > 0) View.VISIBLE else View.GONE
        val imgNavArrow = convertView.findViewById<View>(R.id.imgNavArrow) as ImageView
        if (hasChild) {
            imgNavArrow.visibility = View.VISIBLE
            // An expanded group passes 0 to rotate and a collapsed group passes 180, so the
            // arrow's target angle follows the group's state on every redraw.
            if (isExpanded) {
                BindingUtils.rotate(imgNavArrow, 0, 400)
            } else
                BindingUtils.rotate(imgNavArrow, 180, 400)

        } else
            imgNavArrow.visibility = View.GONE

        return convertView
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * position indexes the header list and must be in range. The entry is changed in place, so
     * storing it back only replaces it with itself. notifyDataSetChanged then redraws the rows:
     * for example, a count of 3 shows "3" and a count of 0 hides the badge.
     */
    fun updateUnreadCount(count: Int, position: Int) {
        val menuPojo = this.listDataHeader[position]
        menuPojo.unreadNotificationCount = count
        this.listDataHeader[position] = menuPojo
        notifyDataSetChanged()
    }
}
