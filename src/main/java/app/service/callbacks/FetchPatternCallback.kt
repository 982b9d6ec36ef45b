/*
 * Saves academic patterns from an array response, then broadcasts an intent so listeners can
 * refresh.
 */
package app.service.callbacks

import android.content.Intent
import app.database2.AcademicPatternTable
import app.callbacks.ApiCallback
import com.android.tools.r8.GeneratedOutlineSupport
import `in`.privevex.services.FetchMyAcademicPatternService
import org.json.JSONArray

class FetchPatternCallback(private val service: FetchMyAcademicPatternService) :
    ApiCallback {
    override fun onApiResponse(isError: Boolean, response: Any?, requestCode: Int) {
        try {
            // isError is not checked; a failed cast or save skips the broadcast and goes to
            // logException.
            AcademicPatternTable().savePatterns(response as JSONArray)
            val intent = Intent("DashboardBoradCast")
            service.context.sendBroadcast(intent)
        } catch (ex: Exception) {
            GeneratedOutlineSupport.logException(ex, ex)
        }
    }
}
