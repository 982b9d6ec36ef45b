/*
 * Collects a lesson plan's title, description, optional link, relevant topics and two lists of
 * picked files, reference and attached. When validate passes, it hands them to the host activity
 * through SubmissionSaveCallback. Picked files arrive in onActivityResult. Local files are added
 * at once to whichever lists the picking flags select. Files from the Drive storage provider are
 * first copied into the app directory by FileDownloadTask, which adds them once the copy ends.
 * Typed text, the file lists and the topics survive re-creation through the saved-state bundle.
 */
package app.ui;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.SelectedFileAdapter;
import app.database.AppPreferences;
import app.databinding2.FormSectionBinding;
import app.listeners.AllocationStepValidator;
import app.callbacks.SubmissionSaveCallback;
import app.ui.sheets.AlertDialogFragment;
import app.ui.sheets.TopicRelevanceFragment;
import app.util.AppPaths;
import app.util.DateUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.AsyncParameters;
import in.privevex.models.FacultySessionTopicModel;
import in.privevex.models.StudentSubmitLpFilePojo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

public class LessonPlanFragment extends Fragment implements AllocationStepValidator, TopicRelevanceFragment.TopicSelectionListener {

	/**
	 * Name of the latest picked file, rewritten by each pick and by setFileName.
	 */
	public String fileName;

	public Context context;
	public FormSectionBinding binding;
	/**
	 * These flags choose which list a picked file joins. When both are true the file joins both
	 * lists, and when neither is true it is dropped.
	 */
	public boolean pickingReference = false;
	public boolean pickingAttached = false;
	/**
	 * Backing lists for the two adapters, assigned in onViewCreated before setupViews builds the
	 * adapters around them.
	 */
	public ArrayList<StudentSubmitLpFilePojo> referenceFiles;
	public ArrayList<StudentSubmitLpFilePojo> attachedFiles;
	public SelectedFileAdapter referenceAdapter;
	public SelectedFileAdapter attachedAdapter;
	public Dialog progressDialog;
	public String paramTypeName, subjectId;
	public SubmissionSaveCallback callback;

	public ArrayList<FacultySessionTopicModel> relevantTopics = new ArrayList<>();
	public ArrayList<String> topicNames = new ArrayList<>();


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		// The host activity must implement SubmissionSaveCallback, or this cast throws
		// ClassCastException during attach.
		callback = (SubmissionSaveCallback) getActivity();
	}

	/**
	 * Sets the field icons, builds the two file adapters over referenceFiles and attachedFiles,
	 * and reads subject_id and the parameter type name from the arguments. Both lists must be
	 * assigned before this runs.
	 */
	public final void setupViews() {
		try {
			binding.thirdInput.setCompoundDrawablesWithIntrinsicBounds(
					ContextCompat.getDrawable(context, R.drawable.ic_lp_title),
					null, null, null);

			binding.firstInput.setCompoundDrawablesWithIntrinsicBounds(
					ContextCompat.getDrawable(context, R.drawable.ic_description),
					null, null, null);

			binding.headerText.setCompoundDrawablesWithIntrinsicBounds(
					ContextCompat.getDrawable(context, R.drawable.ic_relevance_topic),
					null, ContextCompat.getDrawable(context, R.drawable.ic_arrow_drop_down), null);


			binding.secondInput.setCompoundDrawablesWithIntrinsicBounds(
					ContextCompat.getDrawable(context, R.drawable.ic_ref_book),
					null, null, null);

			binding.sectionTitle.setCompoundDrawablesWithIntrinsicBounds(
					ContextCompat.getDrawable(context, R.drawable.ic_file_upload_black),
					null, null, null);

			binding.firstLabel.setCompoundDrawablesWithIntrinsicBounds(
					ContextCompat.getDrawable(context, R.drawable.ic_file_upload_black),
					null, null, null);

			LinearLayoutManager referenceLayout = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
			binding.secondSection.recyclerView.setLayoutManager(referenceLayout);

			referenceAdapter = new SelectedFileAdapter(referenceFiles, context);
			binding.secondSection.recyclerView.setAdapter(referenceAdapter);


			LinearLayoutManager attachedLayout = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
			binding.firstSection.recyclerView.setLayoutManager(attachedLayout);
			attachedAdapter = new SelectedFileAdapter(attachedFiles, context);
			binding.thirdLabel.setVisibility(View.GONE);
			binding.firstSection.recyclerView.setAdapter(attachedAdapter);


			Bundle args = getArguments();
			if (args != null) {
				subjectId = args.getString("subject_id");
				paramTypeName = args.getString("learningParametertypename");
			}

			binding.secondLabel.setText(paramTypeName + " " + BindingUtils.getString(R.string.file));
		} catch (Exception e) {
			CrashReporter.report(e, e);
		}
	}

	/**
	 * Wires the file-picker, file-source and topic-selection taps to listener classes that hold
	 * this fragment.
	 */
	public final void setListeners() {

		binding.firstLabel.setOnClickListener(new FilePickerClickListener(this));
		binding.sectionTitle.setOnClickListener(new FileSourceClickListener(this));
		binding.headerText.setOnClickListener(new TopicsClickListener(this));
	}


	@Override
	public boolean validate() {

		// Fields are trimmed, so whitespace-only input counts as empty. The title is checked
		// before the description, and only the first failure is shown.
		String title = binding.thirdInput.getText().toString().trim();
		String description = binding.firstInput.getText().toString().trim();
		String link = binding.secondInput.getText().toString().trim();

		if (title.isEmpty()) {
			showError(BindingUtils.getString(R.string.enterLpTitle));
			return false;
		}

		if (description.isEmpty()) {
			showError(BindingUtils.getString(R.string.enterLpDescription));
			return false;
		}

		// The link and both file lists may be empty; only the title and description are required.
		callback.onSubmit(title, description, topicNames, link,
				referenceAdapter.getSelectedFiles(), attachedAdapter.getSelectedFiles());

		return true;
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

		// Codes 200 and 300 match the write and read storage requests made in onViewCreated. Each
		// only shows a toast with the outcome, and an empty result array counts as denied.
		switch (requestCode) {
			case 200:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
					Toast.makeText(context, "Permission Granted", Toast.LENGTH_SHORT).show();
				else
					Toast.makeText(context, "Permission Denied", Toast.LENGTH_SHORT).show();
				break;
			case 300:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
					Toast.makeText(context, "Permission Granted", Toast.LENGTH_SHORT).show();
				else
					Toast.makeText(context, "Permission Denied", Toast.LENGTH_SHORT).show();
				break;

		}

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		try {
			// Created here, before any copy task can run, because FileDownloadTask shows and
			// dismisses this dialog.
			progressDialog = BindingUtils.createProgressDialog(context);

			BindingUtils.checkPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, 200);
			BindingUtils.checkPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE, 300);

			// The keys read here must match those written in onSaveInstanceState.
			if (savedInstanceState != null) {
				binding.thirdInput.setText(savedInstanceState.getString("lpTitle"));
				binding.firstInput.setText(savedInstanceState.getString("description"));
				binding.secondInput.setText(savedInstanceState.getString("link"));
				binding.headerText.setText(savedInstanceState.getString("relevance_topic_list"));

				referenceFiles = savedInstanceState.getParcelableArrayList("lp_reference_file_list");
				attachedFiles = savedInstanceState.getParcelableArrayList("lp_attached_file_list");
				relevantTopics = savedInstanceState.getParcelableArrayList("relTopics");
			} else {
				referenceFiles = new ArrayList<>();
				attachedFiles = new ArrayList<>();
			}
			// Runs after the lists are set, so the adapters wrap either the restored lists or the
			// fresh ones.
			setupViews();
			setListeners();
		} catch (Exception e) {
			CrashReporter.report(e, e);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Resize mode lets the window shrink above the keyboard so the lower fields stay
		// reachable.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_lp_details, container, false);
		return binding.getRoot();
	}


	@Override
	public void onSaveInstanceState(Bundle outState) {
		String title = binding.thirdInput.getText().toString().trim();
		String description = binding.firstInput.getText().toString().trim();
		String link = binding.secondInput.getText().toString().trim();
		String relevanceTopics= binding.headerText.getText().toString().trim();

		outState.putString("lpTitle", title);
		outState.putString("description", description);
		outState.putString("link", link);
		// The file lists go in as Parcelable lists, which requires StudentSubmitLpFilePojo to
		// implement Parcelable.
		outState.putParcelableArrayList("relTopics", relevantTopics);
		outState.putParcelableArrayList("lp_reference_file_list", referenceFiles);
		outState.putParcelableArrayList("lp_attached_file_list", attachedFiles);
		outState.putString("relevance_topic_list", relevanceTopics);
	}


	/**
	 * Shows msg in a modal dialog that neither back nor an outside tap can close. The dialog is
	 * built with a generic error text, and its message field is then set to msg. Failures are
	 * reported to CrashReporter.
	 */
	public final void showError(String msg) {
		try {
			AlertDialogFragment progressDialog = new AlertDialogFragment(context, null,
					BindingUtils.getString(R.string.something_wrong), true, null);
			progressDialog.setCancelable(false);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.message = msg;
			progressDialog.show();
		} catch (Exception e) {
			CrashReporter.report(e, e);
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
		// Only successful results for request code 1 are handled; anything else is ignored.
		if (resultCode == RESULT_OK && requestCode == 1) {
			try {
				Uri returnUri = resultData.getData();
				String path = returnUri.getPath();

				MimeTypeMap mime = MimeTypeMap.getSingleton();
				String extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(returnUri));
				// URIs whose authority begins with the Drive documents storage prefix are copied
				// into a local file. All other URIs are resolved to a path through getPathFromUri.
				if (returnUri.getAuthority().startsWith("com.google.android.apps.docs.storage")) {
					// Google Drive selection: copy the content into a local file first
					BindingUtils.checkPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, 200);
					// The local name is "CPM", a timestamp id, a dot and the extension taken from
					// the content's MIME type. For a PDF that gives "CPM" plus the id plus ".pdf".
					fileName = "CPM" + DateUtils.getTimestampId() +"." + extension;
					File clientFile = new File(AppPaths.appDirectory + File.separator + fileName);
					// The empty file is created up front, and the task later fills it with the
					// copied bytes.
					if (!clientFile.exists()) {
						AppPreferences.logError("File not exists...");
						clientFile.createNewFile();
					}
					// FileDownloadTask reads the file and URI back from AsyncParameters' static
					// fields, not from the params it is given.
					AsyncParameters parameters = new AsyncParameters(clientFile, returnUri);
					FileDownloadTask downloadTask  = new FileDownloadTask(clientFile);
					downloadTask.execute(parameters);

				} else {
					//local file selection
					String filePath = ClassRoomAppController.getPathFromUri(returnUri);
					// Takes the text after the last slash, so "/storage/emulated/0/Docs/plan.pdf"
					// gives "plan.pdf". With no slash, lastIndexOf returns -1 and the whole path
					// is kept.
					fileName = filePath.substring(filePath.lastIndexOf("/") + 1);

					StudentSubmitLpFilePojo sfp = new StudentSubmitLpFilePojo();
					sfp.setFileName(fileName);
					sfp.setFileUri(returnUri);
					sfp.setFileAbsolutePath(filePath);
					sfp.setExtension(extension);
					String fileTypeName = "Upload Name: " + fileName;
					// The file joins each list whose picking flag is set, and notifyDataSetChanged
					// redraws that list.
					if (pickingReference) {
						referenceAdapter.files.add(sfp);
						referenceAdapter.notifyDataSetChanged();
					}
					if (pickingAttached) {
						attachedAdapter.files.add(sfp);
						attachedAdapter.notifyDataSetChanged();
					}
				}
			} catch (Exception e) {
				// Any failure, including a null result intent or URI, is logged and the pick is
				// dropped.
				new StringBuilder("Filename =").append(fileName).toString();
				e.printStackTrace();
				AppPreferences.logThrowableWithMessage(e.getMessage(), e);
			}
		}
	}

	/**
	 * An inner, non-static class, so it uses the fragment's progressDialog, showError, adapters
	 * and picking flags directly. It must run while the fragment is attached, because
	 * doInBackground asks the fragment for its context.
	 */
	public class FileDownloadTask extends AsyncTask<AsyncParameters, Void, String> {

		public Context context;

		public FileDownloadTask(File file) {
			this.context = context;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			if (!progressDialog.isShowing())
				progressDialog.show();
		}

		@Override
		public String doInBackground(AsyncParameters... params) {
			try {
				File dFilePath = AsyncParameters.downloadFilePath;
				Uri uri = AsyncParameters.returnUri;

				// The application context's resolver is used for the read on the background
				// thread.
				ContentResolver contentResolver = LessonPlanFragment.this.getContext().getApplicationContext().getContentResolver();
				// Copies in 1024-byte chunks until read returns -1. Try-with-resources closes both
				// streams even when the copy throws, and any exception makes the task return
				// "error".
				try (InputStream in = contentResolver.openInputStream(uri);
					 FileOutputStream out = new FileOutputStream(dFilePath)) {
					byte[] buffer = new byte[1024];
					int read;
					while ((read = in.read(buffer)) != -1) {
						out.write(buffer, 0, read);
					}
					out.flush();
				}

			} catch (Exception e) {
				CrashReporter.report(e, e);
				return "error";
			}
			// The result is null on success and non-null when the copy failed.
			return null;
		}


		@Override
		public void onPostExecute(String result) {
			super.onPostExecute(result);
			// A failed copy hides the progress dialog and shows the generic error, leaving both
			// lists unchanged.
			if (result != null) {
				if (progressDialog.isShowing())
					progressDialog.dismiss();
				showError(BindingUtils.getString(R.string.something_wrong));
				return;
			}
			// The name comes from the local copy, so it is the generated "CPM" name, while the
			// stored URI is the original content URI.
			String filePath = AsyncParameters.downloadFilePath.getAbsolutePath();
			fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
			StudentSubmitLpFilePojo sfp = new StudentSubmitLpFilePojo();
			sfp.setFileName(fileName);
			sfp.setFileUri(AsyncParameters.returnUri);
			sfp.setFileAbsolutePath(filePath);
			if (pickingReference) {
				referenceAdapter.files.add(sfp);
				referenceAdapter.notifyDataSetChanged();
			}
			if (pickingAttached) {
				attachedAdapter.files.add(sfp);
				attachedAdapter.notifyDataSetChanged();
			}
			new StringBuilder("returnUri--- ").append(AsyncParameters.returnUri).toString();
			if (progressDialog.isShowing())
				progressDialog.dismiss();
		}
	}

	// Static accessors used by the click listener classes.
	public static String getSubjectId(LessonPlanFragment fragment) {
		return fragment.subjectId;
	}

	/**
	 * Stores the name on the fragment and returns the same value, so callers can assign and use it
	 * in one step.
	 */
	public static String setFileName(LessonPlanFragment fragment, String fileName) {
		fragment.fileName = fileName;
		return fileName;
	}

	/**
	 * Returns the live list, so a caller that adds to it changes what validate passes on.
	 */
	public static ArrayList getTopicNames(LessonPlanFragment fragment) {
		return fragment.topicNames;
	}

	public static String getFileName(LessonPlanFragment fragment) {
		return fragment.fileName;
	}

	public static SelectedFileAdapter getReferenceAdapter(LessonPlanFragment fragment) {
		return fragment.referenceAdapter;
	}

	public static SelectedFileAdapter getAttachedAdapter(LessonPlanFragment fragment) {
		return fragment.attachedAdapter;
	}
}
