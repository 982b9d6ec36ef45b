/*
 * Loads and shows the children linked to a parent's mobile number and campus. onCreate reads both
 * from preferences and inflates the layout and toolbar. When online with a valid token, it sends a
 * GET request tagged 276 with this activity as listener. onSuccess parses the JSON into
 * ChildrenDetailModel objects, replaces every stored user through UserDao, and fills a
 * three-column grid whose card taps open FacultyInternDetailsActivity; onFailure shows an alert. A
 * progress dialog, created on first use, is shown before the request and hidden on either callback
 * or on error; showProgress and hideProgress need the binding to exist.
 */
package in.privevex.activities;

import app.network.core.ResponseListener;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.StudentSelectAdapter;
import app.database2.UserDao;
import app.database.AppPreferences;
import app.databinding2.AbstractIncludesBinding;
import app.databinding2.NoInternetBinding;
import app.databinding2.RefreshableListBinding;
import app.databinding2.ViewEmptyBinding;
import app.ui.sheets.AlertDialogFragment;
import app.interfaces.OnCardClickListener;
import app.network.volley.NetworkWrapper;
import app.listeners.BaseActivity;
import app.listeners.ChildrenDetailListType;
import app.listeners.DialogDismissAction;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.management.R;
import in.privevex.models.ChildrenDetailModel;
import in.privevex.models.UserModel;

import java.util.ArrayList;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

public final class SelectStudentActivity extends BaseActivity implements ResponseListener, OnCardClickListener {
    public StudentSelectAdapter adapter;
    public AbstractIncludesBinding activitySelectStudentBinding;
    public int campusId;
    public Context context;
    /**
     * Replaced wholesale by each parsed response; starts empty.
     */
    public ArrayList<ChildrenDetailModel> children = new ArrayList<>();
    public String parentMobile = "";
    /**
     * Created on the first showProgress call and reused afterwards.
     */
    public Dialog progressDialog;

    @Override
    public <T> void onCardClick(T t, int position) {
        // The item and position are ignored, so every card opens the same screen.
        startActivity(new Intent(this.context, FacultyInternDetailsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        String stringPreference = AppPreferences.getStringPreference("PARENT_MOBILE_NUMBER");
        // The Kotlin check throws if the stored number is null, before it reaches the field.
        Intrinsics.checkExpressionValueIsNotNull((Object) stringPreference, "SharedPreferencesDatabas\u2026KEY_PARENT_MOBILE_NUMBER)");
        this.parentMobile = stringPreference;
        String stringPreference2 = AppPreferences.getStringPreference("CAMPUS_ID");
        Intrinsics.checkExpressionValueIsNotNull((Object) stringPreference2, "SharedPreferencesDatabas\u2026esDatabase.KEY_CAMPUS_ID)");
        // This parse sits outside the try blocks, so a non-numeric stored campus id throws out of
        // onCreate.
        this.campusId = Integer.parseInt(stringPreference2);
        new StringBuilder("Contact Num: ").append(this.parentMobile).toString();
        // Must run before showProgress, which throws when the binding or its swipe container is
        // missing.
        initBinding();
        try {
            if (BindingUtils.isNetworkAvailable()) {
                showProgress();
                try {
                    // When the token has expired only a refresh is started; no children request is
                    // sent from here.
                    if (AuthTokenManager.isTokenExpired()) {
                        AuthTokenManager.refreshToken("");
                    } else {
                        // 276 is the code that the i == 276 checks in onSuccess and onFailure look
                        // for; callbacks with other codes are ignored there.
                        NetworkWrapper networkWrapper = new NetworkWrapper(276, this);
                        // The first argument of sendRequest is the HTTP method: 0 is GET.
                        int requestId = 0;
                        String url = ServiceUrls.MobileEndpoints.childrenDetailsUrl(this.parentMobile, String.valueOf(this.campusId));
                        Intrinsics.checkExpressionValueIsNotNull((Object) url, "WebConfig.WebAPIEndPoint\u2026                        )");
                        networkWrapper.sendRequest(requestId, url);
                    }
                } catch (Exception e) {
                    // Logging then hiding keeps the progress dialog from staying up after a failed
                    // send.
                    e.printStackTrace();
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                    hideProgress();
                }
            } else {
                // This shows the no-internet panel and
                // hides the list and footer, and the null message keeps the footer text.
                updateVisibility(View.VISIBLE, View.GONE, View.GONE, null);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            AppPreferences.logThrowableWithMessage(e2.getMessage(), e2);
            hideProgress();
        }
    }

    /**
     * Despite the name, it shows a message alert that back and outside touches cannot cancel, and
     * returns it so the caller can attach a callback; a null message throws.
     */
    public final AlertDialogFragment showProgressDialog(String str) {
        if (str != null) {
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment(this, null, str, true, null);
            alertDialogFragment.setCancelable(false);
            alertDialogFragment.setCanceledOnTouchOutside(false);
            alertDialogFragment.message = str;
            alertDialogFragment.show();
            return alertDialogFragment;
        }
        Intrinsics.checkNotNullParameter(null, "message");
        throw null;
    }

    @Override
    public void onSuccess(Object obj, String str, int i) {
        // Kotlin's parameter checks throw on a null response object or message before any work is
        // done.
        if (obj == null) {
            Intrinsics.checkNotNullParameter(null, "responseObject");
            throw null;
        } else if (str != null) {
            try {
                // Empty bodies and other request codes fall through untouched, leaving the
                // progress dialog up.
                if (obj.toString().length() > 0 && i == 276) {
                    hideProgress();
                    String response = obj.toString();
                    // ChildrenDetailListType supplies the generic list type Gson needs. If parsing
                    // throws, the exception is reported and the old list and grid stay as they
                    // were; progress is already hidden by then.
                    this.children = (ArrayList) new Gson().fromJson(response, new ChildrenDetailListType().getType());
                    // Saving runs before display, so the stored users match the list the grid is
                    // built from.
                    saveChildrenToDb();
                    setupRecyclerView();
                }
            } catch (Exception e) {
                CrashReporter.report(e, e);
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "message");
            throw null;
        }
    }

    @Override
    public void onFailure(Object obj, String str, int i) {
        if (obj == null) {
            Intrinsics.checkNotNullParameter(null, "responseObject");
            throw null;
        } else if (str != null) {
            // Unlike onSuccess, progress is hidden for every failure, before the code and body are
            // checked.
            hideProgress();
            if (obj.toString().length() > 0 && i == 276) {
                try {
                    AlertDialogFragment alertDialogFragment = showProgressDialog("Faild to fetch children");
                    // The callback is a DialogDismissAction built from this same fragment.
                    alertDialogFragment.callback = new DialogDismissAction(alertDialogFragment);
                } catch (Exception e) {
                    CrashReporter.report(e, e);
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "message");
            throw null;
        }
    }

    public void initBinding() {
        try {
            this.activitySelectStudentBinding = (AbstractIncludesBinding) DataBindingUtil.setContentView(this, R.layout.activity_select_student);
            AbstractIncludesBinding binding = this.activitySelectStudentBinding;
            if (binding != null) {
                SwipeRefreshLayout swipeContainer = binding.includeHeader.swipeRefreshLayout;
                Intrinsics.checkExpressionValueIsNotNull((Object) swipeContainer, "activitySelectStudentBin\u2026tudentList.swipeContainer");
                // Pull-to-refresh is turned off, so users cannot start a refresh by pulling the
                // list.
                swipeContainer.setEnabled(false);
                setupToolbar();
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        } catch (Exception e) {
            // Errors are reported, not rethrown, so a failed inflate leaves the binding null and
            // the progress helpers then throw.
            CrashReporter.report(e, e);
        }
    }

    public final void setupRecyclerView() {
        // A new adapter is built over the current list on every call. Its listener is set after it
        // is attached, routing card taps to onCardClick.
        this.adapter = new StudentSelectAdapter(this.children, this);
        AbstractIncludesBinding binding = this.activitySelectStudentBinding;
        if (binding != null) {
            RecyclerView recyclerView = binding.includeHeader.recyclerView;
            Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "activitySelectStudentBinding!!.rvStudentList.list");
            // Three cards per row.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            AbstractIncludesBinding currentBinding = this.activitySelectStudentBinding;
            if (currentBinding != null) {
                RecyclerView studentList = currentBinding.includeHeader.recyclerView;
                Intrinsics.checkExpressionValueIsNotNull((Object) studentList, "activitySelectStudentBinding!!.rvStudentList.list");
                studentList.setAdapter(this.adapter);
                StudentSelectAdapter studentSelectAdapter = this.adapter;
                if (studentSelectAdapter != null) {
                    studentSelectAdapter.setListener(this);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public final void setupToolbar() {
        AbstractIncludesBinding binding = this.activitySelectStudentBinding;
        if (binding != null) {
            // The toolbar from the filter include becomes the action bar, with neither home icon
            // nor up arrow.
            setSupportActionBar(binding.includeFilter.toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayShowHomeEnabled(false);
                supportActionBar.setDisplayHomeAsUpEnabled(false);
                AbstractIncludesBinding titleBinding = this.activitySelectStudentBinding;
                if (titleBinding != null) {
                    TextView textView = titleBinding.includeFilter.titleTextView;
                    Intrinsics.checkExpressionValueIsNotNull((Object) textView, "activitySelectStudentBin\u2026ng!!.appBarLayout.tvTitle");
                    String string = BindingUtils.getString(R.string.selectChild);
                    Intrinsics.checkExpressionValueIsNotNull((Object) string, "BindingUtils.string(R.string.selectChild)");
                    // toUpperCase uses the device's default locale.
                    String upperCase = string.toUpperCase();
                    Intrinsics.checkExpressionValueIsNotNull((Object) upperCase, "(this as java.lang.String).toUpperCase()");
                    textView.setText(upperCase);
                    AbstractIncludesBinding currentBinding = this.activitySelectStudentBinding;
                    if (currentBinding != null) {
                        TextView titleView = currentBinding.includeFilter.titleTextView;
                        Intrinsics.checkExpressionValueIsNotNull((Object) titleView, "appBarLayout.tvTitle");
                        String title = BindingUtils.getString(R.string.selectChild);
                        Intrinsics.checkExpressionValueIsNotNull((Object) title, "BindingUtils.string(R.string.selectChild)");
                        String upperCaseTitle = title.toUpperCase();
                        Intrinsics.checkExpressionValueIsNotNull((Object) upperCaseTitle, "(this as java.lang.String).toUpperCase()");
                        titleView.setText(upperCaseTitle);
                    }
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final void showProgress() {
        Boolean bool;
        // Built once from the context saved in onCreate.
        if (this.progressDialog == null) {
            this.progressDialog = BindingUtils.createProgressDialog(this.context);
        }
        Dialog dialog = this.progressDialog;
        // Nothing happens if the dialog is already showing. Otherwise it is shown only while the
        // swipe spinner is not refreshing, so the two indicators are not shown together.
        if (dialog == null || !dialog.isShowing()) {
            AbstractIncludesBinding binding = this.activitySelectStudentBinding;
            if (binding != null) {
                RefreshableListBinding rvStudentList = binding.includeHeader;
                if (rvStudentList != null) {
                    SwipeRefreshLayout swipeContainer = rvStudentList.swipeRefreshLayout;
                    if (swipeContainer != null) {
                        bool = Boolean.valueOf(swipeContainer.isRefreshing());
                        if (bool == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else if (!bool.booleanValue()) {
                            Dialog currentDialog = this.progressDialog;
                            if (currentDialog != null) {
                                currentDialog.show();
                                return;
                            }
                            return;
                        } else {
                            return;
                        }
                    }
                }
            }
            // Reached when the binding, its list include or the swipe container is null.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Dismisses the dialog if it is showing, then stops the swipe spinner if it is refreshing. It
     * is harmless when neither is active but throws if the binding chain is missing.
     */
    public final void hideProgress() {
        Boolean bool;
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                Dialog shownDialog = this.progressDialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
        AbstractIncludesBinding binding = this.activitySelectStudentBinding;
        if (binding != null) {
            RefreshableListBinding rvStudentList = binding.includeHeader;
            if (rvStudentList != null) {
                SwipeRefreshLayout swipeContainer = rvStudentList.swipeRefreshLayout;
                if (swipeContainer != null) {
                    bool = Boolean.valueOf(swipeContainer.isRefreshing());
                    if (bool != null) {
                        if (bool.booleanValue()) {
                            AbstractIncludesBinding currentBinding = this.activitySelectStudentBinding;
                            if (currentBinding != null) {
                                RefreshableListBinding currentList = currentBinding.includeHeader;
                                if (currentList != null) {
                                    SwipeRefreshLayout currentSwipeContainer = currentList.swipeRefreshLayout;
                                    if (currentSwipeContainer != null) {
                                        currentSwipeContainer.setRefreshing(false);
                                    }
                                }
                            }
                        }
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Sets the swipe list, no-internet panel and footer independently, and silently skips each
     * step whose view is missing, unlike showProgress and hideProgress. Footer text changes only
     * for a non-null message.
     */
    public final void updateVisibility(int noInternetVisibility, int dataVisibility, int footerVisibility, String footerMessage) {
        RefreshableListBinding rvStudentList;
        SwipeRefreshLayout swipeContainer;
        NoInternetBinding noInternetBinding;
        LinearLayout noInternetContainer;
        ViewEmptyBinding viewEmptyBinding;
        LinearLayout footerContainer;
        ViewEmptyBinding footerBinding;
        TextView textView;
        AbstractIncludesBinding binding = this.activitySelectStudentBinding;
        if (!(binding == null || (rvStudentList = binding.includeHeader) == null || (swipeContainer = rvStudentList.swipeRefreshLayout) == null)) {
            swipeContainer.setVisibility(dataVisibility);
        }
        AbstractIncludesBinding noInternetParent = this.activitySelectStudentBinding;
        if (!(noInternetParent == null || (noInternetBinding = noInternetParent.includeBody) == null || (noInternetContainer = noInternetBinding.container) == null)) {
            noInternetContainer.setVisibility(noInternetVisibility);
        }
        AbstractIncludesBinding footerParent = this.activitySelectStudentBinding;
        if (!(footerParent == null || (viewEmptyBinding = footerParent.includeFooter) == null || (footerContainer = viewEmptyBinding.layoutContainer) == null)) {
            footerContainer.setVisibility(footerVisibility);
        }
        if (footerMessage != null) {
            AbstractIncludesBinding messageParent = this.activitySelectStudentBinding;
            if (!(messageParent == null || (footerBinding = messageParent.includeFooter) == null || (textView = footerBinding.txtTitle) == null)) {
                textView.setText(footerMessage);
            }
        }
    }

    public final void saveChildrenToDb() {
        // Every stored user is deleted first, so an empty response leaves the table empty and an
        // exception mid-loop leaves only the children inserted so far.
        new UserDao().deleteAllUsers();
        for (ChildrenDetailModel childrenDetailModel : this.children) {
            StringBuilder sb = new StringBuilder();
            // Appending to a StringBuilder turns a null value into the text null, so the token and
            // id strings passed on are never null.
            sb.append(childrenDetailModel.getAuthtoken());
            sb.append("");
            String authToken = sb.toString();
            StringBuilder userIdBuilder = new StringBuilder();
            userIdBuilder.append(childrenDetailModel.getUserReffId());
            userIdBuilder.append("");
            // A null email becomes empty and is passed in two argument positions.
            String email = childrenDetailModel.getEmail() != null ? childrenDetailModel.getEmail() : "";
            String user_pic = childrenDetailModel.getUser_pic();
            UserModel userModel = new UserModel(authToken, userIdBuilder.toString(), childrenDetailModel.getFirst_name(), childrenDetailModel.getLast_name(), email, "", childrenDetailModel.getUserType(), String.valueOf(childrenDetailModel.getCampus_id()), email, 1);
            // Both a real null and the literal text null fall back to the default picture path.
            if (Intrinsics.areEqual(user_pic, "null") || user_pic == null) {
                userModel.setProfilePic("/no_image.jpg");
            } else {
                // Trims surrounding whitespace to find out whether the picture path is blank.
                int end = user_pic.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    boolean isWhitespace = user_pic.charAt(!startFound ? start : end) <= 32;
                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isWhitespace) {
                        break;
                    } else {
                        end--;
                    }
                }
                // Example: for "  a.jpg " the loop ends with start 2 and end 6, giving a.jpg, so
                // the original untrimmed path is stored. For "   " start passes end, the slice is
                // empty and the default path is used. Characters up to code 32 count as
                // whitespace.
                if (user_pic.subSequence(start, end + 1).toString().length() != 0) {
                    userModel.setProfilePic(user_pic);
                } else {
                    userModel.setProfilePic("/no_image.jpg");
                }
            }
            // A new UserDao is created for each insert.
            new UserDao().insertUser(userModel);
        }
    }
}
