package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import app.databinding2.CardNotificationMessageBinding;
import app.databinding2.NotificationDateBinding;
import app.interfaces.OnCardClickListener;
import app.ui.sheets.ExpandableSectionAdapter;
import in.privevex.management.R;
import in.privevex.models.NotificationHeaderModel;
import in.privevex.models.NotificationModel;

import java.util.ArrayList;
import app.binding.BindingUtils;
import com.android.tools.r8.GeneratedOutlineSupport;

/**
 * Each NotificationHeaderModel is one date section, and its notification list holds that section's
 * items. Every section has a header and none has a footer.
 */
public class NotificationAdapter extends ExpandableSectionAdapter {

    public ArrayList<NotificationHeaderModel> notificationSections;
    public OnCardClickListener itemClickListener;

    public NotificationAdapter(ArrayList<NotificationHeaderModel> notificationSections) {
        this.notificationSections = notificationSections;
    }

    public class MessageViewHolder extends ItemViewHolder {
        public CardNotificationMessageBinding binding;

        public MessageViewHolder(View view) {
            super(view);
            binding = CardNotificationMessageBinding.bind(view);
        }
    }

    public class DateViewHolder extends SectionViewHolder {
        public NotificationDateBinding binding;

        public DateViewHolder(View view) {
            super(view);
            binding = NotificationDateBinding.bind(view);
        }
    }


    /**
     * Expects at least one section, because get(0) throws on an empty list. Only the first
     * section's date is compared with the given date.
     */
    public void addNotification(String date, NotificationModel model){
        ArrayList<NotificationModel>lst=null;
        if(notificationSections.get(0).getNotificationDate().equals(date)){
            notificationSections.get(0).getListNotification().add(0,model);
        }else{
            lst=new ArrayList();
            lst.add(model);
        }
        // Before any section entries exist there is nothing to offset into, so the whole list is
        // refreshed instead of announcing one insert.
        if(sectionEntries==null){
            rebuildSections();
            notifyDataChanged();
            return;
        }
        rebuildSections();
        // The insert is always announced at the first item of the first section, matching the add
        // at index 0 above.
        int sectionIndex = 0;
        SectionEntry entry = sectionEntries.get(sectionIndex);
        int itemIndex = 0;

        // After the rebuild, section 0 must hold at least one item. Otherwise this throws.
        if (itemIndex >= entry.numberOfItems) {
            throw new IndexOutOfBoundsException(
                    "itemIndex adapterPosition: "
                            + itemIndex
                            + " exceeds sectionIndex numberOfItems: "
                            + entry.numberOfItems);
        }

        int adjacentHeaders = 0;
        // An expanded section shifts its items by two rows. For example, entry.position 5 gives
        // row 7 when expanded and row 5 when collapsed.
        if (entry.expanded) adjacentHeaders += 2;

        int itemPosition = entry.position + adjacentHeaders + itemIndex;
        notifyItemInsertedAt(itemPosition);
    }

    @Override
    public void onBindMessageViewHolder(ItemViewHolder holder, final int sectionIndex, final int itemIndex, int position) {
        // sectionIndex and itemIndex address the section list directly, so this follows the same
        // order as getSectionCount and getMessageCount.
        NotificationModel notification= notificationSections.get(sectionIndex).getListNotification().get(itemIndex);
        MessageViewHolder holder_ = (MessageViewHolder) holder;
        // Only unread notifications get the highlight colours. Read ones keep whatever the holder
        // already shows.
        if(!notification.isRead()){

            holder_.binding.layoutContainer.setBackgroundColor(BindingUtils.getColor(R.color.colorUnreadNotification));
            holder_.binding.tvMessage.setTextColor(BindingUtils.getColor(R.color.colorUnreadNotificationTime));
            holder_.binding.viewDivider.setBackgroundColor(BindingUtils.getColor(R.color.colorWhite));
        }

        holder_.binding.setNotification(notification);
        // The listener receives the index inside the section, not the adapter position.
        holder_.binding.getRoot().setOnClickListener(new NotificationClickListener(this,notification,itemIndex));
    }

    @Override
    public SectionHeaderViewHolder onCreateSectionHeader(ViewGroup parent) {
        // The header view created here is an empty, full-width placeholder with no content.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        View layout = new View(parent.getContext());
        layout.setLayoutParams(params);
        return new SectionHeaderViewHolder(layout);
    }

    @Override
    public void onBindSectionHeader(SectionViewHolder holder, int sectionIndex, int viewType) {
        NotificationHeaderModel notification = notificationSections.get(sectionIndex);
        // The cast holds only for holders built by onCreateSectionViewHolder.
        DateViewHolder holder_ = (DateViewHolder) holder;
        holder_.binding.setTitle(notification.getNotificationDate());
    }

    @Override
    public int getSectionCount() {
        return this.notificationSections.size();
    }

    @Override
    public SectionViewHolder onCreateSectionViewHolder(ViewGroup parent, int viewType) {
        View view = GeneratedOutlineSupport.inflate(parent, R.layout.card_notification_date, parent, false);
        return new DateViewHolder(view);
    }

    @Override
    public ItemViewHolder onCreateMessageViewHolder(ViewGroup parent, int viewType) {
        View view = GeneratedOutlineSupport.inflate(parent, R.layout.card_notification_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public boolean hasSectionFooter(int section) {
        return false;
    }

    @Override
    public boolean hasSectionHeader(int section) {
        return true;
    }

    @Override
    public int getMessageCount(int section) {
        return notificationSections.get(section).getListNotification().size();
    }
}
