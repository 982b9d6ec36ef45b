/*
 * Describes one file picked for submission: its name, absolute path, extension, content Uri and a
 * selected flag. As a Parcelable it writes the three strings, the Uri and the flag in
 * writeToParcel, and the Parcel constructor reads them back in the same order when CREATOR
 * rebuilds it.
 */
package in.privevex.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class StudentSubmitLpFilePojo implements Parcelable {

    public String fileName;
    public String fileAbsolutePath;
    public String extension;
    public Uri fileUri;
    /**
     * selected starts false and is changed only through the setter or the field. Nothing here ties
     * it to the other fields.
     */
    public boolean selected;

    public StudentSubmitLpFilePojo() {
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final String getFileAbsolutePath() {
        return this.fileAbsolutePath;
    }

    public final void setFileAbsolutePath(String fileAbsolutePath) {
        this.fileAbsolutePath = fileAbsolutePath;
    }

    public final String getExtension() {
        return this.extension;
    }

    public final void setExtension(String extension) {
        this.extension = extension;
    }

    public final Uri getFileUri() {
        return this.fileUri;
    }

    public final void setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    StudentSubmitLpFilePojo(Parcel in) {
        fileName = in.readString();
        fileAbsolutePath = in.readString();
        extension = in.readString();
        // Uri is itself Parcelable, so it is read with readParcelable, and the Uri class loader is
        // passed so its creator can be found. A null fileUri written by writeParcelable reads back
        // as null.
        fileUri = in.readParcelable(Uri.class.getClassLoader());
        // selected travels as one byte: true is written as 1 and false as 0, and any nonzero byte
        // reads back as true.
        selected = in.readByte() != 0;
    }

    public static final Creator<StudentSubmitLpFilePojo> CREATOR = new Creator<StudentSubmitLpFilePojo>() {
        @Override
        public StudentSubmitLpFilePojo createFromParcel(Parcel in) {
            return new StudentSubmitLpFilePojo(in);
        }

        @Override
        public StudentSubmitLpFilePojo[] newArray(int size) {
            return new StudentSubmitLpFilePojo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(fileAbsolutePath);
        dest.writeString(extension);
        // flags is passed on so the Uri writes itself under the same flags this object received.
        dest.writeParcelable(fileUri, flags);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
