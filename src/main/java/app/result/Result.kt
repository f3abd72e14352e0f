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
