/*
 * Validates and applies an end time picked in the dialog that EndTimeClickListener opened, using
 * the start and end time texts kept on the task fragment. A missing start time, or an end time
 * that is not after the start, produces a warning through showProgressDialog. The shared flag
 * limits these warnings to one per dialog. A valid pair fills the value label and shows the
 * duration as hours and minutes in the title label. It also stores that duration on the fragment
 * as a zero-padded hours:minutes taken time.
 */
package app.ui.sheets;

import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.TimePicker;

import app.util.DateUtils;

import in.privevex.management.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Ref;

import org.joda.time.DateTime;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

public final class EndTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final EndTimeClickListener owner;
    // Lets a validation message be shown only once per opened dialog.
    public final Ref.BooleanRef pendingFlag;

    public EndTimeSetListener(EndTimeClickListener endTimeClickListener, Ref.BooleanRef pendingFlag) {
        this.owner = endTimeClickListener;
        this.pendingFlag = pendingFlag;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        TaskDetailFragment taskDetailFragment;
        String message;
        Object hoursText;
        Object minutesText;
        // With an empty start time the end time is never stored, and the only effect is the
        // warning.
        if (TextUtils.isEmpty(this.owner.owner.getStartTimeText())) {
            Ref.BooleanRef flag = this.pendingFlag;
            if (flag.element) {
                flag.element = false;
                taskDetailFragment = this.owner.owner;
                message = BindingUtils.getString(R.string.select_start_time);
            } else {
                return;
            }
        } else {
            TaskDetailFragment taskDetailFragment2 = this.owner.owner;
            String formatTime = DateUtils.formatTime(hourOfDay, minute);
            // Stored before the check because the comparison below reads both texts back from the
            // fragment.
            taskDetailFragment2.setEndTimeText(formatTime);
            String startTimeText = this.owner.owner.getStartTimeText();
            String endTimeText = this.owner.owner.getEndTimeText();
            boolean endNotBeforeStart;
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
                endNotBeforeStart = !simpleDateFormat.parse(endTimeText).before(simpleDateFormat.parse(startTimeText));
            } catch (Exception e) {
                e.printStackTrace();
                endNotBeforeStart = false;
            }
            // Equal times also fail: for 10:00 to 10:00 the end is not before the start, yet this
            // test still rejects it.
            if (!endNotBeforeStart || TextUtils.equals(this.owner.owner.getStartTimeText(), this.owner.owner.getEndTimeText())) {
                Ref.BooleanRef flag2 = this.pendingFlag;
                if (flag2.element) {
                    flag2.element = false;
                    taskDetailFragment = this.owner.owner;
                    message = BindingUtils.getString(R.string.endTimeGreaterThanStartTime);
                } else {
                    return;
                }
            } else {
                TextView textView = this.owner.owner.binding.valueLabel;
                textView.setText(this.owner.owner.getEndTimeText());
                String startTimeText2 = this.owner.owner.getStartTimeText();
                String endTimeText2 = this.owner.owner.getEndTimeText();
                int hours;
                try {
                    // hoursBetween truncates, so 09:15 to 11:40 gives 2; any failure leaves hours
                    // at 0.
                    hours = Hours.hoursBetween(new DateTime(new SimpleDateFormat("HH:mm", Locale.US).parse(startTimeText2)), new DateTime(new SimpleDateFormat("HH:mm", Locale.US).parse(endTimeText2))).getHours();
                } catch (Exception e) {
                    CrashReporter.report(e, e);
                    hours = 0;
                }
                String startTimeText3 = this.owner.owner.getStartTimeText();
                String endTimeText3 = this.owner.owner.getEndTimeText();
                int minutes = 0;
                try {
                    // Total minutes between the same pair, 145 in the example; a failure leaves 0.
                    minutes = Minutes.minutesBetween(new DateTime(new SimpleDateFormat("HH:mm", Locale.US).parse(startTimeText3)), new DateTime(new SimpleDateFormat("HH:mm", Locale.US).parse(endTimeText3))).getMinutes();
                } catch (Exception e) {
                    CrashReporter.report(e, e);
                }
                // 145 % 60 = 25, so the title reads "2 Hr 25 Min".
                int remainingMinutes = minutes % 60;
                TextView textView2 = this.owner.owner.binding.titleLabel;
                textView2.setText(hours + " Hr " + remainingMinutes + " Min");
                // Single digits get a leading zero, giving "02:25" in the example, while 12 hours
                // stays "12".
                if (hours < 10) {
                    hoursText = "0" + hours;
                } else {
                    hoursText = Integer.valueOf(hours);
                }
                if (remainingMinutes < 10) {
                    minutesText = "0" + remainingMinutes;
                } else {
                    minutesText = Integer.valueOf(remainingMinutes);
                }
                this.owner.owner.setTakenTimeText(hoursText + ":" + minutesText);
                return;
            }
        }
        // Both warning branches reach this line with the fragment and message already set.
        taskDetailFragment.showProgressDialog(message);
    }
}
