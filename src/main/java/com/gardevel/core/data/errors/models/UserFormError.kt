package com.gardevel.core.data.errors.models

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gardevel.core.data.errors.adapter.UserErrorAdapter
import kotlinx.parcelize.Parcelize

/**
 * UserErrorAdapter reduces the "errors" payload to one string; code() returns it, or the
 * standard error code when the payload had none.
 */
@Parcelize
data class UserFormError(
    @JsonAdapter(UserErrorAdapter::class)
    @SerializedName(
        value = "errors",
    )
    val code: String? = null,
) : AppError(), Parcelable {

    override fun code() = code ?: ErrorCodes.STANDARD_ERROR
}
