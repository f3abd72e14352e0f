/*
 * Suspends until the flow completes; exceptions from action or upstream reach the caller.
 */
package dates

import kotlinx.coroutines.flow.Flow

/**
 * Collects this [Flow] and invokes [action] for each emitted value, nulls included.
 */
suspend fun <T> Flow<T>.collectEach(action: suspend (T) -> Unit) {
    collect { value -> action(value) }
}
