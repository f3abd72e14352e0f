/*
 * Alert-limit error model whose errors field is a plain string. code() returns that string, or
 * STANDARD_ERROR when the field is null.
 */
package com.gardevel.core.data.errors.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlertsLimitReached(
    @SerializedName("errors")
    val errors: String? = null
) : AppError(), Parcelable {
    override fun code(): String {
        return errors ?: ErrorCodes.STANDARD_ERROR
    }
}
