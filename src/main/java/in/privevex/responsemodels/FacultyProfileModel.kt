/*
 * Bundles a faculty member's personal details with five lists (education, teaching and corporate
 * experience, specializations, publications) and makes the bundle Parcelable. writeToParcel writes
 * the personal details first and then the five lists. The parcel constructor reads them back in
 * that same order, so the two must change together. CREATOR rebuilds instances through that
 * constructor.
 */
package `in`.privevex.responsemodels

import android.os.Parcel
import android.os.Parcelable

import `in`.privevex.models.CorporateExperienceModel
import `in`.privevex.models.FacultyEducationDetailModel
import `in`.privevex.models.TeachingExperienceModel

class FacultyProfileModel() : Parcelable {
    var personalDetailsModel = PersonalDetailsModel()
    var educationDetailsList = ArrayList<FacultyEducationDetailModel>()
    var teachingExperiencesList = ArrayList<TeachingExperienceModel>()
    var corporateExperiencesList = ArrayList<CorporateExperienceModel>()
    var specializationsList = ArrayList<AreaofSpecialization>()
    var publicationsList = ArrayList<PublicationsModel>()

    /**
     * Each read must match the write at the same position, and each class loader lets that element
     * type be unmarshalled; the list casts are unchecked.
     */
    constructor(parcel: Parcel) : this() {
        personalDetailsModel = parcel.readParcelable(PersonalDetailsModel::class.java.classLoader)
        educationDetailsList = parcel.readArrayList(FacultyEducationDetailModel::class.java.classLoader)
                as ArrayList<FacultyEducationDetailModel>
        teachingExperiencesList = parcel.readArrayList(TeachingExperienceModel::class.java.classLoader)
                as ArrayList<TeachingExperienceModel>
        corporateExperiencesList = parcel.readArrayList(CorporateExperienceModel::class.java.classLoader)
                as ArrayList<CorporateExperienceModel>
        specializationsList = parcel.readArrayList(AreaofSpecialization::class.java.classLoader)
                as ArrayList<AreaofSpecialization>
        publicationsList = parcel.readArrayList(PublicationsModel::class.java.classLoader)
                as ArrayList<PublicationsModel>
    }

    /**
     * Personal details go in as a nested Parcelable; each list goes through writeList, so its
     * elements must be types Parcel can write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(personalDetailsModel, flags)
        parcel.writeList(educationDetailsList)
        parcel.writeList(teachingExperiencesList)
        parcel.writeList(corporateExperiencesList)
        parcel.writeList(specializationsList)
        parcel.writeList(publicationsList)
    }

    /**
     * Zero means no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator by the static field name CREATOR, which this companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<FacultyProfileModel> {
        override fun createFromParcel(parcel: Parcel): FacultyProfileModel {
            return FacultyProfileModel(parcel)
        }

        /**
         * Every slot starts null for the framework to fill.
         */
        override fun newArray(size: Int): Array<FacultyProfileModel?> {
            return arrayOfNulls(size)
        }
    }
}
