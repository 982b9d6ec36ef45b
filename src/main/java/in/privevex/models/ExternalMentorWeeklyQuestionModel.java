package in.privevex.models;

import g.b.b.Intrinsics;

import java.io.Serializable;

/**
 * Serializable question record. All three fields are final and set only in the constructor.
 */
public final class ExternalMentorWeeklyQuestionModel implements Serializable {
    public final String question;
    public final String questionID;
    public final String weeklyPerformance;

    public ExternalMentorWeeklyQuestionModel(String questionID, String question, String weeklyPerformance) {
        // Each argument is required. A null one never gets past its check, which ends in throw
        // null.
        if (questionID == null) {
            Intrinsics.a("questionID");
            throw null;
        }
        if (question == null) {
            Intrinsics.a("question");
            throw null;
        }
        if (weeklyPerformance == null) {
            Intrinsics.a("weeklyPerformance");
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
