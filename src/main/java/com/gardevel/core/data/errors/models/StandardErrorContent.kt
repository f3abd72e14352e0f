/*
 * Parcelable holder for a string read from the JSON "code" key, null when that key is absent.
 */
package com.gardevel.core.data.errors.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StandardErrorContent(
    @SerializedName("code")
    val code: String? = null,
) : Parcelable
