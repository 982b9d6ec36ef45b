package app.ui;

import android.view.View;

import g.b.b.h_2;

public final class PerformClickRunnable implements Runnable {
    public final h_2 holder;

    public PerformClickRunnable(h_2 holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ((View) holder.a).performClick();
    }
}
