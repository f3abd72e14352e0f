/*
 * Sealed, parcelable base for app errors, each reporting a non-null string code.
 */
package com.gardevel.core.data.errors.models

import android.os.Parcelable

sealed class AppError : Parcelable {
    abstract fun code(): String
}
