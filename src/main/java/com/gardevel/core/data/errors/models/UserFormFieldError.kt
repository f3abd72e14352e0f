/*
 * One field's error messages as a string list from "errors"; null, not empty, when absent.
 */
package com.gardevel.core.data.errors.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserFormFieldError(
    @SerializedName("errors")
    val errors: List<String>? = null,
) : Parcelable
