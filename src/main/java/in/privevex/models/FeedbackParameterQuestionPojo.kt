/*
 * Mutable holder for one parameter question; in-use flag and weightage are strings.
 */
package `in`.privevex.models

data class FeedbackParameterQuestionPojo(
    var parameterId: Int,
    var questionId: Int,
    var isQuestionInUse: String,
    var questionWeightage: String,
    var question:CharSequence
)
