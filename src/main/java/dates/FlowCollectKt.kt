package dates

import com.gardevel.core.data.errors.models.StandardError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import app.result.Result

/**
 * Collects only non-null values from this [Flow] and invokes the provided suspending [block] for
 * each one.
 *
 * Notes:
 * - Uses collectLatest, so if a newer value arrives while [block] is still running, the previous
 * processing is cancelled and replaced by the latest value.
 * - Assumes the [Flow] type is nullable (e.g., StateFlow<T?> or Result<T, E>?).
 */
suspend fun <T> Flow<T?>.collectLatestNonNull(
    block: suspend (T) -> Unit
) {
    collectLatest { value ->
        if (value != null) {
            block(value)
        }
    }
}

/**
 * Invokes [onSuccess] only for new non-null values, dropping the very first emission as initial.
 */
suspend fun <T> Flow<T?>.collectNewNonNullValues(onSuccess: suspend (T) -> Unit) {
    // The first emission is always treated as initial and skipped, even if it is non-null. Later
    // non-null values run onSuccess.
    var newValue = false
    this.collectLatest {
        if (it != null && newValue) {
            onSuccess(it)
        } else {
            newValue = true
        }
    }
}

/**
 * Collects and emits only new Result.Success(data). Action runs only for success results.
 */
suspend fun <T> Flow<Result<T, StandardError>?>.collectNewSuccess(onSuccess: suspend (T) -> Unit) {
    // The first emission is consumed as initial whatever it holds. Later nulls and non-success
    // results are ignored.
    var newValue = false
    this.collectLatest {
        if (it != null && it is Result.Success && newValue) {
            onSuccess(it.data)
        } else {
            newValue = true
        }
    }
}

suspend fun <T> Flow<Result<T, StandardError>?>.collectSuccess(onSuccess: suspend (T) -> Unit) {
    // Unlike collectNewSuccess, a Success in the first emission is handled too.
    this.collectLatest {
        if (it != null && it is Result.Success) {
            onSuccess(it.data)
        }
    }
}
