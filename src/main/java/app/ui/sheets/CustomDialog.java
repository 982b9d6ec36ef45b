/*
 * Modal dialog that inflates a layout of four texts, shows a title and a message, and sends taps
 * on two of the texts to a DialogButtonListener. onCreate reads positiveText and negativeText
 * once, so callers set them before the dialog is first shown. hideNegative hides the negative
 * text. Back presses and outside touches cannot cancel the dialog, and the click handlers here do
 * not dismiss it.
 */
package app.ui.sheets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import app.databinding2.TextViewsBinding;
import app.callbacks.DialogButtonListener;

import in.privevex.management.R;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

public class CustomDialog extends Dialog {

    public DialogButtonListener callback;
    public String title, message, positiveText, negativeText;
    public Context context;
    public boolean hideNegative;

    public CustomDialog(Context context, String title, String message, boolean hideNegative, DialogButtonListener callback) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.hideNegative = hideNegative;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(context);
            TextViewsBinding binding = DataBindingUtil.inflate(inflater, R.layout.custom_dialog_layout, null, false);
            setContentView(binding.getRoot());

            // A null or whitespace-only title, such as "  ", falls back to the app name string.
            binding.fourthText.setText(title == null || title.trim().length() == 0 ? BindingUtils.getString(R.string.app_name) : title);
            binding.secondText.setText(message);

            // When no custom label is set, the layout's own texts for the two buttons stay in
            // place.
            if (positiveText != null) binding.thirdText.setText(positiveText);
            if (negativeText != null) binding.firstText.setText(negativeText);
            binding.thirdText.setOnClickListener((s) -> callback.onPositiveClick());
            // A hidden negative text still gets its listener below, but it cannot be tapped while
            // it is gone.
            if (hideNegative) binding.firstText.setVisibility(View.GONE);
            binding.firstText.setOnClickListener((r) -> callback.onNegativeClick());
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        } catch (Exception ex) {
            // Any failure while building the view is reported and not rethrown, so the dialog may
            // show partly set up.
            CrashReporter.report(ex, ex);
        }
    }

    /**
     * Static accessor that returns a dialog's listener field.
     */
    public static DialogButtonListener getCallback(CustomDialog dialog) {
        return dialog.callback;
    }
}
