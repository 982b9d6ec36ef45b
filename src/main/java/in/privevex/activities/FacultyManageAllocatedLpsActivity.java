/*
 * Shows where one learning parameter, named by the launching Intent's extras, is allocated, as a
 * list fetched from the server. onCreate stores the context and calls initialize, which binds the
 * layout, creates the progress dialog, reads the extras, sets up the toolbar and retry button, and
 * then calls fetchAllocations. That method posts a request with code 50, and onApiResponse routes
 * the reply either to parseAllocations, which fills the RecyclerView, or to a retry or message
 * view. updateViewState switches between the three containers and is the only place the progress
 * dialog is dismissed.
 */
package in.privevex.activities;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.AllocatedLpsAdapter;
import app.auth.ApiRequester;
import app.auth.ServiceUrls;
import app.database2.UserDao;
import androidx.appcompat.app.ActionBar;
import app.database.AppPreferences;
import app.databinding2.ViewBindingBase;
import app.listeners.AllocatedLpsClickListener;
import app.listeners.BaseActivity;
import app.callbacks.ApiCallback;
import app.util.CommonUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.FacultyAllocatedLpsPojo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

/**
 * Implements ApiCallback so that the ApiRequester built in fetchAllocations can deliver its reply
 * to onApiResponse.
 */
public class FacultyManageAllocatedLpsActivity extends BaseActivity implements ApiCallback
{

    public ViewBindingBase binding;

    /**
     * Assigned in onCreate before initialize runs, because the dialog, the layout manager and the
     * adapter are all built from it.
     */
    public Context context8;

    /**
     * Created in initialize, so initialize must have run before fetchAllocations or
     * reloadAllocations; otherwise dialog.isShowing throws, and the outer catch there reports it.
     */
    public Dialog dialog;

    public String subjectName;
    public String subjectCode;
    public String lpTitle;
    public String topic;
    public String learningParameterTypeName;
    public String learningParameterId;
    /**
     * Falls back to 0 when the launching Intent has no such extra.
     */
    public int learningParameterType;

    /**
     * Replaced with a new list on every parse, so a reload never appends to earlier rows.
     */
    public ArrayList<FacultyAllocatedLpsPojo> allocatedLps;




    /**
     * The result is cast to JSONObject before the switch, and only request code 50 is acted on.
     */
    @Override
    public void onApiResponse(boolean isError, Object result, int requestCode)
    {
        try
        {
            if (!isError)
            {
                JSONObject response = (JSONObject) result;

                switch (requestCode) {
                    case 50:
                        try {
                            // A reply without "status", or with a status other than the two
                            // checked, leaves the views as they are.
                            if (response.has("status")) {
                                String responseMessage = response.getString("status");
                                if ("PIBMSUCESS".equals(responseMessage)) {
                                    JSONArray historyArray = response.getJSONArray("facultyManageAllocatedList");
                                    // A JSONException from parsing is caught below, where the retry
                                    // view is shown and the dialog is dismissed.
                                    parseAllocations(historyArray);
                                } else if ("PIBMFAIL".equals(responseMessage)) {
                                    // The message container is shown without new text, so it keeps
                                    // whatever text it last had.
                                    updateViewState(GONE, GONE, VISIBLE, null);
                                }
                            }
                        } catch (Exception je) {
                            je.printStackTrace();
                            AppPreferences.logThrowableWithMessage(je.getMessage(), je);
                            // Any failure while reading the reply, including a missing key inside
                            // parseAllocations, falls back to the retry view.
                            updateViewState(VISIBLE, GONE, GONE, null);
                        }
                        break;

                }


            } else
                {
                // The alert text goes into the message view, but that container is passed GONE
                // here, so only the retry container is visible.
                updateViewState(VISIBLE, GONE,GONE, BindingUtils.getString(R.string.internet_alert));
            }
        }catch (Exception exp)
        {
            CrashReporter.report(exp,exp);

        }

    }


    public void initialize()
    {
        try
        {

            // The content view must be bound first, because every later step reads views through
            // binding.
            binding = (ViewBindingBase) DataBindingUtil.setContentView (FacultyManageAllocatedLpsActivity.this,
                    R.layout.activity_faculty_manage_allocated_lps);

            Intent intent = getIntent();
            dialog = BindingUtils.createProgressDialog(context8);

            intent.getStringExtra("subject_id");
            learningParameterId = intent.getStringExtra("learningParameterId");
            learningParameterType = intent.getIntExtra("learningParametertype", 0);
            subjectName = intent.getStringExtra("SubjectName");
            subjectCode = intent.getStringExtra("SubjectCode");
            learningParameterTypeName = intent.getStringExtra("learningParametertypename");
            topic = intent.getStringExtra("topic");
            lpTitle = intent.getStringExtra("lpTitle");

            binding.titleView.setText(lpTitle);
            binding.subtitleView.setText(topic);

            // With subject "Physics" and code "PH101" the title becomes "Physics (PH101 )"; a
            // missing extra appears as the text "null".
            setupToolbar((subjectName+" ("+ subjectCode+" )"), (learningParameterTypeName+" "+BindingUtils.getString(R.string.allocation)));

            binding.detailBinding.retryButton.setOnClickListener(new AllocatedLpsClickListener(FacultyManageAllocatedLpsActivity.this));
            // Turning off swipe refresh means a pull gesture cannot start a reload.
            binding.historyLayout.swipeRefreshLayout.setEnabled(false);
            fetchAllocations();
        }catch (Exception exp)
        {
            CrashReporter.report(exp,exp);
        }


    }

    // Reloads the allocations of the given activity.
    public static void reloadAllocations(FacultyManageAllocatedLpsActivity activity)
    {
        activity.fetchAllocations();
    }

    /**
     * Reports this activity's simple class name to the app's analytics as the current screen.
     */
    public void trackScreen() {
            ClassRoomAppController.getAnalytics().setCurrentScreen (FacultyManageAllocatedLpsActivity.this,FacultyManageAllocatedLpsActivity.class.getSimpleName(),null);
    }





    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        exitApp();

    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This must come before initialize, which reads context8 to build the dialog.
        context8 = this;
        initialize();
        trackScreen();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection..
        switch (item.getItemId())
        {
            // The toolbar's up arrow goes through onBackPressed, so it also runs exitApp.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public final void fetchAllocations() {
        try {
            // The check keeps a repeated reload from calling show on a dialog that is already
            // visible.
            if(!dialog.isShowing()) {
                dialog.show();
            }
            try {
                if (BindingUtils.isNetworkAvailable()) {
                    // Posting no new allocation asks where the LP is allocated (code 50).
                    JSONObject request = new JSONObject();
                    // The "UserId" key carries the selected user's auth token, not a user id.
                    request.put("UserId", new UserDao().getSelectedUser().getAuthToken());
                    request.put("campus_id", new UserDao().getSelectedUser().getCampusId());
                    request.put("learningParameterId", learningParameterId);
                    request.put("learningParametertype", learningParameterType);
                    // Code 50 is what onApiResponse switches on to pick out this reply.
                    new ApiRequester(50, this).postJsonData(1, ServiceUrls.MobileEndpoints.lpAllocationUrl, request);
                }
                else
                {
                    // With no network, no request is sent; the retry view is shown and the dialog
                    // is dismissed.
                    updateViewState(VISIBLE, GONE,GONE, null);
                }
            } catch (Exception je) {
                je.printStackTrace();
                AppPreferences.logThrowableWithMessage(je.getMessage(), je);
            }

        }catch (Exception exp)
        {
            CrashReporter.report(exp,exp);

        }

    }

    /**
     * v1 sets the retry container, v2 the list and v3 the message container; for example, (GONE,
     * VISIBLE, GONE) shows only the list. A null infoText keeps the current message text.
     */
    public final void updateViewState(int v1, int v2, int v3, String infoText) {
        binding.historyLayout.recyclerView.setVisibility(v2);
        binding.detailBinding.container.setVisibility(v1);
        binding.expandableBinding.layoutContainer.setVisibility(v3);

        if (infoText != null)
        {
            binding.expandableBinding.txtMessage.setText(infoText);
        }

        // The null check covers a failure in initialize that happened before the dialog was
        // created.
        if (null != dialog && dialog.isShowing())
        {
            dialog.dismiss();
        }
    }


    public final void parseAllocations(JSONArray response) throws JSONException
    {
        allocatedLps = new ArrayList<>();

        // An empty array is not an error: it shows the message view with the "for_allocation"
        // text.
        if (response.length() > 0) {
            for (int i = 0; i < response.length(); i++)
            {
                JSONObject currentObject = response.getJSONObject(i);
                FacultyAllocatedLpsPojo item = new FacultyAllocatedLpsPojo();

                // getString throws when a key is missing, which stops the whole parse rather than
                // skipping one row.
                item.setTopic(CommonUtils.valueOrNA(currentObject.getString("topic")));
                item.setSectionName(CommonUtils.valueOrNA(currentObject.getString("SectionName")));
                item.setNo_of_students(CommonUtils.valueOrNA(currentObject.getString("no_of_students")));
                item.setLpTitle(CommonUtils.valueOrNA(currentObject.getString("lpTitle")));

                allocatedLps.add(item);
            }

            // A new layout manager and adapter are attached on every successful parse, replacing
            // the ones from any earlier load.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context8, LinearLayoutManager.VERTICAL, false);
            binding.historyLayout.recyclerView.setLayoutManager(layoutManager);
            AllocatedLpsAdapter adapter = new AllocatedLpsAdapter(allocatedLps, context8);
            binding.historyLayout.recyclerView.setAdapter(adapter);

            updateViewState(GONE, VISIBLE, GONE, null);
        }
        else {
            updateViewState(GONE, GONE, VISIBLE, BindingUtils.getString(R.string.for_allocation));
        }
    }


    public final void setupToolbar (String title, String infoText)
    {
        //Use the layout's toolbar as the action bar//
        setSupportActionBar(binding.submissionLayout.toolbar);

        //Setting toolbar action//
        ActionBar actionBar = getSupportActionBar();
        // Enabling home-as-up is what makes the toolbar deliver android.R.id.home to
        // onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);

        //Toolbar title//
        binding.submissionLayout.setTitle(title);
        //Toolbar subtitle//
        binding.submissionLayout.setSubtitle(infoText);
        // The title and subtitle are written to the toolbar layout's binding rather than to the
        // ActionBar, and the subtitle view is made visible here.
        binding.submissionLayout.tvSubtitle.setVisibility(VISIBLE);
    }

}
