/*
 * Holds one learning-plan record as a faculty member sees it, and lets it be passed between
 * Android components as a Parcelable. The fields are public and also have getters and setters, so
 * callers may use either. writeToParcel and CREATOR.createFromParcel must handle the same eighteen
 * values in the same order: thirteen strings, three booleans stored as bytes, and two ints. The
 * isViewExpand flag holds expand/collapse state for the view, and it travels through the parcel
 * along with the data.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;


import androidx.databinding.BaseObservable;
/**
 * Extends BaseObservable so layouts can bind to it. The setters shown assign fields directly and
 * raise no change notifications, so a bound view picks up new values only when it is rebound.
 */
public class FacultyViewCreatedLPsModel extends BaseObservable implements Parcelable {

    public String lpId;
    public String lptitle;
    public String description;
    public String marks;
    public String allocatedTo;
    public String createdBy;
    public String createdById;
    /**
     * Sent through the parcel as one byte, like the two other booleans.
     */
    public boolean isgroup;
    public boolean hasEvalution;

    public String getCreationDate() {
        return creationDate;
    }

    public String creationDate;
    public String refFileName;

    public String getMainRefFileName() {
        return mainRefFileName;
    }

    public void setMainRefFileName(String mainRefFileName) {
        this.mainRefFileName = mainRefFileName;
    }

    public String mainRefFileName;
    public String main_File;
    public String main_main_File;
    /**
     * View state rather than record data. It is still parcelled, so a restored copy keeps its
     * expanded or collapsed state.
     */
    public boolean isViewExpand;
    public String mainFileTitle;

    public int getDurationHour() {
        return durationHour;
    }

    public void setDurationHour(int durationHour) {
        this.durationHour = durationHour;
    }

    public int getDurationMin() {
        return durationMin;
    }

    public void setDurationMin(int durationMin) {
        this.durationMin = durationMin;
    }

    /**
     * Hours and minutes are kept as two separate ints that both default to 0. No carry from
     * minutes into hours is done here, so 90 minutes stays as durationMin 90.
     */
    public int durationHour;
    public int durationMin;

    public String getMainFileTitle() {
        return mainFileTitle;
    }

    public void setMainFileTitle(String mainFileTitle) {
        this.mainFileTitle = mainFileTitle;
    }

    public boolean isViewExpand() {
        return isViewExpand;
    }

    public void setViewExpand(boolean viewExpand) {
        isViewExpand = viewExpand;
    }

    public String getAllocatedTo() {
        return allocatedTo;
    }

    public void setAllocatedTo(String allocatedTo) {
        this.allocatedTo = allocatedTo;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedById() {
        return createdById;
    }

    public void setCreatedById(String createdById) {
        this.createdById = createdById;
    }

    public boolean isIsgroup() {
        return isgroup;
    }

    public void setIsgroup(boolean isgroup) {
        this.isgroup = isgroup;
    }

    public boolean getHasEvalution() {
        return hasEvalution;
    }

    public void setHasEvalution(boolean hasEvalution) {
        this.hasEvalution = hasEvalution;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getRefFileName() {
        return refFileName;
    }

    public void setRefFileName(String refFileName) {
        this.refFileName = refFileName;
    }

    public String getMain_main_File() {
        return main_main_File;
    }

    public void setMain_main_File(String main_main_File) {
        this.main_main_File = main_main_File;
    }


    public String getMain_File() {
        return main_File;
    }

    public void setMain_File(String main_File) {
        this.main_File = main_File;
    }


    public String getLpId() {
        return lpId;
    }

    public void setLpId(String lpId) {
        this.lpId = lpId;
    }

    public String getLptitle() {
        return lptitle;
    }

    public void setLptitle(String lptitle) {
        this.lptitle = lptitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(lpId);
        parcel.writeString(lptitle);
        parcel.writeString(description);
        parcel.writeString(marks);
        parcel.writeString(allocatedTo);
        parcel.writeString(createdBy);
        parcel.writeString(createdById);
        // A boolean becomes byte 1 for true and 0 for false. The reader treats any non-zero byte
        // as true.
        parcel.writeByte((byte) (isgroup ? 1 : 0));
        parcel.writeByte((byte) (hasEvalution ? 1 : 0));
        parcel.writeString(creationDate);
        parcel.writeString(refFileName);
        parcel.writeString(mainRefFileName);
        parcel.writeString(main_File);
        parcel.writeString(main_main_File);
        parcel.writeByte((byte) (isViewExpand ? 1 : 0));
        parcel.writeString(mainFileTitle);
        // The two duration ints are written last, so they are also the last values read.
        parcel.writeInt(durationHour);
        parcel.writeInt(durationMin);
    }

    /**
     * Rebuilds an instance with the no-arg constructor and then assigns the public fields straight
     * from the parcel. It does not go through the setters.
     */
    public static final Parcelable.Creator<FacultyViewCreatedLPsModel> CREATOR = new Parcelable.Creator<FacultyViewCreatedLPsModel>() {

        @Override
        public FacultyViewCreatedLPsModel createFromParcel(Parcel parcel) {
            FacultyViewCreatedLPsModel facultyViewCreatedLPsModel = new FacultyViewCreatedLPsModel();
            facultyViewCreatedLPsModel.lpId = parcel.readString();
            facultyViewCreatedLPsModel.lptitle = parcel.readString();
            facultyViewCreatedLPsModel.description = parcel.readString();
            facultyViewCreatedLPsModel.marks = parcel.readString();
            facultyViewCreatedLPsModel.allocatedTo = parcel.readString();
            facultyViewCreatedLPsModel.createdBy = parcel.readString();
            facultyViewCreatedLPsModel.createdById = parcel.readString();
            // Reads the byte back as a boolean. Any value other than 0 gives true, which matches
            // the 1/0 written by writeToParcel.
            facultyViewCreatedLPsModel.isgroup = parcel.readByte() != 0;
            facultyViewCreatedLPsModel.hasEvalution = parcel.readByte() != 0;
            facultyViewCreatedLPsModel.creationDate = parcel.readString();
            facultyViewCreatedLPsModel.refFileName = parcel.readString();
            facultyViewCreatedLPsModel.mainRefFileName = parcel.readString();
            facultyViewCreatedLPsModel.main_File = parcel.readString();
            facultyViewCreatedLPsModel.main_main_File = parcel.readString();
            facultyViewCreatedLPsModel.isViewExpand = parcel.readByte() != 0;
            facultyViewCreatedLPsModel.mainFileTitle = parcel.readString();
            facultyViewCreatedLPsModel.durationHour = parcel.readInt();
            facultyViewCreatedLPsModel.durationMin = parcel.readInt();
            return facultyViewCreatedLPsModel;
        }

        @Override
        public FacultyViewCreatedLPsModel[] newArray(int i) {
            // Allocates an array of the requested size with every slot null, as the
            // Parcelable.Creator contract expects.
            return new FacultyViewCreatedLPsModel[i];
        }
    };

}
