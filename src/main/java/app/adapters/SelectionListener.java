/*
 * Copies a file row's checkbox state into the matching item of the adapter's files list when
 * clicked, using the position captured when the listener was built.
 */
package app.adapters;

import android.view.View;

public class SelectionListener implements View.OnClickListener {

    public final SelectedFileAdapter adapter;
    public final SelectedFileAdapter.SelectedFileHolder holder;
    public final int position;

    public SelectionListener(SelectedFileAdapter adapter, SelectedFileAdapter.SelectedFileHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        boolean flag = holder.binding.checkBox.isChecked();
        // The stored position is not refreshed, so it must still index the same file when the
        // click arrives.
        adapter.files.get(position).setSelected(flag);
    }
}
