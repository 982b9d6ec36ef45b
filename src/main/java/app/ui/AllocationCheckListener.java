/*
 * Marks or unmarks every student of the current section for learning-parameter allocation when the
 * checkbox toggles. When checked it calls StudentAllocationDao.updateAllocation with 2, and when
 * unchecked with 0. It then adjusts the fragment's per-section count map, refreshes the student
 * adapter and rewrites the total-allocated label. All state lives in LpAllocationFragment and is
 * reached through its static accessors and the public sectionAllocationCounts map. If the DAO, the
 * section's count entry, the section id, the binding or the context is missing,
 * Intrinsics.throwNpe throws a NullPointerException.
 */
package app.ui;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.database2.StudentAllocationDao;
import app.databinding2.SearchableListBinding;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.management.R;

import java.util.Map;

/**
 * Keeps no state of its own; every read and write goes to the fragment passed to the constructor.
 */
public final class AllocationCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LpAllocationFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        int update = 0;
        TextView textView = null;

        // Both branches share this adapter guard, so before the fragment has a student adapter a
        // toggle changes neither the database nor the counts.
        if ((LpAllocationFragment.getStudentAdapter(fragment) != null) && checked) {
            StudentAllocationDao studentAllocationDao = LpAllocationFragment.getDatabaseHelper(fragment);
            if (studentAllocationDao == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                // Passes the section id, 2 and the fragment's search text, which
                // SectionSelectListener sets to "Y" or "N". The returned int is added to the
                // section's stored count: stored 5 and returned 3 give 8.
                update = studentAllocationDao.updateAllocation(null, LpAllocationFragment.getSectionId(fragment), 2, LpAllocationFragment.getSearchText(fragment));
                // The map value is read as a Number and unboxed, so a missing entry for the
                // section stops here with a NullPointerException.
                Object object1 = fragment.sectionAllocationCounts.get(LpAllocationFragment.getSectionId(fragment));
                if (object1 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                update += ((Number) object1).intValue();
                LpAllocationFragment lpAllocationFragment = fragment;
                // The raw cast lets the int be put back under the section's String key.
                Map<String, Integer> map = (Map) lpAllocationFragment.sectionAllocationCounts;
                String string = LpAllocationFragment.getSectionId(lpAllocationFragment);
                if (string != null) {
                    map.put(string, update);
                    // The new count is stored before the adapter refresh and the label update, so
                    // both run after the map holds the new value.
                    LpAllocationFragment.refreshStudentAdapterStatic(fragment);
                    TextView textView1 = null;
                    SearchableListBinding searchableListBinding = LpAllocationFragment.getBinding(fragment);
                    if (searchableListBinding != null) {
                        textView1 = searchableListBinding.tvTotalAllocation;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkExpressionValueIsNotNull(textView1, "fragmentLpStudentsAlloca\u2026nding!!.tvTotalAllocation");
                    Context context = LpAllocationFragment.getContext(fragment);
                    if (context != null) {
                        // The label is the total_allocated_student string formatted with
                        // getTotalAllocated converted to text.
                        String string1 = context.getString(R.string.total_allocated_student, String.valueOf(LpAllocationFragment.getTotalAllocated(fragment)));
                        textView1.setText(string1);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
        // Mirrors the checked branch, but with 0 as the third argument and a different count rule.
        if ((LpAllocationFragment.getStudentAdapter(fragment) != null) && !checked) {
            StudentAllocationDao studentAllocationDao = LpAllocationFragment.getDatabaseHelper(fragment);
            if (studentAllocationDao == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                update = studentAllocationDao.updateAllocation(null, LpAllocationFragment.getSectionId(fragment), 0, LpAllocationFragment.getSearchText(fragment));
                Object object1 = fragment.sectionAllocationCounts.get(LpAllocationFragment.getSectionId(fragment));
                if (object1 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                int intValue = ((Number) object1).intValue();
                // With a positive stored count, the returned int is subtracted from it: stored 8
                // and returned 3 give 5. Otherwise the stored count is subtracted from the
                // returned int: stored 0 and returned 3 give 3, and stored -2 and returned 3 give
                // 5.
                if (intValue > 0) {
                    object1 = fragment.sectionAllocationCounts.get(LpAllocationFragment.getSectionId(fragment));
                    if (object1 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    update = ((Number) object1).intValue() - update;
                } else {
                    Object object2 = fragment.sectionAllocationCounts.get(LpAllocationFragment.getSectionId(fragment));
                    if (object2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    update -= ((Number) object2).intValue();
                }
                LpAllocationFragment lpAllocationFragment = fragment;
                Map<String, Integer> map = (Map) lpAllocationFragment.sectionAllocationCounts;
                String string = LpAllocationFragment.getSectionId(lpAllocationFragment);
                if (string != null) {
                    map.put(string, update);
                    LpAllocationFragment.refreshStudentAdapterStatic(fragment);
                    SearchableListBinding searchableListBinding = LpAllocationFragment.getBinding(fragment);
                    if (searchableListBinding != null) {
                        textView = searchableListBinding.tvTotalAllocation;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkExpressionValueIsNotNull(textView, "fragmentLpStudentsAlloca\u2026nding!!.tvTotalAllocation");
                    Context context = LpAllocationFragment.getContext(fragment);
                    if (context != null) {
                        String string1 = context.getString(R.string.total_allocated_student, String.valueOf(LpAllocationFragment.getTotalAllocated(fragment)));
                        textView.setText(string1);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
    }

    public AllocationCheckListener(LpAllocationFragment fragment) {
        this.fragment = fragment;
    }
}
