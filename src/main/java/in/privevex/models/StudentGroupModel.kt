/*
 * Mutable data record holding a group's numeric id and its name.
 */
package `in`.privevex.models

data class StudentGroupModel(var groupId:Int,var groupName:String)
