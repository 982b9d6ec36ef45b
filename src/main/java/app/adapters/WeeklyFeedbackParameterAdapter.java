/*
 * List adapter that shows one row per InternshipParameterPojo, binding the parameter and painting
 * the description text's background with its color. The constructor, onCreateViewHolder,
 * onBindViewHolder and the holder constructor each throw a NullPointerException on a null argument
 * before doing any other work.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.FeedbackParameterRowBinding;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.management.R;
import in.privevex.models.InternshipParameterPojo;

import java.util.ArrayList;

public final class WeeklyFeedbackParameterAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this empty list with the caller's list itself, so later changes the
     * caller makes to that list show up after a notify call.
     */
    public ArrayList<InternshipParameterPojo> paramList = new ArrayList<>();

    public WeeklyFeedbackParameterAdapter(ArrayList<InternshipParameterPojo> listParamList, Context mContext) {
        if(listParamList == null){
            // checkNotNullParameter is handed null, so it throws a NullPointerException naming
            // listParamList; the throw after it is never reached.
            Intrinsics.checkNotNullParameter(null, "listParamList");
            throw null;
        }
        if(mContext==null){
            Intrinsics.checkNotNullParameter(null, "mContext");
            throw null;
        }
        this.paramList=listParamList;
    }

    @Override
    public ParameterViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        if(parent==null){
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        View exemptionView = GeneratedOutlineSupport.inflate(parent,R.layout.row_weekly_internship_feedback_parameter, parent, false);
        // The inflated view is null-checked before a holder is built from it.
        Intrinsics.checkExpressionValueIsNotNull((Object) exemptionView, "exemptionView");
        return new ParameterViewHolder(exemptionView);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,int position) {
        ParameterViewHolder holder = (ParameterViewHolder) viewHolder;
        // Casting null succeeds, so a null holder reaches this check and throws here.
        if(holder==null){
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        try {
            // Out-of-range positions and null entries end up in the catch, where they are only
            // logged, and the row keeps its previous content.
            Object obj = this.paramList.get(position);
            Intrinsics.checkExpressionValueIsNotNull(obj, "listParamList[position]");
            InternshipParameterPojo internshipParameterPojo = (InternshipParameterPojo) obj;
            holder.getBinding().setParameter(internshipParameterPojo);
            // The value from getParamColor is passed straight to setBackgroundColor, so it must
            // already be a color int, not a resource id.
            holder.getBinding().descriptionText.setBackgroundColor(internshipParameterPojo.getParamColor());
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e,e);
        }
    }

    @Override
    public int getItemCount() {
        return this.paramList.size();
    }


    public final class ParameterViewHolder extends RecyclerView.ViewHolder {

        public FeedbackParameterRowBinding binding;

        public ParameterViewHolder(View itemView) {
            super(itemView);
            if(itemView==null){
                Intrinsics.checkNotNullParameter(null, "itemView");
                throw null;
            }
            FeedbackParameterRowBinding bind = FeedbackParameterRowBinding.bind(itemView);
            // A null binding would throw here, so getBinding never returns null for a constructed
            // holder.
            Intrinsics.checkExpressionValueIsNotNull(bind, "RowWeeklyInternshipFeedb\u2026terBinding.bind(itemView)");
            this.binding = bind;
        }

        public final FeedbackParameterRowBinding getBinding() {
            return this.binding;
        }
    }
}
