/*
 * Mutable holder for one added question, its competency and error flag.
 */
package `in`.privevex.models

data class FacultyAddQuestion(
    var mQuestionId: Int,
    var mCompetency: String,
    var mQuestion: String,
    var mCompetencyIndex: Int,
    var isError: Boolean
)
