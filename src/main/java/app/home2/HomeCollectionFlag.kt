/*
 * Gson-mapped pair of a home id and its collection status.
 */
package app.home2

import com.google.gson.annotations.SerializedName

data class HomeCollectionFlag(
  @SerializedName("home_id")
  val homeInt: Int? = null,
  @SerializedName("status")
  val status: CollectionStatus? = null
)
