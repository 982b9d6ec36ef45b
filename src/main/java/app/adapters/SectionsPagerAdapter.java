/*
 * Pager adapter that serves ExternalMentorFeedbackFragment pages and their titles from two
 * parallel lists that the caller fills. The page count comes from the fragment list alone, so
 * titles needs at least as many entries, or getPageTitle throws IndexOutOfBoundsException.
 */
package app.adapters;

import app.ui.ExternalMentorFeedbackFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class SectionsPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<ExternalMentorFeedbackFragment> fragmentArrayList = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    @Override
    public int getCount() {
        return this.fragmentArrayList.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        Object obj = this.titles.get(i);
        Intrinsics.checkExpressionValueIsNotNull(obj, "titles[position]");
        return (CharSequence) obj;
    }

    @Override
    public ExternalMentorFeedbackFragment getItem(int i) {
        Object obj = this.fragmentArrayList.get(i);
        Intrinsics.checkExpressionValueIsNotNull(obj, "fragmentArrayList[position]");
        return (ExternalMentorFeedbackFragment) obj;
    }

    public SectionsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        // The check follows super() because a Java constructor must call super first.
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fm");
    }
}
