package app.service.callbacks

import app.callbacks.ApiCallback
import `in`.privevex.services.FetchAdditionalService
import org.json.JSONObject
import com.android.tools.r8.GeneratedOutlineSupport

class FetchAdditionalCallback(private val service: FetchAdditionalService) : ApiCallback {
    override fun onApiResponse(isError: Boolean, response: Any?, requestCode: Int) {
        // isError is not checked. A response that is not a JSONObject throws and goes to GeneratedOutlineSupport.logException.
        try {
            FetchAdditionalService.handleAdditionalFacultyResponse(service, response as JSONObject)
        } catch (ex: Exception) {
            GeneratedOutlineSupport.logException(ex, ex)
        }
    }
}
