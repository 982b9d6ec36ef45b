/*
 * Carries a technical-detail record through a Parcel between Android components: an API URL, FTP
 * settings and status and audit values. It extends the data binding BaseObservable, and its
 * getters and setters only read or assign fields. The Integer ids are boxed so they can be null,
 * and they are parceled with writeValue so that null survives the round trip, while strings use
 * writeString. writeToParcel and the Parcel constructor must list all fifteen fields in the same
 * order.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;


import androidx.databinding.BaseObservable;
/**
 * The setters here assign fields without calling notifyPropertyChanged or notifyChange.
 */
public final class TechnicalDetailModel extends BaseObservable implements Parcelable {
   /**
    * Boxed Integer fields may hold null; both constructors first set all four of them to 0.
    */
   public Integer tech_Id;
   public Integer client_id;
   public String apI_URL;
   public String ftP_Host;
   public String ftP_UserName;
   public String ftP_Password;
   public String ftP_Directory;
   public String ftP_Access_URL;
   public String apP_Status;
   public String del_Status;
   public String ip;
   public Integer created_By;
   public String created_Date;
   public Integer modify_By;
   public String modify_Date;

   /**
    * Android finds this static field by the name CREATOR when it rebuilds instances from a Parcel,
    * so its name and its static final form must stay.
    */
   public static final TechnicalDetailModel.CREATOR CREATOR = new TechnicalDetailModel.CREATOR();

   @Override
   public int describeContents() {
      return 0;
   }

   public final Integer getTech_Id() {
      return this.tech_Id;
   }

   public final void setTech_Id(Integer tech_Id) {
      this.tech_Id = tech_Id;
   }

   public final Integer getClient_id() {
      return this.client_id;
   }

   public final void setClient_id(Integer client_id) {
      this.client_id = client_id;
   }

   public final String getApI_URL() {
      return this.apI_URL;
   }

   public final void setApI_URL(String apI_URL) {
      this.apI_URL = apI_URL;
   }

   public final String getFtP_Host() {
      return this.ftP_Host;
   }

   public final void setFtP_Host(String ftP_Host) {
      this.ftP_Host = ftP_Host;
   }

   public final String getFtP_UserName() {
      return this.ftP_UserName;
   }

   public final void setFtP_UserName(String ftP_UserName) {
      this.ftP_UserName = ftP_UserName;
   }

   public final String getFtP_Password() {
      return this.ftP_Password;
   }

   public final void setFtP_Password(String ftP_Password) {
      this.ftP_Password = ftP_Password;
   }

   public final String getFtP_Directory() {
      return this.ftP_Directory;
   }

   public final void setFtP_Directory(String ftP_Directory) {
      this.ftP_Directory = ftP_Directory;
   }

   public final String getFtP_Access_URL() {
      return this.ftP_Access_URL;
   }

   public final void setFtP_Access_URL(String ftP_Access_URL) {
      this.ftP_Access_URL = ftP_Access_URL;
   }

   public final String getApP_Status() {
      return this.apP_Status;
   }

   public final void setApP_Status(String apP_Status) {
      this.apP_Status = apP_Status;
   }

   public final String getDel_Status() {
      return this.del_Status;
   }

   public final void setDel_Status(String del_Status) {
      this.del_Status = del_Status;
   }

   public final String getIp() {
      return this.ip;
   }

   public final void setIp(String ip) {
      this.ip = ip;
   }

   public final Integer getCreated_By() {
      return this.created_By;
   }

   public final void setCreated_By(Integer created_By) {
      this.created_By = created_By;
   }

   public final String getCreated_Date() {
      return this.created_Date;
   }

   public final void setCreated_Date(String created_Date) {
      this.created_Date = created_Date;
   }

   public final Integer getModify_By() {
      return this.modify_By;
   }

   public final void setModify_By(Integer modify_By) {
      this.modify_By = modify_By;
   }

   public final String getModify_Date() {
      return this.modify_Date;
   }

   public final void setModify_Date(String modify_Date) {
      this.modify_Date = modify_Date;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flag) {
      // writeValue stores a type tag with each value, so a null Integer is written as a null
      // marker and read back as null; writeInt would throw here, because unboxing null fails.
      parcel.writeValue(this.tech_Id);
      parcel.writeValue(this.client_id);
      parcel.writeString(this.apI_URL);
      parcel.writeString(this.ftP_Host);
      parcel.writeString(this.ftP_UserName);
      parcel.writeString(this.ftP_Password);
      parcel.writeString(this.ftP_Directory);
      parcel.writeString(this.ftP_Access_URL);
      parcel.writeString(this.apP_Status);
      parcel.writeString(this.del_Status);
      parcel.writeString(this.ip);
      parcel.writeValue(this.created_By);
      parcel.writeString(this.created_Date);
      parcel.writeValue(this.modify_By);
      parcel.writeString(this.modify_Date);
   }

   public TechnicalDetailModel(Parcel parcel) {
      super();
      // The reads below overwrite these zero defaults, so a field parceled as null ends up null
      // rather than 0.
      this.tech_Id = 0;
      this.client_id = 0;
      this.created_By = 0;
      this.modify_By = 0;
      // readValue returns whatever type was tagged in the parcel. The instanceof test keeps only
      // an Integer and turns anything else, including null, into null, so the cast below cannot
      // throw. For example, a written 5 returns Integer 5, and a written null stays null.
      Object value = parcel.readValue(int.class.getClassLoader());
      if (!(value instanceof Integer)) {
         value = null;
      }

      this.tech_Id = (Integer)value;
      value = parcel.readValue(int.class.getClassLoader());
      if (!(value instanceof Integer)) {
         value = null;
      }

      this.client_id = (Integer)value;
      // Strings are read with readString in the order they were written, and a string written as
      // null comes back null.
      this.apI_URL = parcel.readString();
      this.ftP_Host = parcel.readString();
      this.ftP_UserName = parcel.readString();
      this.ftP_Password = parcel.readString();
      this.ftP_Directory = parcel.readString();
      this.ftP_Access_URL = parcel.readString();
      this.apP_Status = parcel.readString();
      this.del_Status = parcel.readString();
      this.ip = parcel.readString();
      value = parcel.readValue(int.class.getClassLoader());
      if (!(value instanceof Integer)) {
         value = null;
      }

      this.created_By = (Integer)value;
      this.created_Date = parcel.readString();
      value = parcel.readValue(int.class.getClassLoader());
      if (!(value instanceof Integer)) {
         value = null;
      }

      this.modify_By = (Integer)value;
      this.modify_Date = parcel.readString();
   }

   public TechnicalDetailModel() {
      // A new instance starts with the four Integer ids at 0 and every string null, while on the
      // parceled path the ids can be null.
      this.tech_Id = 0;
      this.client_id = 0;
      this.created_By = 0;
      this.modify_By = 0;
   }

   public static final class CREATOR implements Parcelable.Creator<TechnicalDetailModel> {
      @Override
      public TechnicalDetailModel createFromParcel(Parcel source) {
         // This method hands the Parcel to the Parcel constructor, which must read the fields in
         // the order writeToParcel wrote them.
         return new TechnicalDetailModel(source);
      }

      @Override
      public TechnicalDetailModel[] newArray(int size) {
         // The returned array has the given size, with every slot null.
         return new TechnicalDetailModel[size];
      }
   }
}
