/*
 * Holds a list of availability periods with an update stamp, read by Gson from the "updated_at"
 * and "data" keys, and makes it Parcelable.
 */
package app.home2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeAvailabilities(
  @SerializedName("updated_at")
  val updatedAt: String? = null,
  @SerializedName("data")
  val availabilities: List<Availabilities>? = null
) : Parcelable {
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(updatedAt)
    // The layout is a 0/1 presence flag, then the element count, then each period. The creator
    // reads the count first and then reads exactly that many elements; for example, flag 1 and
    // count 2 are followed by two parcelables.
    if (availabilities == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(availabilities.size)
      availabilities.forEach { availability ->
        out.writeParcelable(availability, flags)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class HomeAvailabilitiesCreator : Parcelable.Creator<HomeAvailabilities> {
    override fun createFromParcel(parcel: Parcel): HomeAvailabilities = HomeAvailabilities(
      parcel.readString(),
      if (parcel.readInt() == 0) null else List(
        size = parcel.readInt(),
        init = { parcel.readParcelable<Availabilities>(Availabilities::class.java.classLoader)!! }
      )
    )

    override fun newArray(size: Int): Array<out HomeAvailabilities?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<HomeAvailabilities> = HomeAvailabilitiesCreator()
  }
}
