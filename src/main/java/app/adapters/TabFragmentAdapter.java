/*
 * Serves pages to a ViewPager from the fragments list in list order, using the list's size as the
 * page count.
 */
package app.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Fill this list before the pager asks for pages; getItem throws for an index past the end.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public TabFragmentAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int index) {
        return fragments.get(index);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
