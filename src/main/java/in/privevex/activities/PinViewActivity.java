/*
 * Runs a PIN entry screen. On creation it binds the layout, focuses the pin view, attaches a
 * completion listener, and uses one click listener class for both cancel (index 0) and next (index
 * 1). It then reports the screen to analytics. The entered pin is kept in a mutable field that
 * starts empty, and static access helpers read and write it alongside the digit check. Views are
 * looked up through an id cache that is created and filled on first use.
 */
package in.privevex.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.ViewIds;
import app.databinding2.ActivityPinViewBinding;
import app.listeners.BaseActivity;
import app.listeners.PinViewListener;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.pinview.PinView;

import java.util.HashMap;

import unnamed.PinViewClickListener;

public final class PinViewActivity extends BaseActivity {
    public ActivityPinViewBinding binding;
    public HashMap _$_findViewCache;
    public String pin = "";

    public void setupViews() {
        // Binding must come first so the cached lookups below find inflated views; without it
        // findViewById returns null and the calls on the cast views fail.
        this.binding = (ActivityPinViewBinding) DataBindingUtil.setContentView(this, R.layout.activity_pin_view);
        ((PinView) _$_findCachedViewById(ViewIds.pinView)).requestFocus();
        ActivityPinViewBinding pinViewBinding = this.binding;
        if (pinViewBinding != null) {
            // Cancel and next share one listener class, told apart by the index passed as its
            // first argument.
            pinViewBinding.pinView.setpinCompletionListener(new PinViewListener(this));
            ((TextView) _$_findCachedViewById(ViewIds.btnCancel)).setOnClickListener(new PinViewClickListener(0, this));
            ((TextView) _$_findCachedViewById(ViewIds.btnNext)).setOnClickListener(new PinViewClickListener(1, this));
            return;
        }
        // Only reached when inflation gave no binding; the Kotlin helper throws, so the throw null
        // line is never hit.
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Static helpers let code outside the class read and replace the pin and run the digit check.
     */
    public static final String access$getPin$p(PinViewActivity activity) {
        return activity.pin;
    }

    public static final void access$setPin$p(PinViewActivity activity, String pin) {
        activity.pin = pin;
    }

    public static final boolean access$isValidPin(PinViewActivity activity, int first, int second, int third, int fourth) {
        return activity.isValidPin(first, second, third, fourth);
    }

    public static final void access$handleMessage(PinViewActivity activity, String message) {}

    // Rejects PINs whose four digits are all equal or count up one by one.
    public final boolean isValidPin(int first, int second, int third, int fourth) {
        if (first == second && second == third && third == fourth && fourth == first) {
            return false;
        }
        // Example: 1,2,3,4 makes every inequality false, so it returns false; 1,2,3,5 fails third
        // == fourth - 1 and returns true. Descending runs such as 4,3,2,1 are accepted.
        return first != second - 1 || second != third - 1 || second != first + 1 || third != fourth - 1 || third != second + 1 || fourth != third + 1;
    }

    /**
     * A missing id is stored as null but looked up again on the next call, since get then returns
     * null too.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the default back handling runs.
        CommonUtils.hideKeyboard(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();
        // Runs after setupViews, reporting the screen under the activity's simple class name.
        logScreenView();
    }

    public void logScreenView() {
        ClassRoomAppController.getAnalytics().setCurrentScreen(this, PinViewActivity.class.getSimpleName(), null);
    }
}
