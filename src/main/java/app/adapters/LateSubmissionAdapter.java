/*
 * Shows late submissions in a RecyclerView, either as detailed item cards or as group cards, and
 * isGroupView picks one layout for every row. Binding fills each card from its LateSubmissionPojo
 * and attaches click listeners. Holders add row selection listeners only when isSelectable is
 * true. The item long-click listener writes selectionMode, selectedCount and each item's selected
 * flag, and getSelectedItems reads those flags back.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CardLateSubmissionGroupBinding;
import app.databinding2.LateSubmissionItemBinding;
import app.util.DateUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import in.privevex.management.R;
import in.privevex.models.LateSubmissionPojo;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import unnamed.ExpandToggleClickListener;
import unnamed.LateSubmissionSelectClickListener;
import app.binding.BindingUtils;

public final class LateSubmissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at construction; onCreateViewHolder uses it in place of viewType, so one adapter never
     * mixes the two card kinds.
     */
    public boolean isGroupView;
    public String title;
    public String subjectId;

	public Context context;
	/**
	 * Held by reference; listeners read entries from it and write them back by adapter position.
	 */
	public final ArrayList<LateSubmissionPojo> lateSubmissionList;
	/**
	 * Counts selected items alongside selectionMode; the item long-click listener only starts a
	 * selection while this is 0 and selectionMode is false.
	 */
	public int selectedCount;

	public boolean selectionMode;
	/**
	 * When false, holders attach no row click or long-click listener, so no selection can start
	 * from a row.
	 */
	public boolean isSelectable;

	/**
	 * A null context or subjectId throws at once; the list is stored without a check.
	 */
	public LateSubmissionAdapter(Context context, ArrayList<LateSubmissionPojo> late_submission, boolean isGroupView,boolean isSelectable,String subjectId) {
		if (context == null) {
			Intrinsics.checkNotNullParameter(null, "mContext"); throw null;
		}
        if (subjectId == null) {
            Intrinsics.checkNotNullParameter(null, "subjectId"); throw null;
        }
		this.context = context;
		lateSubmissionList = late_submission;
		this.isSelectable = isSelectable;
        this.subjectId = subjectId;
        this.isGroupView = isGroupView;
	}

	@Override
	public int getItemCount() {
		return lateSubmissionList.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder == null) {
			Intrinsics.checkNotNullParameter(null, "holder"); throw null;
		}
		LateSubmissionPojo lateSubmissionPojo = lateSubmissionList.get(position);
        if (holder instanceof ItemViewHolder) {
            // Each date and time is reformatted on its own from its stored pattern to a display
            // pattern, then each pair is joined with a space.
            String allocationDate = DateUtils.reformatDate(lateSubmissionPojo.getAllocationDate(),"yyyy-MM-dd'T'HH:mm:ss.SSS","dd MMM yyyy");
            String allocationTime = DateUtils.reformatDate(lateSubmissionPojo.getAllocationTime(),"HH:mm:ss","h:mma");
            String deadLineDate = DateUtils.reformatDate(lateSubmissionPojo.getDeadlineDate(),"yyyy-MM-dd'T'HH:mm:ss.SSS","dd MMM yyyy");
            String deadLineTime = DateUtils.reformatDate(lateSubmissionPojo.getDedlineTime(),"HH:mm:ss","h:mma");
            String evalutateDate = DateUtils.reformatDate(lateSubmissionPojo.getEvaluationDate(),"yyyy-MM-dd'T'HH:mm:ss.SSS","dd MMM yyyy");
            String evalutationTime = DateUtils.reformatDate(lateSubmissionPojo.getEvaluationTime(),"HH:mm:ss","h:mma");

            ItemViewHolder holder1 = (ItemViewHolder) holder;
            // Allocation goes into txtSubmissionMarks, deadline into txtRemarks and evaluation
            // into txtDeadline.
            holder1.cardBinding.txtSubmissionMarks.setText(allocationDate+" "+allocationTime);
            holder1.cardBinding.txtRemarks.setText(deadLineDate+" "+deadLineTime);
            holder1.cardBinding.txtDeadline.setText(evalutateDate+" "+evalutationTime);

            holder1.cardBinding.arrowIcon.setOnClickListener(new ExpandToggleClickListener(0, holder));

            // The photo is scaled to the dp_50 size in both directions and shows the placeholder
            // while loading and on error. It skips the memory cache and caches everything on disk.
            BindingUtils.with(context).load(lateSubmissionPojo.getStudentPic())
                    .override((int) BindingUtils.getDimension(R.dimen.dp_50), (int) BindingUtils.getDimension(R.dimen.dp_50))
                    .placeholder(R.drawable.user_placeholder).error(R.drawable.user_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .into(holder1.cardBinding.profilePic);

            holder1.cardBinding.setSubmission(lateSubmissionPojo);
        }
        // A holder is only one of the two kinds, so at most one of these branches runs for a row.
        if (holder instanceof GroupViewHolder) {
            GroupViewHolder holder1 = (GroupViewHolder) holder;
            holder1.cardBinding.statusText.setOnClickListener(new LateSubmissionStatusClickListener(this,lateSubmissionPojo));
            holder1.cardBinding.dropDownImage.setOnClickListener(new ExpandToggleClickListener(1, holder));
            holder1.cardBinding.setLateSubmission(lateSubmissionPojo);
        }
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (parent == null) {
			Intrinsics.checkNotNullParameter(null, "parent"); throw null;
		}
        RecyclerView.ViewHolder holder = null;
        if (!isGroupView) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_late_submission, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            holder = new ItemViewHolder(view);
        } else {
            View groupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_late_submission_group, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(groupView, "groupView");
            holder = new GroupViewHolder(groupView);
        }
		return holder;
	}

	/**
	 * Listeners are attached once, when the holder is created, and get the holder rather than an
	 * item, so the long-click listener finds its item by adapter position at click time.
	 */
	public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public LateSubmissionItemBinding cardBinding;
        // Adapter that owns this holder, used by the item listeners
        public final LateSubmissionAdapter owner = LateSubmissionAdapter.this;

		public ItemViewHolder(View itemView) {
			super(itemView);
			if (itemView == null) {
				Intrinsics.checkNotNullParameter(null, "itemView"); throw null;
			}
			cardBinding = (LateSubmissionItemBinding) DataBindingUtil.bind(itemView);
			if (isSelectable) {
				itemView.setOnLongClickListener(new app.adapters.LateSubmissionItemLongClickListener(this));
				itemView.setOnClickListener(new LateSubmissionSelectClickListener(0, this));
			}
			
			// These two fields get their listeners whatever isSelectable is.
			cardBinding.txtLateDay.setOnClickListener(new LateSubmissionSelectClickListener(1, this));
			cardBinding.txtSubmitDate.setOnClickListener(new LateSubmissionSelectClickListener(2, this));
		}
	}

	/**
	 * Holder for a group card; like the item holder, it gets row selection listeners only when
	 * isSelectable is true.
	 */
	public final class GroupViewHolder extends RecyclerView.ViewHolder {
        public CardLateSubmissionGroupBinding cardBinding;
        // Adapter that owns this holder, used by the item listeners
        public final LateSubmissionAdapter adapter = LateSubmissionAdapter.this;

		public GroupViewHolder(View itemView) {
			super(itemView);
			if (itemView == null) {
				Intrinsics.checkNotNullParameter(null, "itemView"); throw null;
			}
			cardBinding = (CardLateSubmissionGroupBinding) DataBindingUtil.bind(itemView);
			if (isSelectable) {
				itemView.setOnLongClickListener(new app.adapters.LateSubmissionLongClickListener(this));
				itemView.setOnClickListener(new app.adapters.LateSubmissionClickListener(this));
			}
		}
	}

	/**
	 * Builds a new list of the items whose selected flag is set, in list order; it is empty when
	 * nothing is selected, and the adapter's list stays unchanged.
	 */
	public final ArrayList<LateSubmissionPojo> getSelectedItems() {
		ArrayList<LateSubmissionPojo> selectedDetail = new ArrayList<LateSubmissionPojo>();
		int len = lateSubmissionList.size();
		for (int i = 0; i < len; i++) {
			if (lateSubmissionList.get(i).isSelected()) {
				selectedDetail.add(lateSubmissionList.get(i));
			}
		}
		return selectedDetail;
	}
}
