package app.adapters;

import android.view.View;

/**
 * A tap on a date of the strip: in mode 1 it selects that one date, otherwise it toggles the date
 * in or out of the selection.
 */
public class ActionClickListener implements View.OnClickListener {

    public final DateTabAdapter.DateViewHolder holder;
    public final DateTabAdapter adapter;

    public ActionClickListener(DateTabAdapter.DateViewHolder holder, DateTabAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mode == 1) {
            DateTabAdapter.DateViewHolder.selectDate(holder);
        } else {
            DateTabAdapter.DateViewHolder.toggleSelection(holder);
        }
    }
}
