/*
 * Mutable holder for one feedback parameter, its nested question list, and boolean expand, edit
 * and check flags.
 */
package `in`.privevex.models

data class FeedbackParameterPojo(
    var parameterId: Int,
    var parameterName: String,
    var totalQuestion: String,
    var isParameterInUse: String,
    var isExpand: Boolean,
    var paramaterQuestionList: MutableList<FeedbackParameterQuestionPojo>,
    var isEdit :Boolean,
    var isCheck :Boolean,
    var isChildCheck :Boolean
)
