package app.listeners;

import app.adapters.FacultyEducationEditorAdapter;

import in.privevex.models.FacultyEducationExeperienceModel;

/**
 * The add-education screen, told by its education rows when a new level is asked for (with the
 * id of the level above it), when a file is to be attached to a row, and when a level is picked
 * in a row's spinner.
 */
public interface DialogHelper {
    void onFieldSelected(FacultyEducationExeperienceModel model, FacultyEducationEditorAdapter.EducationField field, int parentId);

    void onItemSelected(FacultyEducationExeperienceModel model, int position);

    void onEducationSelected(FacultyEducationExeperienceModel model, int position, FacultyEducationEditorAdapter.EducationField field);
}
