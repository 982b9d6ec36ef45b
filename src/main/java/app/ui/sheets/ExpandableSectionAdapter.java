package app.ui.sheets;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A RecyclerView adapter over sections: each section is laid out as a spacer row (the place a
 * sticky header keeps), its header row when it has one, its item rows, and its footer row when it
 * has one. Subclasses give the sections and rows in either of two vocabularies: sections with a
 * header and messages (getSectionCount, getMessageCount, onCreateSectionViewHolder,
 * onCreateMessageViewHolder, onCreateSectionHeader for the spacer, onBindSectionHeader,
 * onBindMessageViewHolder), or groups with children (getGroupCount, getChildrenCount,
 * onCreateGroupViewHolder, onCreateChildViewHolder, onCreateSpacerViewHolder,
 * onBindGroupViewHolder, onBindChildViewHolder); each method of one vocabulary falls back to its
 * twin in the other.
 */
public abstract class ExpandableSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_SPACER = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ITEM = 2;
    public static final int TYPE_FOOTER = 3;

    /** Where one section starts in the adapter and what it holds. */
    public static class SectionEntry {
        public int position;
        public int numberOfItems;
        /** True when the section shows its header (then its items follow the spacer and the header). */
        public boolean expanded;
        public boolean hasFooter;
        public int length;
    }

    /** The sections' layout, built by rebuildSections(); null until the first build. */
    public ArrayList<SectionEntry> sectionEntries;

    /** A row of a section; groupPosition is the section it shows. */
    public static class RowViewHolder extends RecyclerView.ViewHolder {
        public int groupPosition;
        public int childPosition;

        public RowViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends RowViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class SectionViewHolder extends RowViewHolder {
        public SectionViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class SectionHeaderViewHolder extends RowViewHolder {
        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends RowViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ChildViewHolder extends ItemViewHolder {
        public ChildViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class GroupViewHolder extends SectionViewHolder {
        public GroupViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class SpacerViewHolder extends SectionHeaderViewHolder {
        public SpacerViewHolder(View itemView) {
            super(itemView);
        }
    }

    public int getSectionCount() {
        return getGroupCount();
    }

    public int getGroupCount() {
        return 0;
    }

    public int getMessageCount(int section) {
        return getChildrenCount(section);
    }

    public int getChildrenCount(int group) {
        return 0;
    }

    public boolean hasSectionHeader(int section) {
        return true;
    }

    public boolean hasSectionFooter(int section) {
        return false;
    }

    public boolean isGroupSelectable(int group) {
        return false;
    }

    public boolean isChildSelectable(int group) {
        return true;
    }

    public SectionViewHolder onCreateSectionViewHolder(ViewGroup parent, int viewType) {
        return onCreateGroupViewHolder(parent, viewType);
    }

    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("no section header view");
    }

    public ItemViewHolder onCreateMessageViewHolder(ViewGroup parent, int viewType) {
        return onCreateChildViewHolder(parent, viewType);
    }

    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("no item view");
    }

    public SectionHeaderViewHolder onCreateSectionHeader(ViewGroup parent) {
        return onCreateSpacerViewHolder(parent);
    }

    /** An empty full-width row. */
    public SpacerViewHolder onCreateSpacerViewHolder(ViewGroup parent) {
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return new SpacerViewHolder(view);
    }

    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return new FooterViewHolder(view);
    }

    public void onBindSectionHeader(SectionViewHolder holder, int section, int viewType) {
        onBindGroupViewHolder((GroupViewHolder) holder, section, viewType);
    }

    public void onBindGroupViewHolder(GroupViewHolder holder, int group, int viewType) {
    }

    public void onBindMessageViewHolder(ItemViewHolder holder, int section, int item, int position) {
        onBindChildViewHolder((ChildViewHolder) holder, section, item, TYPE_ITEM);
    }

    public void onBindChildViewHolder(ChildViewHolder holder, int group, int child, int viewType) {
    }

    /** Lays the sections out again from the counts the subclass gives. */
    public void rebuildSections() {
        sectionEntries = new ArrayList<>();
        int position = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            SectionEntry entry = new SectionEntry();
            entry.position = position;
            entry.expanded = hasSectionHeader(section);
            entry.hasFooter = hasSectionFooter(section);
            entry.numberOfItems = getMessageCount(section);
            entry.length = (entry.expanded ? 2 : 0) + entry.numberOfItems + (entry.hasFooter ? 1 : 0);
            position += entry.length;
            sectionEntries.add(entry);
        }
    }

    /** Everything changed: the sections are laid out again and every row is redrawn. */
    public void notifyDataChanged() {
        rebuildSections();
        notifyDataSetChanged();
    }

    /** One row was inserted at this adapter position (the sections are already rebuilt). */
    public void notifyItemInsertedAt(int position) {
        notifyItemInserted(position);
    }

    private SectionEntry sectionAt(int position, int[] section) {
        if (sectionEntries == null)
            rebuildSections();
        for (int i = 0; i < sectionEntries.size(); i++) {
            SectionEntry entry = sectionEntries.get(i);
            if (position < entry.position + entry.length) {
                section[0] = i;
                return entry;
            }
        }
        throw new IndexOutOfBoundsException("No section at adapter position " + position);
    }

    @Override
    public int getItemCount() {
        rebuildSections();
        int count = 0;
        for (SectionEntry entry : sectionEntries)
            count += entry.length;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] section = new int[1];
        SectionEntry entry = sectionAt(position, section);
        int offset = position - entry.position;
        if (entry.expanded) {
            if (offset == 0)
                return TYPE_SPACER;
            if (offset == 1)
                return TYPE_HEADER;
            offset -= 2;
        }
        return offset < entry.numberOfItems ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SPACER:
                return onCreateSectionHeader(parent);
            case TYPE_HEADER:
                return onCreateSectionViewHolder(parent, viewType);
            case TYPE_ITEM:
                return onCreateMessageViewHolder(parent, viewType);
            default:
                return onCreateFooterViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] section = new int[1];
        SectionEntry entry = sectionAt(position, section);
        RowViewHolder row = (RowViewHolder) holder;
        row.groupPosition = section[0];
        int viewType = getItemViewType(position);
        if (viewType == TYPE_HEADER) {
            onBindSectionHeader((SectionViewHolder) holder, section[0], viewType);
        } else if (viewType == TYPE_ITEM) {
            int item = position - entry.position - (entry.expanded ? 2 : 0);
            row.childPosition = item;
            onBindMessageViewHolder((ItemViewHolder) holder, section[0], item, position);
        }
    }
}
