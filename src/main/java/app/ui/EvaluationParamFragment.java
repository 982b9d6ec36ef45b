/*
 * Lets the user pick evaluation parameters for one learning-parameter type, give the picked ones
 * marks and add new parameters. fetchEvaluationParams and insertEvaluationParam show the progress
 * dialog, then either refresh an expired token under an action that onResume registers for the
 * receiver, or send a request tagged 62 or 63. onApiResponse routes replies through
 * handleResponse: loadParamList rebuilds the list, and handleInsertResponse appends the new entry
 * or reports a duplicate. paramAdapter holds the available parameters and marksAdapter the chosen
 * ones. validate requires the chosen marks to sum to totalMarks before passing them to the host
 * activity. onAttach, onCreateView and onViewCreated set context, binding and the adapters, in
 * that order.
 */
package app.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.EvaluationMarksAdapter;
import app.adapters.EvaluationParamAdapter;
import app.auth.ApiRequester;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.database.AppPreferences;
import app.database2.UserDao;
import app.databinding2.SearchLayoutBinding;
import app.databinding2.TextInputBinding;
import app.listeners.AllocationStepValidator;
import app.callbacks.ApiCallback;
import app.listeners.EmptyStateView;
import app.listeners.EvaluationCallback;
import app.callbacks.SubmissionSaveCallback;
import app.ui.sheets.AlertDialogFragment;

import androidx.fragment.app.Fragment;

import in.privevex.management.R;
import in.privevex.models.EvaluationParamPojo;
import in.privevex.models.StudentSubmitLpFilePojo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.databinding.DataBindingUtil;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;

public class EvaluationParamFragment extends Fragment implements SubmissionSaveCallback, EvaluationCallback, ApiCallback, AllocationStepValidator, EmptyStateView {

    /**
     * Set in onAttach and used for dialogs, adapters, toasts and string lookups, so none of those
     * work before the fragment is attached.
     */
    public Context context;
    public SearchLayoutBinding binding;
    /**
     * The host activity, cast in onAttach; validate hands it the chosen parameters once their
     * marks add up.
     */
    public SubmissionSaveCallback callback;
    /**
     * Holds the chosen parameters and their marks; validate sums them and onSaveInstanceState
     * saves them.
     */
    public EvaluationMarksAdapter marksAdapter;
    /**
     * Lists the available parameters; loadParamList replaces it with a new adapter when a fetch
     * returns rows.
     */
    public EvaluationParamAdapter paramAdapter;
    /**
     * Text of the parameter being inserted, set through setParamName. handleInsertResponse reads
     * it to name the new entry, so it must be set before the insert reply arrives.
     */
    public String paramName;
    /**
     * Read from the lpType argument in onCreateView and sent in both the fetch URL and the insert
     * body.
     */
    public int lpType = 0;
    /**
     * Required sum of the chosen parameters' marks, set by saveEvaluation; it stays 0 until that
     * is called.
     */
    public int totalMarks;
    /**
     * One instance is shared by the search icon and the footer text view.
     */
    public View.OnClickListener clickListener = new ParameterClickListener(this);
    /**
     * Backing lists for the two adapters; replaced by the saved lists when onViewCreated gets a
     * saved state.
     */
    public ArrayList<EvaluationParamPojo> allParams = new ArrayList<>(), evaluatedParams = new ArrayList<>();
    /**
     * Created in onCreateView and shown when a request starts; showState and the finally blocks of
     * the response handlers dismiss it.
     */
    public Dialog progressDialog;
    /**
     * Registered in onResume for the two token-refresh actions and unregistered in onPause.
     */
    public BroadcastReceiver receiver = new EvaluationParamReceiver(this);

    /**
     * onParamsChanged, onSubmit, saveContent and saveDuration are overridden with empty bodies, so
     * calls to them on this fragment do nothing.
     */
    @Override
    public void onParamsChanged(ArrayList<EvaluationParamPojo> evaluationParamPojos) {
    }

    @Override
    public void onSubmit(String s, String s1, ArrayList<String> arrayList, String s2, ArrayList<StudentSubmitLpFilePojo> arrayList1, ArrayList<StudentSubmitLpFilePojo> arrayList2) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // These two action names are the ones fetchEvaluationParams and insertEvaluationParam pass
        // to refreshToken, and the receiver listens for them only while the fragment is resumed.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("auth_fetch_evaluation_param");
        intentFilter.addAction("auth_insert_evaluation_param");
        getActivity().registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onPause() {
        // Must pair with the registration in onResume(). Unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        getActivity().unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public void saveContent(String s, String s2) {
    }


    /**
     * Shows the progress dialog before anything else. Offline, showState makes the progress
     * layout, which holds the retry button, the only visible section and dismisses the dialog.
     */
    public final void fetchEvaluationParams() {
        try {
            progressDialog.show();
            if (BindingUtils.isNetworkAvailable()) {
                // An expired token is refreshed instead of sending the request, tagged with the
                // action name registered in onResume.
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("auth_fetch_evaluation_param");
                } else {
                    // Request code 62 marks this as a fetch; onApiResponse and handleResponse
                    // branch on it.
                    ApiRequester apiRequester = new ApiRequester(62, this);
                    String campusId = new UserDao().getSelectedUser().getCampusId();
                    apiRequester.getJsonObjectWithAuth(0, ServiceUrls.MobileEndpoints.lpEvaluationParamUrl(campusId, lpType));
                }
            } else {
                showState(View.VISIBLE, View.GONE, View.GONE, View.GONE, null);
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed, so the caller gets no signal.
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the window from resizing or panning when the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_lp_evaluation_paramaters, container, false);
        // getArguments must be non-null here; a bundle without an lpType entry yields 0.
        lpType = getArguments().getInt("lpType");
        // Relies on context having been set in onAttach, which runs before onCreateView.
        progressDialog = BindingUtils.createProgressDialog(context);
        return binding.getRoot();
    }

    /**
     * Builds a text-input dialog whose hint is the given string. Back presses and outside touches
     * are disabled, so only the two wired text views close it.
     */
    public final void showAddParamDialog(final String strOtherParamRequired) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final TextInputBinding dialogBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_other_exemption, null, false);
            dialog.setContentView(dialogBinding.getRoot());
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialogBinding.tvLabel.setVisibility(View.GONE);
            dialogBinding.tvHelper.setText(BindingUtils.getString(R.string.strOk));
            dialogBinding.etInput.setHint(strOtherParamRequired);
            // Caps input at 100 characters; the on-screen counter stays off even though its
            // maximum is also set to 100.
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(100);
            dialogBinding.etInput.setFilters(filterArray);
            dialogBinding.tilInput.setCounterEnabled(false);
            dialogBinding.tilInput.setCounterMaxLength(100);

            // The OK-labelled helper text submits through RequiredTextSubmitListener, which
            // receives the binding, the dialog and the hint; the error text only dismisses.
            dialogBinding.tvHelper.setOnClickListener(new RequiredTextSubmitListener(this, dialogBinding, dialog, strOtherParamRequired));
            dialogBinding.tvError.setOnClickListener(new DismissClickListener(this, dialog));
            dialog.show();
        } catch (Exception exception) {
            GeneratedOutlineSupport.logException(exception, exception);
        }
    }

    /**
     * Follows the same flow as fetchEvaluationParams but posts the new parameter text, campus id
     * and lpType under request code 63.
     */
    public final void insertEvaluationParam(String paramText) {
        try {
            progressDialog.show();
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("auth_insert_evaluation_param");
                } else {
                    JSONObject params = new JSONObject();
                    params.put("campus_id", new UserDao().getSelectedUser().getCampusId());
                    params.put("learningParametertype", lpType);
                    params.put("evalutionParam", paramText);
                    ApiRequester apiRequester = new ApiRequester(63, this);
                    apiRequester.postJsonData(1, ServiceUrls.MobileEndpoints.insertLpEvaluationParamUrl, params);

                }
            } else {
                showState(View.VISIBLE, View.GONE, View.GONE, View.GONE, null);
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * Shows a non-cancelable alert built with the generic error string; the given message is
     * assigned after construction but before show.
     */
    public final void showErrorDialog(String errorMsg) {
        try {
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment(context, null, BindingUtils.getString(R.string.something_wrong), true, null);
            alertDialogFragment.setCancelable(false);
            alertDialogFragment.setCanceledOnTouchOutside(false);
            alertDialogFragment.message = errorMsg;
            alertDialogFragment.show();
        } catch (Exception exception) {
            GeneratedOutlineSupport.logException(exception, exception);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys must match the ones read in onViewCreated. The adapters' lists are saved rather
        // than the fragment fields, so entries added through addParam are kept.
        outState.putParcelableArrayList("LPEvalutionParamList", paramAdapter.allParams);
        outState.putParcelableArrayList("LPEvalutedParamList", marksAdapter.evaluationParams);
    }

    /**
     * Example with totalMarks 100: marks of 40 and 60 sum to 100, so the list goes to callback and
     * true is returned. Marks of 40 and 50 sum to 90 and bring an alert naming 100. With no
     * parameters at all the alert uses no_evaluation_param; with available parameters but none
     * chosen it uses selectEvaluationParam.
     */
    @Override
    public boolean validate() {
        String errorMsg;
        if (paramAdapter.visibleParams.size() > 0 || marksAdapter.evaluationParams.size() > 0) {
            if (marksAdapter.evaluationParams.size() > 0) {
                double total = 0;
                for (EvaluationParamPojo evaluationParamPojo : marksAdapter.evaluationParams) {
                    total = total + evaluationParamPojo.getEvaluationMarks();
                }
                if (total == totalMarks) {
                    callback.onParamsChanged(marksAdapter.evaluationParams);
                    return true;
                } else {
                    errorMsg = context.getString(R.string.errorTotalMarks, totalMarks + "");
                }
            } else {
                errorMsg = BindingUtils.getString(R.string.selectEvaluationParam);
            }
        } else {
            errorMsg = BindingUtils.getString(R.string.no_evaluation_param);
        }
        showErrorDialog(errorMsg);
        return false;
    }

    /**
     * Type "to" syncs marksAdapter's total and then appends to the chosen list. Type "from"
     * appends to the available list and points visibleParams at the full list, so every entry
     * shows again. Any other type is ignored.
     */
    public void addParam(EvaluationParamPojo paramPojo, String type) {
        if (type.equals("to")) {
            marksAdapter.totalMarks = totalMarks;
            marksAdapter.notifyDataSetChanged();
            marksAdapter.evaluationParams.add(paramPojo);
            marksAdapter.notifyDataSetChanged();
        } else if (type.equals("from")) {
            paramAdapter.allParams.add(paramPojo);
            paramAdapter.visibleParams = paramAdapter.allParams;
            paramAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        // A saved state supplies the lists; otherwise DelayedRunnable is posted 450 ms later on a
        // Handler bound to the current thread's looper.
        if (savedInstanceState != null) {
            evaluatedParams = savedInstanceState.getParcelableArrayList("LPEvalutedParamList");
            allParams = savedInstanceState.getParcelableArrayList("LPEvalutionParamList");
        } else {
            new Handler().postDelayed(new DelayedRunnable(this), 450);
        }

        // Both grids use the span count from the number_grid integer resource.
        int spanCount = getActivity().getResources().getInteger(R.integer.number_grid);
        paramAdapter = new EvaluationParamAdapter(allParams, context, 0, this);
        binding.filterLayout.recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        binding.filterLayout.recyclerView.setAdapter(paramAdapter);
        paramAdapter.setListener(this);

        // totalMarks is passed as it stands now; later changes reach the adapter through
        // saveEvaluation.
        marksAdapter = new EvaluationMarksAdapter(evaluatedParams, context, 0, totalMarks);
        binding.resultsLayout.recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        binding.resultsLayout.recyclerView.setAdapter(marksAdapter);
        marksAdapter.listener = this;

        // The search focus listener also gets the span count, and the query listener gets only the
        // fragment.
        binding.searchView.setOnQueryTextFocusChangeListener(new EvaluationParamSearchFocusListener(this, spanCount));
        binding.searchView.setOnQueryTextListener(new EvaluationParamSearchListener(this));

        binding.progressLayout.retryButton.setOnClickListener(new EvaluationParamRetryListener(this));
        binding.searchIcon.setOnClickListener(this.clickListener);
        binding.footerLayout.textView.setOnClickListener(this.clickListener);


    }

    /**
     * An empty array leaves the old list and adapter in place and shows the footer state with
     * no_evaluation_param. A non-empty one builds a fresh list and adapter, replacing whatever was
     * shown. Either way, the finally block dismisses the progress dialog.
     */
    public final void loadParamList(JSONArray paramArray) {
        try {
            if (paramArray.length() > 0) {
                allParams = new ArrayList<>();
                for (int i = 0; i < paramArray.length(); i++) {
                    JSONObject paramObj = paramArray.getJSONObject(i);
                    EvaluationParamPojo paramPojo = new EvaluationParamPojo();
                    // A row missing evalutionParamID or evalutionParam throws JSONException and
                    // ends the load. allParams then holds the rows parsed so far, but no new
                    // adapter is built.
                    paramPojo.setEvaluationParamID(paramObj.getString("evalutionParamID"));
                    paramPojo.setEvaluationParam(paramObj.getString("evalutionParam"));
                    allParams.add(paramPojo);
                }

                paramAdapter = new EvaluationParamAdapter(allParams, context, 0, this);
                paramAdapter.listener = this;

                int spanCount = getActivity().getResources().getInteger(R.integer.number_grid);
                binding.filterLayout.recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
                binding.filterLayout.recyclerView.setAdapter(paramAdapter);
                // Shows the content area and hides the progress, header and footer sections.
                showState(View.GONE, View.VISIBLE, View.GONE, View.GONE, null);
            } else {

                showState(View.GONE, View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_evaluation_param));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    public final void handleInsertResponse(JSONObject response) {
        try {
            if (response.length() > 0) {
                Toast toast;
                // "-1" means the parameter was not inserted because it already exists
                if (!response.getString("lastInsertedId").equals("-1")) {
                    EvaluationParamPojo paramPojo = new EvaluationParamPojo();
                    // The new entry takes the id returned by the server and the name stored in
                    // paramName.
                    paramPojo.setEvaluationParamID(response.getString("lastInsertedId"));
                    paramPojo.setEvaluationParam(paramName);
                    allParams.add(paramPojo);
                    // visibleParams is pointed at allParams again, so the new entry shows even if
                    // a narrower list was visible.
                    paramAdapter.visibleParams = allParams;
                    paramAdapter.notifyDataSetChanged();
                    showState(View.GONE, View.VISIBLE, View.GONE, View.GONE, null);
                    toast = Toast.makeText(context, BindingUtils.getString(R.string.evaluationParamAddedSucces), Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(context, BindingUtils.getString(R.string.isEvaluationParamPresent), Toast.LENGTH_SHORT);
                }
                toast.show();
            } else {
                // An empty reply object shows the footer state with no_evaluation_param.
                showState(View.GONE, View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_evaluation_param));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            // Runs on success, duplicate and failure alike, so the spinner never outlives the
            // reply.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void saveDuration(int previousPage, int nextPage) {
    }

    /**
     * countText shows exactly when the list is not visible. For example,
     * passing GONE hides the list and shows countText.
     */
    @Override
    public void setEmptyViewVisibility(int visibility) {
        binding.filterLayout.recyclerView.setVisibility(visibility);
        binding.countText.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Stores index as totalMarks and, once the marks adapter exists, pushes the value there and
     * redraws. Before onViewCreated only the field changes, and the adapter picks it up when it is
     * built. isPreview is not used.
     */
    @Override
    public void saveEvaluation(int index, boolean isPreview) {
        this.totalMarks = index;
        if (marksAdapter != null) {
            marksAdapter.totalMarks = totalMarks;
            marksAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both the request code and the expected key must match. A fetch reply without
     * LPEvalutionParamList, for example, shows the error header with something_wrong.
     */
    public final void handleResponse(JSONObject response, int requestCode) {
        try {
            if (requestCode == 62 && response.has("LPEvalutionParamList")) {
                loadParamList(response.getJSONArray("LPEvalutionParamList"));
            } else if (requestCode == 63 && response.has("lastInsertedId")) {
                handleInsertResponse(response);
            } else {
                showState(View.GONE, View.GONE, View.VISIBLE, View.GONE, BindingUtils.getString(R.string.something_wrong));
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    @Override
    public void onApiResponse(boolean hasError, Object object, int requestCode) {
        if (!hasError) {
            JSONObject responseJson = (JSONObject) object;
            switch (requestCode) {
                case 62:
                    handleResponse(responseJson, requestCode);
                    break;
                case 63:
                    handleResponse(responseJson, requestCode);
                    break;
                default:
            }
        } else {
            showState(View.GONE, View.GONE, View.VISIBLE, View.GONE, BindingUtils.getString(R.string.something_wrong));
        }
    }

    /**
     * Each int is a View visibility: pb for the progress layout, content for the scroll area,
     * indicator for the header and button for the footer. A non-null message goes into the header
     * text even when the header stays hidden. The call also dismisses the progress dialog if it is
     * showing.
     */
    public final void showState(int pb, int content, int indicator, int button, String message) {
        binding.contentScroll.setVisibility(content);
        binding.progressLayout.container.setVisibility(pb);
        binding.headerLayout.layoutContainer.setVisibility(indicator);
        binding.footerLayout.container.setVisibility(button);

        if (message != null) {
            binding.headerLayout.txtMessage.setText(message);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored first, because onCreateView and every later dialog, toast and adapter need it.
        this.context = context;
        // Whatever getActivity() returns must implement SubmissionSaveCallback, or this cast throws
        // ClassCastException.
        callback = (SubmissionSaveCallback) getActivity();
    }

    /**
     * Static forwarders to this fragment's fields and methods, for code that holds a fragment
     * reference.
     */
    public static void fetchStatic(EvaluationParamFragment fragment) {
        fragment.fetchEvaluationParams();
    }

    public static void showAddStatic(EvaluationParamFragment fragment, String hint) {
        fragment.showAddParamDialog(hint);
    }

    public static String getParamName(EvaluationParamFragment fragment) {
        return fragment.paramName;
    }

    /**
     * Returns the value it stored, so a caller can assign it and pass it on in one expression.
     */
    public static String setParamName(EvaluationParamFragment fragment, String paramName) {
        fragment.paramName = paramName;
        return paramName;
    }

    public static SearchLayoutBinding getBinding(EvaluationParamFragment fragment) {
        return fragment.binding;
    }

    public static void insertStatic(EvaluationParamFragment fragment, String paramText) {
        fragment.insertEvaluationParam(paramText);
    }

    public static EvaluationParamAdapter getBaseAdapter(EvaluationParamFragment fragment) {
        return fragment.paramAdapter;
    }

    public static void showErrorStatic(EvaluationParamFragment fragment, String errorMsg) {
        fragment.showErrorDialog(errorMsg);
    }
}
