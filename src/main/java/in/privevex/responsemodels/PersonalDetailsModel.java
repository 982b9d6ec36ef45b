/*
 * Holds one person's personal, contact, address, emergency-contact and demographic details in
 * mutable public fields, each with a getter and a setter. An instance can be flattened into an
 * Android Parcel and rebuilt from one. The Parcel constructor must read the values in exactly the
 * order writeToParcel writes them. The static CREATOR is how the platform rebuilds single
 * instances and arrays from a Parcel. All string fields start as empty strings except app_Status
 * and del_Status, which start as "APP" and "N"; all int fields start at zero.
 */
package in.privevex.responsemodels;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is public and also has accessors, so callers can change state either way and nothing
 * checks the values. The class is final, so the parcel layout cannot be extended by a subclass.
 */
public final class PersonalDetailsModel implements Parcelable {
    @Override
    public int describeContents() {
        // Zero means no special contents flag is set; every value written is a plain string or
        // int.
        return 0;
    }

    /**
     * These initial values only hold for objects made with the no-arg constructor. The Parcel
     * constructor assigns every field from the parcel, so whatever was written, null included,
     * replaces them.
     */
    public String title = "";
    public int id;
    public String firstName = "";
    public String middleName = "";
    public String lastName = "";
    public String contactNo = "";
    public String mobileNo = "";
    public String email = "";
    /**
     * The numeric country, state and city values are parcelled as ints, separately from the
     * countryName, stateName and cityName strings further down. Nothing in this class keeps a
     * number and its name in step.
     */
    public int country;
    public int state;
    public int city;
    public String address = "";
    public String category = "";
    public String createdDate = "";
    /**
     * These are the only string fields with non-empty defaults. A setter call or a parcel round
     * trip can still leave them empty or null.
     */
    public String app_Status = "APP";
    public String del_Status = "N";
    public String gender = "";
    public String dob = "";
    public String blood_Group = "";
    public String perment_Address = "";
    public String image = "";
    public String domain = "";
    public String pincode = "";
    /**
     * The p_-prefixed ints and p_Pincode form a second address set parallel to country, state,
     * city and pincode. The matching names sit in pCountryName, pStateName and pCityName.
     */
    public int p_State;
    public int p_City;
    public String p_Pincode = "";
    public int campusId;
    public int p_Country;
    public String specialization = "";
    public String countryName = "";
    public String stateName = "";
    public String cityName = "";
    public String pCountryName = "";
    public String pStateName = "";
    public String pCityName = "";
    public String alternateMobileNo = "";
    public String alternateEmailID = "";
    public int departmentId;
    public String landline_CountryCode = "";
    public String mobile_CountryCode = "";
    public String emergency_CountryCode = "";
    /**
     * This is an int rather than a boolean, and nothing limits it to 0 or 1. Its accessors are
     * isSameMailingAddress() and setSameMailingAddress(int).
     */
    public int isSameMailingAddress;
    public String emergencyContactNo = "";
    public String emergencyContactName = "";
    public String emergencyContactRelation = "";
    public int employeeId;
    public String physicalHandicaped = "";
    public String government = "";
    public int religionId;
    public int casteCategoryId;
    public int casteId;
    public int subCasteId;
    /**
     * This field is written and read last in the parcel layout. Any new field must be appended at
     * the same position in both writeToParcel and the Parcel constructor.
     */
    public String emergContactCountryCode="";

    public final String getEmergContactCountryCode() {
        return emergContactCountryCode;
    }

    /**
     * Stores the value as given, null included. writeToParcel passes it to the parcel unchanged.
     */
    public final void setEmergContactCountryCode(String emergContactCountryCode) {
        this.emergContactCountryCode = emergContactCountryCode;
    }

    /**
     * Leaves every field at its declared default, the empty strings plus "APP" and "N".
     */
    public PersonalDetailsModel() {
    }


    /**
     * Rebuilds an instance by reading 53 values in the same sequence writeToParcel uses, one read
     * per field. Each read consumes the next slot, so the reads are bound to that order. If
     * writeToParcel added a string after title but this constructor did not read it, id would be
     * taken from that string's slot. Every later field would then shift, giving wrong values or a
     * failed read.
     */
    public PersonalDetailsModel(Parcel parcel) {
        title = parcel.readString();
        // The int reads must line up with the writeInt calls. id is the second value, between the
        // title and firstName strings.
        id = parcel.readInt();
        firstName = parcel.readString();
        middleName = parcel.readString();
        lastName = parcel.readString();
        contactNo = parcel.readString();
        mobileNo = parcel.readString();
        email = parcel.readString();
        country = parcel.readInt();
        state = parcel.readInt();
        city = parcel.readInt();
        address = parcel.readString();
        category = parcel.readString();
        createdDate = parcel.readString();
        // Whatever was written replaces the "APP" and "N" defaults, even null if the sender held
        // null.
        app_Status = parcel.readString();
        del_Status = parcel.readString();
        gender = parcel.readString();
        dob = parcel.readString();
        blood_Group = parcel.readString();
        perment_Address = parcel.readString();
        image = parcel.readString();
        domain = parcel.readString();
        pincode = parcel.readString();
        p_State = parcel.readInt();
        p_City = parcel.readInt();
        p_Pincode = parcel.readString();
        campusId = parcel.readInt();
        p_Country = parcel.readInt();
        specialization = parcel.readString();
        countryName = parcel.readString();
        stateName = parcel.readString();
        cityName = parcel.readString();
        pCountryName = parcel.readString();
        pStateName = parcel.readString();
        pCityName = parcel.readString();
        alternateMobileNo = parcel.readString();
        alternateEmailID = parcel.readString();
        departmentId = parcel.readInt();
        landline_CountryCode=parcel.readString();
        mobile_CountryCode = parcel.readString();
        emergency_CountryCode=parcel.readString();
        isSameMailingAddress = parcel.readInt();
        emergencyContactNo = parcel.readString();
        emergencyContactName = parcel.readString();
        emergencyContactRelation=parcel.readString();
        employeeId=parcel.readInt();
        physicalHandicaped=parcel.readString();
        government=parcel.readString();
        religionId=parcel.readInt();
        casteCategoryId=parcel.readInt();
        casteId=parcel.readInt();
        subCasteId=parcel.readInt();
        // Matches the final writeString in writeToParcel. After this read the instance's slots in
        // the parcel are fully consumed.
        emergContactCountryCode = parcel.readString();
    }

    /**
     * The platform looks up a public static field named CREATOR to unparcel this type. The field
     * and the nested class share that name, which Java allows because types and fields live in
     * separate namespaces.
     */
    public static final CREATOR CREATOR = new CREATOR();

    /**
     * Implements Parcelable.Creator for this type; it holds no state and only delegates to the
     * constructors.
     */
    public static final class CREATOR implements Parcelable.Creator<PersonalDetailsModel> {
        public CREATOR() {
        }

        @Override
        public PersonalDetailsModel createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes this object's values from the
            // current read position.
            return new PersonalDetailsModel(in);
        }

        @Override
        public PersonalDetailsModel[] newArray(int size) {
            // Returns an array of the requested size with every element null; filling it is left
            // to the caller.
            return new PersonalDetailsModel[size];
        }
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Like every setter here, this does no validation. Passing null replaces the empty default,
     * and that null survives a later parcel round trip.
     */
    public final void setTitle(String title) {
        this.title = title;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final String getMiddleName() {
        return middleName;
    }

    public final void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final String getContactNo() {
        return contactNo;
    }

    public final void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public final String getMobileNo() {
        return mobileNo;
    }

    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public final String getEmail() {
        return email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final int getCountry() {
        return country;
    }

    public final void setCountry(int country) {
        this.country = country;
    }

    public final int getState() {
        return state;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final int getCity() {
        return city;
    }

    public final void setCity(int city) {
        this.city = city;
    }

    public final String getAddress() {
        return address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final String getCategory() {
        return category;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final String getCreatedDate() {
        return createdDate;
    }

    public final void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public final String getApp_Status() {
        return app_Status;
    }

    public final void setApp_Status(String app_Status) {
        this.app_Status = app_Status;
    }

    public final String getDel_Status() {
        return del_Status;
    }

    public final void setDel_Status(String del_Status) {
        this.del_Status = del_Status;
    }

    public final String getGender() {
        return gender;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final String getDob() {
        return dob;
    }

    public final void setDob(String dob) {
        this.dob = dob;
    }

    public final String getBlood_Group() {
        return blood_Group;
    }

    public final void setBlood_Group(String blood_Group) {
        this.blood_Group = blood_Group;
    }

    public final String getPerment_Address() {
        return perment_Address;
    }

    public final void setPerment_Address(String perment_Address) {
        this.perment_Address = perment_Address;
    }

    public final String getImage() {
        return image;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final String getDomain() {
        return domain;
    }

    public final void setDomain(String domain) {
        this.domain = domain;
    }

    public final String getPincode() {
        return pincode;
    }

    public final void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public final int getP_State() {
        return p_State;
    }

    public final void setP_State(int p_State) {
        this.p_State = p_State;
    }

    public final int getP_City() {
        return p_City;
    }

    public final void setP_City(int p_City) {
        this.p_City = p_City;
    }

    public final String getP_Pincode() {
        return p_Pincode;
    }

    public final void setP_Pincode(String p_Pincode) {
        this.p_Pincode = p_Pincode;
    }

    public final int getCampusId() {
        return campusId;
    }

    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public final int getP_Country() {
        return p_Country;
    }

    public final void setP_Country(int p_Country) {
        this.p_Country = p_Country;
    }

    public final String getSpecialization() {
        return specialization;
    }

    public final void setSpecialization(String specialization) {
        this.specialization = specialization;
    }

    public final String getCountryName() {
        return countryName;
    }

    public final void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public final String getStateName() {
        return stateName;
    }

    public final void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public final String getCityName() {
        return cityName;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final String getPCountryName() {
        return pCountryName;
    }

    public final void setPCountryName(String pCountryName) {
        this.pCountryName = pCountryName;
    }

    public final String getPStateName() {
        return pStateName;
    }

    public final void setPStateName(String pStateName) {
        this.pStateName = pStateName;
    }

    public final String getPCityName() {
        return pCityName;
    }

    public final void setPCityName(String pCityName) {
        this.pCityName = pCityName;
    }

    public final String getAlternateMobileNo() {
        return alternateMobileNo;
    }

    public final void setAlternateMobileNo(String alternateMobileNo) {
        this.alternateMobileNo = alternateMobileNo;
    }

    public final String getAlternateEmailID() {
        return alternateEmailID;
    }

    public final void setAlternateEmailID(String alternateEmailID) {
        this.alternateEmailID = alternateEmailID;
    }

    public final int getDepartmentId() {
        return departmentId;
    }

    public final void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public final String getLandline_CountryCode() {
        return landline_CountryCode;
    }

    public final void setLandline_CountryCode(String landline_CountryCode) {
        this.landline_CountryCode = landline_CountryCode;
    }

    public final String getMobile_CountryCode() {
        return mobile_CountryCode;
    }

    public final void setMobile_CountryCode(String mobile_CountryCode) {
        this.mobile_CountryCode = mobile_CountryCode;
    }

    public final String getEmergency_CountryCode() {
        return emergency_CountryCode;
    }

    public final void setEmergency_CountryCode(String emergency_CountryCode) {
        this.emergency_CountryCode = emergency_CountryCode;
    }

    /**
     * The getter reuses the field's name and returns the raw int. The setter below drops the "is",
     * unlike the get/set pairs elsewhere in the class.
     */
    public final int isSameMailingAddress() {
        return isSameMailingAddress;
    }

    /**
     * Any int is stored as given; writeToParcel then writes it with writeInt.
     */
    public final void setSameMailingAddress(int sameMailingAddress) {
        isSameMailingAddress = sameMailingAddress;
    }

    public final String getEmergencyContactNo() {
        return emergencyContactNo;
    }

    public final void setEmergencyContactNo(String emergencyContactNo) {
        this.emergencyContactNo = emergencyContactNo;
    }

    public final String getEmergencyContactName() {
        return emergencyContactName;
    }

    public final void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }


    public final String getEmergencyContactRelation() {
        return emergencyContactRelation;
    }

    public final void setEmergencyContactRelation(String emergencyContactRelation) {
        this.emergencyContactRelation = emergencyContactRelation;
    }


    public final int getEmployeeId() {
        return employeeId;
    }

    public final void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public final String getPhysicalHandicaped() {
        return physicalHandicaped;
    }

    public final void setPhysicalHandicaped(String physicalHandicaped) {
        this.physicalHandicaped = physicalHandicaped;
    }

    public final String getGovernment() {
        return government;
    }

    public final void setGovernment(String government) {
        this.government = government;
    }

    public final int getReligionId() {
        return religionId;
    }

    public final void setReligionId(int religionId) {
        this.religionId = religionId;
    }

    public final int getCasteCategoryId() {
        return casteCategoryId;
    }

    public final void setCasteCategoryId(int casteCategoryId) {
        this.casteCategoryId = casteCategoryId;
    }

    public final int getCasteId() {
        return casteId;
    }

    public final void setCasteId(int casteId) {
        this.casteId = casteId;
    }

    public final int getSubCasteId() {
        return subCasteId;
    }

    public final void setSubCasteId(int subCasteId) {
        this.subCasteId = subCasteId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        // id is written as an int between strings. Changing its type here without changing readInt
        // in the constructor would misalign every later field.
        parcel.writeInt(id);
        parcel.writeString(firstName);
        parcel.writeString(middleName);
        parcel.writeString(lastName);
        parcel.writeString(contactNo);
        parcel.writeString(mobileNo);
        parcel.writeString(email);
        parcel.writeInt(country);
        parcel.writeInt(state);
        parcel.writeInt(city);
        parcel.writeString(address);
        parcel.writeString(category);
        parcel.writeString(createdDate);
        parcel.writeString(app_Status);
        parcel.writeString(del_Status);
        parcel.writeString(gender);
        parcel.writeString(dob);
        parcel.writeString(blood_Group);
        parcel.writeString(perment_Address);
        parcel.writeString(image);
        parcel.writeString(domain);
        parcel.writeString(pincode);
        parcel.writeInt(p_State);
        parcel.writeInt(p_City);
        parcel.writeString(p_Pincode);
        parcel.writeInt(campusId);
        parcel.writeInt(p_Country);
        // specialization is the only field given a null fallback, written as "" when unset. After
        // a round trip it is never null, while any other string field that was null comes back
        // null.
        parcel.writeString(specialization == null ? "" : specialization);
        parcel.writeString(countryName);
        parcel.writeString(stateName);
        parcel.writeString(cityName);
        parcel.writeString(pCountryName);
        parcel.writeString(pStateName);
        parcel.writeString(pCityName);
        parcel.writeString(alternateMobileNo);
        parcel.writeString(alternateEmailID);
        parcel.writeInt(departmentId);
        parcel.writeString(landline_CountryCode);
        parcel.writeString(mobile_CountryCode);
        parcel.writeString(emergency_CountryCode);
        // The int is written unchanged, so a value other than 0 or 1 is carried through as is.
        parcel.writeInt(isSameMailingAddress);
        parcel.writeString(emergencyContactNo);
        parcel.writeString(emergencyContactName);
        parcel.writeString(emergencyContactRelation);
        parcel.writeInt(employeeId);
        parcel.writeString(physicalHandicaped);
        parcel.writeString(government);
        parcel.writeInt(religionId);
        parcel.writeInt(casteCategoryId);
        parcel.writeInt(casteId);
        parcel.writeInt(subCasteId);
        // The final write, matching the last read in the Parcel constructor. Appending a field
        // after this line needs a matching read after emergContactCountryCode there.
        parcel.writeString(emergContactCountryCode);
    }
}
