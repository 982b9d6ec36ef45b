package unnamed;

import android.view.View;

import app.adapters.FacultyQuestionAdapter;

import in.privevex.models.FacultyAddQuestion;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Click handler for a question row. The host must be a FacultyQuestionAdapter.QuestionViewHolder
 * in both modes. Mode 0 (the add button) adds a row after this one; mode 1 (the remove button)
 * removes the row, or clears it when it is the last one. Any other mode throws
 * NullPointerException via throw null.
 */
public final class QuestionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;

    public QuestionClickListener(int mode, Object host) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                FacultyQuestionAdapter.QuestionViewHolder holder = (FacultyQuestionAdapter.QuestionViewHolder) this.host;
                FacultyQuestionAdapter adapter = holder.adapter;
                holder.getAdapterPosition();
                FacultyQuestionAdapter.QuestionViewHolder holder2 = (FacultyQuestionAdapter.QuestionViewHolder) this.host;
                // Adding is left to the adapter's listener, which gets only the holder's current
                // adapter position.
                holder2.adapter.listener.onAddQuestion(holder2.getAdapterPosition());
                return;
            }
            case 1: {
                ArrayList<FacultyAddQuestion> questionList = ((FacultyQuestionAdapter.QuestionViewHolder) this.host).adapter.questionList;
                // A null question list throws NullPointerException before anything is changed.
                if (questionList == null) {
                    Intrinsics.throwNpe();
                    throw null;

                } else if (questionList.size() == 1) {

                    // With exactly one question left, the entry is reset in place: its text is
                    // emptied and its competency index set to 0. The listener is not called.
                    FacultyQuestionAdapter.QuestionViewHolder holder = (FacultyQuestionAdapter.QuestionViewHolder) this.host;
                    ArrayList<FacultyAddQuestion> questionList2 = holder.adapter.questionList;
                    if (questionList2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    questionList2.get(holder.getAdapterPosition()).setMQuestion("");
                    FacultyQuestionAdapter.QuestionViewHolder holder2 = (FacultyQuestionAdapter.QuestionViewHolder) this.host;
                    FacultyQuestionAdapter adapter = holder2.adapter;
                    // Set before the model change and notifyChange, so the rebind they trigger
                    // already sees the flag.
                    adapter.suppressSelection = true;
                    ArrayList<FacultyAddQuestion> questionList3 = adapter.questionList;
                    if (questionList3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    questionList3.get(holder2.getAdapterPosition()).setMCompetencyIndex(0);

                    FacultyQuestionAdapter adapter2 = ((FacultyQuestionAdapter.QuestionViewHolder) this.host).adapter;
                    adapter2.notifyDataSetChanged();
                } else {

                    FacultyQuestionAdapter.QuestionViewHolder holder = (FacultyQuestionAdapter.QuestionViewHolder) this.host;
                    FacultyQuestionAdapter adapter = holder.adapter;
                    holder.getAdapterPosition();
                    FacultyQuestionAdapter.QuestionViewHolder holder2 = (FacultyQuestionAdapter.QuestionViewHolder) this.host;
                    // With two or more questions, the listener removes the row at the position.
                    holder2.adapter.listener.onRemoveQuestion(holder2.getAdapterPosition());
                }


                return;
            }
            default:
                throw null;
        }
    }
}
