/*
 * Load state that adds a LoadingMore case beside Loading; Error holds only its ErrorUi, and
 * Success data may be null.
 */
package com.gardevel.android.ui.global.state

import com.gardevel.android.ui.errors.utils.ErrorUi

sealed class ResourcePartial<out T : Any> {
    data class Success<out T : Any>(val data: T?) : ResourcePartial<T>()
    data class Error<out T : Any>(val errorUi: ErrorUi) : ResourcePartial<T>()
    class Loading<out T : Any> : ResourcePartial<T>()
    class LoadingMore<out T : Any> : ResourcePartial<T>()
    class None<out T : Any> : ResourcePartial<T>()
}
