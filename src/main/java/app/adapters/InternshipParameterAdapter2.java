package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.FeedbackParameterRowBinding;

import c.a.a.a.a_2;

import g.b.b.d_2;

import in.privevex.management.R;
import in.privevex.models.InternshipParameterPojo;

import java.util.ArrayList;

/**
 * Shows internship feedback parameters. Each row's description background takes that parameter's
 * own color.
 */
public final class InternshipParameterAdapter2 extends RecyclerView.a_2 {

    public ArrayList<InternshipParameterPojo> paramList = new ArrayList<>();

    public InternshipParameterAdapter2(ArrayList<InternshipParameterPojo> listParamList, Context mContext) {
        // A null list or context stops construction with an exception.
        if(listParamList == null){
            d_2.a("listParamList");
            throw null;
        }
        if(mContext==null){
            d_2.a("mContext");
            throw null;
        }
        // The caller's list is kept as is, so changes the caller makes to it show here once the
        // rows are rebound.
        this.paramList=listParamList;
    }

    @Override
    public ParameterViewHolder b(ViewGroup parent,int viewType) {
        if(parent==null){
            d_2.a("parent");
            throw null;
        }
        // A null parent is rejected above, before inflation.
        View exemptionView = a_2.a(parent,R.layout.row_weekly_internship_feedback_parameter, parent, false);
        d_2.a((Object) exemptionView, "exemptionView");
        return new ParameterViewHolder(exemptionView);
    }
    @Override
    public void b(RecyclerView.x viewHolder,int position) {
        ParameterViewHolder holder = (ParameterViewHolder) viewHolder;
        if(holder==null){
            d_2.a("holder");
            throw null;
        }
        // A bad position or bad row data is caught per row, so the other rows still bind.
        try {
            Object obj = this.paramList.get(position);
            d_2.a(obj, "listParamList[position]");
            InternshipParameterPojo internshipParameterPojo = (InternshipParameterPojo) obj;
            holder.getBinding().setParameter(internshipParameterPojo);
            holder.getBinding().descriptionText.setBackgroundColor(internshipParameterPojo.getParamColor());
        } catch (Exception e) {
            a_2.a(e,e);
        }
    }

    @Override
    public int a() {
        return this.paramList.size();
    }


    public final class ParameterViewHolder extends RecyclerView.x {

        public FeedbackParameterRowBinding binding;

        /**
         * The binding is created once per holder from the inflated row, and a null view is
         * rejected first.
         */
        public ParameterViewHolder(View itemView) {
            super(itemView);
            if(itemView==null){
                d_2.a("itemView");
                throw null;
            }
            FeedbackParameterRowBinding bind = FeedbackParameterRowBinding.bind(itemView);
            d_2.a(bind, "RowWeeklyInternshipFeedb\u2026terBinding.bind(itemView)");
            this.binding = bind;
        }

        public final FeedbackParameterRowBinding getBinding() {
            return this.binding;
        }
    }
}
