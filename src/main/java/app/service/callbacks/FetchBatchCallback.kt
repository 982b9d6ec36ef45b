/*
 * Stores the faculty batches from an array response, then starts the allocated-subject service for
 * the user's token and campus.
 */
package app.service.callbacks

import android.content.Intent
import app.database2.FacultyBatchStore
import app.callbacks.ApiCallback
import com.android.tools.r8.GeneratedOutlineSupport
import `in`.privevex.models.UserModel
import `in`.privevex.services.FetchBatchService
import `in`.privevex.services.GetAllocatedSubjectForFaculty
import org.json.JSONArray

class FetchBatchCallback(
    private val service: FetchBatchService,
    private val user: UserModel
) :
    ApiCallback {
    override fun onApiResponse(isError: Boolean, response: Any?, requestCode: Int) {
        try {
            // isError is not checked; a response that is not a JSONArray throws, so nothing is
            // stored and no service starts.
            val array = response as JSONArray
            val store = FacultyBatchStore()
            // An empty array stores nothing, but the next service still starts.
            if (array.length() > 0) {
                store.saveBatches(array)
            }
            val intent = Intent(service, GetAllocatedSubjectForFaculty::class.java)
            intent.putExtra("UserId", user.authToken)
            intent.putExtra("campus_id", user.campusId)
            service.startService(intent)
        } catch (ex: Exception) {
            GeneratedOutlineSupport.logException(ex, ex)
        }
    }
}
