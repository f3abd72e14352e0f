/*
 * Nested payload of ExchangeAlreadyPreApprovedError. Its code feeds that class's code(), and
 * conversationsId travels alongside it, both defaulting to null.
 */
package com.gardevel.core.data.errors.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExchangeAlreadyPreApprovedErrorContent(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("conversationsId")
    val conversationsId: String? = null
) : Parcelable
