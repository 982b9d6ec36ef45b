package in.privevex.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.callbacks.FragmentTitleListener;
import app.databinding2.DrawerBinding;
import app.listeners.BaseActivity;
import app.ui.NoDashboardFragment;
import in.privevex.management.R;

/**
 * The hub every signed-in screen hangs from: the app bar, the drawer, and the page shown in
 * dashboardFragmentContainer, which starts on the home page. Fragments set the title through
 * FragmentTitleListener.
 */
public final class DashBoardActivity extends BaseActivity implements FragmentTitleListener {

    public DrawerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        setSupportActionBar(binding.navHeader.toolbar);
        if (savedInstanceState == null)
            showFragment(new NoDashboardFragment(), R.id.dashboardFragmentContainer, false);
    }

    @Override
    public void setTitle(String title, boolean showSubTitle) {
        binding.navHeader.titleTextView.setText(title);
    }
}
