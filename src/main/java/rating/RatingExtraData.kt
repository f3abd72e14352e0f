/*
 * Holds optional rating details (a night count, a first name, a start string and a role type),
 * read from JSON through the Gson names and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: an Int flag and value
 * for nbNight, then the three strings. Equality and hashing use all four fields.
 */
package rating

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @See [RatingResponse.extraData]
 */
class RatingExtraData(
    @SerializedName("nb_night")
    val nbNight: Int? = null,
    @SerializedName("firstname")
    val firstName: String? = null,
    @SerializedName("start_on")
    val startOn: String? = null,
    @SerializedName("type")
    val type: String? = null
) : Parcelable {

    /**
     * True whenever type is anything but "host", including null, "guest" or any unknown string.
     */
    val isNotHost: Boolean
        get() = type != ReviewerRole.HOST.value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingExtraData) return false

        if (nbNight != other.nbNight) return false
        if (firstName != other.firstName) return false
        if (startOn != other.startOn) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = nbNight?.hashCode() ?: 0
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (startOn?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RatingExtraData(nbNight=$nbNight, firstName=$firstName, startOn=$startOn, type=$type)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel has no nullable Int, so nbNight is written as a flag then a value: null writes just
     * 0, while 3 writes 1 then 3.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (nbNight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(nbNight)
        }
        out.writeString(firstName)
        out.writeString(startOn)
        out.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<RatingExtraData> {
        /**
         * A flag of 0 skips the value read, so every field must be read in exactly the order
         * writeToParcel wrote it, or later strings shift.
         */
        override fun createFromParcel(parcel: Parcel): RatingExtraData {
            return RatingExtraData(
                nbNight = if (parcel.readInt() == 0) null else parcel.readInt(),
                firstName = parcel.readString(),
                startOn = parcel.readString(),
                type = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RatingExtraData?> {
            return arrayOfNulls(size)
        }
    }
}
