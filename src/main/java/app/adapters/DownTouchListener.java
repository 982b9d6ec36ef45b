/*
 * Starts a drag of one specialization row as soon as a finger goes down on the view it is attached
 * to. It uses the ItemTouchHelper that the parent adapter keeps in its layoutManager field.
 */
package app.adapters;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DownTouchListener implements View.OnTouchListener {
    public final AreaOfSpecializationAdapter parent;
    public final AreaOfSpecializationAdapter.SpecializationViewHolder holder;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event != null) {
            // getActionMasked strips the pointer index bits before the compare.
            boolean action = event.getActionMasked() == MotionEvent.ACTION_DOWN;
            if (action) {
                ItemTouchHelper itemTouchHelper = this.parent.layoutManager;
                // A null helper throws NullPointerException through Intrinsics.throwNpe.
                if (itemTouchHelper == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                itemTouchHelper.startDrag(holder);
            }
        }
        // Returning false leaves the touch unconsumed, so the view's own handling still runs.
        return false;
    }

    public DownTouchListener(AreaOfSpecializationAdapter parent, AreaOfSpecializationAdapter.SpecializationViewHolder holder) {
        this.parent = parent;
        this.holder = holder;
    }
}
