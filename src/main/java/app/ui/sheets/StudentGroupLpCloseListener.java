package app.ui.sheets;

import android.view.View;

/**
 * Each click calls a(false, false) on the fragment.
 */
public class StudentGroupLpCloseListener implements View.OnClickListener {

    private final StudentGroupLpFragment holder;

    public StudentGroupLpCloseListener(StudentGroupLpFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dismiss();
    }
}
