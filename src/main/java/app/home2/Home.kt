/*
 * Bundles a home's data with its optional availabilities and collection status, and flattens them
 * into an Android Parcel so the whole object can cross component boundaries. HomeCreator rebuilds
 * the object by reading the same fields in the same order they were written.
 */
package app.home2

import android.os.Parcel
import android.os.Parcelable

data class Home(
  val homeData: HomeData,
  val homeAvailabilities: HomeAvailabilities? = null,
  val collectionStatus: CollectionStatus? = null
) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    homeData.writeToParcel(out, flags)
    // Each nullable field is preceded by a 0/1 presence flag that createFromParcel reads first;
    // dropping or reordering any write desynchronizes every later read.
    if (homeAvailabilities == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      homeAvailabilities.writeToParcel(out, flags)
    }
    if (collectionStatus == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeString(collectionStatus.name)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class HomeCreator : Parcelable.Creator<Home> {
    override fun createFromParcel(parcel: Parcel): Home = Home(
      HomeData.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) null else HomeAvailabilities.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) null else CollectionStatus.valueOf(parcel.readString()!!)
    )

    override fun newArray(size: Int): Array<out Home?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Home> = HomeCreator()
  }
}
