/*
 * Keeps an evaluation parameter's marks in step with an edit field. On every text change, the
 * typed text is parsed as a double and stored on the held model. Empty or unparsable text is
 * stored as zero.
 */
package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import in.privevex.models.EvaluationParamPojo;

public class EvaluationMarksWatcher implements TextWatcher {
   public final EvaluationParamPojo evaluation;

   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   public void onTextChanged(CharSequence s, int start, int before, int count) {
      try {
         // For example, "7.5" stores 7.5, while "" and "abc" both end at 0.0. The second reaches
         // zero through the NumberFormatException handler.
         if (s.toString().length() > 0 && !s.toString().equals("")) {
            double input = Double.parseDouble(s.toString());
            this.evaluation.setEvaluationMarks(input);
         } else {
            this.evaluation.setEvaluationMarks(0.0D);
         }
      } catch (NumberFormatException e) {
         this.evaluation.setEvaluationMarks(0.0D);
      }

   }

   public void afterTextChanged(Editable s) {
   }

   public EvaluationMarksWatcher(EvaluationMarksAdapter AevaluationMarksAdapter, EvaluationParamPojo AevaluationParams) {
      this.evaluation = AevaluationParams;
   }
}
