/*
 * Gson-mapped id, location id, map bounds and admin level, each nullable and null by default.
 */
package app.alert.model

import com.google.gson.annotations.SerializedName
import app.search.Bounds

data class AlertOnboarding(
  @SerializedName("id")
  val id: Int? = null,
  @SerializedName("location_id")
  val locationId: String? = null,
  @SerializedName("bounds")
  val bounds: Bounds? = null,
  @SerializedName("admin_level")
  val adminLevel: String? = null
)
