/*
 * Handles the server reply listing one feedback parameter's questions, where requestId is the id
 * of that parameter. It parses each JSON object into a question, appends one placeholder entry,
 * evens out the weightages when they do not sum to 100, and swaps the result into the matching
 * parameter of the host fragment's list. It then refreshes the host's adapter and empty state.
 */
package app.ui

import app.callbacks.ApiCallback
import `in`.privevex.models.FeedbackParameterPojo
import `in`.privevex.models.FeedbackParameterQuestionPojo
import org.json.JSONArray

internal class FeedbackParamsResponseHandler(private val host: FeedbackParameterFragment) : ApiCallback {
        override fun onApiResponse(isError: Boolean, data: Any?, requestId: Int) {
            host.dismissProgressDialog()
            // The progress dialog is already dismissed, so a reply that is not a JSON array ends
            // the request silently; isError is not consulted.
            if (data !is JSONArray) return
            val jsonData = data as JSONArray
            val questionsList = ArrayList<FeedbackParameterQuestionPojo>()
            if (jsonData.length() > 0) {
                for (qnm in 0 until jsonData.length()) {
                    val questions = jsonData.getJSONObject(qnm)
                    // A missing key makes getInt or getString throw a JSONException out of this
                    // callback.
                    val parameterid = questions.getInt("parameter_Id")
                    val questionsId = questions.getInt("id")
                    val questionsvisibilty = questions.getString("question_Visibility")
                    val questionsModerator = questions.getString("weitage_Percentage")
                    val question = questions.getString("question")
                    questionsList.add(qnm, FeedbackParameterQuestionPojo(parameterid, questionsId, questionsvisibilty, questionsModerator, question))
                    // After the last question a placeholder is appended with id -1, weightage 0.0,
                    // no text, and the last question's visibility.
                    if (qnm == jsonData.length() - 1) {
                        val questionsvisibilty2 = questions.getString("question_Visibility")
                        questionsList.add(FeedbackParameterQuestionPojo(requestId, -1, questionsvisibilty2, "0.0", ""))
                    }
                }
                var maxWeightage = 0f
                for (k in questionsList.indices) {
                    maxWeightage += questionsList[k]!!.questionWeightage.toFloat()
                }
                // Only an exact sum of 100 keeps the server weightages; otherwise every entry,
                // placeholder included, gets 100 divided by the real question count, e.g. 4
                // questions plus the placeholder gives each 25.0.
                if (maxWeightage != 100f) {
                    for (i1 in questionsList.indices) {
                        questionsList[i1]!!.questionWeightage = (100f / (questionsList.size - 1)).toString()
                    }
                }
                val fdc: MutableList<FeedbackParameterPojo> = host.parameterList
                for (i in fdc.indices) {
                    if (fdc[i]!!.parameterId == requestId) {
                        fdc[i]!!.paramaterQuestionList.clear()
                        fdc[i]!!.paramaterQuestionList.addAll(questionsList)
                    }
                }
            }
            // Runs for an empty array too, so the list view and empty state are refreshed even
            // when no questions came back.
            if (host.feedbackParameterAdapter != null) {
                host.feedbackParameterAdapter.replaceParameterList(host.parameterList)
                host.updateEmptyState()
            }
        }
    }
