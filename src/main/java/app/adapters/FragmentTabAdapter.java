package app.adapters;

import android.content.Context;

import b.n.a.E;
import b.n.a.h_2;
import b.n.a.o;
import c.a.a.a.a_2;
import g.b.b.d_2;

import java.util.ArrayList;

/**
 * Pages come from the list as given. Titles are built from "PagerTitle" and the position, not from
 * the fragments.
 */
public final class FragmentTabAdapter extends E {
    public final ArrayList<h_2> fragments;

    public int a() {
        return this.fragments.size();
    }

    public h_2 c(int position) {
        Object fragment = this.fragments.get(position);
        d_2.a(fragment, "fragment.get(position)");
        return (h_2) fragment;
    }

    /**
     * All three arguments are required, but the context is only checked and never stored.
     */
    public FragmentTabAdapter(Context context, o manager, ArrayList<h_2> fragmentList) {
        super(manager);
        if (context == null) {
            d_2.a("context");
            throw null;
        } else if (manager == null) {
            d_2.a("manager");
            throw null;
        } else if (fragmentList == null) {
            d_2.a("fragmentList");
            throw null;
        } else {
            this.fragments = fragmentList;
        }
    }

    public CharSequence a(int position) {
        return a_2.a("PagerTitle", position);
    }
}
