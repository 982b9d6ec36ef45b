/*
 * Describes one feedback session: topic, session, section, subject, attendance counts, a rating
 * parameter, remarks, overall performance and a list of per-parameter average scores. Android
 * Parcelable support is split between writeToParcel and a parcel-reading constructor. The nested
 * CREATOR class calls that constructor. The writer and the reader must walk the same twenty-five
 * values in the same order. String fields start as empty strings, while the ratings list starts as
 * null.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FeedbackOverallSessionModel implements Parcelable {
    /**
     * Android finds a Parcelable's creator through a public static field named CREATOR. Here that
     * field's type is the nested class that shares its name.
     */
    public static final CREATOR CREATOR = new CREATOR();
    public int absentStudents;
    /**
     * Travels through the parcel as a float, between the ratings list and startTime.
     */
    public float deviationProgeress;
    /**
     * The "" defaults apply only to objects built with the no-arg constructor. The parcel
     * constructor overwrites them with whatever readString returns.
     */
    public String endTime = "";
    public int overallPerformance;
    public int parameterId;
    public String parameterName = "";
    /**
     * No constructor here creates this list, so it stays null until a setter or the parcel
     * constructor assigns it. It is written with writeList and read back with readArrayList.
     */
    public ArrayList<ViewAverageParameterWiseScoreModel> parameterRatingsList;
    public int questionId;
    public int ratingvalue;
    public String remark = "";
    public int remarkCount;
    public int sectionId;
    public String sectionName = "";
    public String sessionDate = "";
    public int sessionId;
    public String sessionName = "";
    public int sessionNo;
    public String startTime = "";
    public int subId;
    public String subjectName = "";
    public String timeslot = "";
    public int topicId;
    public int topicNumber;
    public String topic_Name = "";
    public int totalStudents;

    public FeedbackOverallSessionModel() {
    }

    /**
     * Calls this() first so field initializers run, then reads each value in exactly the order
     * writeToParcel wrote it. For example, the first two ints go to topicId and topicNumber, and
     * the first string goes to topic_Name. Reading out of step puts every later value in the wrong
     * field.
     */
    public FeedbackOverallSessionModel(Parcel parcel) {
        this();
        this.topicId = parcel.readInt();
        this.topicNumber = parcel.readInt();
        // A single local variable carries each string read from the parcel into its field.
        String value = parcel.readString();
        this.topic_Name = value;
        this.sessionId = parcel.readInt();
        value = parcel.readString();
        this.sessionName = value;
        this.sectionId = parcel.readInt();
        value = parcel.readString();
        this.sectionName = value;
        this.sessionNo = parcel.readInt();
        value = parcel.readString();
        this.sessionDate = value;
        value = parcel.readString();
        this.timeslot = value;
        this.subId = parcel.readInt();
        value = parcel.readString();
        this.subjectName = value;
        this.totalStudents = parcel.readInt();
        this.absentStudents = parcel.readInt();
        this.questionId = parcel.readInt();
        this.parameterId = parcel.readInt();
        this.ratingvalue = parcel.readInt();
        value = parcel.readString();
        this.parameterName = value;
        value = parcel.readString();
        this.remark = value;
        this.remarkCount = parcel.readInt();
        this.overallPerformance = parcel.readInt();
        this.parameterRatingsList = new ArrayList<>();
        // Uses the class loader of ViewAverageParameterWiseScoreModel to rebuild the list
        // elements. Each element must be a type that writeList can write and this loader can find.
        this.parameterRatingsList = parcel.readArrayList(ViewAverageParameterWiseScoreModel.class.getClassLoader());
        // The float comes after the list, so the list must be read in full before it, just as it
        // was written.
        this.deviationProgeress = parcel.readFloat();
        value = parcel.readString();
        this.startTime = value;
        value = parcel.readString();
        this.endTime = value;
    }

    public final String getSessionDate() {
        return this.sessionDate;
    }

    public final void setSessionDate(String sessionDate) {
        this.sessionDate = sessionDate;
    }

    public final String getSessionName() {
        return this.sessionName;
    }

    public final void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    public final void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public final int getSessionNo() {
        return this.sessionNo;
    }

    public final void setSessionNo(int sessionNo) {
        this.sessionNo = sessionNo;
    }

    public final String getTimeslot() {
        return this.timeslot;
    }

    public final void setTimeslot(String timeslot) {
        this.timeslot = timeslot;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public final float getDeviationProgeress() {
        return this.deviationProgeress;
    }

    public final void setDeviationProgeress(float deviationProgeress) {
        this.deviationProgeress = deviationProgeress;
    }

    public final int getRemarkCount() {
        return this.remarkCount;
    }

    public final void setRemarkCount(int remarkCount) {
        this.remarkCount = remarkCount;
    }

    public final ArrayList<ViewAverageParameterWiseScoreModel> getParameterRatingsList() {
        return this.parameterRatingsList;
    }

    public final void setParameterRatingsList(ArrayList<ViewAverageParameterWiseScoreModel> parameterRatingsList) {
        this.parameterRatingsList = parameterRatingsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getTotalStudents() {
        return this.totalStudents;
    }

    public final void setTotalStudents(int totalStudents) {
        this.totalStudents = totalStudents;
    }

    public final int getAbsentStudents() {
        return this.absentStudents;
    }

    public final void setAbsentStudents(int absentStudents) {
        this.absentStudents = absentStudents;
    }

    public final int getQuestionId() {
        return this.questionId;
    }

    public final void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public final int getParameterId() {
        return this.parameterId;
    }

    public final void setParameterId(int parameterId) {
        this.parameterId = parameterId;
    }

    public final int getRatingvalue() {
        return this.ratingvalue;
    }

    public final void setRatingvalue(int ratingvalue) {
        this.ratingvalue = ratingvalue;
    }

    public final String getParameterName() {
        return this.parameterName;
    }

    public final void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final int getOverallPerformance() {
        return this.overallPerformance;
    }

    public final void setOverallPerformance(int overallPerformance) {
        this.overallPerformance = overallPerformance;
    }

    public final int getSessionId() {
        return this.sessionId;
    }

    public final void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public final int getSectionId() {
        return this.sectionId;
    }

    public final void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public final int getSubId() {
        return this.subId;
    }

    public final void setSubId(int subId) {
        this.subId = subId;
    }

    public final int getTopicId() {
        return this.topicId;
    }

    public final void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public final int getTopicNumber() {
        return this.topicNumber;
    }

    public final void setTopicNumber(int topicNumber) {
        this.topicNumber = topicNumber;
    }

    public final String getTopic_Name() {
        return this.topic_Name;
    }

    public final void setTopic_Name(String topic_Name) {
        this.topic_Name = topic_Name;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(topicId);
        parcel.writeInt(topicNumber);
        parcel.writeString(topic_Name);
        parcel.writeInt(sessionId);
        parcel.writeString(sessionName);
        parcel.writeInt(sectionId);
        parcel.writeString(sectionName);
        parcel.writeInt(sessionNo);
        parcel.writeString(sessionDate);
        parcel.writeString(timeslot);
        parcel.writeInt(subId);
        parcel.writeString(subjectName);
        parcel.writeInt(totalStudents);
        parcel.writeInt(absentStudents);
        parcel.writeInt(questionId);
        parcel.writeInt(parameterId);
        parcel.writeInt(ratingvalue);
        parcel.writeString(parameterName);
        parcel.writeString(remark);
        parcel.writeInt(remarkCount);
        parcel.writeInt(overallPerformance);
        // writeList writes the list's size and then each element with its type, so the reader can
        // rebuild it as an ArrayList.
        parcel.writeList(parameterRatingsList);
        parcel.writeFloat(deviationProgeress);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
    }

    /**
     * Used by Android to rebuild instances and arrays of this model from a parcel.
     */
    public static final class CREATOR implements Parcelable.Creator<FeedbackOverallSessionModel> {
        public CREATOR() {
        }

        @Override
        public FeedbackOverallSessionModel createFromParcel(Parcel parcel) {
            // Hands the whole parcel to the reading constructor, so the field order is defined
            // there and in writeToParcel only.
            return new FeedbackOverallSessionModel(parcel);
        }

        @Override
        public FeedbackOverallSessionModel[] newArray(int i) {
            // Returns an array of the given size with every slot null.
            return new FeedbackOverallSessionModel[i];
        }
    }

}
