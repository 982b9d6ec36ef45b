/*
 * Keeps one evaluation parameter's obtained marks in step with its text field. Each change parses
 * the text into the parameter and records it in the adapter's marksByPosition under the position
 * fixed at construction. After the change, the field is flagged if the marks exceed the
 * parameter's maximum, and the adapter recomputes its total.
 */
package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import in.privevex.management.R;
import in.privevex.models.EvaluationParamPojo;

import app.database.AppPreferences;
import app.binding.BindingUtils;

public class MarksTextWatcher implements TextWatcher {

    public final EvaluationParamPojo param;
    public final int position;
    public final EditText editText;
    public final StudentMarksAdapter adapter;

    public MarksTextWatcher(StudentMarksAdapter adapter, EvaluationParamPojo param,
                            int position,
                            EditText editText) {
        this.adapter = adapter;
        this.param = param;
        this.position = position;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        try {

            // Empty or unparsable text counts as 0.0; for example, "7.5" stores 7.5, while "." or
            // "abc" store 0.0.
            if (s.toString().length() > 0 && !s.toString().equals("")) {
                param.setObtainedMarks(Double.parseDouble(s.toString()));
            } else {
                param.setObtainedMarks(0.0);

            }

        } catch (NumberFormatException e) {

            param.setObtainedMarks(0.0);

        } finally {
            // This runs even after a failed parse, so the map holds the parameter's current value
            // after each change.
            adapter.marksByPosition.put(position, param.getObtainedMarks());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        try {
            if (s.toString().length() > 0 && !s.toString().equals("")) {
                double maxMarks = param.getEvaluationMarks();

                // Only marks above the maximum are flagged. With a maximum of 10, "12" shows the
                // error with 10 appended, and "10" clears it.
                if (Double.parseDouble(s.toString()) > maxMarks)
                    editText.setError(BindingUtils.getString(R.string.obtainedMarksError) + " " + param.getEvaluationMarks());
                else
                    editText.setError(null);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);

        } finally {

            // The total is recalculated after every change, including changes whose text failed to
            // parse.
            adapter.calculateTotal();
        }
    }
}
