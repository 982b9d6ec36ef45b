/*
 * Shows one internship record, passed as "internData" in the intent, inside an InternshipFragment
 * under a toolbar with an up button. onCreate sets the layout and toolbar first. It then adds the
 * fragment only when savedInstanceState is null, the usual check that keeps a fragment from being
 * added a second time when the activity is recreated. Finally it reports the screen to analytics.
 */
package in.privevex.activities;

import android.os.Bundle;
import android.view.MenuItem;

import app.listeners.BaseActivity;
import app.databinding2.AppBarFrameBinding;
import app.ui.InternshipFragment;
import app.callbacks.FragmentTitleListener;

import androidx.appcompat.app.ActionBar;
import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.InternPojo;
import androidx.databinding.DataBindingUtil;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

public final class FacultyInternDetailsActivity extends BaseActivity implements FragmentTitleListener {

    private InternPojo intern;
    private AppBarFrameBinding binding;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is handled like the back key; the superclass method still runs
        // for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        if (getIntent().getExtras() != null) {
            intern = getIntent().getParcelableExtra("internData");
            if (savedInstanceState == null) {
                if (intern != null) {
                    // No fragment is added if the intent has no extras or the record is missing,
                    // so the container stays empty.
                    showFragment(InternshipFragment.newInstance(intern), R.id.frameLayoutContainer, true);
                }
            }
        }
        trackScreen();
    }

    protected void setupToolbar() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faculty_intern_detaills);
        try {
            binding.appBar.setSubtitle(BindingUtils.getString(R.string.internship));
            setSupportActionBar(binding.appBar.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    /**
     * Title updates from fragments are ignored, so the toolbar keeps the subtitle set in
     * setupToolbar.
     */
    @Override
    public void setTitle(String mTitle, boolean showTitle) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitApp();
    }

    public void trackScreen() {
        // The screen is reported under this class's simple name.
        ClassRoomAppController.getAnalytics().setCurrentScreen(this, FacultyInternDetailsActivity.class.getSimpleName(), null);
    }
}
