package app.adapters;

import android.content.Context;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * Callers fill fragments and titles directly. Titles must be at least as long as fragments,
 * because getPageTitle(int) reads titles at each page index.
 */
public class LooseFragmentTabAdapter extends FragmentStatePagerAdapter
{
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();

    public LooseFragmentTabAdapter(FragmentManager fragmentManager, Context context)
    {
        super(fragmentManager);
    }

    /** Adds a page with its tab title. */
    public void addFragment(Fragment fragment, String title)
    {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    public int getCount()
    {
        return this.fragments.size();
    }

    public Fragment getItem(int paramInt)
    {
        return this.fragments.get(paramInt);
    }

    @Override
    public CharSequence getPageTitle(int paramInt)
    {
        return titles.get(paramInt);
    }
}
