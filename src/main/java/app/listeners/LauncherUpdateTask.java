package app.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding2.ClientDetailsBinding;
import g.b.b.Intrinsics;
import g.b.b.h_2;
import in.privevex.activities.LauncherActivity;
import in.privevex.models.ClientDetailsModel;

/**
 * Launcher update task.
 *
 * This class is used as a task for showing the client details.
 *
 */

public final class LauncherUpdateTask implements Runnable {

    public final LauncherActivity.SessionCheckTask launcher;
    public final ClientDetailsModel model;
    public final h_2 imageHolder;

    /**
     * The holder's a field is read when run executes, not here. A bitmap placed in it after
     * construction is still shown.
     */
    public LauncherUpdateTask(final LauncherActivity.SessionCheckTask sessionCheckTask, final ClientDetailsModel clientDetailsModel
            , final h_2 bitmapRef) {

        launcher = sessionCheckTask;
        model = clientDetailsModel;
        imageHolder = bitmapRef;
    }

    /**
     * Switches the launcher from the first welcome text to the campus details card and the second
     * welcome text. It touches views, so it belongs on the main thread. A null binding at any step
     * ends in an exception.
     */
    @Override
    public final void run() {

        ClientDetailsBinding binding = LauncherActivity.getBinding(launcher.this$0);
        if (binding == null) {
            Intrinsics.c();
            throw null;
        }
        TextView textView = binding.tvWelcome1;
        Intrinsics.a(textView, "binding!!.tvWelcome1");
        textView.setVisibility(View.GONE);
        binding = LauncherActivity.getBinding(launcher.this$0);
        if (binding == null) {
            Intrinsics.c();
            throw null;
        }
        LinearLayout linearLayout = binding.layoutCampusDetails;
        Intrinsics.a(linearLayout, "binding!!.layoutCampusDetails");
        linearLayout.setVisibility(View.VISIBLE);
        binding = LauncherActivity.getBinding(launcher.this$0);
        if (binding == null) {
            Intrinsics.c();
            throw null;
        }
        TextView textView2 = binding.tvWelcome2;
        Intrinsics.a(textView2, "binding!!.tvWelcome2");
        textView2.setVisibility(View.VISIBLE);
        binding = LauncherActivity.getBinding(launcher.this$0);
        if (binding == null) {
            Intrinsics.c();
            throw null;
        }
        binding.setClientDetails(model);

        // Without a bitmap the logo view is left as it was. The client details are bound either
        // way.
        if ((Bitmap) imageHolder.a != null) {
            binding = LauncherActivity.getBinding(launcher.this$0);
            if (binding == null) {
                Intrinsics.c();
                throw null;
            }
            binding.ivClientLogo.setImageBitmap((Bitmap) imageHolder.a);
        }
    }
}
