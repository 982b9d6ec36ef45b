/*
 * Bottom-sheet fragment that lists, for one subject section, a count per learning-parameter type
 * and opens ViewFacultyLPsActivity for a tapped row. newInstance stores the ids as arguments, and
 * onViewCreated reads them back, shows the progress bar and calls loadLearningParameters. That
 * method sends request 41, or with an expired token hands AuthTokenManager the same action string
 * the broadcast receiver listens for, so that broadcast reruns the load. A successful reply flows
 * through onApiResponse and handleLpDetailsResponse into populateLpList. The receiver is
 * registered only between onResume and onPause.
 */
package app.ui.sheets;

import app.auth.AuthTokenManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MySubjectLpAdapter;
import app.auth.ApiRequester;
import app.auth.ServiceUrls;
import app.callbacks.ApiCallback;
import app.callbacks.LpSectionItemListener;
import app.database.AppPreferences;
import app.database2.FacultyBatchStore;
import app.database2.UserDao;
import app.databinding2.RecyclerListBinding;
import app.util.DateUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.ViewFacultyLPsActivity;
import in.privevex.management.R;
import in.privevex.models.ViewMySubjectLPSectionModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import app.binding.BindingUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Acts as the ApiCallback for request 41 and as the row listener of the adapter it builds.
 */
public class SubjectLpSectionDialog extends BottomSheetDialogFragment
        implements ApiCallback,LpSectionItemListener {

    /**
     * All of these except authToken come from the arguments; authToken is the selected user's
     * token, read at view creation. Each stays null when there are no arguments.
     */
    private String subjectId,subjectName,sectionId,sectionName,semesterId,authToken;
    private RecyclerListBinding binding;
    /**
     * Set in onAttach and used as the context for the list's layout manager and adapter.
     */
    private Context context;
    private MySubjectLpAdapter lpAdapter;
    /**
     * Rebuilt from scratch on each populateLpList call, so a reload replaces rows rather than
     * adding to them.
     */
    private ArrayList<ViewMySubjectLPSectionModel> lpModels;
    private JSONArray lpDetailList;
    /**
     * Its single action is added in onViewCreated, which the fragment lifecycle runs before
     * onResume registers the receiver with this filter.
     */
    private IntentFilter filter = new IntentFilter();
    /**
     * Reruns loadLearningParameters whenever the tag action arrives while the fragment is resumed;
     * it is the same string loadLearningParameters passes to refreshToken.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            try{
                // A null action makes the string switch throw NullPointerException, which the
                // catch below logs.
                switch (action) {
                    case "get_view_mysubject_section_learning_parameter_tag":
                        loadLearningParameters();
                        break;
                }
            }catch(Exception ex){
                ex.printStackTrace();
                AppPreferences.logThrowableWithMessage(ex.getMessage(),ex);
            }
        }
    };

    /**
     * The argument keys here must match the ones read back in onViewCreated(View, Bundle), or the fields stay
     * null.
     */
    public static SubjectLpSectionDialog newInstance(String subjectId, String subjectName,
                                                     String sectionId, String sectionName,
                                                     String semesterId) {
        SubjectLpSectionDialog f = new SubjectLpSectionDialog();
        Bundle args = new Bundle();
        args.putString("subject_id",subjectId);
        args.putString("SubjectName",subjectName);
        args.putString("section_id",sectionId);
        args.putString("SectionName",sectionName);
        args.putString("semester_id",semesterId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The binding used here was created in onCreateView. All steps share one try, so a failure
        // at any step skips the rest, including the click listener and the header text.
        try{
            filter.addAction("get_view_mysubject_section_learning_parameter_tag");
            if(!BindingUtils.isLightTheme()) {
                binding.progressLayout.setBackgroundColor(BindingUtils.getColor(R.color
                        .colorDarkToolbar));
            }
            Bundle bundle = getArguments();
            if(bundle != null) {
                subjectId = bundle.getString("subject_id");
                subjectName = bundle.getString("SubjectName");
                sectionId = bundle.getString("section_id");
                sectionName = bundle.getString("SectionName");
                semesterId = bundle.getString("semester_id");
                // Read only when arguments exist, so without them the request URL is built with a
                // null token.
                authToken = new UserDao().getSelectedUser().getAuthToken();
            }
            // The list stays hidden behind the progress bar until populateLpList swaps their
            // visibility; on the dismiss paths that swap never happens.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            loadLearningParameters();
            binding.iconImage.setOnClickListener(new CancelClickListener(this));
            binding.emptyText.setText(sectionName);
        }catch(Exception ex){
            ex.printStackTrace();
            AppPreferences.logThrowableWithMessage(ex.getMessage(),ex);
        }
    }

    /**
     * Sends request 41 only when the network is up and the token is still valid. With an expired
     * token nothing is sent here; refreshToken gets the receiver's action string, so its broadcast
     * can trigger this method again.
     */
    private void loadLearningParameters(){
        if(BindingUtils.isNetworkAvailable()) {
            if (!AuthTokenManager.isTokenExpired()) {
                ApiRequester requester = new ApiRequester(41,this);
                FacultyBatchStore facultyStore = new FacultyBatchStore();
                // The range starts at the earliest faculty batch start date, reformatted from
                // yyyy-MM-dd to MM-dd-yyyy, and ends at the current date from DateUtils.
                String earliestStartDate = facultyStore.getEarliestBatchStartDate();
                String startDate = DateUtils.reformatDate(earliestStartDate,
                        "yyyy-MM-dd","MM-dd-yyyy");
                String endDate = DateUtils.getCurrentDate();
                requester.getJsonObjectWithAuth(0,ServiceUrls.MobileEndpoints
                        .lpDetailCountListUrl(authToken,subjectId,sectionId,
                                startDate,endDate));
            }else{
                AuthTokenManager.refreshToken("get_view_mysubject_section_learning_parameter_tag");
            }
        }else{
            // Without a network, dismiss() is called instead of loading, the same as on an
            // error reply.
            dismiss();
        }
    }


    /**
     * Pairs with the registration in onResume, which the lifecycle always runs before onPause.
     */
    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().registerReceiver(receiver,filter);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    /**
     * The context is stored before onCreateView and onViewCreated run, so populateLpList has it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Any error reply dismisses the sheet whatever its id. A success is cast to JSONObject and
     * only id 41 is handled, so other ids are dropped. A success that is not a JSONObject throws
     * ClassCastException, which is logged.
     */
    @Override
    public void onApiResponse(boolean hasError, Object response,int requestId) {
        try {
            if (!hasError) {
                JSONObject object = (JSONObject)response;
                switch (requestId) {
                    case 41:
                        handleLpDetailsResponse(object);
                        break;
                }
            }else{
                dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppPreferences.logThrowableWithMessage(ex.getMessage(),ex);
        } finally {

        }
    }

    private void handleLpDetailsResponse(JSONObject object){
        try {
            // A null or empty object, or one without LPDetailList, takes the same dismiss()
            // path as an error reply.
            if (object != null && object.length() > 0) {
                if(object.has("LPDetailList")){
                    // getJSONArray throws when the value is not an array; the exception is logged
                    // and, since populateLpList is not reached, the progress bar stays on screen.
                    lpDetailList = object.getJSONArray("LPDetailList");
                    populateLpList(lpDetailList);
                }else{
                    dismiss();
                }
            }else{
                dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppPreferences.logThrowableWithMessage(ex.getMessage(),ex);
        } finally {

        }
    }


    /**
     * The binding must exist before onViewCreated, which the fragment lifecycle ensures by calling
     * this method first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_mysubject_lp_section_dialog,
                container,false);
        return binding.getRoot();
    }

    /**
     * Builds one row per known type. An empty array shows an empty list and hides the progress
     * bar.
     */
    private void populateLpList(JSONArray array){
        try{
            lpModels = new ArrayList<>();
            if(array.length() > 0) {
                ViewMySubjectLPSectionModel lpModel = new ViewMySubjectLPSectionModel();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject lpObject = array.getJSONObject(i);
                    // A row without LpType throws JSONException, caught below; the whole list is
                    // then abandoned and the progress bar stays visible.
                    String lpName = lpObject.getString("LpType");
                    // Mapping takes two steps: the name becomes an index from 0 to 4, and each
                    // index then sets a type code that openLpDetail later passes on. Assignment
                    // gives 1, CaseStudy 2, PreReading 4, Presentation 5 and Viva 3; for example,
                    // "Viva" becomes index 4 and code 3.
                    int lpType = -1;
                    switch (lpName) {
                        case "Assignment":
                            lpType = 0;
                            break;
                        case "CaseStudy":
                            lpType = 1;
                            break;
                        case "PreReading":
                            lpType = 2;
                            break;
                        case "Presentation":
                            lpType = 3;
                            break;
                        case "Viva":
                            lpType = 4;
                            break;
                    }
                    switch(lpType){
                        case 0:
                            lpModel = new ViewMySubjectLPSectionModel();
                            lpModel.setLpType(1);
                            lpModel.setLpName(BindingUtils.getString(R.string.assignment));
                            // Pcount must be an integer field in each known row; otherwise getInt
                            // throws, with the same outcome as a missing LpType.
                            lpModel.setNoOfAllocatedLps(lpObject.getInt("Pcount"));
                            break;
                        case 1:
                            lpModel = new ViewMySubjectLPSectionModel();
                            lpModel.setLpType(2);
                            lpModel.setLpName(BindingUtils.getString(R.string.caseStudy));
                            lpModel.setNoOfAllocatedLps(lpObject.getInt("Pcount"));
                            break;
                        case 2:
                            lpModel = new ViewMySubjectLPSectionModel();
                            lpModel.setLpType(4);
                            lpModel.setLpName(BindingUtils.getString(R.string.preReading));
                            lpModel.setNoOfAllocatedLps(lpObject.getInt("Pcount"));
                            break;
                        case 3:
                            lpModel = new ViewMySubjectLPSectionModel();
                            lpModel.setLpType(5);
                            lpModel.setLpName(BindingUtils.getString(R.string.presentation));
                            lpModel.setNoOfAllocatedLps(lpObject.getInt("Pcount"));
                            break;
                        case 4:
                            lpModel = new ViewMySubjectLPSectionModel();
                            lpModel.setLpType(3);
                            lpModel.setLpName(BindingUtils.getString(R.string.viva));
                            lpModel.setNoOfAllocatedLps(lpObject.getInt("Pcount"));
                            break;
                        default:
                            // unknown LP types are not listed
                            continue;
                    }
                    // Rows keep the reply's order, and a type that appears twice yields two rows.
                    lpModels.add(lpModel);
                }
                LinearLayoutManager manager = new LinearLayoutManager(context,
                        RecyclerView.VERTICAL,false);
                binding.recyclerView.setLayoutManager(manager);
                lpAdapter = new MySubjectLpAdapter(context,lpModels);
                // Setting the listener routes row taps to openLpDetail.
                lpAdapter.listener = this;
                binding.recyclerView.setAdapter(lpAdapter);
                binding.progressBar.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }else{
                lpAdapter = new MySubjectLpAdapter(context,lpModels);
                lpAdapter.listener = this;
                binding.recyclerView.setAdapter(lpAdapter);
                binding.progressBar.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        }catch(Exception ex){
            ex.printStackTrace();
            AppPreferences.logThrowableWithMessage(ex.getMessage(),ex);
        }
    }

    /**
     * Forwards the five argument values under the same keys newInstance uses, plus the row's type
     * code under learningParametertype, then applies the activity transition after starting the
     * screen.
     */
    @Override
    public void openLpDetail(ViewMySubjectLPSectionModel lpModel) {
        try {
            Intent otherClassIntent = new Intent(getActivity(), ViewFacultyLPsActivity.class);
            otherClassIntent.putExtra("SubjectName", subjectName);
            otherClassIntent.putExtra("subject_id", subjectId);
            otherClassIntent.putExtra("SectionName", sectionName);
            otherClassIntent.putExtra("section_id", sectionId);
            otherClassIntent.putExtra("semester_id", semesterId);
            otherClassIntent.putExtra("learningParametertype", lpModel.getLpType());
            startActivity(otherClassIntent);
            ClassRoomAppController.applyActivityTransition(getActivity());
        } catch (Exception ex) {
            ex.printStackTrace();
            AppPreferences.logThrowableWithMessage(ex.getMessage(),ex);
        }
    }

}
