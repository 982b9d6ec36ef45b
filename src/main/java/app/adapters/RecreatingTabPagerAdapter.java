/*
 * Pages fragments in a ViewPager from two parallel lists, one of fragments and one of tab titles.
 * addFragment appends to both, so index i of titles is always the title of fragment i. The page
 * count comes from the fragment list alone.
 */
package app.adapters;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class RecreatingTabPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * Read by getPageTitle with the same index as fragments.
     */
    public final List<String> titles = new ArrayList<>();

    public RecreatingTabPagerAdapter(FragmentManager fm) {
        super(fm);

    }

    // POSITION_NONE: pages are always recreated on refresh
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /** Adds a page at the end, under this tab title. */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
}
