package app.listeners;

import c.b.a.c.a_2;
import c.b.a.c.b.A;
import c.b.a.g.a.h_2;
import c.b.a.g.e_2;
import in.privevex.activities.FacultyLeaveDetailsActivity;

/**
 * View listener for image loader facility of the leave details screen.
 */
public class FacultyLeaveImageListener implements e_2 {

    public final FacultyLeaveDetailsActivity activity;

    public FacultyLeaveImageListener(FacultyLeaveDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Both overloads attach the same pre-draw listener to the image view; this one returns false,
     * the one below returns true.
     */
    @Override
    public boolean a(Object resource, Object model, h_2 target,
                     a_2 dataSource, boolean isFirstResource) {
        FacultyLeaveDetailsActivity.addPreDrawListenerTo(activity,
                FacultyLeaveDetailsActivity.getBinding(activity).contentLayout.imageView);
        return false;
    }

    /**
     * The same listener is attached here, returning true.
     */
    @Override
    public boolean a(A e, Object model,
                     h_2 target, boolean isFirstResource) {
        FacultyLeaveDetailsActivity.addPreDrawListenerTo(activity,
                FacultyLeaveDetailsActivity.getBinding(activity).contentLayout.imageView);
        return true;
    }
}
