/*
 * Carries fourteen optional Int amenity values of a home, which Gson reads from JSON and Android
 * components pass to each other as a Parcelable. writeToParcel emits the fields in declaration
 * order, and HomeFeatureCreator.createFromParcel reads them back in that order. Any field change
 * must therefore be made at the same position in both, or every later value is misread.
 */
package app.home2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Amenity flags of a home, one bit field per amenity category; a null field means the category
 * was not sent.
 */
data class HomeFeature(
    @SerializedName("personal")
    val personal: Int? = null,
    @SerializedName("others")
    val others: Int? = null,
    @SerializedName("multimedia")
    val multimedia: Int? = null,
    @SerializedName("practical")
    val practical: Int? = null,
    @SerializedName("outdoor")
    val outdoor: Int? = null,
    @SerializedName("rule")
    val rule: Int? = null,
    @SerializedName("favor")
    val favor: Int? = null,
    @SerializedName("various")
    val various: Int? = null,
    @SerializedName("transportation")
    val transportation: Int? = null,
    @SerializedName("eco")
    val eco: Int? = null,
    @SerializedName("remote")
    val remote: Int? = null,
    @SerializedName("kids")
    val kids: Int? = null,
    @SerializedName("animal")
    val animal: Int? = null,
    @SerializedName("surrounding")
    val surrounding: Int? = null
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors, which holds since only ints are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each value is written as a 0/1 presence flag followed by the value when present, in
     * declaration order; createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each field costs one int when null and two when set. For example, personal 5 with others
        // null starts the parcel as 1, 5, 0, so a fully filled parcel holds 28 ints and an empty
        // one holds 14.
        if (personal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(personal)
        }
        if (others == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(others)
        }
        if (multimedia == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(multimedia)
        }
        if (practical == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(practical)
        }
        if (outdoor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(outdoor)
        }
        if (rule == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rule)
        }
        if (favor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(favor)
        }
        if (various == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(various)
        }
        if (transportation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(transportation)
        }
        if (eco == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(eco)
        }
        if (remote == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(remote)
        }
        if (kids == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(kids)
        }
        if (animal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(animal)
        }
        // surrounding is written last, matching the last argument read in createFromParcel.
        if (surrounding == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(surrounding)
        }
    }

    class HomeFeatureCreator : Parcelable.Creator<HomeFeature> {

        override fun createFromParcel(parcel: Parcel): HomeFeature {
            // Kotlin evaluates these named arguments in the order written, so each field reads its
            // own flag just before its value. The if reads the value only after a non-zero flag,
            // which keeps the position in step with what writeToParcel emitted.
            return HomeFeature(
                personal = if (parcel.readInt() == 0) null else parcel.readInt(),
                others = if (parcel.readInt() == 0) null else parcel.readInt(),
                multimedia = if (parcel.readInt() == 0) null else parcel.readInt(),
                practical = if (parcel.readInt() == 0) null else parcel.readInt(),
                outdoor = if (parcel.readInt() == 0) null else parcel.readInt(),
                rule = if (parcel.readInt() == 0) null else parcel.readInt(),
                favor = if (parcel.readInt() == 0) null else parcel.readInt(),
                various = if (parcel.readInt() == 0) null else parcel.readInt(),
                transportation = if (parcel.readInt() == 0) null else parcel.readInt(),
                eco = if (parcel.readInt() == 0) null else parcel.readInt(),
                remote = if (parcel.readInt() == 0) null else parcel.readInt(),
                kids = if (parcel.readInt() == 0) null else parcel.readInt(),
                animal = if (parcel.readInt() == 0) null else parcel.readInt(),
                surrounding = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HomeFeature?> {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeFeature> = HomeFeatureCreator()
    }
}
