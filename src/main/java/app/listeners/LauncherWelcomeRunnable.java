/*
 * Runnable for the launcher's session check task that hides the contact layout and the website
 * text and shows the phone text. It reads the launcher binding again before each change.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding2.ClientDetailsBinding;
import in.privevex.activities.LauncherActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LauncherWelcomeRunnable implements Runnable {
    public final LauncherActivity.SessionCheckTask task;

    public LauncherWelcomeRunnable(LauncherActivity.SessionCheckTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ClientDetailsBinding b = task.launcher.binding;
        // A null binding at any read throws a NullPointerException, after any earlier visibility
        // changes have already been applied.
        if (b != null) {
            LinearLayout linearLayout = b.layoutContact;
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding!!.layoutCampusDetails");
            linearLayout.setVisibility(View.GONE);
            b = task.launcher.binding;
            if (b != null) {
                TextView textView = b.tvClientWebsite;
                Intrinsics.checkExpressionValueIsNotNull(textView, "binding!!.tvWelcome2");
                textView.setVisibility(View.GONE);
                b = task.launcher.binding;
                if (b != null) {
                    textView = b.tvClientPhone;
                    Intrinsics.checkExpressionValueIsNotNull(textView, "binding!!.tvWelcome1");
                    // Of these three views, only the phone text ends up visible.
                    textView.setVisibility(View.VISIBLE);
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
}
