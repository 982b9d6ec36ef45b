/*
 * Inflates one card per parameter and binds it through a generated binding. Each bind shows the
 * stored marks, then attaches a watcher and a remove handler made for that row's parameter. The
 * holder keeps its current watcher so that the next bind can detach it before the field is reused.
 * The parameter list is held by reference, not copied.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.EvaluationParamBinding;
import app.listeners.EvaluationCallback;
import in.privevex.management.R;
import in.privevex.models.EvaluationParamPojo;

import java.util.ArrayList;

/**
 * The evaluation parameters chosen for a new LP, one row each: its name, its marks (kept in the
 * parameter by EvaluationMarksWatcher) and a button that hands it back to the available ones
 * (RemoveEvaluationClickListener). The marks must add up to totalMarks, which the LP's step
 * checks.
 */
public class EvaluationMarksAdapter extends RecyclerView.Adapter {
    public ArrayList<EvaluationParamPojo> evaluationParams;
    public Context context;
    public int totalMarks;
    public EvaluationCallback listener;

    public EvaluationMarksAdapter(ArrayList<EvaluationParamPojo> evaluationParams, Context context, int viewType, int totalMarks) {
        this.evaluationParams = evaluationParams;
        this.context = context;
        this.totalMarks = totalMarks;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_add_marks_evaluation_lp, parent, false);
        return new MarksViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MarksViewHolder marksHolder = (MarksViewHolder) holder;
        EvaluationParamPojo param = evaluationParams.get(position);
        marksHolder.binding.setEvaluationParam(param);
        // The old watcher must come off before setText. Otherwise writing this row's marks would
        // reach the previously bound parameter through it. A new holder has no watcher yet, hence
        // the null check.
        if (marksHolder.watcher != null)
            marksHolder.binding.evaluationParamValue.removeTextChangedListener(marksHolder.watcher);
        // Marks of zero or below show an empty field rather than "0". For example, 15 shows "15",
        // while 0 shows "".
        marksHolder.binding.evaluationParamValue.setText(param.getEvaluationMarks() > 0 ? String.valueOf(param.getEvaluationMarks()) : "");
        // A fresh watcher per bind ties edits to this position's parameter. Adding it after
        // setText keeps the bound value from being written back as an edit.
        marksHolder.watcher = new EvaluationMarksWatcher(this, param);
        marksHolder.binding.evaluationParamValue.addTextChangedListener(marksHolder.watcher);
        marksHolder.binding.btnRemove.setOnClickListener(new RemoveEvaluationClickListener(this, param));
    }

    @Override
    public int getItemCount() {
        return evaluationParams.size();
    }

    class MarksViewHolder extends RecyclerView.ViewHolder {
        final EvaluationParamBinding binding;
        EvaluationMarksWatcher watcher;

        MarksViewHolder(View view) {
            super(view);
            binding = EvaluationParamBinding.bind(view);
        }
    }
}
