/*
 * Root of the nested form-error JSON: form, then children, then per-field error lists.
 */
package com.gardevel.core.data.errors.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserFormErrors(
    @SerializedName("form")
    val formContent: UserFormContentError? = null,
) : Parcelable
