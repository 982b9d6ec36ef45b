package in.privevex.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.HashMap;

import app.util.CommonUtils;
import app.binding.BindingUtils;
import app.callbacks.AttendanceDateChangeListener;
import app.callbacks.FragmentTitleListener;
import app.database.AppPreferences;
import app.database.DatabaseHandler;
import app.database2.NotificationDao;
import app.database2.RoleAccessDao;
import app.database2.UserDao;
import app.databinding2.DrawerBinding;
import app.databinding2.NavHeaderMainBinding;
import app.listeners.BaseActivity;
import app.listeners.DashboardBroadcastReceiver;
import app.listeners.DashboardChildClickListener;
import app.listeners.DashboardDrawerListener;
import app.listeners.DashboardGroupClickListener;
import app.listeners.SessionExpiredRunnable;
import app.nav.adapter.MenuListAdapter;
import app.ui.FacultyHomeFragment;
import app.ui.FacultyInternFragment;
import app.ui.FacultyEvaluationFragment;
import app.ui.NoDashboardFragment;
import app.ui.NotificationFragment;
import app.ui.LeaveManagementFragment;
import app.ui.TimeTableFragment;
import java.util.Calendar;
import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.MenuPojo;
import in.privevex.models.UserModel;
import in.privevex.responsemodels.UserRoleAccessModel;
import unnamed.DashBoardClickListener;
import unnamed.DashboardRunnable;

/**
 * The hub every signed-in screen hangs from: the app bar, the drawer, and the page shown in
 * dashboardFragmentContainer, which starts on the home page. Fragments set the title through
 * FragmentTitleListener.
 *
 * The drawer lists the pages the user's role may view (USER_ROLE_ACCESS, written at sign-in by
 * GetUserRoleAccess), in their pageSrNo order; a page whose pageModuleId names another listed
 * page is a child of that group. A menu id opens its screen in navigateTo.
 */
public final class DashBoardActivity extends BaseActivity implements FragmentTitleListener {

    /** The header's entry: the user's own profile. */
    public static final int MENU_PROFILE = 73;

    /** The menu id of the page on screen; 0 after resetDrawer(). */
    private static int selectedMenuId;

    public DrawerBinding binding;
    public NavHeaderMainBinding headerBinding;
    public ArrayList<MenuPojo> headerList = new ArrayList<>();
    public HashMap<MenuPojo, ArrayList<MenuPojo>> childMap = new HashMap<>();
    public MenuListAdapter menuAdapter;
    /** Position of the notification entry in headerList (-1 when the role has none). */
    public int unreadMenuPosition = -1;
    /** The menu id an ADM user's settings icon opens: their first page (0 for other users). */
    public int adminMenuId;
    /** The drawer group left expanded, collapsed when the drawer closes (-1: none). */
    public int drawerState = -1;
    public Drawable badgeIcon;
    public ActionBarDrawerToggle drawerToggle;
    public final BroadcastReceiver dashboardReceiver = new DashboardBroadcastReceiver(this);
    /**
     * An expired session (the server refusing a new token) leads back to sign-in, once however
     * many requests had their refresh refused.
     */
    public final BroadcastReceiver sessionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (sessionExpiry == null)
                sessionExpiry = new SessionExpiryTask().execute();
        }
    };
    public AsyncTask<Void, Void, Void> sessionExpiry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        setSupportActionBar(binding.navHeader.toolbar);
        IntentFilter filter = new IntentFilter("update_read_status");
        filter.addAction("update_profile_pic");
        filter.addAction("clear_badge");
        CommonUtils.registerInAppReceiver(this, dashboardReceiver, filter);
        CommonUtils.registerInAppReceiver(this, sessionReceiver, new IntentFilter("session_expired"));
        // A new dashboard has no page on screen yet (a launch from a notification opens one
        // without choosing its entry).
        resetDrawer();
        new DashBoardTask(this).execute();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(dashboardReceiver);
        unregisterReceiver(sessionReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        else
            super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) || super.onOptionsItemSelected(item);
    }

    @Override
    public void setTitle(String title, boolean showSubTitle) {
        binding.navHeader.titleTextView.setText(title);
        binding.navHeader.subtitleTextView.setVisibility(showSubTitle ? View.VISIBLE : View.GONE);
    }

    /** The timetable's day picker reports the chosen date through the base activity's callback. */
    public void setDateChangedListener(AttendanceDateChangeListener listener) {
        setCallback(listener);
    }

    /**
     * Reads the drawer's entries from the stored role access (run off the main thread by
     * DashBoardTask), with the unread count on the notification entry.
     */
    public static void initDashboard(DashBoardActivity activity) {
        ArrayList<MenuPojo> headers = new ArrayList<>();
        HashMap<MenuPojo, ArrayList<MenuPojo>> children = new HashMap<>();
        ArrayList<UserRoleAccessModel> pages = new RoleAccessDao().getViewablePages();
        for (UserRoleAccessModel page : pages) {
            if (isGroup(page, pages))
                headers.add(menuItem(activity, page));
        }
        for (UserRoleAccessModel page : pages) {
            if (isGroup(page, pages))
                continue;
            for (MenuPojo header : headers) {
                if (String.valueOf(header.getMenuId()).equals(page.getPage_module_id())) {
                    header.setHasChildren(true);
                    if (!children.containsKey(header))
                        children.put(header, new ArrayList<MenuPojo>());
                    children.get(header).add(menuItem(activity, page));
                }
            }
        }
        int unread = new NotificationDao().getUnReadCount();
        activity.unreadMenuPosition = -1;
        for (int i = 0; i < headers.size(); i++) {
            if (headers.get(i).getMenuId() == 2) {
                headers.get(i).setUnreadNotificationCount(unread);
                activity.unreadMenuPosition = i;
            }
        }
        UserModel user = new UserDao().getSelectedUser();
        activity.adminMenuId = user != null && "ADM".equals(user.getUserType()) && !headers.isEmpty()
                ? headers.get(0).getMenuId() : 0;
        activity.headerList = headers;
        activity.childMap = children;
    }

    /** A page heads a group unless its module is another page of the list. */
    private static boolean isGroup(UserRoleAccessModel page, ArrayList<UserRoleAccessModel> pages) {
        if (page.getPage_module_id().equals(page.getPage_menu_id()))
            return true;
        for (UserRoleAccessModel other : pages) {
            if (other.getPage_menu_id().equals(page.getPage_module_id()))
                return false;
        }
        return true;
    }

    /** The page's icon is the drawable its imagePath names. */
    private static MenuPojo menuItem(DashBoardActivity activity, UserRoleAccessModel page) {
        int icon = activity.getResources().getIdentifier(page.getImagePath(), "drawable", activity.getPackageName());
        return new MenuPojo(Integer.parseInt(page.getPage_menu_id()), icon != 0 ? icon : R.drawable.ic_menu_page,
                page.getPage_name(), false, 0);
    }

    /** The app bar, the drawer with its header and menu, and the badge. */
    public static void setupViews(final DashBoardActivity activity) {
        DrawerBinding binding = activity.binding;
        activity.drawerToggle = new ActionBarDrawerToggle(activity, binding.drawerLayout, binding.navHeader.toolbar,
                R.string.open_drawer, R.string.close_drawer);
        binding.drawerLayout.addDrawerListener(activity.drawerToggle);
        binding.drawerLayout.addDrawerListener(new DashboardDrawerListener(activity));
        activity.drawerToggle.syncState();

        activity.headerBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.nav_header_main,
                binding.expandableList, false);
        binding.expandableList.addHeaderView(activity.headerBinding.getRoot());
        activity.headerBinding.headerLayout.setOnClickListener(new DashBoardClickListener(1, activity));
        activity.headerBinding.headerImage.setOnClickListener(new DashBoardClickListener(0, activity));
        binding.navHeader.imageViewIcon.setOnClickListener(new DashBoardClickListener(0, activity));
        refreshProfilePic(activity);

        activity.menuAdapter = new MenuListAdapter(activity, activity.headerList, activity.childMap);
        binding.expandableList.setAdapter(activity.menuAdapter);
        binding.expandableList.setOnGroupClickListener(new DashboardGroupClickListener(activity));
        binding.expandableList.setOnChildClickListener(new DashboardChildClickListener(activity));
        binding.expandableList.setOnGroupExpandListener(group -> activity.drawerState = group);

        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(true);
        activity.badgeIcon = BindingUtils.getDrawable(R.drawable.ic_notification_bell);
        int unread = activity.unreadMenuPosition >= 0
                ? activity.headerList.get(activity.unreadMenuPosition).getUnreadNotificationCount() : 0;
        actionBar.setIcon(buildBadgeDrawable(activity, activity.badgeIcon, R.drawable.notification_background, unread));
    }

    /** Shows the home page: the faculty dashboard for faculty users, an empty page for others. */
    public static void loadDashboard(DashBoardActivity activity, boolean isBackStack) {
        selectedMenuId = 1;
        UserModel user = new UserDao().getSelectedUser();
        activity.showFragment(user != null && "FTL".equals(user.getUserType()) ? new FacultyHomeFragment() : new NoDashboardFragment(),
                R.id.dashboardFragmentContainer, isBackStack);
    }

    /** A drawer entry was chosen: its page opens unless it is already on screen. */
    public static void openMenuItem(DashBoardActivity activity, int menuId) {
        if (menuId != selectedMenuId)
            navigateTo(activity, menuId);
    }

    /** Opens the entry whatever is on screen (the header's click resets the drawer first). */
    public static void resetDrawer() {
        selectedMenuId = 0;
    }

    /**
     * Opens the screen of a menu id (the role access pages' page_menu_id). Each area adds the case
     * of its page here. Pages with their own screen (the attendance views, the profile) start
     * it and leave the drawer as it was.
     */
    public static void navigateTo(DashBoardActivity activity, int menuId) {
        switch (menuId) {
            case 1: // Home
                loadDashboard(activity, false);
                return;
            case 2: // Notification
                activity.showFragment(new NotificationFragment(), R.id.dashboardFragmentContainer, false);
                break;
            case 3: // My Subjects
                activity.showFragment(new app.ui.FacultySubjectsFragment(), R.id.dashboardFragmentContainer, false);
                break;
            case 4: // My Time Table: the current month, from today
                TimeTableFragment timeTable = new TimeTableFragment();
                Bundle month = new Bundle();
                month.putInt("year", Calendar.getInstance().get(Calendar.YEAR));
                month.putInt("month", Calendar.getInstance().get(Calendar.MONTH));
                timeTable.setArguments(month);
                activity.showFragment(timeTable, R.id.dashboardFragmentContainer, false);
                break;
            case 5: // Leave Management
                activity.showFragment(new LeaveManagementFragment(), R.id.dashboardFragmentContainer, false);
                break;
            case 6: // My Mentees
                activity.showFragment(new app.ui.MenteesAttendanceFragment(), R.id.dashboardFragmentContainer, false);
                break;
            case 7: // Subject Wise Attendance, and 8 Date Wise Attendance: the user's own, in the
            case 8: // attendance screen its "attendance_source" extra picks (1 by subject, 0 by date)
                activity.startActivity(new Intent(activity, StudentAttendanceViewActivity.class)
                        .putExtra("attendance_source", menuId == 7 ? 1 : 0));
                ClassRoomAppController.applyActivityTransition(activity);
                return;
            case 9: // My Internship
                activity.showFragment(new FacultyInternFragment(), R.id.dashboardFragmentContainer, false);
                break;
            case 10: // Evaluation
                activity.showFragment(new FacultyEvaluationFragment(), R.id.dashboardFragmentContainer, false);
                break;
            case 11: // Grievance
                activity.showFragment(new app.ui.GrievanceFragment(), R.id.dashboardFragmentContainer, false);
                break;
            case 13: // Feedback Parameters: the general feedback form
                activity.showFragment(new app.ui.FeedbackParameterFragment(), R.id.dashboardFragmentContainer, false);
                break;
            case MENU_PROFILE: // My Profile: its own screen, the drawer stays as it was
                activity.startActivity(new Intent(activity, FacultyProfileActivity.class));
                return;
            default:
                return;
        }
        selectedMenuId = menuId;
    }

    /** The settings icon: the user's settings. */
    public void showItem(DashBoardActivity activity, View icon) {
        startActivity(new Intent(activity, SettingsActivity.class));
        ClassRoomAppController.applyActivityTransition(activity);
    }

    /** The settings icon of an ADM user opens their administration page. */
    public void showAdminItem(DashBoardActivity activity, View icon, int menuId) {
        resetDrawer();
        navigateTo(activity, menuId);
    }

    public static DrawerBinding getDrawerBinding(DashBoardActivity activity) {
        return activity.binding;
    }

    public static ArrayList<MenuPojo> getHeaderList(DashBoardActivity activity) {
        return activity.headerList;
    }

    public static HashMap<MenuPojo, ArrayList<MenuPojo>> getChildMap(DashBoardActivity activity) {
        return activity.childMap;
    }

    public static int getAdminMenuId(DashBoardActivity activity) {
        return activity.adminMenuId;
    }

    public static MenuListAdapter getMenuAdapter(DashBoardActivity activity) {
        return activity.menuAdapter;
    }

    public static int getUnreadMenuPosition(DashBoardActivity activity) {
        return activity.unreadMenuPosition;
    }

    public static ActionBar getActionBarCompat(DashBoardActivity activity) {
        return activity.getSupportActionBar();
    }

    public static Drawable getBadgeIcon(DashBoardActivity activity) {
        return activity.badgeIcon;
    }

    public static int getDrawerState(DashBoardActivity activity) {
        return activity.drawerState;
    }

    /** The drawer closed: the group left expanded folds up again. */
    public static void updateDrawerState(DashBoardActivity activity, int group) {
        if (group >= 0)
            activity.binding.expandableList.collapseGroup(group);
        activity.drawerState = -1;
    }

    /** The icon with the count in a badge at its top right; the icon alone when the count is 0. */
    public static Drawable buildBadgeDrawable(DashBoardActivity activity, Drawable icon, int backgroundRes, int count) {
        if (count <= 0)
            return icon;
        int size = (int) BindingUtils.getDimension(R.dimen.dp_40);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, size / 4, size * 3 / 4, size);
        icon.draw(canvas);
        Drawable background = BindingUtils.getDrawable(backgroundRes);
        background.setBounds(size / 2, 0, size, size / 2);
        background.draw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(BindingUtils.getColor(R.color.colorWhite));
        paint.setTextSize(size / 3f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(count > 99 ? "99+" : String.valueOf(count), size * 3 / 4f, size / 3f, paint);
        return new BitmapDrawable(activity.getResources(), bitmap);
    }

    /** The drawer header shows the signed-in user and their current photo. */
    public static void refreshProfilePic(DashBoardActivity activity) {
        UserModel user = new UserDao().getSelectedUser();
        if (activity.headerBinding == null || user == null)
            return;
        activity.headerBinding.setUser(user);
        activity.headerBinding.executePendingBindings();
        BindingUtils.with(activity).load(user.getProfilePic()).placeholder(R.drawable.user_placeholder)
                .error(R.drawable.user_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(activity.headerBinding.profileImage);
    }

    /** Reads the menu off the main thread, then builds the views and opens the first page. */
    public static final class DashBoardTask extends AsyncTask<Void, Void, Void> {
        public final DashBoardActivity activity;

        public DashBoardTask(DashBoardActivity activity) {
            this.activity = activity;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            new DashboardRunnable(0, this).run();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (!activity.isFinishing())
                new DashboardRunnable(1, this).run();
        }
    }

    /**
     * The server refused a new token: says so, then forgets the signed-in user and their
     * notifications, and SessionExpiredRunnable leads back to sign-in.
     */
    public final class SessionExpiryTask extends AsyncTask<Void, Void, Void> {
        public final DashBoardActivity this$0 = DashBoardActivity.this;
        public Dialog dialog;

        @Override
        protected void onPreExecute() {
            dialog = new Dialog(this$0);
            dialog.setCancelable(false);
            dialog.setTitle(R.string.session_expired);
            dialog.setContentView(R.layout.dialog_session_expired);
            dialog.show();
        }

        /** The message stays up for two seconds. */
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                Thread.sleep(2000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return null;
        }

        /** In one step with leaving, so that no page still running meets the cleared data. */
        @Override
        protected void onPostExecute(Void result) {
            DatabaseHandler.Companion.getInstance(this$0).clearData();
            AppPreferences.putStringPreference("AUTH_TOKEN", "");
            new SessionExpiredRunnable(this).run();
        }

        public static Dialog getDialog(SessionExpiryTask task) {
            return task.dialog;
        }
    }
}
