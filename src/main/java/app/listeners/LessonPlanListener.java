package app.listeners;

import in.privevex.models.FacultyViewCreatedLPsModel;

/**
 * The created lesson plans screen, told which plan's action (edit, manage) was tapped.
 */
public interface LessonPlanListener {
    void onItemAction(FacultyViewCreatedLPsModel lessonPlan, int position, String action);
}
