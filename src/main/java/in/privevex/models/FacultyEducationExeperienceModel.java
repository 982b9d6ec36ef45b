/*
 * Bundles one faculty education detail with spinner option lists for degree and stream, a list of
 * file entries and a float file size. Only the nested detail and the size cross a Parcel:
 * writeToParcel writes the detail through its own writeToParcel and then the float, and the Parcel
 * constructor reads them back in that order.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FacultyEducationExeperienceModel implements Parcelable {

    /**
     * Starts null; writeParcelable records a null and readParcelable then returns null, so callers
     * must check before use.
     */
    public FacultyEducationDetailModel facultyEducationExeperience;

    /**
     * After unparcelling, these lists are new empty ArrayLists from the field initializers, which
     * run before the constructor body.
     */
    public ArrayList<CommonSpinnerModel> spinnerDegreeLevelList = new ArrayList<>();

    public ArrayList<CommonSpinnerModel> spinnerStreamLevelList = new ArrayList<>();

    public ArrayList<CommonFileModel> commonFileModelList = new ArrayList<>();

    public float filesize;

    public final ArrayList<CommonSpinnerModel> getSpinnerDegreeLevelList() {
        return spinnerDegreeLevelList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show here; passing
     * null replaces the empty default.
     */
    public final void setSpinnerDegreeLevelList(ArrayList<CommonSpinnerModel> spinnerDegreeLevelList) {
        this.spinnerDegreeLevelList = spinnerDegreeLevelList;
    }

    public final ArrayList<CommonSpinnerModel> getSpinnerStreamLevelList() {
        return spinnerStreamLevelList;
    }

    public final void setSpinnerStreamLevelList(ArrayList<CommonSpinnerModel> spinnerStreamLevelList) {
        this.spinnerStreamLevelList = spinnerStreamLevelList;
    }

    public final ArrayList<CommonFileModel> getCommonFileModelList() {
        return commonFileModelList;
    }

    public final void setCommonFileModelList(ArrayList<CommonFileModel> commonFileModelList) {
        this.commonFileModelList = commonFileModelList;
    }

    public final FacultyEducationDetailModel getFacultyEducationExeperience() {
        return facultyEducationExeperience;
    }

    public final void setFacultyEducationExeperience(FacultyEducationDetailModel facultyEducationExeperience) {
        this.facultyEducationExeperience = facultyEducationExeperience;
    }

    public final float getFilesize() {
        return filesize;
    }

    public final void setFilesize(float filesize) {
        this.filesize = filesize;
    }

    public FacultyEducationExeperienceModel() {}

    // Only the detail model and the file size are parcelled; the lists are not
    public FacultyEducationExeperienceModel(Parcel in) {
        // The detail class's class loader lets the framework resolve
        // FacultyEducationDetailModel.CREATOR when it reads the nested object.
        facultyEducationExeperience = in.readParcelable(FacultyEducationDetailModel.class.getClassLoader());
        filesize = in.readFloat();
    }

    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Creator<FacultyEducationExeperienceModel> {
        public CREATOR() {}

        @Override
        public FacultyEducationExeperienceModel createFromParcel(Parcel in) {
            return new FacultyEducationExeperienceModel(in);
        }

        @Override
        public FacultyEducationExeperienceModel[] newArray(int size) {
            return new FacultyEducationExeperienceModel[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed down so the nested detail is written with the same options.
        dest.writeParcelable(facultyEducationExeperience, flags);
        dest.writeFloat(filesize);
    }
}
