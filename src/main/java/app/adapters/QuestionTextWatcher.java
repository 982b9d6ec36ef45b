package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import in.privevex.models.FacultyAddQuestion;

import java.util.ArrayList;

public final class QuestionTextWatcher implements TextWatcher {
   public final FacultyQuestionAdapter.QuestionViewHolder holder;

   /**
    * Left empty; onTextChanged alone keeps the question in step with the field.
    */
   @Override
   public void afterTextChanged(Editable s) {

   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {

   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Each change writes the whole current text into the question at holder.getAdapterPosition(); that index must
      // lie within questionList.
      ArrayList<FacultyAddQuestion> arrayList = holder.adapter.questionList;
      arrayList.get(holder.getAdapterPosition()).setMQuestion(s.toString());
   }

   public QuestionTextWatcher(FacultyQuestionAdapter.QuestionViewHolder qvh) {
      holder = qvh;
   }
}
