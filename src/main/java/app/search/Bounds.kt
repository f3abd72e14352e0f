/*
 * Holds a bounding box as an optional north-east and south-west GeoPoint, mapped by Gson from "ne"
 * and "sw", and flattened into a Parcel. Each corner is written as an int presence flag followed
 * by the GeoPoint's own fields, and BoundsCreator reads them back in the same ne-then-sw order.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Bounds(
    @SerializedName("ne") val northEast: GeoPoint? = null,
    @SerializedName("sw") val southWest: GeoPoint? = null
): Parcelable {

    /**
     * A data class copy is shallow, so each corner is copied as well; the result shares no
     * GeoPoint instance with this one.
     */
    fun deepCopy(): Bounds = copy(northEast = this.northEast?.copy(), southWest = this.southWest?.copy())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (northEast == null) { parcel.writeInt(0) } else { parcel.writeInt(1); northEast.writeToParcel(parcel, flags) }
        if (southWest == null) { parcel.writeInt(0) } else { parcel.writeInt(1); southWest.writeToParcel(parcel, flags) }
    }
    override fun describeContents(): Int = 0
    override fun toString(): String = "Bounds(ne=${northEast}, sw=${southWest})"
    companion object { @JvmField val CREATOR: Parcelable.Creator<Bounds> = BoundsCreator() }
    class BoundsCreator : Parcelable.Creator<Bounds> {
        override fun createFromParcel(parcel: Parcel): Bounds = Bounds(
            if (parcel.readInt() == 0) null else GeoPoint.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else GeoPoint.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<Bounds?> = arrayOfNulls(size)
    }
}
