package app.result

import com.gardevel.core.data.errors.models.AppError

sealed class Result<out T, out E : AppError> {
    data class Success<out T>(val data:T, val successCode:Int? = null): Result<T, Nothing>()
    /**
     * Carries the raw exception only, with no success code and no payload.
     */
    data class Error<out E : AppError>(val exception: Exception): Result<Nothing, E>()
}

/**
 * Runs onSuccess with the data of a success, or onError with the exception of an error.
 */
inline fun <T, E : AppError> Result<T, E>.then(onSuccess: (T) -> Unit, onError: (Exception) -> Unit) {
    when (this) {
        is Result.Success -> onSuccess(data)
        is Result.Error -> onError(exception)
    }
}

/**
 * Runs action with the data of a success; returns this result so an onError can follow.
 */
inline fun <T, E : AppError> Result<T, E>.onSuccess(action: (T) -> Unit): Result<T, E> {
    if (this is Result.Success) action(data)
    return this
}

/**
 * Runs action with the exception of an error; returns this result so an onSuccess can follow.
 */
inline fun <T, E : AppError> Result<T, E>.onError(action: (Exception) -> Unit): Result<T, E> {
    if (this is Result.Error) action(exception)
    return this
}
