/*
 * Helpers for the Compose image code: fitting sizes into layout constraints, converting Compose
 * types to Coil types, and building state handlers. combineListeners and createTransformer each
 * merge three optional values into one lambda that switches on the painter state. When all three
 * values are null, they return null or the default transform instead. requestOf reads LocalContext
 * and therefore must run during composition.
 */
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import coil.request.ImageRequest
import coil.request.NullRequestDataException
import coil.size.Scale
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

internal val zeroSize = Constraints.fixed(0, 0)

internal fun Constraints.coerceWidth(width: Float): Float {
    // Clamps into the constraint's range; with minWidth 0 and maxWidth 100, a width of 150 becomes
    // 100.
    return width.coerceIn(minWidth.toFloat(), maxWidth.toFloat())
}

internal fun Constraints.coerceHeight(height: Float): Float {
    return height.coerceIn(minHeight.toFloat(), maxHeight.toFloat())
}

/** Dispatches each state to its callback; returns null when no callback is set. */
internal fun combineListeners(
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)?,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)?,
    onError: ((AsyncImagePainter.State.Error) -> Unit)?,
): ((AsyncImagePainter.State) -> Unit)? {
    // Returning null when no callback is set lets callers tell that nobody is listening.
    return if (onLoading != null || onSuccess != null || onError != null) {
        {
            when (it) {
                is AsyncImagePainter.State.Loading -> onLoading?.invoke(it)
                is AsyncImagePainter.State.Success -> onSuccess?.invoke(it)
                is AsyncImagePainter.State.Error -> onError?.invoke(it)
                else -> {}
            }
        }
    } else {
        null
    }
}

/**
 * A model that is already an ImageRequest is used as-is; anything else, including null, becomes
 * the data of a new request built with the composition's Context.
 */
@Composable
@ReadOnlyComposable
internal fun requestOf(model: Any?) = when (model) {
    is ImageRequest -> model
    else -> ImageRequest.Builder(LocalContext.current).data(model).build()
}

/**
 * Each side is rounded to the nearest integer, so 10.5 by 3.4 becomes 11 by 3.
 */
internal fun Size.toIntSize() = IntSize(width.roundToInt(), height.roundToInt())

internal fun ContentScale.toImageScale(): Scale = when (this) {
    // Only Fit maps to FIT. Every other ContentScale, including custom ones, maps to FILL.
    ContentScale.Fit -> Scale.FIT
    else -> Scale.FILL
}

/**
 * Swaps in the given painters for loading and error states. Errors caused by null data use
 * [fallback], other errors use [error].
 */
internal fun createTransformer(
    placeholder: Painter?,
    error: Painter?,
    fallback: Painter?,
): (AsyncImagePainter.State) -> AsyncImagePainter.State {
    return if (placeholder != null || error != null || fallback != null) {
        {
            when (it) {
                is AsyncImagePainter.State.Loading -> placeholder?.let(it::copy) ?: it
                is AsyncImagePainter.State.Error -> {
                    // An error from null request data uses fallback and any other error uses
                    // error; if the chosen painter is null the error state is kept as it is.
                    val painter = if (it.result.throwable is NullRequestDataException) fallback else error
                    painter?.let(it::copy) ?: it
                }
                else -> it
            }
        }
    } else {
        // With no painter to swap in, the default transform is returned in place of a lambda that
        // would change nothing.
        AsyncImagePainter.DefaultTransform
    }
}
