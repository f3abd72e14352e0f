/*
 * Wraps the per-field errors found under the JSON "children" key; null when that key is missing.
 */
package com.gardevel.core.data.errors.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserFormContentError(
    @SerializedName("children")
    val children: UserFormChildrenError? = null,
) : Parcelable
