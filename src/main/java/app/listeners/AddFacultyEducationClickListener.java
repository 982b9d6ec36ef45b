/*
 * Handles a click in a dialog that adds a new education level, degree or stream name. The text is
 * copied into the activity, and an empty name gets an inline error naming the field. Otherwise the
 * name is checked against the existing entries of that kind, then either posted through the
 * activity or rejected with an already-exists message, after which the dialog closes.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import app.adapters.FacultyEducationEditorAdapter;
import in.privevex.activities.AddFacultyEducationActivity;
import in.privevex.management.R;
import in.privevex.models.FacultyEducationExeperienceModel;
import kotlin.NoWhenBranchMatchedException;
import app.binding.BindingUtils;

public final class AddFacultyEducationClickListener implements View.OnClickListener {
    public final AddFacultyEducationActivity activity;
    public final View view;
    public final FacultyEducationEditorAdapter.EducationField type;
    public final FacultyEducationExeperienceModel model;
    public final int index;
    public final AlertDialog dialog;

    public AddFacultyEducationClickListener(AddFacultyEducationActivity activity, View view, FacultyEducationEditorAdapter.EducationField type, FacultyEducationExeperienceModel model, int index, AlertDialog dialog) {
        this.activity = activity;
        this.view = view;
        this.type = type;
        this.model = model;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // The emptiness and duplicate checks read the name back from the activity, and the post
        // calls below take no name argument.
        AddFacultyEducationActivity.setEducationName(activity, ((EditText) view.findViewById(R.id.editText)).getText().toString());
        // TextUtils.isEmpty is true for null or zero-length text, so a name made only of spaces
        // passes.
        if (TextUtils.isEmpty(AddFacultyEducationActivity.getEducationName2(activity))) {
            final String string;
            switch (type) {
                case EDUCATION:
                    string = BindingUtils.getString(R.string.educationLevel);
                    break;
                case DEGREE:
                    string = BindingUtils.getString(R.string.degree);
                    break;
                case STREAM:
                    string = BindingUtils.getString(R.string.stream);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            ((TextInputLayout) view.findViewById(R.id.txtInputLayout)).setError("Please enter the " + string);
            // Returning here skips dialog.dismiss(), so the dialog stays open, showing for example
            // "Please enter the " plus the degree label when type is DEGREE.
            return;
        }

        ((TextInputLayout) view.findViewById(R.id.txtInputLayout)).setErrorEnabled(false);
        switch (type) {
            case EDUCATION:
                // Education names are checked against the activity's level list, passed as the
                // first argument; degrees and streams pass null there and a list from the model as
                // the second.
                if (!activity.containsEducationName(AddFacultyEducationActivity.getEducationLevels(activity), null, AddFacultyEducationActivity.getEducationName2(activity))) {
                    AddFacultyEducationActivity.postEducationLevelFor(activity);
                } else {
                    AddFacultyEducationActivity.showMessageFor(activity, BindingUtils.getString(R.string.educationAlreadyExist));
                }
                break;
            case DEGREE:
                if (!activity.containsEducationName(null, model.getSpinnerDegreeLevelList(), AddFacultyEducationActivity.getEducationName2(activity))) {
                    // The row index is stored on the activity before posting: setSelectedIndex for
                    // degrees, setPendingIndex for streams.
                    AddFacultyEducationActivity.setSelectedIndex(activity, index);
                    AddFacultyEducationActivity.postDegreeFor(activity, index);
                } else {
                    AddFacultyEducationActivity.showMessageFor(activity, BindingUtils.getString(R.string.degreeAlreadyExist));
                }
                break;
            case STREAM:
                if (!activity.containsEducationName(null, model.getSpinnerStreamLevelList(), AddFacultyEducationActivity.getEducationName2(activity))) {
                    AddFacultyEducationActivity.setPendingIndex(activity, index);
                    AddFacultyEducationActivity.postStreamFor(activity, index);
                } else {
                    AddFacultyEducationActivity.showMessageFor(activity, BindingUtils.getString(R.string.streamAlreadyExist));
                }
                break;
        }
        // Runs for duplicates as well as accepted names; this switch has no default, so any other
        // type only dismisses.
        dialog.dismiss();
    }
}
