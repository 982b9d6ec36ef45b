/*
 * Sort menu for LpAllocationFragment's student list. Each click queries the section's students for
 * the subject from StudentAllocationDao, sorts that list in the chosen order, hands it to the
 * StudentAdapter and scrolls to the top. Allocated-first and not-allocated-first use the
 * DESCENDING and ASCENDING StudentAllocationComparator, and default sort uses roll numbers.
 * Unrecognised items return false.
 */
package app.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.adapters.StudentAdapter;
import app.database2.StudentAllocationDao;
import app.databinding2.SearchableListBinding;
import app.util.ObjectListUtils;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.management.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.StudentAllocationComparator;

public final class SortMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final LpAllocationFragment screen;

    public SortMenuListener(LpAllocationFragment screen) {
        this.screen = screen;
    }

    @Override public final boolean onMenuItemClick(MenuItem menuItem) {
        StudentAllocationDao dao;
        StudentAdapter studentAdapter;
        dao = LpAllocationFragment.getDatabaseHelper(this.screen);
        // A missing DAO throws before any sorting happens.
        if (dao == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The list is freshly queried on every click instead of taken from the adapter, so a sort
        // never builds on a previous sort; the -1 third argument is passed as given.
        ArrayList sortedStudentsList = dao.queryStudents(LpAllocationFragment.getSectionId(this.screen), LpAllocationFragment.getSubjectId(this.screen), -1);
        Intrinsics.checkExpressionValueIsNotNull(menuItem, "menuItem");
        switch (menuItem.getItemId()) {
        case R.id.allocated_first:
            Collections.sort(sortedStudentsList, StudentAllocationComparator.DESCENDING);
            // Without an adapter, the list is sorted but discarded, and the item still counts as
            // handled.
            if (LpAllocationFragment.getStudentAdapter(this.screen) != null) {
                studentAdapter = LpAllocationFragment.getStudentAdapter(this.screen);
                if (studentAdapter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                studentAdapter.updateList(sortedStudentsList);
                SearchableListBinding searchableListBinding = LpAllocationFragment.getBinding(this.screen);
                // A null binding throws after the adapter already holds the new list.
                if (searchableListBinding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Scrolling to position 0 brings the first entry of the new order into view.
                searchableListBinding.recyclerInclude.recyclerView.scrollToPosition(0);
            } return true;

        case R.id.default_sort:
            // default_sort sorts the queried list by roll number before the adapter is handed it.
            Collections.sort(sortedStudentsList, ObjectListUtils.rollNoComparator);
            if (LpAllocationFragment.getStudentAdapter(this.screen) != null) {
                studentAdapter = LpAllocationFragment.getStudentAdapter(this.screen);
                if (studentAdapter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                studentAdapter.updateList(sortedStudentsList);
                SearchableListBinding searchableListBinding = LpAllocationFragment.getBinding(this.screen);
                if (searchableListBinding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                searchableListBinding.recyclerInclude.recyclerView.scrollToPosition(0);
            } return true;

        case R.id.not_allocated_first:
            // Same steps as allocated_first, with the opposite comparator.
            Collections.sort(sortedStudentsList, StudentAllocationComparator.ASCENDING);
            if (LpAllocationFragment.getStudentAdapter(this.screen) != null) {
                studentAdapter = LpAllocationFragment.getStudentAdapter(this.screen);
                if (studentAdapter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                studentAdapter.updateList(sortedStudentsList);
                SearchableListBinding searchableListBinding = LpAllocationFragment.getBinding(this.screen);
                if (searchableListBinding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                searchableListBinding.recyclerInclude.recyclerView.scrollToPosition(0);
            } return true;

        // Returning false leaves the item for other handlers.
        default:
            return false;
        }
    }
}
