/*
 * Stores a start time chosen in StartTimeClickListener's dialog on the task fragment and shows it
 * in the footer label, without checking it against the end time.
 */
package app.ui.sheets;

import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.TimePicker;

import app.util.DateUtils;

public final class StartTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final StartTimeClickListener owner;

    public StartTimeSetListener(StartTimeClickListener startTimeClickListener) {
        this.owner = startTimeClickListener;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        TaskDetailFragment taskDetailFragment = this.owner.owner;
        // DateUtils formats this into the text that EndTimeSetListener later parses with an HH:mm
        // pattern.
        String formatTime = DateUtils.formatTime(hourOfDay, minute);
        taskDetailFragment.setStartTimeText(formatTime);
        TextView textView = this.owner.owner.binding.footerLabel;
        textView.setText(this.owner.owner.getStartTimeText());
        // A new start time clears an already chosen end time.
        if (!TextUtils.equals(this.owner.owner.getEndTimeText(), "")) {
            // Only the value label is blanked here; the fragment's stored end time text is left as
            // it was.
            TextView textView2 = this.owner.owner.binding.valueLabel;
            textView2.setText("");
        }
    }
}
