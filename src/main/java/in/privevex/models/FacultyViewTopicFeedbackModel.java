/*
 * Carries the feedback for one question within a topic and session. Three float shares record how
 * far students understood it, and a count records students who gave no feedback. The constructor
 * sets all eight values at once. Every field is also public and has a setter, so an instance stays
 * fully mutable afterwards. The class is final and has no serialization support of its own.
 */
package in.privevex.models;

public final class FacultyViewTopicFeedbackModel {


        public int questionId;
        public int topicId;
        public int sessionId;
        public String question;
        /**
         * The three float shares are stored as given. Nothing checks their range or that they add
         * up to any total.
         */
        public float understood;
        public float partiallyUnderstood;
        public float notUnderstood;

    /**
     * Three float parameters sit next to each other in the order understood, partiallyUnderstood,
     * notUnderstood. Swapping two arguments at a call site still compiles and silently files the
     * values under the wrong shares.
     */
    public FacultyViewTopicFeedbackModel(int questionId, int topicId, int sessionId, String question, float understood, float partiallyUnderstood, float notUnderstood, int noFeedbackOfStudent) {
            this.questionId = questionId;
            this.topicId = topicId;
            this.sessionId = sessionId;
            this.question = question;
            this.understood = understood;
            this.partiallyUnderstood = partiallyUnderstood;
            this.notUnderstood = notUnderstood;
            this.noFeedbackOfStudent = noFeedbackOfStudent;
    }

    public final int getNoFeedbackOfStudent() {
            return this.noFeedbackOfStudent;
        }

        public final void setNoFeedbackOfStudent(int noFeedbackOfStudent) {
            this.noFeedbackOfStudent = noFeedbackOfStudent;
        }

        /**
         * Declared after the constructor that assigns it, which Java allows. The field holds
         * whatever value was passed to the constructor.
         */
        public int noFeedbackOfStudent;

    public final float getNotUnderstood() {
            return this.notUnderstood;
        }

        public final float getPartiallyUnderstood() {
            return this.partiallyUnderstood;
        }

        public final String getQuestion() {
            return this.question;
        }

        public final int getQuestionId() {
            return this.questionId;
        }

        public final int getSessionId() {
            return this.sessionId;
        }

        public final int getTopicId() {
            return this.topicId;
        }

        public final float getUnderstood() {
            return this.understood;
        }

        public final void setNotUnderstood(float notUnderstood) {
            this.notUnderstood = notUnderstood;
        }

        public final void setPartiallyUnderstood(float partiallyUnderstood) {
            this.partiallyUnderstood = partiallyUnderstood;
        }

        public final void setQuestion(String question) {
            this.question = question;
        }

        public final void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public final void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }

        public final void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public final void setUnderstood(float understood) {
            this.understood = understood;
        }
    }
