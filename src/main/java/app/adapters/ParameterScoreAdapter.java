/*
 * Shows average scores per parameter as cards. Each card's binding receives the score model, and
 * then the score text is set again through BindingUtils.formatNumber. The adapter reads the list
 * passed to its constructor directly, so changes to that list appear after the RecyclerView is
 * notified.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CardAverageScoreItemBinding;

import in.privevex.management.R;
import in.privevex.models.ViewAverageParameterWiseScoreModel;

import java.util.ArrayList;
import app.binding.BindingUtils;

/**
 *  Use to show overall parameter average score
 */
public final class ParameterScoreAdapter extends RecyclerView.Adapter<ParameterScoreAdapter.ParameterScoreViewHolder> {

   public Context context;
   public ArrayList<ViewAverageParameterWiseScoreModel> viewAverageParameterWiseScoreModelsList;

   public ParameterScoreAdapter(Context context, ArrayList<ViewAverageParameterWiseScoreModel> viewAverageParameterWiseScoreModelsList) {
      // Keeps the caller's list and context as given; the context supplies the LayoutInflater in
      // onCreateViewHolder.
      this.viewAverageParameterWiseScoreModelsList = viewAverageParameterWiseScoreModelsList;
      this.context = context;
   }

   @Override
   public ParameterScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // With a null root and no attach, the card root's own layout params are not applied at
      // inflate time, and the RecyclerView attaches the view later.
      View parameterScoreView = LayoutInflater.from(context).inflate(R.layout.card_view_average_parameter_wise_score_item, null, false);
      return new ParameterScoreViewHolder(parameterScoreView);
   }

   @Override
   public void onBindViewHolder(ParameterScoreViewHolder holder, int position) {
      ViewAverageParameterWiseScoreModel viewAverageParameterWiseScoreModel = viewAverageParameterWiseScoreModelsList.get(position);
      holder.getBinding().setScoreModel(viewAverageParameterWiseScoreModel);
      // String.valueOf turns whatever getParameterScore returns into text, so 4.5 becomes "4.5"
      // before BindingUtils.formatNumber receives it. This runs after setScoreModel.
      holder.getBinding().txtParameter.setText(BindingUtils.formatNumber(String.valueOf(viewAverageParameterWiseScoreModel.getParameterScore())));
   }

   @Override
   public int getItemCount() {
      // The row count comes straight from the list, so an empty list shows no cards.
      return viewAverageParameterWiseScoreModelsList.size();
   }

   /**
    * ViewHolder for my Parameter List
    */
   public static final class ParameterScoreViewHolder extends RecyclerView.ViewHolder {

      /**
       * The binding is made once per holder and reached through getBinding during each bind.
       */
      public CardAverageScoreItemBinding binding;

      public ParameterScoreViewHolder(View itemView) {
         super(itemView);
         this.binding = CardAverageScoreItemBinding.bind(itemView);
      }

      public final CardAverageScoreItemBinding getBinding() {
         return this.binding;
      }
   }
}
