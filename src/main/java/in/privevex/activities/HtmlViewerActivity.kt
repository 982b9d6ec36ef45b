/*
 * Shows a faculty profile as HTML in a WebView and turns the same HTML into a PDF that is offered
 * through a share chooser. onCreate reads the profile from the launching intent, builds the HTML
 * with ProfilePrinter, loads it under the asset base URL, switches the WebView to a desktop user
 * agent and wires the generate button to HtmlViewerDownloadClickListener. DownloadTask converts
 * htmlContent off the main thread, using the generating flag so that only one run goes at a time.
 * The progress dialog is dismissed either when DownloadTask finishes or when PageLoadClient
 * reports a finished page.
 */
package `in`.privevex.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.print.PdfConverter
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.content.FileProvider

import com.google.android.material.floatingactionbutton.FloatingActionButton

import app.listeners.BaseActivity
import app.listeners.HtmlViewerDownloadClickListener
import app.databinding.ViewIds
import app.util.AppPaths
import app.util.ProfilePrinter

import `in`.privevex.management.R
import `in`.privevex.responsemodels.FacultyProfileModel

import java.io.File
import app.binding.BindingUtils
import app.crash.CrashReporter

class HtmlViewerActivity : BaseActivity() {

    /**
     * Created in onCreate; DownloadTask and PageLoadClient both force-unwrap it, so it must exist
     * before either callback runs.
     */
    private var progressDialog: Dialog? = null
    /**
     * True from DownloadTask.onPreExecute until the end of onPostExecute; read by
     * onRequestPermissionsResult and the companion isDownloading.
     */
    private var generating = false
    private var facultyProfile: FacultyProfileModel? = null
    /**
     * Stays empty unless onCreate builds it from a profile; DownloadTask converts whatever string
     * it holds at that moment.
     */
    private var htmlContent: String = ""



    // Replaces the device part of the user agent with a desktop one when enabled;
    // when disabled the user agent is reset to the WebView default.
    fun setDesktopMode(webView: WebView, enabled: Boolean) {
        val newUserAgent: String?
        val webSettings = webView.settings
        val defaultUserAgent = webSettings.userAgentString

        newUserAgent = if (enabled) {
            try {
                val ua = webSettings.userAgentString
                // For a user agent like "Mozilla/5.0 (Linux; Android 10; Pixel) AppleWebKit",
                // start and end span "(Linux; Android 10; Pixel)", which is swapped for "(X11;
                // Linux x86_64)". With no "(" start is -1, substring throws, and the catch keeps
                // the current string.
                val start = ua.indexOf("(")
                val end = ua.indexOf(")") + 1
                val androidOldString = ua.substring(start, end)
                webSettings.userAgentString.replace(androidOldString, "(X11; Linux x86_64)")
            } catch (e: Exception) {
                e.printStackTrace()
                defaultUserAgent
            }

        } else {
            null
        }

        webSettings.userAgentString = newUserAgent
        // Wide viewport plus overview mode make the page lay out at desktop width and then zoom
        // out to fit.
        webSettings.useWideViewPort = enabled
        webSettings.loadWithOverviewMode = enabled
        // The reload makes the new user agent apply to the page already shown.
        webView.reload()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_html_viewer)

        // The cast throws when the extra is missing or of another type, so the caller must put a
        // FacultyProfileModel under FacultyProfileActivity.listExtraKey.
        facultyProfile =
            intent.getParcelableExtra<Parcelable>(FacultyProfileActivity.listExtraKey) as FacultyProfileModel

        progressDialog = BindingUtils.createProgressDialog(this)

        val webview = findViewById<WebView>(ViewIds.webView)
        webview.settings.javaScriptEnabled = true
        setDesktopMode(findViewById<WebView>(ViewIds.webView), true)


        BindingUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 100)

        findViewById<FloatingActionButton>(ViewIds.btnGeneratePdf).setOnClickListener(
            HtmlViewerDownloadClickListener(this)
        )

        if (facultyProfile != null) {
            htmlContent = ProfilePrinter.buildProfileHtml(facultyProfile!!)
            // The asset base URL lets relative links in the generated HTML resolve to files in the
            // app's assets folder.
            findViewById<WebView>(ViewIds.webView).loadDataWithBaseURL("file:///android_asset/", htmlContent,"text/html", "utf-8", null)
        }
        findViewById<WebView>(ViewIds.webView).webViewClient = PageLoadClient()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only request code 200 with the first permission granted starts a DownloadTask, and only
        // when no run is already in progress.
        if (requestCode == 200 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (!generating) {
                DownloadTask().execute()
            }
        }
    }

    /**
     * Runs on the AsyncTask executor: onPreExecute and onPostExecute on the main thread,
     * doInBackground on a worker; its string parameter and result carry no data.
     */
    inner class DownloadTask : AsyncTask<String, Void, String>() {

        private var pdfFile: File? = null

        override fun onPreExecute() {
            super.onPreExecute()
            generating = true
            if (progressDialog != null && !progressDialog!!.isShowing) {
                progressDialog!!.show()
            }
        }

        override fun doInBackground(vararg objects: String): String {
            try {
                val converter = PdfConverter.getInstance()
                // The fixed file name means each run replaces the previous PDF; deleting it first
                // makes the later length check reflect only this run.
                pdfFile = File(AppPaths.appDirectory + "/Faculty_profile.pdf")
                if (pdfFile!!.exists()) {
                    pdfFile!!.delete()
                }
                converter.convert(this@HtmlViewerActivity, htmlContent, pdfFile)
            } catch (e: Throwable) {
                e.message
                e.printStackTrace()
            }
            return ""
        }

        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
            findViewById<FloatingActionButton>(ViewIds.btnGeneratePdf).visibility = View.VISIBLE

            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }

            // A missing file reports length 0, so a failed conversion takes the Toast branch
            // instead of sharing.
            if (pdfFile!!.length() > 0) {
                setDialogShown(true)
                try {
                    val pdfUri: Uri
                    // From API 24 the file is shared as a content URI through FileProvider, using
                    // the authority in R.string.path_authority; older versions use a plain file
                    // URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        pdfUri = FileProvider.getUriForFile(
                            this@HtmlViewerActivity,
                            BindingUtils.getString(R.string.path_authority),
                            pdfFile!!
                        )
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    } else {
                        pdfUri = Uri.fromFile(pdfFile)
                    }
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.type = "application/pdf"
                    share.putExtra(Intent.EXTRA_STREAM, pdfUri)

                    startActivity(Intent.createChooser(share, "Faculty Profile file."))
                } catch (e: Exception) {
                    // A failure while building or launching the share chooser is reported rather
                    // than crashing the activity.
                    CrashReporter.report(e, e)
                }

            } else {
                Toast.makeText(this@HtmlViewerActivity, "", Toast.LENGTH_LONG).show()
            }
            generating = false
        }
    }

    inner class PageLoadClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Open every requested url inside this WebView
            view.loadUrl(url)
            return true // then it is not handled by default action
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Every finished page load shows the generate button and closes the progress dialog if it
         * is still up.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            val message = "OnPageLoadFinished = $url"


            this@HtmlViewerActivity.findViewById<FloatingActionButton>(ViewIds.btnGeneratePdf).visibility = View.VISIBLE

            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }

    }


    private fun setDialogShown(dialogShown: Boolean) {
    }

    companion object {
        /** Whether a PDF is being made, which the download button checks before starting another. */
        @JvmStatic
        fun isDownloading(activity: HtmlViewerActivity) = activity.generating
    }


}
