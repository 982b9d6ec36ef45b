package app.ui

import app.database.AppPreferences
import app.callbacks.ApiCallback
import org.json.JSONObject

/**
 * Passes the response to FeedbackResponseHandler; result and tag are not read.
 */
class FeedbackJsonCallback(private val owner: FeedbackResponseHandler) : ApiCallback {
    public override fun onApiResponse(result: Boolean, `object`: Any?, tag: Int) {
        try {
            // A null or non-JSONObject response throws here and is only logged.
            app.ui.FeedbackResponseHandler.handleJson(owner, `object` as JSONObject)
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logError(e.message)
        }
    }
}
