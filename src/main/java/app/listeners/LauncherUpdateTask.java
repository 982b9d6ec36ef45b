/*
 * Updates the launcher's client-details area from a ClientDetailsModel. It hides the phone text,
 * shows the contact layout and the website text, binds the model, and sets the logo when a bitmap
 * is present. The binding is re-read from the launcher through the session-check task before each
 * step, and each read throws a NullPointerException if the binding is null. The logo arrives
 * through a shared ObjectRef, so whatever the loading code has placed there is read only when
 * run() executes.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding2.ClientDetailsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import in.privevex.activities.LauncherActivity;
import in.privevex.models.ClientDetailsModel;

/**
 * Launcher update task.
 *
 * This class is used as a task for showing the client details.
 *
 */

public final class LauncherUpdateTask implements Runnable {

    /**
     * Session-check task whose launcher field holds the activity and the binding being updated.
     */
    public final LauncherActivity.SessionCheckTask launcher;
    public final ClientDetailsModel model;
    /**
     * Mutable holder whose element is cast to Bitmap when run() executes; null leaves the current
     * logo image unchanged.
     */
    public final ObjectRef imageHolder;

    public LauncherUpdateTask(final LauncherActivity.SessionCheckTask sessionCheckTask, final ClientDetailsModel clientDetailsModel
            , final ObjectRef bitmapRef) {

        launcher = sessionCheckTask;
        model = clientDetailsModel;
        imageHolder = bitmapRef;
    }

    @Override
    public final void run() {

        ClientDetailsBinding binding = launcher.launcher.binding;
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        TextView textView = binding.tvClientPhone;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding!!.tvWelcome1");
        textView.setVisibility(View.GONE);
        binding = launcher.launcher.binding;
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        LinearLayout linearLayout = binding.layoutContact;
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding!!.layoutCampusDetails");
        linearLayout.setVisibility(View.VISIBLE);
        binding = launcher.launcher.binding;
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        TextView textView2 = binding.tvClientWebsite;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "binding!!.tvWelcome2");
        textView2.setVisibility(View.VISIBLE);
        binding = launcher.launcher.binding;
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        binding.setClientDetails(model);

        if ((Bitmap) imageHolder.element != null) {
            binding = launcher.launcher.binding;
            if (binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            binding.ivClientLogo.setImageBitmap((Bitmap) imageHolder.element);
        }
    }
}
