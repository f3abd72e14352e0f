/*
 * Holds an optional latitude and longitude and parcels them so that a missing value survives the
 * round trip.
 */
package exchange

import android.os.Parcel
import android.os.Parcelable

data class ExchangeHomePosition(
    val lat: Float? = null,
    val long: Float? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A float has no null form in a parcel, so each value is preceded by a 0 or 1 flag; lat
        // null and long 2.5 write 0, 1, 2.5.
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(lat)
        }
        if (long == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(long)
        }
    }

    override fun describeContents(): Int = 0

    // Parcelable
    companion object CREATOR : Parcelable.Creator<ExchangeHomePosition> {
        override fun createFromParcel(parcel: Parcel): ExchangeHomePosition {
            return ExchangeHomePosition(
                lat = if (parcel.readInt() == 0) null else parcel.readFloat(),
                long = if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<ExchangeHomePosition?> {
            return arrayOfNulls(size)
        }
    }
}
