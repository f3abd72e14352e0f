/*
 * Request body for an alert with params, description and onboarding flag; params default to an
 * empty AlertParams, never null.
 */
package app.alert.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlertBody(
  @SerializedName("params")
  val params: AlertParams = AlertParams(),
  @SerializedName("description")
  val description: String? = null,
  @SerializedName("is_onboarding")
  val isOnboarding: Boolean? = null
) : Parcelable
