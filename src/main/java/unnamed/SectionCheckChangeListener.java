/*
 * Reacts to two section-type switches on an allocation fragment. In mode 0, checking loads groups,
 * and unchecking drops group sections from the fragment's shared section list, keeping only those
 * marked "N". Mode 1 mirrors this: checking loads sections, and unchecking keeps only those marked
 * "Y". After filtering, the list is rebuilt with a fresh default entry first, and the spinner is
 * set up again. Other modes end in a NullPointerException.
 */
package unnamed;

import android.widget.CompoundButton;

import app.ui.LpAllocationFragment;

import in.privevex.models.SectionModel;

import java.util.ArrayList;
import java.util.List;

public final class SectionCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    // selects which of the fragment's check handlers runs
    public final int mode;
    public final Object owner;

    public SectionCheckChangeListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (mode) {
            case 0: {
                if (isChecked) {
                    LpAllocationFragment.callLoadGroups(((LpAllocationFragment) owner));
                } else {
                    // keep only the non-group sections
                    List<SectionModel> list = new ArrayList<>();
                    // Matches are copied out first because the same list is cleared below; without
                    // the copy they would be lost.
                    Iterable sections = LpAllocationFragment.getSectionList(((LpAllocationFragment) owner));
                    for (Object element : sections) {
                        SectionModel it = (SectionModel) element;
                        // Items with a null or any other isGroup value are dropped along with the
                        // groups.
                        if ("N".equals(it.getIsGroup())) {
                            list.add(it);
                        }
                    }

                    LpAllocationFragment.getSectionList(((LpAllocationFragment) owner)).clear();

                    // A new default entry goes first, ahead of the kept sections. The spinner is
                    // rebuilt only after the list is complete.
                    LpAllocationFragment.getSectionList(((LpAllocationFragment) owner)).add(((LpAllocationFragment) owner).createDefaultSection());
                    LpAllocationFragment.getSectionList(((LpAllocationFragment) owner)).addAll(list);
                    LpAllocationFragment.setupSectionSpinnerStatic(((LpAllocationFragment) owner));


                }
            }
            break;
            case 1: {
                if (isChecked) {
                    LpAllocationFragment.callLoadSections(((LpAllocationFragment) owner));
                } else {
                    // keep only the group sections
                    List<SectionModel> list = new ArrayList<>();
                    Iterable sections = LpAllocationFragment.getSectionList(((LpAllocationFragment) owner));
                    for (Object element : sections) {
                        SectionModel it = (SectionModel) element;
                        // As in mode 0, anything not marked exactly "Y", including null, is
                        // removed.
                        if ("Y".equals(it.getIsGroup())) {
                            list.add(it);
                        }
                    }

                    LpAllocationFragment.getSectionList(((LpAllocationFragment) owner)).clear();

                    LpAllocationFragment.getSectionList(((LpAllocationFragment) owner)).add(((LpAllocationFragment) owner).createDefaultSection());
                    LpAllocationFragment.getSectionList(((LpAllocationFragment) owner)).addAll(list);
                    LpAllocationFragment.setupSectionSpinnerStatic(((LpAllocationFragment) owner));
                }
            }
            break;
            default:
                throw null;
        }
    }
}
