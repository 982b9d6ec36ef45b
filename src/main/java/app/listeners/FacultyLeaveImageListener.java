/*
 * Glide request listener for the leave details screen. On success and on failure alike, it
 * attaches a pre-draw listener to the header's faculty image view through the activity, so that
 * step runs whatever the outcome of the load.
 */
package app.listeners;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import in.privevex.activities.FacultyLeaveDetailsActivity;

/**
 * View listener for image loader facility of the leave details screen.
 */
public class FacultyLeaveImageListener implements RequestListener<Object> {

    public final FacultyLeaveDetailsActivity activity;

    public FacultyLeaveImageListener(FacultyLeaveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target,
                     DataSource dataSource, boolean isFirstResource) {
        FacultyLeaveDetailsActivity.addPreDrawListenerTo(activity,
                FacultyLeaveDetailsActivity.getBinding(activity).header.facultyImage);
        // Returning false lets Glide go on to set the loaded resource on the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model,
                     Target target, boolean isFirstResource) {
        FacultyLeaveDetailsActivity.addPreDrawListenerTo(activity,
                FacultyLeaveDetailsActivity.getBinding(activity).header.facultyImage);
        // Returning true tells Glide the failure is handled here, so Glide does not pass the
        // failure on to the target.
        return true;
    }
}
