/*
 * Shows one attachment or link in a web view and lets the user save attachments to the app
 * directory. setupViewer runs from onCreate and turns the "fileName" extra into the URL to load. A
 * valid URL is shown as it is. Anything else is appended to the server's file access URL and,
 * unless its type is an image, wrapped in the viewer prefix; archives are not loaded at all but
 * offered for download instead. downloadFile checks that the local target stays inside the app
 * directory and then starts an FtpUploadTask, whose "lp_attachment" result is heard by
 * downloadReceiver while it is registered between onResume and onStop.
 */
package in.privevex.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.android.tools.r8.GeneratedOutlineSupport;

import app.auth.ServiceUrls;
import app.database.AppPreferences;
import app.databinding2.WebViewScreenBinding;
import app.ftp.FtpUploadTask;
import app.listeners.BaseActivity;
import app.listeners.FileViewerDialogClickListener;
import app.listeners.FileViewerReceiver;
import app.ui.sheets.AlertDialogFragment;
import app.util.AppPaths;
import app.util.FileUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;

import java.io.File;
import java.io.IOException;
import app.binding.BindingUtils;

public class FileViewerActivity extends BaseActivity {

    /**
     * fileName keeps the raw "fileName" extra and is later the remote source given to the download
     * task. mainFileName is the local file name and the toolbar title, and stays null for direct
     * URLs. url is the address actually loaded or checked for an archive.
     */
    public String fileName, mainFileName, url;
    public WebViewScreenBinding binding;
    public Context context;
    public Dialog progressDialog;
    /**
     * Set only when the extra is already a valid URL. It hides the save action and suppresses the
     * archive download dialog.
     */
    public boolean isDirectUrl = false;
    /**
     * Prevents a second registration of downloadReceiver when onResume runs again without an
     * onStop in between.
     */
    private boolean receiverRegistered = false;


    /**
     * Builds a non-cancelable dialog with the generic error title and the given text as its body.
     * A failure while building it is only logged, so callers never see an exception from here.
     */
    public final void showErrorDialog(String msg) {
        try {
            AlertDialogFragment alertFragment = new AlertDialogFragment(context, null,
                    BindingUtils.getString(R.string.something_wrong), true, null);
            alertFragment.setCancelable(false);
            alertFragment.setCanceledOnTouchOutside(false);
            alertFragment.message = msg;
            alertFragment.show();
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }


    /**
     * Initializes views and initiates data display
     */
    public void setupViewer() {
        try {
            String title;
            binding = DataBindingUtil.setContentView(this, R.layout.activity_file_viewer);
            Intent intent = getIntent();
            fileName = intent.getStringExtra("fileName");

            // A valid URL is loaded untouched with the ref_link title, and mainFileName is left
            // null.
            if (URLUtil.isValidUrl(fileName)) {
                isDirectUrl = true;
                url = fileName;
                title = BindingUtils.getString(R.string.ref_link);
            } else {
                // Example: fileName "notes 1.pdf" gives the extension "pdf", because spaces are
                // encoded only in the copy used for the lookup. Its type application/pdf has no
                // "image" in it, so the viewer prefix is added. For "photo.jpg" the type is an
                // image one, so the file URL is loaded directly. When no type is known, the prefix
                // is also added.
                url = ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + fileName;
                String strMimeType;
                String extension;
                extension = MimeTypeMap.getFileExtensionFromUrl(url.replaceAll(" ", "%20"));
                if (extension != null) {
                    strMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                } else {
                    strMimeType = null;
                }
                url = strMimeType != null && strMimeType.contains("image") ? url : "https://docs.google.com/viewer?url=" + url;
                // Encodes the spaces in the final URL itself, prefix included; before this only
                // the lookup copy was encoded.
                url = url.replaceAll(" ", "%20");

                mainFileName = intent.getStringExtra("mainFileName");
                title = intent.getStringExtra("mainFileName");
            }
            setupToolbar(title);
            // Zoom controls are turned on and overview mode off only for pages that are not the
            // hosted viewer, such as images and direct links without "google.com/".
            if (!url.contains("google.com/")) {
                binding.webView.getSettings().setBuiltInZoomControls(true);
                binding.webView.getSettings().setLoadWithOverviewMode(false);
            }
            // Archives never go to the web view, and the progress bar is hidden. For attachments,
            // a confirm dialog is offered, and its OK reaches downloadFile through
            // FileViewerDialogClickListener. When the storage permission check returns false, no
            // dialog appears.
            if (FileUtils.isArchive(url)) {
                binding.progressBar.setVisibility(View.GONE);
                String logMessage = "Compress URL ---- " + url;
                if (!isDirectUrl && BindingUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 200)) {
                    Context dialogContext = context;
                    String dialogMessage = BindingUtils.getString(R.string.compressFile);
                    FileViewerDialogClickListener downloadFileListener = new FileViewerDialogClickListener(this);
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
                        builder.setMessage(dialogMessage);
                        builder.setPositiveButton(BindingUtils.getString(R.string.strOk), downloadFileListener);
                        builder.setNegativeButton(BindingUtils.getString(R.string.strCancel), null);
                        AlertDialog dialog = builder.create();
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                    }
                }

            } else {
                String logMessage = "Final URL ---- " + url;
                binding.progressBar.setVisibility(View.VISIBLE);
                // PageLoadClient shows and hides the progress bar for each load. JavaScript is
                // enabled before the first loadUrl.
                binding.webView.setWebViewClient(new PageLoadClient());
                binding.webView.getSettings().setJavaScriptEnabled(true);
                binding.webView.loadUrl(url);
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * Accessors used by the listener and receiver classes of this screen
     */
    public static Dialog getProgressDialog(FileViewerActivity activity) {
        return activity.progressDialog;
    }

    public static void showErrorDialog(FileViewerActivity activity, String msg) {
        activity.showErrorDialog(msg);
    }

    public static Context getContext(FileViewerActivity activity) {
        return activity.context;
    }

    public static String getMainFileName(FileViewerActivity activity) {
        return activity.mainFileName;
    }

    public static void downloadFile(FileViewerActivity activity) {
        activity.downloadFile();
    }

    public static WebViewScreenBinding getBinding(FileViewerActivity activity) {
        return activity.binding;
    }

    public static String getFileName(FileViewerActivity activity) {
        return activity.fileName;
    }

    /**
     * Shows the same error-style dialog as showErrorDialog.
     */
    public static void showMessage(FileViewerActivity activity, String msg) {
        activity.showErrorDialog(msg);
    }

    /** The archive dialog's OK: the file is downloaded. */
    public static void handleDialogClick(FileViewerActivity activity) {
        activity.downloadFile();
    }

    /**
     * This method will track screen name for current activity
     */
    public void trackScreen() {
        String screenName = FileViewerActivity.class.getSimpleName();
        ClassRoomAppController.getAnalytics().setCurrentScreen(this, screenName, null);
    }

    /**
     * setup toolbar for the screen
     *
     * @param title to display title or toolbar
     */
    public final void setupToolbar(String title) {
        try {
            setSupportActionBar(binding.appBarLayout.toolbar);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            binding.appBarLayout.tvTitle.setAllCaps(false);
            binding.appBarLayout.setTitle(title);
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * Actions to perform when back is pressed
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Actions to perform when activity is created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            context = this;
            setupViewer();
            trackScreen();
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * Initializes options menu and action buttons
     *
     * @param menu to create menu items for
     * @return whether the menu is shown
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the attendance menu and hides every item except menu_save_attendance, which
        // serves as the download action. That item is shown only for attachments, since direct
        // URLs have no mainFileName to save under.
        getMenuInflater().inflate(R.menu.take_attendance_action_menu, menu);
        menu.findItem(R.id.menu_filter).setVisible(false);
        if (isDirectUrl) {
            menu.findItem(R.id.menu_save_attendance).setVisible(false);
        } else {
            menu.findItem(R.id.menu_save_attendance).setVisible(true);
        }
        menu.findItem(R.id.menu_take_picture).setVisible(false);
        menu.findItem(R.id.menu_filter).setVisible(false);
        menu.findItem(R.id.menu_edit_attendance).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Initializes onclick actions for options menu
     *
     * @param item of the menu item that was selected
     * @return whether menu selection was applied
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save_attendance:
                try {
                    // Request code 200 is the one checked in onRequestPermissionsResult. The
                    // download starts only when the check returns true, and the item is reported
                    // as handled either way.
                    if (BindingUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 200)) {
                        downloadFile();
                    }
                } catch (Exception e) {
                    GeneratedOutlineSupport.logException(e, e);
                }
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Response of permission request from user
     *
     * @param requestCode  generated to perform permission request
     * @param permissions  of the required permission to perform action
     * @param grantResults can hold result of the user's decision
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Only a denial for request 200 is reported, as a toast, and an empty result array also
        // counts as a denial. A grant starts nothing here, so the user has to choose the action
        // again.
        if (requestCode == 200
                && (grantResults.length <= 0
                || grantResults[0] != PackageManager.PERMISSION_GRANTED))
            Toast.makeText(context, "Permission Denied", Toast.LENGTH_SHORT).show();
    }

    /**
     * Registers the attachment download receiver when user is on the screen
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!receiverRegistered) {
            // Listens for the same action name that downloadFile passes to FtpUploadTask.
            registerReceiver(downloadReceiver, new IntentFilter("lp_attachment"));
            receiverRegistered = true;
        }
    }

    /**
     * Un-registers the attachment download receiver when user exits the screen
     */
    @Override
    public void onStop() {
        super.onStop();
        // Unregistered on every stop, so results broadcast while the screen is stopped are not
        // received here.
        unregisterReceiver(downloadReceiver);
        receiverRegistered = false;
    }

    /**
     * Downloads the attachment selected by user into the app directory;
     * the result is reported through the "lp_attachment" broadcast.
     * Shows an error dialog when there is no network or the
     * download is not supported by this version.
     */
    public final void downloadFile() {
        String errorMessage;
        try {
            // When the ENABLE_AWS_S3 preference is true, no download runs and the new_version
            // message is shown. Otherwise network availability decides between starting the
            // download and showing internet_alert.
            if (!AppPreferences.getBooleanPreference("ENABLE_AWS_S3")) {
                if (BindingUtils.isNetworkAvailable()) {
                    File leavesFolder = new File(AppPaths.appDirectory);
                    File file = new File(leavesFolder + "/" + mainFileName);
                    // The path check runs before the progress dialog or any folder or file is
                    // created, so a rejected name leaves nothing behind.
                    if (!isInsideFolder(new File(leavesFolder + "/"), file)) {
                        showErrorDialog(BindingUtils.getString(R.string.something_wrong));
                        return;
                    }

                    progressDialog = BindingUtils.createProgressDialog(context);
                    if (!progressDialog.isShowing())
                        progressDialog.show();

                    // mkdir creates only the last folder level. Both creation results are ignored,
                    // and the empty local file exists before the task starts.
                    if (!leavesFolder.exists()) {
                        boolean ignored = leavesFolder.mkdir();
                    }
                    if (!file.exists()) {
                        boolean ignored = file.createNewFile();
                    }

                    String fileName2 = file.getAbsolutePath();
                    FtpUploadTask ftpTask = new FtpUploadTask(context,
                            false, "lp_attachment");
                    // The remote name comes first and the local absolute path second.
                    ftpTask.execute(fileName, fileName2);
                    return;
                } else
                    errorMessage = BindingUtils.getString(R.string.internet_alert);
            } else {
                errorMessage = BindingUtils.getString(R.string.new_version);
            }
            showErrorDialog(errorMessage);
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * Canonical paths resolve ".", ".." and links before the prefix test. The separator is added
     * so that a sibling such as "/x/app2" does not pass for "/x/app". Example: with base
     * "/x/app/", mainFileName "../a.pdf" resolves to "/x/a.pdf" and is rejected, while "a.pdf"
     * gives "/x/app/a.pdf" and passes. An IOException from the canonical paths reaches the catch
     * in downloadFile and is logged.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String base = folder.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base += File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Receiver for the attachment download result
     */
    public BroadcastReceiver downloadReceiver = new FileViewerReceiver(this);


    /**
     * Is installed only for non-archive URLs. It shows the progress bar as each page starts and
     * hides it when the page finishes.
     */
    public class PageLoadClient extends WebViewClient {
        @SuppressWarnings("deprecation")
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            binding.progressBar.setVisibility(View.VISIBLE);
        }


        @SuppressWarnings("deprecation")
        @Override
        public void onPageFinished(WebView view, String url) {
            binding.progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }
    }

}
