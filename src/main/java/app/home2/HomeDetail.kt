/*
 * Carries the size, bed counts and type codes of a home, which Gson reads from JSON and Android
 * components pass to each other as a Parcelable. writeToParcel emits the fields in a fixed
 * sequence, and HomeDetailCreator.createFromParcel consumes that same sequence, so the two must
 * change together. A field added, removed or moved in one but not the other shifts every later
 * read. Nullable numbers and the Boolean travel as a presence int followed by the value, while
 * sizeUnit relies on the string's own null handling.
 */
package app.home2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Size, beds and kind of a home; every field is nullable so a partial update sends only what
 * changed.
 */
data class HomeDetail(
    @SerializedName("surface")
    val surface: Double? = null,
    @SerializedName("size_unit")
    val sizeUnit: String? = null,
    @SerializedName("localized_surface")
    val localizedSurface: Double? = null,
    @SerializedName("children_bed_up")
    val childrenBedUp: Int? = null,
    @SerializedName("double_bed_up")
    val doubleBedUp: Int? = null,
    @SerializedName("children_bed")
    val childrenBed: Int? = null,
    @SerializedName("bathroom_nb")
    val bathroomNb: Int? = null,
    @SerializedName("baby_bed")
    val babyBed: Int? = null,
    @SerializedName("baby_bed_up")
    val babyBedUp: Int? = null,
    @SerializedName("single_bed_up")
    val singleBedUp: Int? = null,
    @SerializedName("big_double_bed")
    val bigDoubleBed: Int? = null,
    @SerializedName("double_bed")
    val doubleBed: Int? = null,
    @SerializedName("single_bed")
    val singleBed: Int? = null,
    @SerializedName("is_us_bed_type")
    val isUsBedType: Boolean? = null,
    @SerializedName("bedroom_nb")
    val bedroomNb: Int? = null,
    @SerializedName("location_type")
    val locationType: Int? = null,
    @SerializedName("description_type")
    val descriptionType: Int? = null,
    @SerializedName("residence_type")
    val residenceType: Int? = null
) : Parcelable {

    /**
     * Zero declares that the parcel carries no file descriptors, which holds since only ints,
     * doubles and a string are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each value is written as a 0/1 presence flag followed by the value when present, in
     * declaration order; createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null surface writes just the int 0, while a surface of 42.5 writes 1 and then 42.5.
        // The reader therefore takes a double only after it sees 1.
        if (surface == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(surface)
        }
        // No presence flag is used here, because Parcel.writeString accepts null and readString
        // returns it, so sizeUnit needs a single slot.
        out.writeString(sizeUnit)
        if (localizedSurface == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(localizedSurface)
        }
        if (childrenBedUp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(childrenBedUp)
        }
        if (doubleBedUp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(doubleBedUp)
        }
        if (childrenBed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(childrenBed)
        }
        if (bathroomNb == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bathroomNb)
        }
        if (babyBed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(babyBed)
        }
        if (babyBedUp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(babyBedUp)
        }
        if (singleBedUp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(singleBedUp)
        }
        if (bigDoubleBed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bigDoubleBed)
        }
        if (doubleBed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(doubleBed)
        }
        if (singleBed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(singleBed)
        }
        if (isUsBedType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean becomes an int after the flag, which gives three encodings: null as 0,
            // false as 1 then 0, and true as 1 then 1.
            out.writeInt(if (isUsBedType) 1 else 0)
        }
        if (bedroomNb == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bedroomNb)
        }
        if (locationType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(locationType)
        }
        if (descriptionType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(descriptionType)
        }
        // residenceType is the last value written, so anything added after it must also be read
        // last in createFromParcel.
        if (residenceType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(residenceType)
        }
    }

    class HomeDetailCreator : Parcelable.Creator<HomeDetail> {

        override fun createFromParcel(parcel: Parcel): HomeDetail {
            // Arguments are evaluated in the order written, and that order must match
            // writeToParcel. Each if reads the value only when the flag just read is non-zero, and
            // isUsBedType turns its int back into a Boolean with != 0.
            return HomeDetail(
                surface = if (parcel.readInt() == 0) null else parcel.readDouble(),
                sizeUnit = parcel.readString(),
                localizedSurface = if (parcel.readInt() == 0) null else parcel.readDouble(),
                childrenBedUp = if (parcel.readInt() == 0) null else parcel.readInt(),
                doubleBedUp = if (parcel.readInt() == 0) null else parcel.readInt(),
                childrenBed = if (parcel.readInt() == 0) null else parcel.readInt(),
                bathroomNb = if (parcel.readInt() == 0) null else parcel.readInt(),
                babyBed = if (parcel.readInt() == 0) null else parcel.readInt(),
                babyBedUp = if (parcel.readInt() == 0) null else parcel.readInt(),
                singleBedUp = if (parcel.readInt() == 0) null else parcel.readInt(),
                bigDoubleBed = if (parcel.readInt() == 0) null else parcel.readInt(),
                doubleBed = if (parcel.readInt() == 0) null else parcel.readInt(),
                singleBed = if (parcel.readInt() == 0) null else parcel.readInt(),
                isUsBedType = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                bedroomNb = if (parcel.readInt() == 0) null else parcel.readInt(),
                locationType = if (parcel.readInt() == 0) null else parcel.readInt(),
                descriptionType = if (parcel.readInt() == 0) null else parcel.readInt(),
                residenceType = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<HomeDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeDetail> = HomeDetailCreator()
    }
}
