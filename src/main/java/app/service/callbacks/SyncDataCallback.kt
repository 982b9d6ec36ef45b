/*
 * Saves exemption records into the service's offline exemptions table, but only for non-error
 * responses.
 */
package app.service.callbacks

import android.util.Log
import app.callbacks.ApiCallback
import `in`.privevex.services.ClassroomDataSyncService
import org.json.JSONArray
import com.android.tools.r8.GeneratedOutlineSupport

class SyncDataCallback(private val service: ClassroomDataSyncService) : ApiCallback {
    override fun onApiResponse(isError: Boolean, response: Any?, requestCode: Int) {
        // Error responses are dropped with no logging or callback.
        if (!isError) {
            try {
                // A response that is not a JSONArray throws here and goes to GeneratedOutlineSupport.logException.
                val array = response as JSONArray
                service.offlineExemptionsTable.saveExemptions(array)
                // Reached only after the save returns, so only stored arrays are logged.
                Log.d("Array is::", "" + array)
            } catch (ex: Exception) {
                GeneratedOutlineSupport.logException(ex, ex)
            }
        }
    }
}
