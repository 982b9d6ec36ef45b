/*
 * Carries one evaluation parameter: its id and label as strings, and the maximum marks and
 * obtained marks as doubles, with plain getters and setters. It moves between Android components
 * as a Parcelable. writeToParcel writes the id, label, maximum and obtained marks, and CREATOR
 * builds an empty instance and reads the same four values in that order. The strings may be null,
 * since Parcel string writes and reads carry null through.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.databinding.BaseObservable;

public class EvaluationParamPojo extends BaseObservable implements Parcelable {
    public static final Creator<EvaluationParamPojo> CREATOR = new Creator<EvaluationParamPojo>() {
        // Rebuilds the object with the no-argument constructor and direct field assignment. The
        // reads must match writeToParcel; swapping the two readDouble calls, for example, would
        // silently exchange the maximum and obtained marks.
        public EvaluationParamPojo createFromParcel(Parcel in) {
            EvaluationParamPojo evaluationParamPojo = new EvaluationParamPojo();
            evaluationParamPojo.evaluationParamID = in.readString();
            evaluationParamPojo.evaluationParam = in.readString();
            evaluationParamPojo.evaluationMarks = in.readDouble();
            evaluationParamPojo.obtainedMarks = in.readDouble();
            return evaluationParamPojo;
        }

        public EvaluationParamPojo[] newArray(int size) {
            return new EvaluationParamPojo[size];
        }
    };
    public double evaluationMarks;
    public String evaluationParam;
    public String evaluationParamID;
    public double obtainedMarks;

    public int describeContents() {
        return 0;
    }

    public double getEvaluationMarks() {
        return this.evaluationMarks;
    }

    public String getEvaluationParam() {
        return this.evaluationParam;
    }

    public String getEvaluationParamID() {
        return this.evaluationParamID;
    }

    public double getObtainedMarks() {
        return this.obtainedMarks;
    }

    public void setEvaluationMarks(double evaluationMarks) {
        this.evaluationMarks = evaluationMarks;
    }

    public void setEvaluationParam(String evaluationParam) {
        this.evaluationParam = evaluationParam;
    }

    public void setEvaluationParamID(String evaluationParamID) {
        this.evaluationParamID = evaluationParamID;
    }

    public void setObtainedMarks(double obtainedMarks) {
        this.obtainedMarks = obtainedMarks;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.evaluationParamID);
        dest.writeString(this.evaluationParam);
        dest.writeDouble(this.evaluationMarks);
        dest.writeDouble(this.obtainedMarks);
    }
}
