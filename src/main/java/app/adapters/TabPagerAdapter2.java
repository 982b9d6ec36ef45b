package app.adapters;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter2 extends b.n.a.B {
    /**
     * fragments and titles are parallel lists, and index i of one pairs with index i of the other.
     * The count comes from fragments only, so titles needs at least as many entries.
     */
    public final List<b.n.a.h_2> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public TabPagerAdapter2(b.n.a.o fm) {
        super(fm);

    }

    // -1: pages are always recreated on refresh
    @Override
    public int a(Object object) {
        return -1;
    }


    @Override
    public int a() {
        return fragments.size();
    }

    @Override
    public CharSequence a(int position) {
        return titles.get(position);
    }

    @Override
    public b.n.a.h_2 c(int position) {
        return fragments.get(position);
    }
}
