package app.callbacks;

import java.util.ArrayList;

import in.privevex.models.EvaluationParamPojo;
import in.privevex.models.StudentSubmitLpFilePojo;

/**
 * Collects what each step of lesson plan creation entered: details and files, hot points and
 * note, marks and group flag, duration, and evaluation parameters.
 */
public interface SubmissionSaveCallback {
    void onSubmit(String title, String description, ArrayList<String> topics, String link,
                  ArrayList<StudentSubmitLpFilePojo> referenceFiles,
                  ArrayList<StudentSubmitLpFilePojo> attachedFiles);

    void saveContent(String hotPoints, String note);

    void saveEvaluation(int marks, boolean isGroup);

    void saveDuration(int hours, int minutes);

    void onParamsChanged(ArrayList<EvaluationParamPojo> params);
}
