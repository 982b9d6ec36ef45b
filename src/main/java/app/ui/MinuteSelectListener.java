/*
 * Confirms the minutes picker: stores its value in the fragment's minutes field and writes it to
 * tvFourth followed by a space and the minute string, so 15 gives "15 " plus that string. It then
 * closes the dialog.
 */
package app.ui;

import android.view.View;

import in.privevex.management.R;
import app.binding.BindingUtils;

public class MinuteSelectListener implements View.OnClickListener {
   public final LpSubmissionFragment holder;

    @Override
   public void onClick(View view) {
      LpSubmissionFragment fragment = this.holder;
      fragment.minutes = fragment.minutesBinding.valuePicker.getValue();
      this.holder.mainBinding.tvFourth.setText(this.holder.minutes + " " + BindingUtils.getString(R.string.minute));
      this.holder.minutesDialog.dismiss();
   }

   public MinuteSelectListener(LpSubmissionFragment holder) {
      this.holder = holder;
   }
}
