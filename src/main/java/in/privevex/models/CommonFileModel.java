/*
 * Holds a file reference (numeric id, path and name) that can be passed inside a Parcel. The
 * no-arg constructor starts both strings as "". The Parcel constructor and writeToParcel use the
 * same field order: id, then filePath, then fileName.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommonFileModel implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    public int id;

    public String filePath;

    public String fileName;

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public CommonFileModel() {
        this.filePath = "";
        this.fileName = "";
    }

    /**
     * The "" defaults from this() are replaced by whatever was written, and a null string is read
     * back as null.
     */
    public CommonFileModel(Parcel parcel) {
        this();

        id = parcel.readInt();
        filePath = parcel.readString();
        fileName = parcel.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one file entry and newArray to allocate a typed
     * array.
     */
    public static final class CREATOR implements Parcelable.Creator<CommonFileModel> {
        public CREATOR() {
        }

        @Override
        public CommonFileModel createFromParcel(Parcel in) {
            return new CommonFileModel(in);
        }

        @Override
        public CommonFileModel[] newArray(int size) {
            return new CommonFileModel[size];
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The order must stay id, filePath, fileName to match the Parcel constructor.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.filePath);
        parcel.writeString(this.fileName);
    }

}
