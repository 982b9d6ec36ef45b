package com.android.tools.r8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.google.android.material.textfield.TextInputLayout;

import app.database.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * Code sequences that repeat across the app, shared by the classes that use them: error logging,
 * string joining, row inflation and label text.
 */
public final class GeneratedOutlineSupport {

    private GeneratedOutlineSupport() {
    }

    /** Logs a caught exception with its message. */
    public static void logException(Throwable e, Throwable err) {
        AppPreferences.logThrowableWithMessage(e.getMessage(), err);
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(StringBuilder builder, String second, String third) {
        return builder.append(second).append(third).toString();
    }

    /** Inflates a row layout with the parent's context. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** Shows the string resource followed by the separator in target. */
    public static void setLabelText(View source, int stringId, StringBuilder builder, String separator, TextView target) {
        builder.append(source.getResources().getString(stringId));
        builder.append(separator);
        target.setText(builder.toString());
    }

    /** Shows the string resource followed by the separator as the hint of target. */
    public static void setLabelText(View source, int stringId, StringBuilder builder, String separator,
                                    TextInputLayout target) {
        builder.append(source.getResources().getString(stringId));
        builder.append(separator);
        target.setHint(builder.toString());
    }

    /** Returns the string resource, the separator and value joined. */
    public static String concatResourceString(View source, int stringId, StringBuilder builder, String separator,
                                              String value) {
        builder.append(source.getResources().getString(stringId));
        builder.append(separator);
        builder.append(value);
        return builder.toString();
    }

    public static void setText(TextView view, String expression, int stringId) {
        Intrinsics.checkExpressionValueIsNotNull(view, expression);
        view.setText(stringId);
    }

    public static String textOf(TextView view, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(view, expression);
        return view.getText().toString();
    }

    public static void uncheck(CompoundButton button) {
        button.setChecked(false);
    }

    /** Sizes an image request and sets the images shown while loading and on failure. */
    public static <T extends BaseRequestOptions<T>> T withSizeAndPlaceholders(T request, int width, int height,
                                                                             int placeholderId, int errorId) {
        return request.override(width, height).placeholder(placeholderId).error(errorId);
    }
}
