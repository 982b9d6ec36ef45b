/*
 * Holds one teaching-experience record and moves it between Android components through a Parcel.
 * Its public fields can be used directly or through getters and setters that only read or assign
 * them. writeToParcel writes all seventeen fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order, so the two lists must always
 * change together.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class TeachingExperienceModel implements Parcelable {
   public int teachingExperienceID;
   public int facultyID;
   /**
    * Text fields start as empty strings, so a new instance does not hand out null from them unless
    * a setter or the Parcel constructor later stores null.
    */
   public String collegeName = "";
   public int collegeTypeID;
   public String collegeTypeName = "";
   public int designationID;
   public String fromDate = "";
   public String todate = "";
   public String keyResponsibilities = "";
   public String createdBy = "";
   public String createddate = "";
   public String appStatus = "";
   public String delStatus = "";
   public String ipAddress = "";
   /**
    * Total experience is kept as text and starts as "0.0"; nothing in this class parses or checks
    * it.
    */
   public String techningTotalExperience = "0.0";
   public String designationName = "";
   /**
    * This is the only boolean field, and it is parceled as a single byte rather than as a string.
    */
   public boolean isExpanded;

   /**
    * Android finds this static field by the name CREATOR when it rebuilds instances from a Parcel,
    * so the name and its public static final form must stay as they are.
    */
   public static final TeachingExperienceModel.CREATOR CREATOR = new TeachingExperienceModel.CREATOR();

   @Override
   public int describeContents() {
      // Zero means the parceled data carries no file descriptors or other special objects.
      return 0;
   }

   public final int getTeachingExperienceID() {
      return this.teachingExperienceID;
   }

   public final void setTeachingExperienceID(int teachingExperienceID) {
      this.teachingExperienceID = teachingExperienceID;
   }

   public final int getFacultyID() {
      return this.facultyID;
   }

   public final void setFacultyID(int facultyID) {
      this.facultyID = facultyID;
   }

   public final String getCollegeName() {
      return this.collegeName;
   }

   public final void setCollegeName(String collegeName) {
      this.collegeName = collegeName;
   }

   public final int getCollegeTypeID() {
      return this.collegeTypeID;
   }

   public final void setCollegeTypeID(int collegeTypeID) {
      this.collegeTypeID = collegeTypeID;
   }

   public final String getCollegeTypeName() {
      return this.collegeTypeName;
   }

   public final void setCollegeTypeName(String collegeTypeName) {
      this.collegeTypeName = collegeTypeName;
   }

   public final int getDesignationID() {
      return this.designationID;
   }

   public final void setDesignationID(int designationID) {
      this.designationID = designationID;
   }

   public final String getFromDate() {
      return this.fromDate;
   }

   public final void setFromDate(String fromDate) {
      this.fromDate = fromDate;
   }

   public final String getTodate() {
      return this.todate;
   }

   public final void setTodate(String todate) {
      this.todate = todate;
   }

   public final String getKeyResponsibilities() {
      return this.keyResponsibilities;
   }

   public final void setKeyResponsibilities(String keyResponsibilities) {
      this.keyResponsibilities = keyResponsibilities;
   }

   public final String getCreatedBy() {
      return this.createdBy;
   }

   public final void setCreatedBy(String createdBy) {
      this.createdBy = createdBy;
   }

   public final String getCreateddate() {
      return this.createddate;
   }

   public final void setCreateddate(String createddate) {
      this.createddate = createddate;
   }

   public final String getAppStatus() {
      return this.appStatus;
   }

   public final void setAppStatus(String appStatus) {
      this.appStatus = appStatus;
   }

   public final String getDelStatus() {
      return this.delStatus;
   }

   public final void setDelStatus(String delStatus) {
      this.delStatus = delStatus;
   }

   public final String getIpAddress() {
      return this.ipAddress;
   }

   public final void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   public final String getTechningTotalExperience() {
      return this.techningTotalExperience;
   }

   public final void setTechningTotalExperience(String techningTotalExperience) {
      this.techningTotalExperience = techningTotalExperience;
   }

   public final String getDesignationName() {
      return this.designationName;
   }

   public final void setDesignationName(String designationName) {
      this.designationName = designationName;
   }

   public final boolean isExpanded() {
      return this.isExpanded;
   }

   public final void setExpanded(boolean isExpanded) {
      this.isExpanded = isExpanded;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flag) {
      // The write order is the parcel format: ints and strings must appear in the same sequence
      // the Parcel constructor reads them, or every later field is read from the wrong position.
      parcel.writeInt(this.teachingExperienceID);
      parcel.writeInt(this.facultyID);
      parcel.writeString(this.collegeName);
      parcel.writeInt(this.collegeTypeID);
      parcel.writeString(this.collegeTypeName);
      parcel.writeInt(this.designationID);
      parcel.writeString(this.fromDate);
      parcel.writeString(this.todate);
      parcel.writeString(this.keyResponsibilities);
      parcel.writeString(this.createdBy);
      parcel.writeString(this.createddate);
      parcel.writeString(this.appStatus);
      parcel.writeString(this.delStatus);
      parcel.writeString(this.ipAddress);
      parcel.writeString(this.techningTotalExperience);
      parcel.writeString(this.designationName);
      // The flag is encoded as 1 for true and 0 for false; for example, true is written as byte 1
      // and read back as true.
      parcel.writeByte((byte)(this.isExpanded ? 1 : 0));
   }

   public TeachingExperienceModel(Parcel parcel) {
      // Running the no-arg constructor first applies the field initializers, but each read below
      // overwrites them, so a string that was null when written comes back null rather than empty.
      this();
      this.teachingExperienceID = parcel.readInt();
      this.facultyID = parcel.readInt();
      // One local variable is reused for every string read and only carries the value into the
      // matching field.
      String value = parcel.readString();
      this.collegeName = value;
      this.collegeTypeID = parcel.readInt();
      value = parcel.readString();
      this.collegeTypeName = value;
      this.designationID = parcel.readInt();
      value = parcel.readString();
      this.fromDate = value;
      value = parcel.readString();
      this.todate = value;
      value = parcel.readString();
      this.keyResponsibilities = value;
      value = parcel.readString();
      this.createdBy = value;
      value = parcel.readString();
      this.createddate = value;
      value = parcel.readString();
      this.appStatus = value;
      value = parcel.readString();
      this.delStatus = value;
      value = parcel.readString();
      this.ipAddress = value;
      value = parcel.readString();
      this.techningTotalExperience = value;
      value = parcel.readString();
      this.designationName = value;
      // Any non-zero byte is treated as true, which matches the 1 or 0 that writeToParcel writes.
      this.isExpanded = parcel.readByte() != (byte)0;
   }

   /**
    * This constructor leaves every field at its initializer: ids 0, strings empty, total
    * experience "0.0" and not expanded.
    */
   public TeachingExperienceModel() {
   }

   public static final class CREATOR implements Parcelable.Creator<TeachingExperienceModel> {
      @Override
      public TeachingExperienceModel createFromParcel(Parcel source) {
         // This method hands the Parcel to the Parcel constructor, which reads the fields in the
         // order writeToParcel wrote them.
         return new TeachingExperienceModel(source);
      }

      @Override
      public TeachingExperienceModel[] newArray(int size) {
         // The returned array has the given size, with every slot null until the caller fills it.
         return new TeachingExperienceModel[size];
      }
   }
}
