/*
 * Broadcast receiver that keeps a DashBoardActivity's notification badge, drawer unread count and
 * profile picture in step with app broadcasts. On "update_read_status" it reads the unread count
 * from NotificationDao, redraws the action bar icon with that count, and passes the count to the
 * drawer menu row for unread items. An action that starts with "update_profile_pic" refreshes the
 * picture, and "clear_badge" redraws the icon with a count of 0. Every access to the activity goes
 * through static helpers on DashBoardActivity.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.ActionBar;

import app.database2.NotificationDao;
import app.nav.adapter.MenuListAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import in.privevex.activities.DashBoardActivity;
import in.privevex.management.R;

public final class DashboardBroadcastReceiver extends BroadcastReceiver {

    public final DashBoardActivity activity;

    public DashboardBroadcastReceiver(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent fails Kotlin's parameter check and throws, so none of the
        // handling below runs.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
        } else if (intent == null) {
            Intrinsics.checkNotNullParameter(null, "intent");
        } else {
            // areEqual tolerates null, so an intent with no action goes to the else branch, where
            // it throws.
            if (Intrinsics.areEqual((Object) intent.getAction(), (Object) "update_read_status")) {
                int unReadCount = new NotificationDao().getUnReadCount();
                if (unReadCount > 0) {
                    ActionBar actionBar = DashBoardActivity.getActionBarCompat(activity);
                    if (actionBar == null) {
                        Intrinsics.throwNpe();
                    }
                    actionBar.setIcon(DashBoardActivity.buildBadgeDrawable(activity,
                            DashBoardActivity.getBadgeIcon(activity), R.drawable.notification_background,
                            unReadCount));
                } else {
                    ActionBar actionBar2 = DashBoardActivity.getActionBarCompat(activity);
                    if (actionBar2 == null) {
                        Intrinsics.throwNpe();
                    }
                    actionBar2.setIcon(DashBoardActivity.buildBadgeDrawable(activity,
                            DashBoardActivity.getBadgeIcon(activity), R.drawable.notification_background,
                            unReadCount));
                }
                MenuListAdapter menuListAdapter = DashBoardActivity.getMenuAdapter(activity);
                if (menuListAdapter == null) {
                    Intrinsics.throwNpe();
                }
                // The count is placed on the row at the activity's stored unread position. For
                // example, an unread count of 4 and a position of 2 update row 2 to show 4.
                menuListAdapter.updateUnreadCount(unReadCount,
                        DashBoardActivity.getUnreadMenuPosition(activity));
            } else {
                String action = intent.getAction();
                if (action == null) {
                    Intrinsics.throwNpe();
                }
                // The match ignores case and only needs a prefix, so "UPDATE_PROFILE_PIC_DONE"
                // also triggers a refresh.
                if (StringsKt.startsWith(action, "update_profile_pic", true)) {
                    DashBoardActivity.refreshProfilePic(activity);
                }
            }
            // This check runs separately, after the chain above. A "clear_badge" intent first
            // passes the profile prefix test without matching, and then the badge is reset to 0.
            if (Intrinsics.areEqual((Object) intent.getAction(), (Object) "clear_badge")) {
                ActionBar actionBar = DashBoardActivity.getActionBarCompat(activity);
                if (actionBar == null) {
                    Intrinsics.throwNpe();
                }
                actionBar.setIcon(
                        DashBoardActivity.buildBadgeDrawable(activity, DashBoardActivity.getBadgeIcon(activity),
                                R.drawable.notification_background, 0));
            }
        }
    }
}
