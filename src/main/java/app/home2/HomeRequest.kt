/*
 * Request payload whose properties Gson reads and writes under the annotated JSON keys, and which
 * Android can pass between components as a Parcelable. writeToParcel and
 * HomeRequestCreator.createFromParcel must visit the fifteen fields in the same order with the
 * same encoding. equals, hashCode and toString cover the same fifteen fields.
 */
package app.home2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Private properties are still serialized by Gson through reflection and still take part in equals
 * and parceling, but other code cannot read them.
 */
class HomeRequest(
    @SerializedName("detail") val detail: HomeDetail? = null,
    @SerializedName("location") private val location: Coordinates? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("guestpoint") val guestPoint: Int? = null,
    @SerializedName("descriptions") val descriptions: List<HomeDescriptionEntry>? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("location_id") private val locationId: String? = null,
    @SerializedName("provider") private val provider: String? = null,
    @SerializedName("feature") val feature: HomeFeature? = null,
    @SerializedName("contact_allowed") val contactAllowed: Int? = null,
    @SerializedName("prefers_reciprocal") private val prefersReciprocal: Boolean? = null,
    @SerializedName("is_search_he_collection_only") private val isSearchHeCollectionOnly: Boolean? = null,
    @SerializedName("shared_part") private val sharedPart: Int? = null,
    @SerializedName("min_nights") private val minNights: Int? = null,
) : Parcelable {

    /**
     * Returns 0 to signal that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Compares all fifteen fields in turn; nested types use their own equals, and descriptions are
     * compared element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeRequest) return false

        if (detail != other.detail) return false
        if (location != other.location) return false
        if (status != other.status) return false
        if (type != other.type) return false
        if (guestPoint != other.guestPoint) return false
        if (descriptions != other.descriptions) return false
        if (address != other.address) return false
        if (locationId != other.locationId) return false
        if (provider != other.provider) return false
        if (feature != other.feature) return false
        if (contactAllowed != other.contactAllowed) return false
        if (prefersReciprocal != other.prefersReciprocal) return false
        if (isSearchHeCollectionOnly != other.isSearchHeCollectionOnly) return false
        if (sharedPart != other.sharedPart) return false
        if (minNights != other.minNights) return false

        return true
    }

    /**
     * Int fields add their raw value and nulls add 0, each step multiplying the running total by
     * 31 and wrapping on overflow. For example, with detail and location null, status 2 and type
     * 3, the total is 2 after status and 31*2+3 = 65 after type.
     */
    override fun hashCode(): Int {
        var result = detail?.hashCode() ?: 0
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (status ?: 0)
        result = 31 * result + (type ?: 0)
        result = 31 * result + (guestPoint ?: 0)
        result = 31 * result + (descriptions?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (locationId?.hashCode() ?: 0)
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (feature?.hashCode() ?: 0)
        result = 31 * result + (contactAllowed ?: 0)
        result = 31 * result + (prefersReciprocal?.hashCode() ?: 0)
        result = 31 * result + (isSearchHeCollectionOnly?.hashCode() ?: 0)
        result = 31 * result + (sharedPart ?: 0)
        result = 31 * result + (minNights ?: 0)

        return result
    }


    /**
     * Several labels differ from the property names (homeLocation, homeDescription,
     * isReciprocalFree, minimumNumberOfNights), so log output does not name fields as the code
     * does.
     */
    override fun toString() = "HomeRequest(detail=$detail, " +
            "homeLocation=$location, status=$status, type=$type, " +
            "guestpoint=$guestPoint, homeDescription=$descriptions, address=$address, " +
            "locationId=$locationId, provider=$provider, feature=$feature, " +
            "contactAllowed=$contactAllowed, isReciprocalFree=$prefersReciprocal, isSearchHeCollectionOnly=$isSearchHeCollectionOnly, " +
            "sharedPart=$sharedPart, minimumNumberOfNights=$minNights)"


    /**
     * Each nullable non-string field is written as a presence int, 0 for null or 1 for a value,
     * with the value following only after a 1.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.detail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Delegates to HomeDetail, so HomeDetail's write layout must match what
            // HomeDetail.CREATOR reads.
            this.detail.writeToParcel(out, flags)
        }
        if (this.location == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.location.writeToParcel(out, flags)
        }
        if (this.status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.status)
        }
        if (this.type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.type)
        }
        if (this.guestPoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.guestPoint)
        }
        if (this.descriptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes first so the reader knows how many entries to read back. An empty list
            // writes 1 then 0 and comes back as an empty list, not null.
            out.writeInt(this.descriptions.size)
            this.descriptions.forEach { i -> i.writeToParcel(out, flags) }
        }
        // Parcel.writeString accepts null and readString returns it, so these three strings need
        // no presence flag.
        out.writeString(this.address)
        out.writeString(this.locationId)
        out.writeString(this.provider)
        if (this.feature == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.feature.writeToParcel(out, flags)
        }
        if (this.contactAllowed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.contactAllowed)
        }
        if (this.prefersReciprocal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean becomes 1 or 0 after its flag; the reader treats any nonzero int as
            // true.
            out.writeInt(if (this.prefersReciprocal) 1 else 0)
        }
        if (this.isSearchHeCollectionOnly == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.isSearchHeCollectionOnly) 1 else 0)
        }
        if (this.sharedPart == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.sharedPart)
        }
        if (this.minNights == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.minNights)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeRequest> = HomeRequestCreator()
    }

    class HomeRequestCreator : Parcelable.Creator<HomeRequest> {
        /**
         * Reads must happen in exactly the order writeToParcel wrote them; changing or adding a
         * field on only one side shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): HomeRequest {
            // A flag of 0 means null; any other value means a value follows.
            val detailParcel = parcel.readInt()
            val detail = if (detailParcel == 0) null else HomeDetail.CREATOR.createFromParcel(parcel)
            val locationParcel = parcel.readInt()
            val location = if (locationParcel == 0) null else Coordinates.CREATOR.createFromParcel(parcel)
            val statusParcel = parcel.readInt()
            val status = if (statusParcel == 0) null else parcel.readInt()
            val typeParcel = parcel.readInt()
            val type = if (typeParcel == 0) null else parcel.readInt()
            val guestPointParcel = parcel.readInt()
            val guestPoint = if (guestPointParcel == 0) null else parcel.readInt()
            val homeDescriptionParcel = parcel.readInt()
            // with(parcel) lets readInt refer to the parcel, and this@with passes it explicitly
            // because inside apply, this is the ArrayList.
            val homeDescription = if (homeDescriptionParcel == 0) null else with(parcel) {
                val size = readInt()
                ArrayList<HomeDescriptionEntry>(size).apply {
                    repeat(size) { add(HomeDescriptionEntry.CREATOR.createFromParcel(this@with)) }
                }
            }
            val address = parcel.readString()
            val locationId = parcel.readString()
            val provider = parcel.readString()
            val homeFeatureParcel = parcel.readInt()
            val homeFeature = if (homeFeatureParcel == 0) null else HomeFeature.CREATOR.createFromParcel(parcel)
            val contactParcel = parcel.readInt()
            val contact = if (contactParcel == 0) null else parcel.readInt()
            val prefersReciprocalParcel = parcel.readInt()
            val prefersReciprocal = if (prefersReciprocalParcel == 0) null else parcel.readInt() != 0
            val isSearchHeCollectionOnlyParcel = parcel.readInt()
            val isSearchHeCollectionOnly = if (isSearchHeCollectionOnlyParcel == 0) null else parcel.readInt() != 0
            val sharedPartParcel = parcel.readInt()
            val sharedPart = if (sharedPartParcel == 0) null else parcel.readInt()
            val minNightsParcel = parcel.readInt()
            val minNights = if (minNightsParcel == 0) null else parcel.readInt()
            // Arguments are positional and must follow constructor order; contact fills
            // contactAllowed and homeFeature fills feature.
            return HomeRequest(detail, location, status, type, guestPoint,
                homeDescription, address, locationId, provider,
                homeFeature, contact, prefersReciprocal,
                isSearchHeCollectionOnly, sharedPart, minNights)
        }

        override fun newArray(size: Int): Array<HomeRequest?> = arrayOfNulls(size)
    }
}
