/*
 * Error body that Gson reads from an "errors" or "error" key through StandardErrorAdapter.
 */
package com.gardevel.core.data.errors.models

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gardevel.core.data.errors.adapter.StandardErrorAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
data class StandardError(
    @JsonAdapter(StandardErrorAdapter::class)
    @SerializedName(
        value = "errors",
        alternate = ["error"],
    )
    val error: StandardErrorContent? = null,
) : AppError(), Parcelable {

    /**
     * A null content or a null code both yield the fixed fallback code.
     */
    override fun code() = error?.code ?: "error.standard.message"
}
