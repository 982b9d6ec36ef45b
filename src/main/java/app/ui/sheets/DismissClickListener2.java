package app.ui.sheets;

import android.view.View;

/**
 * Each click calls a(false, false) on the fragment.
 */
public class DismissClickListener2 implements View.OnClickListener {

    private final StudentGroupLpFragment holder;

    public DismissClickListener2(StudentGroupLpFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dismiss();
    }
}
