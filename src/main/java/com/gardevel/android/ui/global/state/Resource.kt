/*
 * Tags a value with its load state: Success may hold null data, Error can keep data beside its
 * ErrorUi, and Loading and None hold none.
 */
package com.gardevel.android.ui.global.state

import com.gardevel.android.ui.errors.utils.ErrorUi

sealed class Resource<out T : Any> {
    data class Success<out T : Any>(val data: T?) : Resource<T>()
    data class Error<out T : Any>(val errorUi: ErrorUi, val data: T? = null) : Resource<T>()
    class Loading<out T : Any> : Resource<T>()
    class None<out T : Any> : Resource<T>()
}
