/*
 * Supplies spinner drop-down rows from a list of models. Each row is an inflated layout showing
 * the model's name. The list is kept by reference, so the count and rows follow the caller's list.
 * The inflater comes from the context given at construction.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.database.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.management.R;
import in.privevex.models.CommonSpinnerModel;

import java.util.ArrayList;

public final class SpinnerAdapter extends BaseAdapter {
   public final ArrayList<CommonSpinnerModel> models;
   public final LayoutInflater inflater;

   public int getCount() {
      return models.size();
   }

   public Object getItem(int i) {
      Object item = this.models.get(i);
      Intrinsics.checkExpressionValueIsNotNull(item, "commonSpinnerModelList[i]");
      return item;
   }

   /**
    * Every item reports id 0, so ids don't tell rows apart.
    */
   public long getItemId(int i) {
      return 0L;
   }

   /**
    * Inflates a new row on each call without using convertView. Inflating with a null root means
    * the layout's own root layout parameters are not applied.
    */
   public View getView(int position, View convertView, ViewGroup parent) {
      try {
         Object item = this.models.get(position);
         Intrinsics.checkExpressionValueIsNotNull(item, "commonSpinnerModelList[i]");
         CommonSpinnerModel model = (CommonSpinnerModel)item;
         LayoutInflater layoutInflater = this.inflater;
         int layoutId = R.layout.row_drop_down;
         ViewGroup root = null;
         View views = layoutInflater.inflate(layoutId, root);
         TextView tvDropDown = (TextView)views.findViewById(R.id.tvDropDown);
         Intrinsics.checkExpressionValueIsNotNull(tvDropDown, "tvDropDown");
         tvDropDown.setText((CharSequence)model.getName());
         Intrinsics.checkExpressionValueIsNotNull(views, "views");
         return views;
      } catch (Exception e) {
         e.printStackTrace();
         AppPreferences.logThrowableWithMessage(e.getMessage(), e);
         Intrinsics.throwNpe();
         throw null;
      }
   }

   public SpinnerAdapter(Context mContext, ArrayList<CommonSpinnerModel> commonSpinnerModel) {

      // The list is checked before the context. A null context throws after models has already
      // been assigned.
      if (commonSpinnerModel == null) {
         Intrinsics.checkNotNullParameter(null, "commonSpinnerModel");
         throw null;
      } else {

         this.models = commonSpinnerModel;
         if (mContext == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         LayoutInflater layoutInflater = LayoutInflater.from(mContext);
         Intrinsics.checkExpressionValueIsNotNull(layoutInflater, "LayoutInflater.from(mContext!!)");
         this.inflater = layoutInflater;
      }
   }
}
