/*
 * Load state whose cases are each Parcelable; unlike Resource, Success data is non-null, Error
 * holds only its ErrorUi, and there is no None.
 */
package com.gardevel.android.ui.global.state

import android.os.Parcelable

import com.gardevel.android.ui.errors.utils.ErrorUi

import kotlinx.parcelize.Parcelize

sealed class ResourceParcelable<out T : Parcelable> {

    @Parcelize
    data class Success<out T : Parcelable>(val data: T) : ResourceParcelable<T>(), Parcelable

    @Parcelize
    data class Error<out T : Parcelable>(val errorUi: ErrorUi) : ResourceParcelable<T>(), Parcelable

    @Parcelize
    class Loading<out T : Parcelable> : ResourceParcelable<T>(), Parcelable
}
