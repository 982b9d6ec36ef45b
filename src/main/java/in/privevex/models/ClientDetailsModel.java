/*
 * Holds one client's profile record (names, contact details, image and color settings, audit
 * fields) as a mutable bean that Android data binding can observe and that can be passed between
 * components inside a Parcel. writeToParcel and the Parcel constructor form a matched pair: the
 * constructor reads fields in exactly the order writeToParcel writes them. Adding, removing or
 * reordering a field therefore needs the same change in both. The three Integer fields travel as
 * tagged values and can come back null, while all other fields travel as plain strings.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;


import androidx.databinding.BaseObservable;
public final class ClientDetailsModel extends BaseObservable implements Parcelable {

    /**
     * Android finds this public static field by its name CREATOR when unparcelling, so it must
     * keep that name and stay static.
     */
    public static final CREATOR CREATOR = new CREATOR();

    /**
     * Boxed rather than int so it can hold null; a null id written to a Parcel is read back as
     * null, not 0.
     */
    public Integer id;

    public String clientName;

    public String clientCode;

    public String mainURL;

    public String emailID;

    public String phoneNo;

    public String campusLogo;

    public String appstatus;

    public String delStatus;

    public String ip;

    /**
     * Like id, boxed and nullable across a Parcel round trip.
     */
    public Integer createdBy;

    public String createdDate;

    /**
     * Like id, boxed and nullable across a Parcel round trip.
     */
    public Integer modifyBy;

    public String modifyDate;

    public String concern_Person_Name;

    public String concern_Person_Designation;

    public String concern_Personal_No;

    public String concern_Work_No;

    public String concern_Email_Id;

    public String attachFile;

    public String campusBg;

    public String colorCode;

    public String splashLogo;

    /**
     * Starts the three Integer fields at 0 instead of null; every String field is left null.
     */
    public ClientDetailsModel() {
        this.id = 0;
        this.createdBy = 0;
        this.modifyBy = 0;
    }

    public ClientDetailsModel(Parcel parcel) {
        // The 0 defaults set here are always overwritten by the reads below, so they do not
        // survive unparcelling.
        this();

        // readValue returns whatever writeValue tagged: an Integer for a number, null for a null.
        // The instanceof check turns any other result into null rather than failing on the cast.
        // Example: id 42 is read back as 42, and id null is read back as null.
        Object idValue = parcel.readValue(int.class.getClassLoader());
        id = idValue instanceof Integer ? (Integer) idValue : null;

        // Each read must line up with the matching write in writeToParcel; readString gives null
        // wherever null was written.
        clientName=parcel.readString();
        clientCode=parcel.readString();
        mainURL=parcel.readString();
        emailID=parcel.readString();
        phoneNo=parcel.readString();
        campusLogo=parcel.readString();
        appstatus=parcel.readString();
        delStatus=parcel.readString();
        ip=parcel.readString();

        // Same tagged read as id, and it must sit between ip and createdDate to match the write
        // order.
        Object createdByValue = parcel.readValue(int.class.getClassLoader());
        createdBy = createdByValue instanceof Integer ? (Integer) createdByValue : null;

        createdDate=parcel.readString();

        // Same tagged read as id, placed between createdDate and modifyDate to match the write
        // order.
        Object modifyByValue = parcel.readValue(int.class.getClassLoader());
        modifyBy = modifyByValue instanceof Integer ? (Integer) modifyByValue : null;

        modifyDate=parcel.readString();
        concern_Person_Name=parcel.readString();
        concern_Person_Designation=parcel.readString();
        concern_Personal_No=parcel.readString();
        concern_Work_No=parcel.readString();
        concern_Email_Id=parcel.readString();
        attachFile=parcel.readString();
        campusBg=parcel.readString();
        colorCode=parcel.readString();
        splashLogo=parcel.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one object and newArray to allocate a typed array
     * when a whole array is unparcelled.
     */
    public static final class CREATOR implements Parcelable.Creator<ClientDetailsModel> {
        public CREATOR() {
        }

        @Override
        public ClientDetailsModel createFromParcel(Parcel in) {
            return new ClientDetailsModel(in);
        }

        @Override
        public ClientDetailsModel[] newArray(int size) {
            return new ClientDetailsModel[size];
        }
    }

    public final Integer getId() {
        return this.id;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public final String getClientCode() {
        return this.clientCode;
    }

    public final void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public final String getMainURL() {
        return this.mainURL;
    }

    public final void setMainURL(String mainURL) {
        this.mainURL = mainURL;
    }

    public final String getEmailID() {
        return this.emailID;
    }

    public final void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public final String getCampusLogo() {
        return this.campusLogo;
    }

    public final void setCampusLogo(String campusLogo) {
        this.campusLogo = campusLogo;
    }

    public final String getAppstatus() {
        return this.appstatus;
    }

    public final void setAppstatus(String appstatus) {
        this.appstatus = appstatus;
    }

    public final String getDelStatus() {
        return this.delStatus;
    }

    public final void setDelStatus(String delStatus) {
        this.delStatus = delStatus;
    }

    public final String getIp() {
        return this.ip;
    }

    public final void setIp(String ip) {
        this.ip = ip;
    }

    public final Integer getCreatedBy() {
        return this.createdBy;
    }

    public final void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public final Integer getModifyBy() {
        return this.modifyBy;
    }

    public final void setModifyBy(Integer modifyBy) {
        this.modifyBy = modifyBy;
    }

    public final String getModifyDate() {
        return this.modifyDate;
    }

    public final void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public final String getConcern_Person_Name() {
        return this.concern_Person_Name;
    }

    public final void setConcern_Person_Name(String concern_Person_Name) {
        this.concern_Person_Name = concern_Person_Name;
    }

    public final String getConcern_Person_Designation() {
        return this.concern_Person_Designation;
    }

    public final void setConcern_Person_Designation(String concern_Person_Designation) {
        this.concern_Person_Designation = concern_Person_Designation;
    }

    public final String getConcern_Personal_No() {
        return this.concern_Personal_No;
    }

    public final void setConcern_Personal_No(String concern_Personal_No) {
        this.concern_Personal_No = concern_Personal_No;
    }

    public final String getConcern_Work_No() {
        return this.concern_Work_No;
    }

    public final void setConcern_Work_No(String concern_Work_No) {
        this.concern_Work_No = concern_Work_No;
    }

    public final String getConcern_Email_Id() {
        return this.concern_Email_Id;
    }

    public final void setConcern_Email_Id(String concern_Email_Id) {
        this.concern_Email_Id = concern_Email_Id;
    }

    public final String getAttachFile() {
        return this.attachFile;
    }

    public final void setAttachFile(String attachFile) {
        this.attachFile = attachFile;
    }

    public final String getCampusBg() {
        return this.campusBg;
    }

    public final void setCampusBg(String campusBg) {
        this.campusBg = campusBg;
    }

    public final String getColorCode() {
        return this.colorCode;
    }

    public final void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public final String getSplashLogo() {
        return this.splashLogo;
    }

    public final void setSplashLogo(String splashLogo) {
        this.splashLogo = splashLogo;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. The Integer fields use writeValue so that a null can be
     * recorded; writeInt would need an unboxed int and would fail on null.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.id);
        parcel.writeString(this.clientName);
        parcel.writeString(this.clientCode);
        parcel.writeString(this.mainURL);
        parcel.writeString(this.emailID);
        parcel.writeString(this.phoneNo);
        parcel.writeString(this.campusLogo);
        parcel.writeString(this.appstatus);
        parcel.writeString(this.delStatus);
        parcel.writeString(this.ip);
        parcel.writeValue(this.createdBy);
        parcel.writeString(this.createdDate);
        parcel.writeValue(this.modifyBy);
        parcel.writeString(this.modifyDate);
        parcel.writeString(this.concern_Person_Name);
        parcel.writeString(this.concern_Person_Designation);
        parcel.writeString(this.concern_Personal_No);
        parcel.writeString(this.concern_Work_No);
        parcel.writeString(this.concern_Email_Id);
        parcel.writeString(this.attachFile);
        parcel.writeString(this.campusBg);
        parcel.writeString(this.colorCode);
        parcel.writeString(this.splashLogo);
    }

}
