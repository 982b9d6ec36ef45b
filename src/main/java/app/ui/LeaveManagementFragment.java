/*
 * Fragment that hosts a two-tab pager with pending leave applications and faculty leave history.
 * onAttach keeps the context. onCreateView inflates the data-bound layout, and onViewCreated then
 * builds the tabs through setupTabs, which needs that binding. onResume asks the host, expected to
 * implement FragmentTitleListener, to show the leave-management title. The inner PagerAdapter
 * keeps the pages and their titles in two parallel lists, filled together by addFragment.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.callbacks.FragmentTitleListener;
import app.databinding2.TabLayoutPagerBinding;

import in.privevex.management.R;

import java.util.ArrayList;
import java.util.List;
import app.binding.BindingUtils;
import androidx.fragment.app.FragmentPagerAdapter;

public class LeaveManagementFragment extends Fragment {
    public Context context;
    public TabLayoutPagerBinding binding;

    public LeaveManagementFragment() {
    }

    /**
     * Updates the title in the calling Activity
     */
    @Override
    public void onResume() {
        try {
            // A host that is not a FragmentTitleListener throws ClassCastException here; it is
            // only printed, so super.onResume still runs.
            FragmentTitleListener listener = (FragmentTitleListener) context;
            listener.setTitle(BindingUtils.getString(R.string.leaveManagement), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    /**
     * Creates and configures the TabLayout and ViewPager adapter.
     */
    public final void setupTabs() {
        // The child fragment manager is used because the pages are nested inside this fragment and
        // share its lifecycle.
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager());

        PendingLeaveFragment pendingLeaveFragment = new PendingLeaveFragment();
        String pendingTtile = BindingUtils.getString(R.string.pendingApplications);
        // Tabs appear in insertion order, so pending applications are tab 0 and history is tab 1.
        adapter.addFragment(pendingLeaveFragment, pendingTtile);

        FacultyLeaveHistoryFragment fragment = new FacultyLeaveHistoryFragment();
        String tabTitle = BindingUtils.getString(R.string.leaveHistory);
        adapter.addFragment(fragment, tabTitle);

        binding.viewPager.setAdapter(adapter);
        // Tab labels are read from the adapter's getPageTitle, so the adapter must be set on the
        // pager before the tab layout is linked to it.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Inflate the main view for this fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faculty_leave_management, container, false);
        return binding.getRoot();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    /**
     * Finalize view setup and initialise tabs.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Failures in dialog creation or tab setup are only printed, which leaves an empty pager
        // on screen.
        try {
            BindingUtils.createProgressDialog(context);
            setupTabs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Adapter for managing the ViewPager fragments.
     */
    class PagerAdapter extends FragmentPagerAdapter {
        /**
         * Parallel lists where titles at index i labels the fragment at index i; only addFragment
         * writes to them, and it adds to both.
         */
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as unchanged means notifyDataSetChanged never recreates
            // existing pages.
            return POSITION_UNCHANGED;
        }

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position with no title throws IndexOutOfBoundsException, just as getItem does.
            return titles.get(position);
        }
    }
}
