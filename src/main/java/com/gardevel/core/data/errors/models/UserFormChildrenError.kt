/*
 * Holds per-field errors for email and password, each from its own JSON key, null when missing.
 */
package com.gardevel.core.data.errors.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserFormChildrenError(
    @SerializedName("email")
    val email: UserFormFieldError? = null,

    @SerializedName("password")
    val password: UserFormFieldError? = null,
) : Parcelable
