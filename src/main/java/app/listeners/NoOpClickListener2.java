package app.listeners;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {

    /**
     * One shared instance, since the listener holds no state.
     */
    final static public NoOpClickListener2 instance;

    static {
        instance = new NoOpClickListener2();
    }

    public NoOpClickListener2() {
    }

    @Override
    public final void onClick(View it) {}
}
