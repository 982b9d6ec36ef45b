package app.ui.sheets

import app.listeners.ApiCallback
import c.a.a.a.a_2
import org.json.JSONObject

class DateControllerCallback(private val owner: DateController) : ApiCallback {
    override fun onResult(isError: Boolean, response: Any?, requestCode: Int) {
        try {
            // isError is not checked. A non-JSONObject response goes to a_2.a instead of
            // handleResponse.
            owner.handleResponse(response as JSONObject)
        } catch (ex: Exception) {
            a_2.a(ex, ex)
        }
    }
}
