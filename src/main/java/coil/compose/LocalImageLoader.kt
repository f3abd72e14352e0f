package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import coil.Coil
import coil.ImageLoader

/** Wraps a [ProvidableCompositionLocal] of a nullable [ImageLoader]. By default it provides null. */
@JvmInline
value class ImageLoaderProvidableCompositionLocal(
    private val local: ProvidableCompositionLocal<ImageLoader?> = compositionLocalOf { null },
) {
    /**
     * The current [ImageLoader] to use for image loading.
     * Falls back to the result of [Coil.imageLoader] when none is provided.
     * @see [defaultLoader]
     */
    val current: ImageLoader
        // Read on each access during composition, so a loader provided higher in the tree wins.
        // With none provided, the loader from Coil.imageLoader for the current context is used.
        @Composable
        @ReadOnlyComposable
        get() = local.current ?: Coil.imageLoader(LocalContext.current)

    /** Provides [value] as the [ImageLoader] for the enclosed composition. */
    infix fun provides(value: ImageLoader): ProvidedValue<ImageLoader?> = local provides value
}
