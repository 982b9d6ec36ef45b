/*
 * Supplies a tab layout's pages from two parallel lists that the caller fills: fragments holds the
 * content and titles holds the labels. The page count is taken from fragments.
 */
package app.adapters;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter to provide pages for Tab layout
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {
   public final List<String> titles = new ArrayList<>();
   public ArrayList<Fragment> fragments = new ArrayList<>();

   public TabPagerAdapter(FragmentManager fm) {
      super(fm);
   }

   @Override
   public int getCount() {
      return fragments.size();
   }

   @Override
   public CharSequence getPageTitle(int position) {
      // titles needs an entry for every position in fragments, or this lookup throws.
      return titles.get(position);
   }

   @Override
   public Fragment getItem(int position) {
      return fragments.get(position);
   }

   @Override
   public int getItemPosition(Object object) {
      // POSITION_UNCHANGED tells the pager to keep its existing pages after notifyDataSetChanged.
      return POSITION_UNCHANGED;
   }
}
