/*
 * Lists legend entries in a RecyclerView, each row showing a colored divider and a text label
 * taken from a LegendsModel.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemLegendBinding;
import in.privevex.management.R;
import in.privevex.models.LegendsModel;

import java.util.ArrayList;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class LegendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * The empty initial list is replaced in the constructor, so legends ends up being the caller's
	 * list.
	 */
	public ArrayList<LegendsModel> legends = new ArrayList<LegendsModel>();

	public LegendsAdapter(ArrayList<LegendsModel> legendsList) {
		this.legends = legendsList;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
											 int viewType) {
		View legendsLayoutView = GeneratedOutlineSupport.inflate(parent,
				R.layout.item_legend, null, false);
		return new LegendViewHolder(legendsLayoutView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		LegendViewHolder holderView = (LegendViewHolder) holder;
		LegendsModel model = legends.get(position);
		// The indicator color goes straight to setBackgroundColor, so it is used as a color int,
		// not a resource id.
		holderView.getBinding().divider.setBackgroundColor(model.getIndicatorColor());
		holderView.getBinding().labelText.setText(model.getLabel());
	}

	@Override
	public int getItemCount() {
		return legends.size();
	}

	/**
	 * The binding is made once per holder, so each bind only sets values on views found at
	 * creation.
	 */
	public final class LegendViewHolder extends RecyclerView.ViewHolder {
		public ItemLegendBinding binding;

		public LegendViewHolder(View itemView) {
			super(itemView);
			binding = ItemLegendBinding.bind(itemView);
		}

		public final ItemLegendBinding getBinding() {
			return binding;
		}

	}
}
