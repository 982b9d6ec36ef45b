package in.privevex.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import in.privevex.ClassRoomAppController;

/**
 * The vertical layout of an ExpandableSectionAdapter's rows (section spacer, header, items,
 * footer), one below the other; the headers scroll with their sections.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        super(ClassRoomAppController.getInstance());
    }
}
