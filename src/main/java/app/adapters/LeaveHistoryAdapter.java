/*
 * Shows leave history as cards in a RecyclerView, with an optional pagination loader row. Each
 * card loads the person's profile picture, binds the LeaveHistoryPojo through data binding and
 * gets a PositionClickListener that reports its position to the ItemClickedListener. The callback
 * field has no setter here and must be assigned before a card is tapped. showLoader is toggled
 * from outside to switch the last row to the loader.
 */
package app.adapters;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.database.AppPreferences;
import app.databinding2.AbstractLeaveHistoryCardBinding;
import app.databinding2.PaginationLoaderBinding;
import app.listeners.ItemClickedListener;
import in.privevex.management.R;
import in.privevex.models.LeaveHistoryPojo;

import java.util.ArrayList;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class LeaveHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<LeaveHistoryPojo> leaves;
    public Context context;
    public ItemClickedListener callback;
    public boolean showLoader = false;

    class LeaveHistoryViewHolder extends RecyclerView.ViewHolder {

        public AbstractLeaveHistoryCardBinding binding;

        public LeaveHistoryViewHolder(View itemView) {
            super(itemView);
            binding = AbstractLeaveHistoryCardBinding.bind(itemView);
            // The theme preference is read once, when the holder is created, so a holder built
            // under the "white" theme keeps its black-tinted icon for as long as it is reused.
            if (AppPreferences.getStringPreference("currentAppTheme") != null && AppPreferences.getStringPreference("currentAppTheme").equals("white")){
                binding.ivIcon.setColorFilter(BindingUtils.getColor(R.color.colorBlack));
            }
        }

    }

    class LoaderViewHolder extends RecyclerView.ViewHolder {
        public LoaderViewHolder(View itemView) {
            super(itemView);
            PaginationLoaderBinding.bind(itemView);
        }
    }

    // View type 1 is the pagination loader shown as the last row
    @Override
    public int getItemViewType(int position) {
        // The loader takes over the last slot of leaves instead of adding one, since getItemCount
        // is leaves.size(). With 5 leaves and showLoader true, position 4 is the loader and
        // leaves.get(4) is never shown as a card.
        return (position == leaves.size() - 1 && showLoader) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            View view = GeneratedOutlineSupport.inflate(viewGroup, R.layout.card_faculty_leave_management_history, viewGroup, false);
            return new LeaveHistoryViewHolder(view);
        }else if (i == 1){
            View view = GeneratedOutlineSupport.inflate(viewGroup, R.layout.view_pagination_loader, viewGroup, false);
            return new LoaderViewHolder(view);
        }
        // getItemViewType only yields 0 or 1, so this null is not reached.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof LeaveHistoryViewHolder){
                LeaveHistoryViewHolder viewHolder = (LeaveHistoryViewHolder) holder;
                LeaveHistoryPojo pojo = leaves.get(position);
                CardView cardView = viewHolder.binding.cardLeave;
                // Elevation and corner overlap are turned off only on API 19 and below with the
                // black theme; other configurations keep whatever the layout sets.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT && "black".equals(AppPreferences.getStringPreference("currentAppTheme"))){
                    cardView.setCardElevation(0.0f);
                    cardView.setMaxCardElevation(0.0f);
                    cardView.setPreventCornerOverlap(false);
                }
                // The picture is decoded at 40dp square and centre-cropped, shows the placeholder
                // while loading and on error, and is cached on disk but skips the memory cache.
                BindingUtils.with(context).load(pojo.getProfilePic())
                        .override((int) BindingUtils.getDimension(R.dimen.dp_40), (int) BindingUtils.getDimension(R.dimen.dp_40))
                        .centerCrop()
                        .error(R.drawable.user_placeholder)
                        .placeholder(R.drawable.user_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .into(viewHolder.binding.ivProfile);
                viewHolder.binding.setLeaveHistory(pojo);
                // A new listener is made on every bind so it carries this bind's position.
                viewHolder.itemView.setOnClickListener(new PositionClickListener(this, position));
            }
        }catch (Exception e){
            GeneratedOutlineSupport.logException(e,e);
        }
    }

    @Override
    public int getItemCount() {
        return leaves.size();
    }

    public LeaveHistoryAdapter(ArrayList<LeaveHistoryPojo> leaveManagements,Context context) {
        this.leaves = leaveManagements;
        this.context = context;
    }
}
