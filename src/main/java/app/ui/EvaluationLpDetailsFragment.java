/*
 * Shows one learning parameter's details. newInstance packs the id, type, topic and subject into
 * arguments, and onViewCreated reads them back and calls loadDetails, which sends an authenticated
 * JSON request. onApiResponse handles both that reply (task code 35) and the relevance-topic reply
 * (task code 100) that the first reply triggers, filling text, file icons, two WebViews and a
 * two-column topic grid. setViewState switches among the content, no-internet and error layouts
 * and closes the shared progress dialog. A broadcast receiver, registered in onResume and removed
 * in onPause, listens for the same actionName string that token refreshes are started with.
 */
package app.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.RelevanceTopicAdapter;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.callbacks.ApiCallback;
import app.database.AppPreferences;
import app.databinding2.AbstractSessionDetailBinding;
import app.util.CommonUtils;
import app.util.FileUtils;

import androidx.fragment.app.Fragment;

import in.privevex.activities.FileViewerActivity;
import in.privevex.management.R;
import in.privevex.models.RelevanceTopic;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.databinding.DataBindingUtil;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;

public class EvaluationLpDetailsFragment extends Fragment implements ApiCallback {
    /**
     * Set in onCreateView; the view accesses below assume it has already run.
     */
    public AbstractSessionDetailBinding binding;
    /**
     * Captured in onAttach, which runs before onViewCreated builds the progress dialog from it and
     * before the topic grid's layout manager uses it.
     */
    public Context context;
    /**
     * Shared loading indicator: loadDetails shows it and setViewState dismisses it if showing;
     * null until onViewCreated.
     */
    public Dialog progressDialog;

    public String paramId;
    /**
     * Must parse as an integer for the details URL, while the topic-list URL takes it as plain
     * text.
     */
    public String paramType;
    public String topicName = "";
    public String subjectName = "";
    /**
     * Serves as the intent-filter action for refreshReceiver and as the key handed to
     * AuthTokenManager.refreshToken.
     */
    public String actionName = "GetStudentLpDetails";
    /**
     * Prefix for errors logged from the relevance-topic branch.
     */
    public String logTag = "EvaluationLpDetailsFragment.java";
    /**
     * Reused across replies and cleared before each refill, so a repeated topic reply does not
     * duplicate entries.
     */
    public ArrayList<RelevanceTopic> relevanceTopics = new ArrayList<>();

    /** The LP's details tab of the evaluation screen, for this LP, topic and subject. */
    public static EvaluationLpDetailsFragment newInstance(String learningParameterId, String learningParameterType,
                                                          String topic, String subjectName) {
        EvaluationLpDetailsFragment fragment = new EvaluationLpDetailsFragment();
        Bundle arguments = new Bundle();
        // These keys must match the ones read in onViewCreated exactly, including the lowercase
        // 't' in learningParametertype and the capital S in SubjectName.
        arguments.putString("learningParameterId", learningParameterId);
        arguments.putString("learningParametertype", learningParameterType);
        arguments.putString("topic", topic);
        arguments.putString("SubjectName", subjectName);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static String getActionName(EvaluationLpDetailsFragment fragment) {
        return fragment.actionName;
    }

    /**
     * FileOpenClickListener routes taps through this accessor to reach openFileViewer.
     */
    public static void openFile(EvaluationLpDetailsFragment fragment, String fileName, String mainFileName) {
        fragment.openFileViewer(fileName, mainFileName);
    }

    public static void reloadDetails(EvaluationLpDetailsFragment fragment) {
        fragment.loadDetails();
    }

    /**
     * Created once per fragment, so the same instance is registered and unregistered on every
     * resume/pause cycle.
     */
    public BroadcastReceiver refreshReceiver = new ActionReceiver(this);

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two calls must stay balanced.
        getActivity().unregisterReceiver(refreshReceiver);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so actionName broadcasts reach this fragment only while
        // it is on screen.
        getActivity().registerReceiver(refreshReceiver, new IntentFilter(actionName));
    }

    /**
     * Offline, shows the no-internet layout and makes no call. Online, it either starts a token
     * refresh keyed by actionName or sends the details request tagged 35, which lets onApiResponse
     * recognise the reply.
     */
    public final void loadDetails() {
        if (BindingUtils.isNetworkAvailable()) {
            try {
                if (progressDialog != null) progressDialog.show();
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken(actionName);
                } else {
                    // Integer.parseInt throws NumberFormatException for a non-numeric paramType,
                    // and the catch below only logs it.
                    new ApiRequester(35, this).getJsonObjectWithAuth(0, ServiceUrls.MobileEndpoints.studentLpDetailsUrl(paramId, Integer.parseInt(paramType)));
                }
            } catch (Exception e) {
                GeneratedOutlineSupport.logException(e, e);
            }
        } else {
            // setViewState applies its arguments to the no-internet, content and error layouts in
            // that order.
            setViewState(View.VISIBLE, View.GONE, View.GONE, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AbstractSessionDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_evaluation_lp_details, container, false);
        return binding.getRoot();
    }

    @Override
    public void onApiResponse(boolean hasError, Object response, int taskCode) {
        // A failed request of either task shows the error layout with the generic message.
        if (hasError) {
            setViewState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong));
        } else {
            JSONObject result = (JSONObject) response;
            // Task code 35 is the details request sent by loadDetails.
            if (taskCode == 35) {
                try {
                    if (result != null) {
                        // The relevance-topic request starts before any field is parsed, so its
                        // task-100 reply arrives whether or not the parsing below succeeds.
                        loadRelevanceTopics();
                        // getString throws JSONException for a missing key; the catch then shows
                        // the error layout.
                        String description = result.getString("description");
                        String refFileName = result.getString("ref_file_name");
                        String hotPoints = result.getString("hot_points");
                        String link = result.getString("link");
                        String masterFile = result.getString("master_file");
                        String topic = result.getString("topic");
                        String teacherNote = result.getString("teacher_note");
                        topic = CommonUtils.valueOrNA(topic);
                        description = CommonUtils.valueOrNA(description);
                        refFileName = CommonUtils.valueOrNA(refFileName);
                        // "NA" marks a missing name, and the icon is only shown for a real one.
                        // For "notes.pdf", lastIndexOf returns 5 and the lookup gets ".pdf". A
                        // name with no dot makes substring(-1) throw, and the catch turns that
                        // into the error state.
                        if (!refFileName.equals("NA")) {
                            String lastFileExtension = refFileName.substring(refFileName.lastIndexOf("."));
                            int fileDrawableId = FileUtils.getDocumentIcon(lastFileExtension);
                            showImage(binding.refFileIcon, fileDrawableId);
                        }
                        // removeMarkerSuffix changes only the displayed text; the click listener
                        // still receives the unmodified refFileName.
                        binding.refFileText.setText(CommonUtils.removeMarkerSuffix(refFileName));
                        masterFile = CommonUtils.valueOrNA(masterFile);
                        if (!masterFile.equals("NA")) {
                            String lastFileExtension = masterFile.substring(masterFile.lastIndexOf("."));
                            int fileDrawableId = FileUtils.getDocumentIcon(lastFileExtension);
                            showImage(binding.masterFileIcon, fileDrawableId);
                        }
                        binding.masterFileText.setText(CommonUtils.removeMarkerSuffix(masterFile));
                        // A valid URL gets LinkMovementMethod so that links in the text respond to
                        // taps; any other value is shown as static text after valueOrNA.
                        if (URLUtil.isValidUrl(link)) {
                            binding.linkText.setText(Html.fromHtml("<b>  Book/Link :</b>" + link));
                            binding.linkText.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            binding.linkText.setText(Html.fromHtml("<b>  Book/Link :</b>" + CommonUtils.valueOrNA(link)));
                        }
                        binding.masterFileText.setOnClickListener(new MasterFileClickListener(this, masterFile));
                        // The captured name may be "NA", in which case a tap opens nothing because
                        // openFileViewer skips it.
                        binding.refFileText.setOnClickListener(new FileOpenClickListener(this, refFileName));
                        // Each rich-text field is wrapped in themed HTML before it is loaded into
                        // its WebView.
                        String htmlData = wrapHtml(hotPoints);
                        loadHtmlContent(binding.hotPointsWebView, htmlData);
                        htmlData = wrapHtml(teacherNote);
                        loadHtmlContent(binding.teacherNoteWebView, htmlData);
                        // Reached only after every field has been set; shows the content and hides
                        // the other two layouts.
                        setViewState(View.GONE, View.VISIBLE, View.GONE, null);
                    } else {
                        // A null body on a successful call is treated like a failure.
                        setViewState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong));
                    }
                } catch (Exception e) {
                    GeneratedOutlineSupport.logException(e, e);
                    setViewState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong));
                }
            } else if (taskCode == 100) {
                try {
                    if (result != null && result.has("RelevanceTopicList")) {
                        JSONArray relevanceTopicArray = result.getJSONArray("RelevanceTopicList");
                        relevanceTopics.clear();
                        for (int i = 0; i < relevanceTopicArray.length(); i++) {
                            RelevanceTopic topicModel = new RelevanceTopic();
                            topicModel.setId(relevanceTopicArray.getJSONObject(i).getString("TopicId"));
                            topicModel.setTopicName(relevanceTopicArray.getJSONObject(i).getString("TopicName"));
                            relevanceTopics.add(topicModel);
                        }
                        // A non-empty list fills a two-column grid with a fresh adapter each time.
                        // An empty list hides the grid and shows "NA".
                        if (relevanceTopics.size() > 0) {
                            binding.relevanceEmptyText.setVisibility(View.GONE);
                            binding.relevanceTopicsList.setVisibility(View.VISIBLE);
                            RelevanceTopicAdapter topicAdapter = new RelevanceTopicAdapter(relevanceTopics);
                            GridLayoutManager topicLayoutManager = new GridLayoutManager(context, 2);
                            binding.relevanceTopicsList.setLayoutManager(topicLayoutManager);
                            binding.relevanceTopicsList.setAdapter(topicAdapter);
                        } else {
                            binding.relevanceTopicsList.setVisibility(View.GONE);
                            binding.relevanceEmptyText.setVisibility(View.VISIBLE);
                            binding.relevanceEmptyText.setText("NA");
                        }
                    }
                } catch (Throwable th) {
                    // Failures here are only logged, which leaves the view state set by the
                    // details reply as it was.
                    AppPreferences.logError(logTag + " Faculty Lp Evaluation Relevance Topic =" + th.getMessage());
                }
            }
        }
    }

    /**
     * Builds a full HTML page around the text. The text colour follows the stored theme: black
     * when currentAppTheme is "white", white otherwise. The font-face points at a font inside this
     * app's package. For "<p>Hi</p>" under the white theme, the body shows that paragraph in
     * black.
     */
    public String wrapHtml(String html) {
        boolean isLightTheme = "white".equals(AppPreferences.getStringPreference("currentAppTheme"));
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("<html><head><style type='text/css'>\n" +
                "@font-face { font-family: 'arial';" + "font-size: 14px;" + "src: url('" +
                "android.resource://").append(getActivity().getPackageName()).
                append("/fonts/titillium_web_black.ttf')}" +
                "body {" +
                "font-family: 'arial';" + " color: ").append(isLightTheme ? "black" : "white").append("}\n" +
                "</style></head><body>\n").append(CommonUtils.valueOrNA(html)).
                append("\n</body></html>");
        return strBuilder.toString();
    }

    /**
     * Runs the same network and token checks as loadDetails but skips the progress dialog; the
     * request is tagged 100.
     */
    public void loadRelevanceTopics() {
        if (BindingUtils.isNetworkAvailable()) {
            try {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken(actionName);
                } else {
                    new ApiRequester(100, this).getJsonObjectWithAuth(0, ServiceUrls.MobileEndpoints.relevanceTopicListUrl(paramId, paramType));
                }
            } catch (Exception e) {
                GeneratedOutlineSupport.logException(e, e);
            }
        } else {
            setViewState(View.VISIBLE, View.GONE, View.GONE, null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            Bundle bundle = getArguments();
            // Without arguments, paramId and paramType stay null and the topic and subject names
            // stay empty strings. Any throwable in this block is swallowed, so nothing is loaded.
            if (bundle != null) {
                paramId = bundle.getString("learningParameterId");
                paramType = bundle.getString("learningParametertype");
                topicName = bundle.getString("topic");
                subjectName = bundle.getString("SubjectName");
            }
            // Built here because context is set by onAttach, which runs earlier.
            progressDialog = BindingUtils.createProgressDialog(context);
            binding.subjectNameText.setText(subjectName);
            binding.topicNameText.setText(topicName);
            loadDetails();
        } catch (Throwable throwable) {
            throwable.getMessage();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public final void openFileViewer(String fileName, String mainFileName) {
        // Null, empty and "NA" names never start the viewer.
        if ((fileName != null && !fileName.isEmpty()) && !fileName.equals("NA")) {
            Intent fileViewerIntent = new Intent(context, FileViewerActivity.class);
            // FileViewerActivity receives both names as extras; FileOpenClickListener passes the
            // same name for both.
            fileViewerIntent.putExtra("fileName", fileName);
            fileViewerIntent.putExtra("mainFileName", mainFileName);
            startActivity(fileViewerIntent);
        }
    }

    public void loadHtmlContent(WebView webView, String htmlData) {
        // The transparent background lets the fragment's own background show behind the page from
        // wrapHtml.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setSupportZoom(true);
        // Navigation in the page goes to a LinkWebViewClient given this fragment.
        webView.setWebViewClient(new LinkWebViewClient(this));
        webView.setClickable(true);
        // The default font size is the dp_5 dimension in pixels, truncated to an int.
        webView.getSettings().setDefaultFontSize((int) getActivity().getResources().getDimension(R.dimen.dp_5));
        // Base and history URLs are empty, so the HTML string is the whole page.
        webView.loadDataWithBaseURL("", htmlData, "text/html", "UTF-8", "");
    }

    /**
     * Makes the icon visible as well as setting it; it is called only for real file names.
     */
    public void showImage(ImageView imageView, int resource) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(resource);
    }

    /**
     * Applied as follows: the first argument sets the no-internet container, the second the
     * content layout and the third the error layout. A non-null error replaces the error text, and
     * a showing progress dialog is dismissed.
     */
    public final void setViewState(int emptyVisibility, int contentVisibility, int noInternetVisibility, String error) {
        binding.contentLayout.setVisibility(contentVisibility);
        binding.noInternetLayout.container.setVisibility(emptyVisibility);
        binding.errorLayout.layoutContainer.setVisibility(noInternetVisibility);
        if (error != null) binding.errorLayout.txtMessage.setText(error);
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }
}
