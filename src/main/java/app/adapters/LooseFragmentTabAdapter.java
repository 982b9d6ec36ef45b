package app.adapters;

import android.content.Context;

import b.n.a.E;
import b.n.a.h_2;
import b.n.a.o;

import java.util.ArrayList;

/**
 * Callers fill fragments and titles directly. Titles must be at least as long as fragments,
 * because a(int) reads titles at each page index.
 */
public class LooseFragmentTabAdapter extends E
{
    public ArrayList<h_2> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();

    public LooseFragmentTabAdapter(o fragmentManager, Context context)
    {
        super(fragmentManager);
    }

    public int a()
    {
        return this.fragments.size();
    }

    public h_2 c(int paramInt)
    {
        return this.fragments.get(paramInt);
    }

    @Override
    public CharSequence a(int paramInt)
    {
        return titles.get(paramInt);
    }
}
