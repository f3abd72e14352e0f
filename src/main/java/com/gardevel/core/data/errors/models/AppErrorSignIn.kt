/*
 * Sign-in error model whose code() uses message first, then errorCode, then STANDARD_ERROR. For
 * example, with only errorCode set, it returns errorCode.
 */
package com.gardevel.core.data.errors.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppErrorSignIn(
    @SerializedName("error")
    val errorCode: String? = null,
    @SerializedName("message")
    val message: String? = null
) : AppError(), Parcelable {

    override fun code(): String = message ?: errorCode ?: ErrorCodes.STANDARD_ERROR
}
