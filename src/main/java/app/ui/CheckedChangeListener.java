/*
 * Checkbox handler that copies the checked state into FeedbackParameterFragment's mandatory flag
 * and, when the flag ends up true, inserts the feedback_mandatory_text string as a parameter.
 */
package app.ui;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.management.R;
import app.binding.BindingUtils;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final FeedbackParameterFragment screen;

    public CheckedChangeListener(FeedbackParameterFragment screen) {
        this.screen = screen;
    }

    @Override public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.screen.setMandatory(isChecked);
        // The flag is read back through isMandatory instead of using isChecked; unchecking inserts
        // nothing and removes nothing.
        if (this.screen.isMandatory()) {
            FeedbackParameterFragment fragment = this.screen;
            String value = BindingUtils.getString(R.string.feedback_mandatory_text);
            Intrinsics.checkExpressionValueIsNotNull(value, "BindingUtils.string(R.st….feedback_mandatory_text)");
            fragment.insertParameter(value);
        }
    }
}
