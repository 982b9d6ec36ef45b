package app.listeners;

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
        // Hides the contact layout and the website text, then shows the phone text. A null binding
        // at any step ends in an exception.
        ClientDetailsBinding b = task.launcher.binding;
        if (b != null) {
            LinearLayout linearLayout = b.layoutContact;
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding!!.layoutCampusDetails");
            // 8 is View.GONE, which also frees the layout space, and 0 is View.VISIBLE.
            linearLayout.setVisibility(8);
            b = task.launcher.binding;
            if (b != null) {
                TextView textView = b.tvClientWebsite;
                Intrinsics.checkExpressionValueIsNotNull(textView, "binding!!.tvWelcome2");
                textView.setVisibility(8);
                b = task.launcher.binding;
                if (b != null) {
                    textView = b.tvClientPhone;
                    Intrinsics.checkExpressionValueIsNotNull(textView, "binding!!.tvWelcome1");
                    textView.setVisibility(0);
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
