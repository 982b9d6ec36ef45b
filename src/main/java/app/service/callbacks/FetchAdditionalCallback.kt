package app.service.callbacks

import app.listeners.ApiCallback
import c.a.a.a.a_2
import `in`.privevex.services.FetchAdditionalService
import org.json.JSONObject

class FetchAdditionalCallback(private val service: FetchAdditionalService) : ApiCallback {
    override fun onResult(isError: Boolean, response: Any?, requestCode: Int) {
        // isError is not checked. A response that is not a JSONObject throws and goes to a_2.a.
        try {
            FetchAdditionalService.handleAdditionalFacultyResponse(service, response as JSONObject)
        } catch (ex: Exception) {
            a_2.a(ex, ex)
        }
    }
}
