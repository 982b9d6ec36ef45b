/*
 * Holds, as a course spinner selection listener, the spinner, label, student record, row position
 * and owning adapter of one evaluation row. The constructor only stores these references.
 */
package app.adapters;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import in.privevex.models.EvaluationStudentListPojo;

public final class EvaluationSpinnerCallback implements CourseSpinnerAdapter.SelectionListener {

    public final AppCompatSpinner spinner;
    public final TextView label;
    public final EvaluationStudentListPojo student;
    /**
     * Row index fixed when the callback is built; later moves of the row do not change it.
     */
    public final int position;
    public final EvaluationStudentAdapter owner;

    public EvaluationSpinnerCallback(EvaluationStudentAdapter owner, TextView label, EvaluationStudentListPojo student, int position, AppCompatSpinner spinner) {
        this.owner = owner;
        this.label = label;
        this.student = student;
        this.position = position;
        this.spinner = spinner;

    }
}
