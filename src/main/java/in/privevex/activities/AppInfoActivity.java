package in.privevex.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import app.core.callbacks.UpdateListener;
import app.databinding2.ProgressButtonBinding;
import app.listeners.AppInfoClickListener;
import app.core.listeners.BaseActivity;

import b.k.f_2;
import b.x.O;

import in.privevex.management.R;

public final class AppInfoActivity extends BaseActivity implements UpdateListener {

    public ProgressButtonBinding binding;

    public void initViews() {
        binding = (ProgressButtonBinding) f_2.a(this, R.layout.activity_app_info);
        final int tintColor = O.a(this, R.attr.textColorWhite);
        final Drawable drawable = O.a(this, tintColor, R.drawable.round_corner_border_color_chng);
        binding.actionButton.setBackgroundDrawable(drawable);
        binding.subtitleText.setText(O.i(R.string.app_name));
        binding.messageText.setText(O.i(R.string.version) + " 2.0.5");
        binding.subtitleText.setText(O.i(R.string.app_name));
        binding.titleText.setText(O.i(R.string.app_name) + " " + O.i(R.string.copyright));
        binding.includeList.setSubtitle(O.i(R.string.appInfo));
        a(binding.includeList.toolbar);
        final b.b.a.a_2 actionBarC = q();
        actionBarC.e(true);
        actionBarC.c(true);
        // Listeners are attached last, once the binding they reference has been inflated.
        setupListeners();
    }

    @Override
    public void onInstallChecked(final boolean installed) {
        // Only a positive result produces a toast; a false result is silent.
        if (installed) {
            Toast.makeText(this, O.i(R.string.already_installed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar's Up arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void setupListeners() {
        binding.actionButton.setOnClickListener(new AppInfoClickListener(this));
    }
}
