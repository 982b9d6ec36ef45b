package app.ui;

import androidx.fragment.app.FragmentActivity;

public final class ResolvableResultCallback<TResult> implements c.f.a.c.a.d.b_2 {

    public final InAppUpdateSheet host;
    public final c.f.a.c.a.a.b_2 apiClient;

    @Override
    public void a(Object o) {
        c.f.a.c.a.a.a_2 updateInfo = (c.f.a.c.a.a.a_2) o;
        // Starts the update flow only when updateInfo.a is 3. It uses the same 1 and 1212
        // arguments as RetryClickListener.
        if (updateInfo.a == 3) {
            c.f.a.c.a.a.b_2 manager = apiClient;
            FragmentActivity activity = host.h();
            ((c.f.a.c.a.a.c_2) manager).a(updateInfo, 1, activity, 1212);
        }
    }

    public ResolvableResultCallback(InAppUpdateSheet host, c.f.a.c.a.a.b_2 apiClient) {
        this.host = host;
        this.apiClient = apiClient;
    }
}
