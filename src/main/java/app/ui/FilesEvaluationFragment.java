/*
 * Shows a learning-parameter submission as a grid of files. When onFileLoaded reports an
 * attachment name, the local copy is opened if present; otherwise a download button starts
 * FTPDownloaderService tagged "lp_attachment". A ResultBroadcastReceiver built with this fragment
 * is registered for that same action, and static helpers give other classes access to openFile and
 * downloadFile. Opening a .zip extracts its entries beside it and lists each one, while any other
 * file is listed alone. Tapping a card launches a viewer for the file's MIME type, falling back to
 * a store search.
 */
package app.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.StudentFileAdapter;
import app.core.listeners.RefreshListener;
import app.interfaces.OnCardClickListener;
import app.databinding2.ButtonBarBinding;
import app.util.AppPaths;
import app.util.FileUtils;

import in.privevex.management.R;
import in.privevex.models.LpSubmissionLinkPojo;
import in.privevex.models.StudentSubmitLpFilePojo;
import in.privevex.services.FTPDownloaderService;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;

public class FilesEvaluationFragment extends Fragment
        implements RefreshListener, OnCardClickListener{

    /**
     * Set in onAttach; used for the layout manager, adapter, service intent and file provider
     * URIs.
     */
    public Context context;

    public ButtonBarBinding binding;

    /**
     * Built in setupRecyclerView; addFileItem appends to its files list, so openFile and unzipFile
     * need it to exist first.
     */
    public StudentFileAdapter adapter;

    /**
     * Default only; setupRecyclerView replaces it with the R.integer.number_grid resource before
     * building the grid.
     */
    public int gridColumns = 3;

    /**
     * Local name of the attachment on disk, derived in onFileLoaded; attachFileName keeps the name
     * as received for the download request.
     */
    public String fileName;

    public ArrayList<StudentSubmitLpFilePojo> submissionFiles;
    /**
     * Taken from the "FlagStatus" argument; stays null when the fragment has no arguments.
     */
    public String flagStatus;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in setupRecyclerView; both go through the activity
        // so the same registrar removes it.
        getActivity().unregisterReceiver(receiver);
    }

    /**
     * Created eagerly with this fragment as owner so it can call back into it once registered.
     */
    public BroadcastReceiver receiver = new ResultBroadcastReceiver(this);

    public final void setupRecyclerView() {
        try {
            Bundle bundle = getArguments();
            //if we get an argument containing the learning parameter id
            if (bundle != null) {
                bundle.getString("learningParameterId");
                flagStatus = bundle.getString("FlagStatus");
            }
            // Column count comes from resources, so it can differ per screen configuration; the
            // adapter is given the same value.
            gridColumns = getResources().getInteger(R.integer.number_grid);
            GridLayoutManager layoutManager = new GridLayoutManager(
                    context,
                    gridColumns,
                    RecyclerView.VERTICAL,
                    false);
            binding.recyclerViewInclude.recyclerView.setLayoutManager(layoutManager);
            adapter =
                new StudentFileAdapter(submissionFiles, gridColumns, context, false, false);
            binding.recyclerViewInclude.recyclerView.setAdapter(adapter);
            // Set after construction so that card taps reach onCardClick.
            adapter.listener = this;

            // Hides the empty-state text and disables pull-to-refresh, since this list is filled
            // from files on disk rather than by refreshing.
            binding.titleText.setVisibility(View.GONE);
            binding.recyclerViewInclude.swipeRefreshLayout.setRefreshing(false);
            binding.recyclerViewInclude.swipeRefreshLayout.setEnabled(false);
            // Listens on the activity for "lp_attachment", the same tag downloadFile sends as
            // HelperTag to the download service.
            getActivity().registerReceiver(receiver, new IntentFilter("lp_attachment"));
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_files_submission_evaluation, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            // Both storage permissions are checked before listing, as downloads and zip extraction
            // write under AppPaths.appDirectory and opening reads from it.
            BindingUtils.checkPermission(
                    getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    200
            );
            BindingUtils.checkPermission(
                    getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    300
            );
            // The list must exist before setupRecyclerView, which hands it to the adapter
            // constructor.
            submissionFiles = new ArrayList<>();
            setupRecyclerView();
            // The download button's click is handled by SdCardClickListener, which receives this
            // fragment.
            binding.button.setOnClickListener(new SdCardClickListener(this));
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * Static entry points let other classes in this package reach openFile and downloadFile
     * through a fragment reference.
     */
    public static void triggerOpenFile(FilesEvaluationFragment fragment) {
        fragment.openFile();
    }

    public static void triggerDownload(FilesEvaluationFragment fragment) {
        fragment.downloadFile();
    }

    public static Context getContext(FilesEvaluationFragment fragment) {
        return fragment.context;
    }

    /**
     * Attachment name exactly as reported by onFileLoaded, sent to the download service as
     * AttachFileName.
     */
    public String attachFileName;

    public final void downloadFile() {
        try {
            // Shows buttonContainer and fades it in while the button fades out.
            binding.buttonContainer.setVisibility(View.VISIBLE);
            binding.button.animate().alpha(0);
            binding.buttonContainer.animate().alpha(1);
            File dir = new File(AppPaths.appDirectory);
            if (!dir.exists()) {
                // mkdir creates only the last path segment, so the parent of AppPaths.appDirectory must
                // already exist.
                dir.mkdir();
            }

            // The target uses the stripped local name, so a later onFileLoaded finds the file
            // under that name and opens it directly.
            File filePath = new File(AppPaths.appDirectory + File.separator + fileName);
            // When the file is already on disk no service is started and nothing else happens
            // here.
            if (!filePath.exists()) {
                Intent intent = new Intent(context, FTPDownloaderService.class);
                intent.putExtra("HelperTag", "lp_attachment");
                intent.putExtra("AttachFileName", attachFileName);
                intent.putExtra("DownloadPath", filePath.getAbsolutePath());
                intent.putExtra("isShowLoader", false);
                getActivity().startService(intent);
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    @Override
    public void onFileLoaded(String attachFile, String modifiedDate) {
        try {
            // An empty name means nothing was submitted: show the notice and hide the download
            // controls. A null name throws here and is logged by the catch.
            if (attachFile.isEmpty()) {
                binding.titleText.setVisibility(View.VISIBLE);
                if (flagStatus.contains(
                        BindingUtils.getString(R.string.evaluation))) {
                    binding.titleText.setText(
                            BindingUtils.getString(R.string.noFilesSubmitted));
                } else {
                    binding.titleText.setText(
                            BindingUtils.getString(R.string.noFilesSubmitted));
                }
                binding.buttonContainer.setVisibility(View.GONE);
            } else {
                attachFileName = attachFile;
                // Cuts out the text from the last "_5_6_9" up to the last dot, so
                // "report_5_6_9abc.pdf" becomes "report.pdf". A name with the marker but no dot
                // throws, and the catch logs it.
                if (attachFile.contains("_5_6_9")) {
                    fileName =
                            attachFile.substring(0, attachFile.lastIndexOf("_5_6_9")) +
                                    attachFile.substring(attachFile.lastIndexOf("."));
                } else {
                    fileName = attachFile;
                }
                File file = new File(AppPaths.appDirectory + File.separator + fileName);
                // A file left from an earlier download is opened straight away; otherwise the
                // download button replaces the list.
                if (file.exists()) {
                    openFile();
                } else {
                    binding.button.setVisibility(View.VISIBLE);
                    binding.recyclerViewInclude.getRoot().setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    public final void openFile() {
        try {
            String logChange = "Actual Name: " + fileName;
            // Everything from the last dot, compared case-sensitively, so "a.ZIP" is listed as one
            // file rather than extracted; a name with no dot throws and is logged.
            String fileType = fileName.substring(fileName.lastIndexOf("."));
            if (fileType.equals(".zip")) {
                /*
                 * Extracts the Zip File into the download folder,
                 * adding each extracted entry to the adapter
                 * */
                unzipFile(AppPaths.appDirectory + File.separator, fileName);
            } else { //load the single file into the adapter
                String filePath = AppPaths.appDirectory + File.separator + fileName;
                addFileItem(filePath, fileName);
            }
            // Refresh and visibility changes run after either branch, so the list is shown even
            // when a zip yields no entries.
            adapter.notifyDataSetChanged();
            binding.recyclerViewInclude.getRoot().setVisibility(View.VISIBLE);
            binding.button.setVisibility(View.GONE);
            binding.buttonContainer.setVisibility(View.GONE);
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /*
     * Unzip a file
     * @param zipFile folder holding the zip file, also the output folder
     * @param output name of the zip file
     * */
    public final boolean unzipFile(String zipFile, String output) {
        // Returns false only on IOException; other exceptions reach openFile's catch. Entries
        // already on disk are not rewritten but are still listed.
        // openFile passes a folder that already ends with a separator, giving a doubled
        // separator that java.io.File normalises.
        try (FileInputStream fileInput = new FileInputStream(zipFile + "/" + output);
             ZipInputStream zipInput = new ZipInputStream(
                    new BufferedInputStream(fileInput))) {
            ZipEntry zipEntry;
            // Entries are copied in 1024-byte chunks.
            int BUFFER_SIZE = 1024;
            // Every entry's destination is checked against this folder before anything is created.
            File baseDir = new File(zipFile);
            while ((zipEntry = zipInput.getNextEntry()) != null) {
                String actualName = zipEntry.getName();
                // Entry names get the same marker stripping as onFileLoaded, so
                // "docs/a_5_6_9x.txt" is written as "docs/a.txt".
                if (actualName.contains("_5_6_9")) {
                    actualName = actualName.substring(0, actualName.lastIndexOf("_5_6_9")) +
                            actualName.substring(actualName.lastIndexOf("."));
                }
                if (zipEntry.isDirectory()) {
                    // zipFile already ends with a separator when called from openFile, so plain
                    // concatenation forms the path.
                    File dirFile = new File(zipFile + actualName);
                    // Entries that resolve outside the folder, such as "../x", are skipped without
                    // error.
                    if (!isInsideFolder(baseDir, dirFile)) {
                        continue;
                    }
                    dirFile.mkdirs();
                } else {
                    String filePath = zipFile + actualName;
                    String logChange = "Unzip Entry: " + actualName;
                    logChange = "Unzip Entry Path: " + filePath;
                    File file = new File(filePath);
                    if (!isInsideFolder(baseDir, file)) {
                        continue;
                    }
                    // Existing files are not overwritten; their bytes are left unread and
                    // getNextEntry moves past them.
                    if (!file.exists()) {
                        // Parent folders are created because a zip may list a file before, or
                        // without, its directory entry.
                        file.getParentFile().mkdirs();
                        FileOutputStream fileOutput = new FileOutputStream(filePath);
                        try {
                            int bytesRead;
                            byte[] buffer = new byte[BUFFER_SIZE];
                            // read on a ZipInputStream returns -1 at the end of the current entry,
                            // not of the whole archive, so this copies exactly one entry.
                            while ((bytesRead = zipInput.read(buffer)) != -1) {
                                fileOutput.write(buffer, 0, bytesRead);
                            }
                        } finally {
                            fileOutput.close();
                        }
                        zipInput.closeEntry();
                    }
                    // Each entry is listed as soon as it is handled, so a later failure leaves
                    // earlier entries in the grid.
                    addFileItem(filePath, actualName);
                }
            }
            zipInput.close();
            return true;
        } catch (IOException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    private static boolean isInsideFolder(File baseDir, File target) throws IOException {
        // Canonical paths resolve ".." and symbolic links before the comparison.
        String basePath = baseDir.getCanonicalPath();
        // The trailing separator keeps a sibling such as /data/appX from matching a base of
        // /data/app.
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return target.getCanonicalPath().startsWith(basePath);
    }

    @Override
    public <T> void onCardClick(T object, int position) {
        // Cards carry StudentSubmitLpFilePojo items; a card without an absolute path does nothing.
        StudentSubmitLpFilePojo model = (StudentSubmitLpFilePojo) object;
        if (model != null && model.getFileAbsolutePath() != null) {
            File file = new File(model.getFileAbsolutePath());
            String mimeType = FileUtils.getMimeType(file.getAbsolutePath());
            //open the file based on its mime type
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri fileUri =
                        (Build.VERSION.SDK_INT <
                                Build.VERSION_CODES.N) ? Uri.fromFile(file) :
                                FileProvider.getUriForFile(context, BindingUtils.getString(R.string.path_authority),
                                        file
                                );
                if (Build.VERSION.SDK_INT >=
                        Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.setDataAndType(fileUri, mimeType);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app handles this MIME type, so a store search for it is tried; if no store
                // app exists either, a toast is shown.
                Uri uri = Uri.parse("market://search?q=" + mimeType);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anf) {
                    Toast.makeText(
                            context, "You don't have Google Play installed",
                            Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Link and written-answer results are ignored by this screen.
     */
    @Override
    public void onLinksLoaded(ArrayList<LpSubmissionLinkPojo> links) { }

    @Override
    public void onWrittenAnswerReceived(String message) { }

    /**
     * Appends one card and refreshes the adapter; path becomes both the URI and the absolute path
     * that onCardClick opens.
     */
    public final void addFileItem(String path, String actualName) {
        StudentSubmitLpFilePojo model = new StudentSubmitLpFilePojo();
        model.setFileName(actualName);
        model.setFileUri(Uri.fromFile(new File(path)));
        model.setFileAbsolutePath(path);
        adapter.files.add(model);
        adapter.notifyDataSetChanged();
    }
}
