/*
 * Static helpers shared across screens: percentage and grade arithmetic, display text for codes
 * and absent values, keyboard and slide-animation control, and storing a device identifier in
 * preferences. It also holds a time-window check, Base64 image decoding, receiver registration,
 * colour validation, and removal of the marker suffix that AppPaths appends to file names. Several
 * helpers catch their own failures, report or log them, and return a fallback such as "0", "NA",
 * false or null. Resource text comes through BindingUtils and stored values through
 * AppPreferences.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import app.database.AppPreferences;

import in.privevex.management.R;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

public class CommonUtils {

    /**
     * Returns grade 1 when the two internal counts together are at least cutoff percent of
     * totalFirstRank. Otherwise it returns 2 when totalStrength minus totalFirstRank plus those
     * counts is at least cutoff percent of totalStrength, and 3 if not. For example, strength 100,
     * first rank 40 and internals 10 and 20 give 75% and then 90%, so cutoff 70 gives 1 and cutoff
     * 80 gives 2.
     */
    public static int computeRank(float totalStrength, float totalFirstRank, float totalFirstInternal,
                                  float totalSecondInternal, float cutoff) {
        int grade;   // grade 1-3

        float passCount = totalFirstInternal + totalSecondInternal;
        // Each percentage goes to text through formatPercent and back through Float.parseFloat, so
        // text it can't read throws NumberFormatException out of this method. A zero denominator
        // gives "0", which passes only a cutoff of 0 or less.
        grade = Float.parseFloat((formatPercent(totalFirstRank, passCount))) >= cutoff ?
                1 : Float.parseFloat((formatPercent(totalStrength, totalStrength - totalFirstRank + passCount)))
                >= cutoff ? 2 : 3;

        return grade;
    }

    /**
     * Returns passCount as a percentage of totalCount to one decimal; for example, 30 of 40 gives
     * 75.0 before BindingUtils.formatNumber. A totalCount of zero or less, or a formatting
     * failure, leaves "0".
     */
    public static String formatPercent(float totalCount, float passCount) {
        String percent = "0";
        if (totalCount > 0) {
            float attemptPerCent = (passCount * 100) / totalCount;
            try {
                // String.format uses the default locale, so the decimal separator follows the
                // device's locale.
                percent = BindingUtils.formatNumber(String.format("%.1f", attemptPerCent));
            } catch (Exception e) {
                CrashReporter.report(e, e);
            }

        }

        return percent;
    }

    /**
     * Adds the two counts before taking the percentage, so 10 and 20 out of 40 give 75.0, the same
     * as 30 out of 40.
     */
    public static String formatPercentSum(float totalCount, float passCount1, float passCount2) {
        return formatPercent(totalCount, (passCount1 + passCount2));
    }

    /**
     * Maps codes 1 to 5 to their localized names; any other code gives an empty string.
     */
    public static String getActivityTypeName(int activityType) {
        switch (activityType) {
            case 1:
                return BindingUtils.getString(R.string.assignment);
            case 2:
                return BindingUtils.getString(R.string.caseStudy);
            case 3:
                return BindingUtils.getString(R.string.viva);
            case 4:
                return BindingUtils.getString(R.string.preReading);
            case 5:
                return BindingUtils.getString(R.string.presentation);
        }
        return "";
    }

    /**
     * Null, empty text and the literal "null" all become "NA"; any other text, including
     * whitespace only, is returned as given.
     */
    public static String valueOrNA(String attendance) {
        try {
            if (!attendance.equals(null) && !attendance.equals("null") && !attendance.equals(""))
                return attendance;
        } catch (NullPointerException e) {
            // a null value falls through to "NA"
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
        return "NA";
    }

    /**
     * Null and the literal text "null" become the empty string.
     */
    public static String checkNull(String value) {
        return value == null || value.equals("null") ? "" : value;
    }

    /**
     * Writes the size of a loaded list and how many of it are present to Logcat.
     */
    public static void logCounts(int totalCount, int presentCount) {
        Log.d("CommonUtils", "Total: " + totalCount + ", present: " + presentCount);
    }

    /**
     * Upper-cases the first character, so "unit one" becomes "Unit one".
     */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) return text;
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     */
    @SuppressLint("WrongConstant")
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            //noinspection ConstantConditions
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Saves an identifier under the DEVICE_IMEI_NUMBER preference: the telephony device id when it
     * can be read, otherwise the Settings.Secure ANDROID_ID.
     */
    @SuppressLint("MissingPermission")
    public static void storeDeviceImei(Context context) {
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceImei = "";
        try {
            deviceImei = telManager != null ? telManager.getDeviceId() : "";
        } catch (SecurityException e) {
            // the device id is not readable here; ANDROID_ID is used below
        }

        // Covers a missing TelephonyManager, a caught SecurityException and a null or empty id
        // alike.
        if (deviceImei == null || deviceImei.isEmpty())
            deviceImei = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

        AppPreferences.putStringPreference("DEVICE_IMEI_NUMBER", deviceImei);
    }

    /**
     * slideInOut selects the animation: 1 slides in left, 2 out left, 3 in right and 4 out right.
     * Any other value changes visibility with no animation.
     */
    public static void applySlideAnimation(Context context, View slideableView,
                                           int slideInOut, int visibility){
        Animation slide = null;
        switch (slideInOut) {
            case 1:
                slide = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
                break;

            case 2:
                slide = AnimationUtils.loadAnimation(context, R.anim.slide_out_left);
                break;

            case 3:
                slide = AnimationUtils.loadAnimation(context, R.anim.slide_in_right);
                break;

            case 4:
                slide = AnimationUtils.loadAnimation(context, R.anim.slide_out_right);
                break;
        }

        if (slide != null) {
            // The 500 ms set here replaces the duration given in the loaded resource.
            slide.setDuration(500);
            slideableView.startAnimation(slide);
        }

        // Visibility is set right after the animation starts, not when it finishes.
        slideableView.setVisibility(visibility);
    }

    /**
     * True only when DateUtils.getDaysSinceToday gives 0 for the date and DateUtils.isTimeInRange
     * accepts the two times from timeRange. Before that check, the end time is moved later by the
     * relaxation_time preference, in minutes.
     */
    public static boolean isTimeInRange(String timeRange, String date) {
        try{
            // split treats the resource text as a regular expression. A range without that
            // separator yields one element, so rangeAr[1] throws, which is reported and gives
            // false.
            String[] rangeAr = timeRange.split(BindingUtils.getString(R.string.to));
            String startTime = rangeAr[0].trim();
            String endTime = rangeAr[1].trim();
            // A stored -1 is treated as no relaxation, that is, 0 minutes.
            int relaxationTimeInMinute = AppPreferences.getIntPreference("relaxation_time") != -1 ?
                    AppPreferences.getIntPreference("relaxation_time") : 0;
            if (!endTime.isEmpty()) {
                endTime = DateUtils.addMinutes(endTime,"hh:mma","hh:mma",relaxationTimeInMinute);
            }

            if (DateUtils.getDaysSinceToday(date) == 0) {
                return DateUtils.isTimeInRange(startTime, endTime);
            }
        }catch (Exception e){
            CrashReporter.report(e, e);
        }
        return false;
    }

    /**
     * Uses the focused view's window, or the screen's while a focus request waits for layout.
     */
    public static void toggleKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        imm.toggleSoftInputFromWindow(focused
                .getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Returns null for null input, and for text Base64 can't decode (IllegalArgumentException,
     * logged). It also returns null when BitmapFactory can't read the bytes, and when the bitmap
     * is too large for memory (OutOfMemoryError, logged).
     */
    public static Bitmap decodeBase64Image(String encodedImage) {
        Bitmap bitmap = null;
        try {
            String logMessage = "encodedImage --------- " + encodedImage;
            if (encodedImage != null) {
                byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
        return bitmap;
    }

    /**
     * Registers a receiver of the app's own broadcasts: not exported on Android 13 and later, which
     * take the flag; as before on older versions.
     */
    public static void registerInAppReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * The campus colour code when Color.parseColor can read it, otherwise null: a code it can't read
     * (e.g. without its '#') themes nothing, as an empty one.
     */
    public static String readableColorOrNull(String colorCode) {
        try {
            // Color.parseColor throws IllegalArgumentException for unknown text and a
            // NullPointerException for null, so both reach the catch below.
            Color.parseColor(colorCode);
            return colorCode;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Reverses AppPaths.fileNameSuffix. For report_5_6_9<stamp>.pdf, everything from the last
     * marker on is cut, the stem is trimmed and the text from the last dot is appended, giving
     * report.pdf. "NA" and names without the marker come back unchanged.
     */
    public static String removeMarkerSuffix(String fileNameWithSuffix) {
        try {
            if (!fileNameWithSuffix.equals("NA") && fileNameWithSuffix.contains("_5_6_9")) {
                // A name with no dot has no extension to keep; a null name returns null.
                int fileExtensionStartIndex = fileNameWithSuffix.lastIndexOf(".");
                String fileExtension = fileExtensionStartIndex < 0 ? "" : fileNameWithSuffix.substring(fileExtensionStartIndex);

                int fileNameSuffixStart = fileNameWithSuffix.lastIndexOf("_5_6_9");
                return fileNameWithSuffix
                        .substring(0, fileNameSuffixStart)
                        .trim()
                        + fileExtension;
            }
            return fileNameWithSuffix;
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } catch (NullPointerException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }

        // Reached only after a caught exception, returning the input as given.
        return fileNameWithSuffix;
    }
}
