/*
 * Attaches a list to a RecyclerView: it sets the given layout manager, builds a DeviationAdapter
 * over the list and stores it on the owner fragment, then attaches that stored adapter.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DeviationAdapter;

import java.util.ArrayList;

public class ListAdapterSetter implements Runnable {

    public final FacultyHomeFragment owner;
    public final RecyclerView recyclerView;
    public final LinearLayoutManager manager;
    public final ArrayList list;

    public ListAdapterSetter(FacultyHomeFragment owner, RecyclerView recyclerView, LinearLayoutManager manager, ArrayList list) {
        this.owner = owner;
        this.recyclerView = recyclerView;
        this.manager = manager;
        this.list = list;
    }

    @Override
    public void run() {
        recyclerView.setLayoutManager(manager);
        FacultyHomeFragment.setAttendanceHelper(owner, new DeviationAdapter(FacultyHomeFragment.getContext(owner), list, recyclerView));
        // The adapter is read back from the owner, so the view and the fragment hold the one just
        // built.
        recyclerView.setAdapter(FacultyHomeFragment.getAttendanceHelper(owner));
    }
}
