package in.privevex.utilities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.database.AppPreferences;

import com.google.android.material.tabs.TabLayout;

import in.privevex.management.R;

import java.lang.reflect.Field;

public class CustomTabLayout extends TabLayout {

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
        super(context, attrs, com.google.android.material.R.attr.tabStyle);
        dividerFactor = context.getResources().getInteger(R.integer.number_grid);
        // Attribute 0 overrides the resource value, which stays the default when it is absent.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTabLayout);
            dividerFactor = a.getInt(0, dividerFactor);
            a.recycle();
        }
        applyTabWidth();
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dividerFactor = context.getResources().getInteger(R.integer.number_grid);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTabLayout);
            dividerFactor = a.getInt(0, dividerFactor);
            a.recycle();
        }
        applyTabWidth();
    }

    @Override
    public TabLayout.Tab getTabAt(int index) {
        // An out-of-range index gives null rather than an exception.
        return super.getTabAt(index);
    }

    public final void applyTabWidth() {
        Context context = getContext();
        int[] deviceDimensions = {0, 0};
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        deviceDimensions[0] = size.x;
        deviceDimensions[1] = size.y;
        // If hasSize rejects the getSize reading, retry with DisplayMetrics, then with the deprecated
        // getWidth/getHeight.
        if (!hasSize(deviceDimensions)) {
            final DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            deviceDimensions[0] = metrics.widthPixels;
            deviceDimensions[1] = metrics.heightPixels;
        }
        if (!hasSize(deviceDimensions)) {
            deviceDimensions[0] = display.getWidth();
            deviceDimensions[1] = display.getHeight();
        }

        // Integer division, for example 1080 / 3 = 360 px.
        int tabWidth = deviceDimensions[0] / dividerFactor;
        // Writes the computed tab width into the superclass field via reflection
        try {
            // The name must match the TabLayout field exactly; on failure the error is only logged and
            // TabLayout keeps its own value.
            Field field = TabLayout.class.getDeclaredField("scrollableTabMinWidth"); //NoSuchFieldException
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

    /**
     * True when both the width and the height reading are above zero.
     */
    private static boolean hasSize(int[] dimensions) {
        return dimensions[0] > 0 && dimensions[1] > 0;
    }
}
