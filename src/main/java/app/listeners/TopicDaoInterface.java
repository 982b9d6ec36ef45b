/*
 * Looks up topics by subject and checks whether a topic's text is unique.
 */
package app.listeners;

import in.privevex.models.FacultySessionTopicModel;
import java.util.ArrayList;


/**
 * What TopicDao offers its callers.
 */
public interface TopicDaoInterface {
    ArrayList<FacultySessionTopicModel> findTopicsBySubjectId(String subjectId);

    boolean isTopicUnique(String topic);
}
