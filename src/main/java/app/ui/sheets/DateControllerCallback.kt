package app.ui.sheets

import app.callbacks.ApiCallback
import org.json.JSONObject
import com.android.tools.r8.GeneratedOutlineSupport

class DateControllerCallback(private val owner: DateController) : ApiCallback {
    override fun onApiResponse(isError: Boolean, response: Any?, requestCode: Int) {
        try {
            // isError is not checked. A non-JSONObject response goes to GeneratedOutlineSupport.logException instead of
            // handleResponse.
            owner.handleResponse(response as JSONObject)
        } catch (ex: Exception) {
            GeneratedOutlineSupport.logException(ex, ex)
        }
    }
}
