/*
 * Immutable Serializable value holding a question id, the question text and a weekly performance
 * string. The constructor checks all three for null before assigning them, so a constructed
 * instance never holds a null field. The getters return the final fields unchanged.
 */
package in.privevex.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ExternalMentorWeeklyQuestionModel implements Serializable {
    public final String question;
    public final String questionID;
    public final String weeklyPerformance;

    /**
     * The checks run in parameter order, so when several arguments are null the error names
     * questionID first.
     */
    public ExternalMentorWeeklyQuestionModel(String questionID, String question, String weeklyPerformance) {
        if (questionID == null) {
            Intrinsics.checkNotNullParameter(null, "questionID");
            throw null;
        }
        if (question == null) {
            Intrinsics.checkNotNullParameter(null, "question");
            throw null;
        }
        if (weeklyPerformance == null) {
            Intrinsics.checkNotNullParameter(null, "weeklyPerformance");
            throw null;
        }
        this.questionID = questionID;
        this.question = question;
        this.weeklyPerformance = weeklyPerformance;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final String getQuestionID() {
        return this.questionID;
    }

    public final String getWeeklyPerformance() {
        return this.weeklyPerformance;
    }
}
