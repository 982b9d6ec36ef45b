package in.privevex.utilities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.common.StyleableAttributes;
import app.database.AppPreferences;

import b.x.O;

import c.f.a.b.r.c_2;

import in.privevex.management.R;

import java.lang.reflect.Field;

public class CustomTabLayout extends c_2 {

    // Divide the screen width by this value to get the tab width
    public static int dividerFactor = 3;

    public CustomTabLayout(Context context) {
        super(context);
        dividerFactor = context.getResources().getInteger(R.integer.number_grid);
        applyTabWidth();
    }

    /**
     * Zero makes the division in applyTabWidth throw ArithmeticException.
     */
    public void setDividerFactor(int dividerFactor) {
        CustomTabLayout.dividerFactor = dividerFactor;
        applyTabWidth();
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, c.f.a.b.b_2.tabStyle);
        dividerFactor = context.getResources().getInteger(R.integer.number_grid);
        // Attribute 0 overrides the resource value, which stays the default when it is absent.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttributes.CustomTabLayout);
            dividerFactor = a.getInt(0, dividerFactor);
        }
        applyTabWidth();
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dividerFactor = context.getResources().getInteger(R.integer.number_grid);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttributes.CustomTabLayout);
            dividerFactor = a.getInt(0, dividerFactor);
        }
        applyTabWidth();
    }

    @Override
    public f_2 c(int index) {
        // An out-of-range index gives null rather than an exception from b_4.get.
        return index < 0 || index >= getTabCount() ? null : b_4.get(index);
    }

    public final void applyTabWidth() {
        Context context = getContext();
        int[] deviceDimensions = {0, 0};
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        deviceDimensions[0] = size.x;
        deviceDimensions[1] = size.y;
        // If O.a rejects the getSize reading, retry with DisplayMetrics, then with the deprecated
        // getWidth/getHeight.
        if (!O.a(deviceDimensions)) {
            final DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            deviceDimensions[0] = metrics.widthPixels;
            deviceDimensions[1] = metrics.heightPixels;
        }
        if (!O.a(deviceDimensions)) {
            deviceDimensions[0] = display.getWidth();
            deviceDimensions[1] = display.getHeight();
        }

        // Integer division, for example 1080 / 3 = 360 px.
        int tabWidth = deviceDimensions[0] / dividerFactor;
        // Writes the computed tab width into the superclass field via reflection
        try {
            // The name must match the c_2 field exactly; on failure the error is only logged and
            // c_2 keeps its own value.
            Field field = c_2.class.getDeclaredField("v"); //NoSuchFieldException
            field.setAccessible(true);
            field.set(this, tabWidth); //IllegalAccessException
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }
}
