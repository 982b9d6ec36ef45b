/*
 * Shows the stored and server-sent notifications in a list grouped under Today, Yesterday and
 * Earlier headers. The view is inflated in onCreateView, and a receiver for "new_not" broadcasts
 * is registered there. After a 450ms delay, loadNotifications builds the sections from the local
 * NotificationDao; if nothing is stored, it sends request 21 for the notification history instead.
 * onApiResponse hands any non-empty reply to showNotifications, which parses and stores each
 * entry. It then either builds a new adapter or appends the newer rows to the current one,
 * depending on filterId. filterId holds the last server id already shown and is shared by the
 * load, fetch and show paths; the static methods give other classes access to the binding and to
 * the private methods.
 */
package app.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;

import app.adapters.NotificationAdapter;
import app.auth.ApiRequester;
import app.auth.ServiceUrls;
import app.callbacks.ApiCallback;
import app.callbacks.FragmentTitleListener;
import app.interfaces.OnCardClickListener;
import app.database.AppPreferences;
import app.database2.NotificationDao;
import app.database2.UserDao;
import app.databinding2.CompositeLayoutBinding;
import app.ui.sheets.AlertDialogFragment;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.android.volley.VolleyError;

import in.privevex.activities.LateSubmissionDetailActivity;
import in.privevex.management.R;
import in.privevex.models.LPCountListModel;
import in.privevex.models.NotificationHeaderModel;
import in.privevex.models.NotificationModel;
import in.privevex.models.UserModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

/**
 * Fragment that displays a list of notifications received.
 */
public class NotificationFragment extends Fragment implements ApiCallback, OnCardClickListener {

    /**
     * Created in onCreateView and used by showNotifications to insert parsed entries;
     * loadNotifications declares its own local instance instead.
     */
    private NotificationDao store;
    /**
     * Rebuilt from scratch on every load and show; onApiResponse reads its size when an empty
     * reply arrives with a nonzero filterId, so it must have been assigned by then.
     */
    private ArrayList<NotificationHeaderModel> headerModels;
    /**
     * Zero means showNotifications builds a fresh adapter from the reply; any other value means it
     * appends only rows stored after this server id to the existing adapter.
     */
    public int filterId = 0;
    private ArrayList<NotificationModel> filteredNotifications;
    /**
     * Created only when the swipe spinner is not active, so it can still be null; the dismissing
     * code checks for null first.
     */
    private Dialog progressDialog;
    private NotificationAdapter adapter;
    /**
     * Set in onAttach; onStart casts it to FragmentTitleListener and the dialogs and intents use
     * it.
     */
    private Context context;
    private CompositeLayoutBinding binding;

    /**
     * Registered in onCreateView and unregistered in onDestroy; the two calls must stay paired, or
     * unregistering throws for a receiver that was never registered.
     */
    private BroadcastReceiver refreshReceiver = new NewNotificationReceiver(this);


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Needs the activity to be attached here, as getActivity() is dereferenced directly.
        getActivity().unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume: all stored rows are marked read before the broadcast, so listeners
        // that recount see the new state; failures are reported and not rethrown.
        try {
            NotificationDao notificationDao = new NotificationDao();
            // Set all notifications as read
            notificationDao.markAllAsRead();

            // Notify listeners that the read status changed
            Intent intent = new Intent("update_read_status");
            getActivity().sendBroadcast(intent);
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    @Override
    public void onStart() {
        // If the host does not implement FragmentTitleListener, the cast throws and the badge
        // broadcast is skipped, but the exception is only printed.
        try {
            ((FragmentTitleListener) context).setTitle(BindingUtils.getString(R.string.notification), false);
            // Clear badge count
            Intent intent = new Intent("clear_badge");
            getActivity().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called outside the try so the fragment lifecycle completes even when setting the title
        // or sending the broadcast fails.
        super.onStart();
    }

    /**
     * load notifications from the local store, or from the server when none are stored
     */
    private void loadNotifications() {
        try {
            // A pull-to-refresh already shows its own spinner, so the dialog is only added for
            // loads that were not started by a swipe.
            if (!binding.includedHeader.swipeRefreshLayout.isRefreshing()) {
                // Show progress dialog
                progressDialog = BindingUtils.createProgressDialog(context);
                progressDialog.show();
            }

            headerModels = new ArrayList<>();
            NotificationDao store = new NotificationDao();
            ArrayList<NotificationModel> earlierNotificationList = new ArrayList<>();

            // Resets filterId to the highest stored server id, so a later fetchFromServer asks for
            // entries after what is already on the device.
            filterId = new NotificationDao().getLastServerId();
            // Get stored notification dates
            ArrayList<String> dates = store.getNotificationDates();
            if (!dates.isEmpty()) {
                for (String date : dates) {
                    // Dates are stored as yyyy-MM-dd but compared in MM-dd-yyyy, the same form
                    // showNotifications passes; a difference of 0 goes to Today, 1 to Yesterday,
                    // and any other value to the combined Earlier list.
                    int daysDiff = DateUtils.getDaysSinceToday(
                            DateUtils.reformatDate(date, "yyyy-MM-dd", "MM-dd-yyyy"));
                    // For Today and Yesterday,
                    // make separate headers and list the notifications as children
                    if (daysDiff == 0) {
                        // Today and Yesterday headers are added in the order getNotificationDates
                        // returns the dates, while Earlier is always added last.
                        headerModels.add(new NotificationHeaderModel(
                                BindingUtils.getString(R.string.today), store.getNotificationsByDate(date)));
                    } else if (daysDiff == 1) {
                        headerModels.add(new NotificationHeaderModel(
                                BindingUtils.getString(R.string.yesterday), store.getNotificationsByDate(date)));
                    } else {
                        earlierNotificationList.addAll(store.getNotificationsByDate(date));
                    }
                }
                // Add earlier notifications
                if (earlierNotificationList.size() > 0) {
                    headerModels.add(new NotificationHeaderModel(
                            BindingUtils.getString(R.string.earlier), earlierNotificationList));
                }
                // Can still be empty when the stored dates hold no rows, in which case the footer
                // shows the empty state with its current text.
                if (headerModels.size() > 0) { // If there are section headers
                    // Display list
                    // Initialize adapter
                    adapter = new NotificationAdapter(headerModels);
                    binding.includedHeader.recyclerView.setAdapter(adapter);
                    // The adapter reports card taps back to onCardClick.
                    adapter.itemClickListener = this;
                    setViewState(View.GONE, View.VISIBLE, View.GONE, null);
                } else { // If no notifications are present
                    setViewState(View.GONE, View.GONE, View.VISIBLE, null);
                }
                hideLoading();
            } else {
                // The server is contacted only when the local store has no dates, and the request
                // starts after the highest stored server id.
                if (BindingUtils.isNetworkAvailable()) {
                    UserDao userDao = new UserDao();
                    UserModel user = userDao.getSelectedUser();
                    int lastServerId = new NotificationDao().getLastServerId();
                    // 21 identifies the notification history request
                    ApiRequester myRequester = new ApiRequester(21, this);
                    myRequester.getJsonArray(0, ServiceUrls.MobileEndpoints.notificationHistoryUrl(user.getAuthToken(), lastServerId, "get"));
                } else {
                    setViewState(View.VISIBLE, View.GONE, View.GONE, null);
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while reading the store or building the list falls back to the retry
            // body, with loading indicators cleared.
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            hideLoading();
            setViewState(View.VISIBLE, View.GONE, View.GONE, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View rootView;
        // Every other method reads binding, so none of them may run before this inflation.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        rootView = binding.getRoot();
        store = new NotificationDao();

        // Only broadcasts with the "new_not" action reach the receiver.
        getActivity().registerReceiver(refreshReceiver, new IntentFilter("new_not"));
        return rootView;
    }


    /**
     * parse, store and display notifications received from the server
     */
    private void showNotifications(final JSONArray jsonArray) {
        // Replaced even in append mode, where the new lists stay unused because only the adapter
        // is updated.
        headerModels = new ArrayList<>();
        try {
            if (jsonArray.length() > 0) {
                ArrayList<NotificationModel> todayList = new ArrayList<>();
                ArrayList<NotificationModel> yesterdayList = new ArrayList<>();
                ArrayList<NotificationModel> earlierList = new ArrayList<>();

                // Each entry needs all nine keys; a missing one throws JSONException, which ends
                // the loop, though entries stored before it stay in the database.
                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    NotificationModel notificationModel = new NotificationModel();

                    int lastNotificationId = jsonObject.getInt("last_notification_id");
                    String message = jsonObject.getString("message");
                    String date = jsonObject.getString("date");
                    String time = jsonObject.getString("time");
                    String transactionType = jsonObject.getString("transaction_type");
                    String transactionTypeId = jsonObject.getString("transaction_type_id");
                    String lpType = jsonObject.getString("learningParameterId");
                    String subjectId = jsonObject.getString("learningParametertype");
                    String senderId = jsonObject.getString("sender_id");

                    notificationModel.setServerId(lastNotificationId);
                    // Markup is parsed and dropped through Html.fromHtml, so only plain text is
                    // stored; API 24 and later use the overload with the legacy mode flag.
                    message = CommonUtils.valueOrNA(message);
                    Spanned notification;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        notification = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY);
                    } else {
                        //noinspection deprecation
                        notification = Html.fromHtml(message);
                    }

                    notificationModel.setNotificationMessage(notification.toString());
                    // Set time and date
                    date = CommonUtils.valueOrNA(DateUtils.reformatDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSS", "MM-dd-yyyy"));
                    time = CommonUtils.valueOrNA(DateUtils.reformatDate(time, "HH:mm:ss.SSS", "h:mma"));
                    notificationModel.setNotificationDate(date);
                    notificationModel.setNotificationTime(time);
                    // Set Transaction type
                    notificationModel.setNotificationType(CommonUtils.valueOrNA(transactionType));
                    notificationModel.setNotificationTypeId(CommonUtils.valueOrNA(transactionTypeId));

                    notificationModel.setSenderId(CommonUtils.valueOrNA(senderId));

                    // The learningParameterId value is stored as the LP id and
                    // learningParametertype as the LP type; onCardClick reads the type back.
                    notificationModel.setNotificationLpId(CommonUtils.valueOrNA(lpType));
                    notificationModel.setNotificationLpType(CommonUtils.valueOrNA(subjectId));

                    // Store notification
                    store.insertNotification(notificationModel);

                    int daysDiff = DateUtils.getDaysSinceToday(date);
                    // Today's rows show a relative time from getRelativeTimeAgo; older rows show
                    // the date as dd MMM yyyy followed by the time, as in "03 Feb 2020 2:05PM".
                    notificationModel.setNotificationTime(daysDiff == 0 ?
                            DateUtils.getRelativeTimeAgo(time) :
                            DateUtils.reformatDate(date, "MM-dd-yyyy", "dd MMM yyyy") + " " + time);
                    // In append mode the entries are only stored here; the display rows are read
                    // back from the store further down.
                    if (filterId == 0) {
                        // Sort by date
                        // If today
                        if (daysDiff == 0) {
                            todayList.add(notificationModel);
                        } else if (daysDiff == 1) { // If yesterday
                            yesterdayList.add(notificationModel);
                        } else { // If earlier
                            earlierList.add(notificationModel);
                        }

                    }
                }
                // Add today notifications
                NotificationHeaderModel headerModel = new NotificationHeaderModel();
                if (todayList.size() > 0) {
                    headerModel.setNotificationDate(BindingUtils.getString(R.string.today));
                    headerModel.setListNotification(todayList);
                    headerModels.add(headerModel);
                }
                // Add yesterday notifications
                headerModel = new NotificationHeaderModel();
                if (yesterdayList.size() > 0) {
                    headerModel.setNotificationDate(BindingUtils.getString(R.string.yesterday));
                    headerModel.setListNotification(yesterdayList);
                    headerModels.add(headerModel);
                }
                // Add earlier notifications
                headerModel = new NotificationHeaderModel();
                if (earlierList.size() > 0) {
                    headerModel.setNotificationDate(BindingUtils.getString(R.string.earlier));
                    headerModel.setListNotification(earlierList);
                    headerModels.add(headerModel);
                }
                // The list is made visible before it is filled, in both modes.
                setViewState(View.GONE, View.VISIBLE, View.GONE, null);
                if (filterId == 0) {
                    // Initialize adapter
                    adapter = new NotificationAdapter(headerModels);
                    binding.includedHeader.recyclerView.setAdapter(adapter);
                    adapter.itemClickListener = this;
                } else {
                    // Reads back every stored row after filterId, including those inserted above,
                    // and adds each one to the existing adapter under the header named by its day
                    // count.
                    filteredNotifications = new NotificationDao()
                            .getNotificationsAfterServerId(filterId);
                    if (filteredNotifications.size() > 0) {
                        String header;
                        for (NotificationModel notificationModel : filteredNotifications) {

                            int numDays = DateUtils.getDaysSinceToday(notificationModel.getNotificationDate());
                            header = numDays == 0 ? "Today" : numDays == 1 ? "Yesterday" : "Earlier";
                            // Relies on an adapter created by an earlier full load; the date
                            // compared above is the MM-dd-yyyy value stored with the row.
                            adapter.addNotification(header, notificationModel);
                        }
                        // Moves filterId forward so the next refresh starts after the rows just
                        // shown.
                        filterId = new NotificationDao().getLastServerId();
                    }
                }
            } else {
                // Shown when called with an empty array; onApiResponse passes only non-empty
                // arrays here.
                setViewState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_result));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            setViewState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong));
        } finally {
            // Runs in every outcome, so the dialog and swipe spinner always stop once parsing
            // ends.
            hideLoading();
        }
    }

    /**
     * fetch new data from server
     */
    private void fetchFromServer() {
        try {
            UserDao userDao;
            if (BindingUtils.isNetworkAvailable()) {
                userDao = new UserDao();
                UserModel user = userDao.getSelectedUser();

                ApiRequester myRequester = new ApiRequester(21, NotificationFragment.this);
                // Passes filterId as the last server id, whereas loadNotifications passes the
                // store's highest id; both replies come back through onApiResponse with code 21.
                myRequester.getJsonArray(0, ServiceUrls.MobileEndpoints.notificationHistoryUrl(user.getAuthToken(), filterId, "get"));
            } else {
                // Offline: the retry body is shown, but the loading indicators are left unchanged
                // here.
                setViewState(View.VISIBLE, View.GONE, View.GONE, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            hideLoading();
            setViewState(View.VISIBLE, View.GONE, View.GONE, null);
        }
    }

    /**
     * dismiss all loading
     */
    private void hideLoading() {
        // Both indicators are checked because a load may have started either one.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (binding.includedHeader.swipeRefreshLayout.isRefreshing()) {
            binding.includedHeader.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * hide show view as per data loaded from service
     */
    private void setViewState(int visibility, int listVisibility, int error, String message) {
        // The first argument sets the retry body, the second the list, the third the message
        // footer; for example (VISIBLE, GONE, GONE) is the offline state, and a null message keeps
        // the footer's previous text.
        binding.includedHeader.swipeRefreshLayout.setVisibility(listVisibility);
        binding.includedBody.container.setVisibility(visibility);
        binding.includedFooter.layoutContainer.setVisibility(error);
        if (message != null) {
            binding.includedFooter.txtMessage.setText(message);
        }
    }

    /**
     * These static methods expose the private members to other classes that hold a reference to
     * this fragment.
     */
    public static CompositeLayoutBinding getBinding(NotificationFragment fragment) {
        return fragment.binding;
    }

    public static void setViewState(NotificationFragment fragment, int visibility, int listVisibility, int error, String message) {
        fragment.setViewState(visibility, listVisibility, error, message);
    }

    public static void loadNotifications(NotificationFragment fragment) {
        fragment.loadNotifications();
    }

    public static void showNotifications(NotificationFragment fragment, JSONArray jsonArray) {
        fragment.showNotifications(jsonArray);
    }

    public static void fetchFromServer(NotificationFragment fragment) {
        fragment.fetchFromServer();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for later use because the dialogs, intents and title listener all need a Context.
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Call load notifications after 450ms
        new Handler().postDelayed(new NotificationSetupRunnable(this), 450L);
        // The retry button in the body container restarts the load through its listener.
        binding.includedBody.retryButton.setOnClickListener(new RefreshClickListener(this));
    }

    @Override
    public <T> void onCardClick(T objectModel, int position) {
        // Only cards of type LateSubmission open a screen; other types, including a null type, are
        // ignored.
        if (objectModel != null) {
            NotificationModel notificationModel = (NotificationModel) objectModel;
            if (notificationModel.getNotificationType() != null) {
                if (notificationModel.getNotificationType().equalsIgnoreCase("LateSubmission")) {

                    new StringBuilder("nType :")
                            .append(notificationModel.getNotificationLpType()).toString();

                    new StringBuilder("nTypeId :")
                            .append(notificationModel.getNotificationLpId()).toString();

                    Intent intent = new Intent(context, LateSubmissionDetailActivity.class);

                    // The subject id is fixed at "0", and the learning parameter id comes from the
                    // notification type id, not the LP id; the same model object is sent under two
                    // extra keys.
                    LPCountListModel lpCountListModel = new LPCountListModel();
                    lpCountListModel.setSubject_id("0");
                    lpCountListModel.setLearningParametertype(notificationModel.getNotificationLpType());
                    lpCountListModel.setLearningParameterId(notificationModel.getNotificationTypeId());

                    intent.putExtra("lpCountListModel", lpCountListModel);
                    intent.putExtra("leave_From", lpCountListModel);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onApiResponse(boolean isError, Object response, int requestCode) {
        try {
            // Built on every reply but shown only in the error branch.
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment(context, null,
                    BindingUtils.getString(R.string.something_wrong), true, null);

            if (!isError) {
                // Replies with any other request code skip this block, and only the finally block
                // below still clears the loading indicators.
                if (requestCode == 21) {
                    if (response instanceof JSONArray) {
                        JSONArray jsonArray = (JSONArray) response;
                        if (jsonArray.length() > 0) {
                            showNotifications(jsonArray);
                        } else {
                            // An empty reply shows the empty message only for a full load or an
                            // empty list; in append mode with rows on screen, the current list is
                            // kept.
                            if (filterId == 0 || headerModels.size() <= 0) {
                                String message = BindingUtils.getString(R.string.no_notification);
                                setViewState(View.GONE, View.GONE, View.VISIBLE, message);
                            }
                        }
                    } else {
                        String message = BindingUtils.getString(R.string.no_notification);
                        setViewState(View.GONE, View.GONE, View.VISIBLE, message);
                    }

                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (binding.includedHeader.swipeRefreshLayout.isRefreshing()) {
                        binding.includedHeader.swipeRefreshLayout.setRefreshing(false);
                    }
                }
            } else {
                VolleyError error = (VolleyError) response;

                // The error path shows the alert and also swaps the list for the error footer, so
                // previously shown rows are hidden.
                alertDialogFragment.show();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (binding.includedHeader.swipeRefreshLayout.isRefreshing()) {
                    binding.includedHeader.swipeRefreshLayout.setRefreshing(false);
                }
                setViewState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            // Repeats the dismissal so the spinners stop even when an exception above skipped the
            // earlier calls.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (binding.includedHeader.swipeRefreshLayout.isRefreshing()) {
                binding.includedHeader.swipeRefreshLayout.setRefreshing(false);
            }
        }
    }
}
