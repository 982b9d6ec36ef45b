package app.ui.sheets;

import android.view.View;

/**
 * Each click dismisses the fragment (closes the sheet).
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
