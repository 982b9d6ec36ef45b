package in.privevex.utilities;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * The behaviour SnackbarLayoutListener gives the selection snackbar: it stays put and can't be
 * swiped away, so it closes only when the selection empties or the update is done.
 */
public class DisableSwipeBehavior extends SwipeDismissBehavior<View> {

    @Override
    public boolean canSwipeDismissView(View view) {
        return false;
    }
}
