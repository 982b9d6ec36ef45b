/*
 * Clicks whatever view the shared ObjectRef holds at run time, so the view can be assigned after
 * the runnable is created.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class PerformClickRunnable implements Runnable {
    public final ObjectRef holder;

    public PerformClickRunnable(ObjectRef holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ((View) holder.element).performClick();
    }
}
