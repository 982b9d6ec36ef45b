package app.binding;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.database.AppPreferences;
import app.util.ImageRequestManager;
import in.privevex.ClassRoomAppController;

/**
 * Static helpers shared by the screens, adapters and binding classes: resource look-ups through
 * the application context, the network, login and theme checks, wait dialogs and messages, view
 * animations, permission requests, number formatting and the small steps of the binding classes.
 */
public final class BindingUtils {

    private BindingUtils() {
    }

    private static Context app() {
        return ClassRoomAppController.getInstance();
    }

    public static String getString(int resId) {
        return app().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(app(), resId);
    }

    public static float getDimension(int resId) {
        return app().getResources().getDimension(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(app(), resId);
    }

    public static String[] getStringArray(int resId) {
        return app().getResources().getStringArray(resId);
    }

    public static int[] integerArray(int resId) {
        return app().getResources().getIntArray(resId);
    }

    /**
     * The colour the context's theme gives the attribute attrId.
     */
    public static int getThemeColor(Context context, int attrId) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attrId, value, true);
        return value.data;
    }

    /**
     * A mutated copy of the drawable, so the tint (a colour value, not a resource id) reaches no
     * other user of the same resource.
     */
    public static Drawable getTintedDrawable(Context context, int color, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes).mutate();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    /**
     * A short sideways shake, started on a field whose input is missing.
     */
    public static Animation getAnimation() {
        Animation shake = new TranslateAnimation(0f, 10f, 0f, 0f);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(5));
        return shake;
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager == null ? null : manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * A user is signed in from the moment sign-in stores and selects them, before the dashboard
     * opens: the services that sign-in starts check this.
     */
    public static boolean isLoggedIn() {
        return new app.database2.UserDao().getSelectedUser() != null;
    }

    /**
     * True for the white theme; "black", any other value and no stored value mean the dark one.
     */
    public static boolean isLightTheme() {
        return "white".equals(AppPreferences.getStringPreference("currentAppTheme"));
    }

    /**
     * The spinner of the last dialog made by createProgressDialog; upload tasks pass their
     * progress to it.
     */
    public static ProgressBar progressBar;

    public static Dialog createProgressDialog(Context context) {
        return createProgressDialog(context, null);
    }

    /**
     * A spinner, with the message beside it when one is given, in a dialog that back and outside
     * taps don't close; the caller shows and dismisses it.
     */
    public static Dialog createProgressDialog(Context context, String message) {
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        content.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context);
        content.addView(progressBar);
        if (message != null) {
            TextView messageView = new TextView(context);
            messageView.setPadding(padding, 0, 0, 0);
            messageView.setText(message);
            content.addView(messageView);
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * The platform's plain wait dialog, which can't be cancelled either.
     */
    public static Dialog createSimpleDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        return dialog;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Without a view to attach to (no focused view, for example), the message shows as a toast.
     */
    public static void showSnackbar(View view, String message, Context context) {
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        } else {
            showToast(context, message);
        }
    }

    public static void recreateActivity(Activity activity) {
        activity.recreate();
    }

    /**
     * True when the permission is held. Otherwise it is requested (when the context is an
     * activity, whose onRequestPermissionsResult gets requestCode) and false is returned.
     */
    public static boolean checkPermission(Context context, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
        }
        return false;
    }

    /**
     * Turns the view to the absolute angle degrees, for example an expand arrow to 0 or 180.
     */
    public static void rotate(View view, int degrees, int durationMs) {
        view.animate().rotation(degrees).setDuration(durationMs).start();
    }

    /**
     * VISIBLE fades the view in; any other visibility fades it out and then applies it.
     */
    public static void animateVisibility(final View view, long duration, final int visibility) {
        if (visibility == View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(duration).start();
        } else {
            view.animate().alpha(0f).setDuration(duration).withEndAction(() -> view.setVisibility(visibility)).start();
        }
    }

    /**
     * With viewMore, text longer than maxLines is cut to those lines and ends with expandText,
     * which shows the whole text when tapped. Called once the view is laid out.
     */
    public static void makeTextViewResizable(final TextView textView, int maxLines, String expandText, boolean viewMore) {
        if (textView.getTag() == null) {
            textView.setTag(textView.getText());
        }
        final CharSequence fullText = (CharSequence) textView.getTag();
        if (!viewMore || textView.getLayout() == null || textView.getLineCount() <= maxLines) {
            textView.setText(fullText);
            return;
        }
        int lineEnd = textView.getLayout().getLineEnd(maxLines - 1);
        int cut = Math.max(0, Math.min(fullText.length(), lineEnd - expandText.length() - 1));
        SpannableStringBuilder shortText = new SpannableStringBuilder(fullText.subSequence(0, cut)).append(" ");
        int start = shortText.length();
        shortText.append(expandText);
        shortText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                textView.setText(fullText);
            }
        }, start, shortText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(shortText);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Drops a zero fraction: "25.0" gives "25" and "2.50" gives "2.5". Text without a '.' is
     * returned unchanged.
     */
    public static String formatNumber(String number) {
        if (number == null || number.indexOf('.') < 0) {
            return number;
        }
        String trimmed = number.replaceAll("0+$", "");
        return trimmed.endsWith(".") ? trimmed.substring(0, trimmed.length() - 1) : trimmed;
    }

    /**
     * Rounds half up to two decimals, so 3.456 gives 3.46.
     */
    public static float roundOff(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * The app's image loader for this context (Glide's request manager, typed by the app's
     * Glide module).
     */
    public static ImageRequestManager with(Context context) {
        return (ImageRequestManager) Glide.with(context);
    }

    /**
     * Removes the button's own check mark, leaving its background to show the state.
     */
    public static void resetButton(CompoundButton button) {
        button.setButtonDrawable(new StateListDrawable());
    }

    /**
     * Gives the view the theme's touch ripple as background.
     */
    public static void applyRipple(View view) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
        view.setBackgroundResource(value.resourceId);
    }
}
