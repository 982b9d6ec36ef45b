package app.adapters;

import android.view.View;

/**
 * The loader row's "try again": the adapter clears its load error.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final GrievanceAdapter adapter;

    public DismissClickListener(GrievanceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.dismissLoadError();
    }
}
