package app.ui

import app.database.AppPreferences
import app.callbacks.ApiCallback
import org.json.JSONObject

/**
 * Passes the response to CheckableController; isError and tag are not read.
 */
class FeedbackJsonCallback(private val owner: CheckableController) : ApiCallback {
    public override fun onApiResponse(isError: Boolean, response: Any?, tag: Int) {
        try {
            // A null or non-JSONObject response throws here and is only logged.
            app.ui.CheckableController.handleJson(owner, response as JSONObject)
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logError(e.message)
        }
    }
}
