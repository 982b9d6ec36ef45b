package app.service.callbacks

import android.util.Log
import app.listeners.ApiCallback
import c.a.a.a.a_2
import `in`.privevex.services.ClassroomDataSyncService
import org.json.JSONArray

class SyncDataCallback(private val service: ClassroomDataSyncService) : ApiCallback {
    override fun onResult(isError: Boolean, response: Any?, requestCode: Int) {
        // On error nothing is saved and nothing is reported.
        if (!isError) {
            try {
                // A response that is not a JSONArray throws here and goes to a_2.a.
                val array = response as JSONArray
                ClassroomDataSyncService.getOfflineExemptionsTable(service).saveExemptions(array)
                Log.d("Array is::", "" + array)
            } catch (ex: Exception) {
                a_2.a(ex, ex)
            }
        }
    }
}
