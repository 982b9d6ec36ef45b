/*
 * Immutable serializable record pairing a question's id, text and type with an answer.
 */
package `in`.privevex.models

import java.io.Serializable

data class FeedbackSession(val quetion_id:String,val quetion:String,val quetion_type:String,val answer:String) : Serializable {

}
