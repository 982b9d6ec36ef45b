/*
 * Builds a bottom-sheet alert with a title, a message and up to two buttons in onCreate, using
 * fields set by the constructor or by the caller afterwards. Because onCreate reads message,
 * positiveText and negativeText only when the sheet is first created, values assigned before
 * show() take effect. Each button gets a listener that dismisses the sheet and then reaches the
 * stored callback through getCallback. An exception during setup is logged and the remaining steps
 * are skipped.
 */
package app.ui.sheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding2.DialogBaseBinding;
import app.callbacks.DialogButtonListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import in.privevex.management.R;
import androidx.databinding.DataBindingUtil;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;

public class AlertDialogFragment extends BottomSheetDialog {
    /**
     * May be null; both button listeners check it before calling.
     */
    public DialogButtonListener callback;
    public String title, message;
    public boolean hideNegative;
    public String positiveText, negativeText;

    public Context context;

    public AlertDialogFragment(Context context, String title, String message, boolean hideNegative, DialogButtonListener callback) {
        super(context, 0);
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

            DialogBaseBinding viewDialogAlertBinding = (DialogBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottom_sheet_alert, null, false);
            setContentView(viewDialogAlertBinding.getRoot());

            // title
            if (title == null || title.trim().length() == 0) {
                // Reached for a null, empty or whitespace-only title such as "  ", which trims to
                // length 0, so the app name is shown instead.
                viewDialogAlertBinding.tvTitle.setText(BindingUtils.getString(R.string.app_name));
            } else {
                viewDialogAlertBinding.tvTitle.setText(title);
            }

            viewDialogAlertBinding.tvMessage.setText(message);

            // A null label leaves the layout's own button text.
            if (positiveText != null) {
                viewDialogAlertBinding.tvOk.setText(positiveText);
            }

            if (negativeText != null) {
                viewDialogAlertBinding.tvCancel.setText(negativeText);
            }

            viewDialogAlertBinding.tvOk.setOnClickListener(new PositiveClickListener(this));

            // The negative button is only hidden; its listener is still attached below.
            if (hideNegative) {
                viewDialogAlertBinding.tvCancel.setVisibility(View.GONE);
            }

            viewDialogAlertBinding.tvCancel.setOnClickListener(new NegativeClickListener(this));

            // Back presses and outside taps cannot close the sheet, so it closes only through a
            // button or an explicit dismiss().
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    public static DialogButtonListener getCallback(AlertDialogFragment dialog) {
        return dialog.callback;
    }
}
