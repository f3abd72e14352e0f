/*
 * Pre-approve error model that accepts its nested content under either errors or error. code()
 * returns the nested code, or STANDARD_ERROR when either level is null.
 */
package com.gardevel.core.data.errors.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExchangeAlreadyPreApprovedError(
    @SerializedName(value = "errors", alternate = ["error"])
    val error: ExchangeAlreadyPreApprovedErrorContent? = null
) : AppError(), Parcelable {
    override fun code(): String = error?.code ?: ErrorCodes.STANDARD_ERROR
}
