/*
 * Handles three clicks on the campus configuration screen, each casting the target to
 * CampusConfigurationActivity. Action 0 runs the activity's UI helper task and action 2 shows code
 * entry. Action 1 checks the entered code and sends the campus request. The request needs a
 * non-empty code and an available network: an empty code marks the field with an error, and no
 * network shows an error dialog instead.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.ViewIds;
import app.network.volley.NetworkWrapper;
import app.util.CommonUtils;
import in.privevex.activities.CampusConfigurationActivity;
import in.privevex.management.R;
import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

public final class CampusConfigClickListener implements View.OnClickListener {
    // Selects which of the handlers below this listener runs.
    public final int action;
    public final Object target;

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0:
                CampusConfigurationActivity activity = (CampusConfigurationActivity)this.target;
                activity.getUiHelper().execute(new Void[0]);
                return;
            case 1:
                CampusConfigurationActivity activity1 = (CampusConfigurationActivity)this.target;
                AppCompatEditText edtCode = (AppCompatEditText)activity1.findViewById(ViewIds.edtCode);
                Intrinsics.checkExpressionValueIsNotNull(edtCode, "edtCode");
                String code = String.valueOf(edtCode.getText());
                if (code.length() > 0) {
                    // The keyboard is hidden as soon as the code is non-empty, whether or not the
                    // network check then passes.
                    CommonUtils.hideKeyboard(activity1);
                    if (BindingUtils.isNetworkAvailable()) {
                        // Shows the loader for the request and hides any earlier message, so stale
                        // text is not left showing.
                        activity1.showLoadingDialog();
                        TextView tvMessage = (TextView)activity1.findViewById(ViewIds.tvMessage);
                        Intrinsics.checkExpressionValueIsNotNull(tvMessage, "tvMessage");
                        tvMessage.setVisibility(View.GONE);
                        String logMessage = "Client URL ----- " + activity1.buildCampusUrl(code);
                        // Sends a request with code 0 to the URL built from the entered code;
                        // NetworkWrapper is constructed with getInvalidCode() and the activity
                        // itself.
                        new NetworkWrapper(activity1.getInvalidCode(), activity1).sendRequest(0, activity1.buildCampusUrl(code));
                    } else {
                        String string = BindingUtils.getString(R.string.internet_alert);
                        Intrinsics.checkExpressionValueIsNotNull(string, "BindingUtils.string(R.string.internet_alert)");
                        activity1.showErrorDialog(string, true, null);
                    }
                } else {
                    // Empty input sends nothing: only the code-required error is set on the field,
                    // and no loader appears and the keyboard is left as it is.
                    EditText edtCodeView = (AppCompatEditText)activity1.findViewById(ViewIds.edtCode);
                    Intrinsics.checkExpressionValueIsNotNull(edtCodeView, "edtCode");
                    edtCodeView.setError(BindingUtils.getString(R.string.code_require));
                }
                return;
            case 2:
                CampusConfigurationActivity activity2 = (CampusConfigurationActivity)this.target;
                activity2.showCodeEntry();
                return;
            default:
                // Any action other than 0, 1 or 2 throws NullPointerException, because throw null
                // raises one.
                throw null;
        }
    }

    public CampusConfigClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
