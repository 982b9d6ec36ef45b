/*
 * Holds a faculty member's profile as a Java Serializable object with getters and setters: names,
 * contact details, addresses, qualification fields, ids and image data. Every field except
 * facultyImage goes through default serialization. facultyImage is a transient JSONObject;
 * writeObject stores it as JSON text after the default fields, and readObject parses it back in
 * the same order. The string setters and setFacultyImage refuse null, while the int and float
 * setters take any value. The fields are also public and may be assigned directly.
 */
package in.privevex.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * No serialVersionUID field is declared, so the runtime derives one from the class structure.
 * Adding, removing or retyping a member therefore makes previously written streams unreadable with
 * InvalidClassException.
 */
public final class FacultyDetailPojo implements Serializable {

    public final String getAddress() {
        return address;
    }

    public final String getApp_Status() {
        return app_Status;
    }

    public final int getBasic_Graduation() {
        return basic_Graduation;
    }

    public final String getBlood_Group() {
        return blood_Group;
    }

    public final int getCampusId() {
        return campusId;
    }

    public final String getCategory() {
        return category;
    }

    public final int getCity() {
        return city;
    }

    public final String getContactNo() {
        return contactNo;
    }

    public final int getCountry() {
        return country;
    }

    public final String getCreated_Date() {
        return created_Date;
    }

    public final String getDel_Status() {
        return del_Status;
    }

    public final String getDiploma_Certificate() {
        return diploma_Certificate;
    }

    public final String getDob() {
        return dob;
    }

    public final int getDoctorate() {
        return doctorate;
    }

    public final String getDoctorate_Type() {
        return doctorate_Type;
    }

    public final String getDomain() {
        return domain;
    }

    public final String getEmail() {
        return email;
    }

    /**
     * Holds an empty JSONObject on a new instance, but can be null after deserializing a stream
     * whose image was written as null.
     */
    public final JSONObject getFacultyImage() {
        return facultyImage;
    }

    public final String getFacultyImageFilename() {
        return facultyImageFilename;
    }

    public final String getFacultyImageString() {
        return facultyImageString;
    }

    public final String getFacultyProfileImage() {
        return facultyProfileImage;
    }

    public final int getFacultyUserId() {
        return facultyUserId;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getGender() {
        return gender;
    }

    public final String getGraduation_Type() {
        return graduation_Type;
    }

    public final int getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getLastlogin_date() {
        return lastlogin_date;
    }

    public final String getMiddleName() {
        return middleName;
    }

    public final String getMobileNo() {
        return mobileNo;
    }

    public final int getP_City() {
        return p_City;
    }

    public final int getP_Pincode() {
        return p_Pincode;
    }

    public final int getP_State() {
        return p_State;
    }

    public final String getPerment_Address() {
        return perment_Address;
    }

    public final int getPincode() {
        return pincode;
    }

    public final String getPostGraduation_Type() {
        return postGraduation_Type;
    }

    public final int getPost_Graduation() {
        return post_Graduation;
    }

    public final String getQualification() {
        return qualification;
    }

    public final String getRemark() {
        return remark;
    }

    public final String getSpecialization() {
        return specialization;
    }

    public final int getState() {
        return state;
    }

    public final String getTitle() {
        return title;
    }

    public final float getWork_Experience() {
        return work_Experience;
    }

    public final void setAddress(String str) {
        // Rejects null by throwing before the assignment, so the previous address stays; every
        // other String setter in this class follows the same rule.
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        address=str;
    }

    public final void setApp_Status(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        app_Status=str;
    }

    public final void setBasic_Graduation(int i) {
        basic_Graduation=i;
    }

    public final void setBlood_Group(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        blood_Group=str;
    }

    public final void setCampusId(int i) {
        campusId=i;
    }

    public final void setCategory(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        category=str;
    }

    public final void setCity(int i) {
        city=i;
    }

    public final void setContactNo(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        contactNo=str;
    }

    public final void setCountry(int i) {
        country=i;
    }

    public final void setCreated_Date(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        created_Date=str;
    }

    public final void setDel_Status(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        del_Status=str;
    }

    public final void setDiploma_Certificate(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        diploma_Certificate=str;
    }

    public final void setDob(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        dob=str;
    }

    public final void setDoctorate(int i) {
        doctorate=i;
    }

    public final void setDoctorate_Type(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        doctorate_Type=str;
    }

    public final void setDomain(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        domain=str;
    }

    public final void setEmail(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        email=str;
    }

    public final void setFacultyImage(JSONObject facultyImage) {
        // Same null rule as the string setters. The reference is stored as given, so later changes
        // the caller makes to that JSONObject show up through getFacultyImage.
        if (facultyImage == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.facultyImage=facultyImage;
    }

    public final void setFacultyImageFilename(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        facultyImageFilename=str;
    }

    public final void setFacultyImageString(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        facultyImageString=str;
    }

    public final void setFacultyProfileImage(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        facultyProfileImage=str;
    }

    public final void setFacultyUserId(int i) {
        facultyUserId=i;
    }

    public final void setFirstName(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        firstName=str;
    }

    public final void setGender(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        gender=str;
    }

    public final void setGraduation_Type(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        graduation_Type=str;
    }

    public final void setId(int i) {
        id=i;
    }

    public final void setImage(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        image=str;
    }

    public final void setLastName(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        lastName=str;
    }

    public final void setLastlogin_date(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        lastlogin_date=str;
    }

    public final void setMiddleName(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        middleName=str;
    }

    public final void setMobileNo(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        mobileNo=str;
    }

    public final void setP_City(int i) {
        p_City=i;
    }

    public final void setP_Pincode(int i) {
        p_Pincode=i;
    }

    public final void setP_State(int i) {
        p_State=i;
    }

    public final void setPerment_Address(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        perment_Address=str;
    }

    public final void setPincode(int i) {
        pincode=i;
    }

    public final void setPostGraduation_Type(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        postGraduation_Type=str;
    }

    public final void setPost_Graduation(int i) {
        post_Graduation=i;
    }

    public final void setQualification(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        qualification=str;
    }

    public final void setRemark(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        remark=str;
    }

    public final void setSpecialization(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        specialization=str;
    }

    public final void setState(int i) {
        state=i;
    }

    public final void setTitle(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        title=str;
    }

    /**
     * work_Experience is the only float field, and any value, including negatives or NaN, is
     * stored exactly as given.
     */
    public final void setWork_Experience(float f) {
        work_Experience=f;
    }


    /**
     * id, facultyUserId and the other int fields (city, state, country, pincode, the p_ fields,
     * campusId and the graduation and doctorate counts) default to 0 until set.
     */
    public int id;
    public int facultyUserId;
    /**
     * Every String field starts as an empty string, so a freshly constructed object returns no
     * null strings from its getters unless a field is assigned null directly.
     */
    public String firstName = "";
    public String middleName = "";
    public String lastName = "";
    public String contactNo = "";
    public String mobileNo = "";
    public String email = "";
    public String address = "";
    public String qualification = "";
    public String specialization = "";
    public String category = "";
    public String remark = "";
    /**
     * created_Date, dob and lastlogin_date are held as plain strings; no parsing or format check
     * happens anywhere in this class.
     */
    public String created_Date = "";
    public String app_Status = "";
    public String del_Status = "";
    public String gender = "";
    public String dob = "";
    public String blood_Group = "";
    public String perment_Address = "";
    public String diploma_Certificate = "";
    public String graduation_Type = "";
    public String postGraduation_Type = "";
    public String doctorate_Type = "";
    public String title = "";
    public String image = "";
    public String lastlogin_date = "";
    public int city;
    public int state;
    public int country;
    public int pincode;
    public int p_City;
    public int p_State;
    public int p_Pincode;
    public int campusId;
    public int basic_Graduation;
    public int post_Graduation;
    public int doctorate;
    public float work_Experience;
    public String domain = "";
    /**
     * Marked transient because org.json's JSONObject is not Serializable, and default
     * serialization would otherwise fail with NotSerializableException. Its content travels
     * instead as a string through writeObject and readObject.
     */
    public transient JSONObject facultyImage = new JSONObject();
    /**
     * These three image-related strings are ordinary fields and serialize by default, unlike
     * facultyImage above.
     */
    public String facultyImageString = "";
    public String facultyImageFilename = "";
    public String facultyProfileImage = "";

    /**
     * ObjectOutputStream calls this during serialization. defaultWriteObject must come first so
     * that the non-transient fields precede the extra string, which is the order readObject
     * consumes.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // A null image is written as a null object. Otherwise the JSONObject is written as its
        // text, so an image holding key a with value 1 becomes the string {"a":1}.
        out.writeObject(facultyImage == null ? null : facultyImage.toString());
    }

    /**
     * Deserialization does not run this class's constructor or field initializers. Without the
     * assignment below, facultyImage would stay null instead of becoming an empty JSONObject.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Reads the single extra object that writeObject appended. The cast fails with
        // ClassCastException if that slot holds anything other than a String or null.
        String json = (String) in.readObject();
        try {
            // Null text restores a null image. Otherwise the text is parsed into a new JSONObject,
            // so {"a":1} comes back as an object with key a mapped to 1.
            facultyImage = json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            // JSONException cannot leave readObject's declared throws, so it is rethrown as
            // InvalidObjectException, an IOException that keeps only the original message.
            throw new InvalidObjectException(e.getMessage());
        }
    }

}
