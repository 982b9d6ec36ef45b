/*
 * Removes one evaluation parameter when clicked. It first passes the item to the owning fragment's
 * addParam with "from", then drops it from the adapter's shared list and refreshes the list.
 */
package app.adapters;

import android.view.View;

import app.listeners.EvaluationCallback;
import app.ui.EvaluationParamFragment;
import in.privevex.models.EvaluationParamPojo;

public class RemoveEvaluationClickListener implements View.OnClickListener {
   public final EvaluationParamPojo evaluation;
   public final EvaluationMarksAdapter owner;

   public RemoveEvaluationClickListener(EvaluationMarksAdapter AtimeTableAdapter, EvaluationParamPojo param) {

      this.owner = AtimeTableAdapter;
      this.evaluation = param;
   }

   @Override
   public void onClick(View view) {
      // The adapter's listener must be an EvaluationParamFragment, or the cast below throws
      // ClassCastException.
      EvaluationCallback callback = this.owner.listener;
      ((EvaluationParamFragment)callback).addParam(this.evaluation, "from");
      this.owner.evaluationParams.remove(this.evaluation);
      // tells the adapter's observers that its data changed
      this.owner.notifyDataSetChanged();
   }
}
