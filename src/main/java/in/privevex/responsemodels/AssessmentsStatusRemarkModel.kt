/*
 * Immutable record linking a remark text to a numeric id and studentId.
 */
package `in`.privevex.responsemodels

data class AssessmentsStatusRemarkModel(val id:Int,val studentId:Int , val remark:String)
