/*
 * Immutable record of one rated session: section, timing, topic, student count and comments.
 */
package `in`.privevex.models

import java.util.ArrayList

data class FacultyViewRating(
    val section: String,
    val section_no: Int,
    val date: String,
    val time: String,
    val topic_name: String,
    val session_name: String,
    val students: Int,
    val comment_list: ArrayList<String>
)
