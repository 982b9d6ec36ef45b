package in.privevex.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import app.interfaces.UpdateListener;
import app.databinding2.ProgressButtonBinding;
import app.listeners.AppInfoClickListener;
import app.listeners.BaseActivity;

import in.privevex.management.R;
import androidx.databinding.DataBindingUtil;
import app.binding.BindingUtils;
import androidx.appcompat.app.ActionBar;

public final class AppInfoActivity extends BaseActivity implements UpdateListener {

    public ProgressButtonBinding binding;

    public void initViews() {
        // Every later line reads views through binding, so it has to be assigned first.
        binding = (ProgressButtonBinding) DataBindingUtil.setContentView(this, R.layout.activity_app_info);
        // The rounded border is tinted with the theme's white text colour, so the button
        // background follows the active theme.
        final int tintColor = BindingUtils.getThemeColor(this, R.attr.textColorWhite);
        final Drawable drawable = BindingUtils.getTintedDrawable(this, tintColor, R.drawable.round_corner_border_color_chng);
        binding.actionButton.setBackgroundDrawable(drawable);
        binding.subtitleText.setText(BindingUtils.getString(R.string.app_name));
        // The localized "version" label with the version number appended after a space.
        binding.messageText.setText(BindingUtils.getString(R.string.version) + " 2.0.5");
        binding.subtitleText.setText(BindingUtils.getString(R.string.app_name));
        binding.titleText.setText(BindingUtils.getString(R.string.app_name) + " " + BindingUtils.getString(R.string.copyright));
        binding.includeList.setSubtitle(BindingUtils.getString(R.string.appInfo));
        // getSupportActionBar only returns this toolbar's action bar after it has been set as the
        // support action bar here.
        setSupportActionBar(binding.includeList.toolbar);
        final ActionBar actionBarC = getSupportActionBar();
        actionBarC.setDisplayShowHomeEnabled(true);
        actionBarC.setDisplayHomeAsUpEnabled(true);
        // Runs last, once binding and its actionButton exist.
        setupListeners();
    }

    @Override
    public void onToggle(final boolean updateAvailable) {
        // The update check tells whether an update is offered; none offered means the latest is installed.
        onInstallChecked(!updateAvailable);
    }

    /**
     * Only a true argument has an effect; false shows nothing.
     */
    public void onInstallChecked(final boolean installed) {
        if (installed) {
            Toast.makeText(this, BindingUtils.getString(R.string.already_installed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home id is the up arrow enabled in initViews; it acts as back and returns true to
        // consume the event.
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
