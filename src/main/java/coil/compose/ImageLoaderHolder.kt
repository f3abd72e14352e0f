package coil.compose

/** The [ImageLoaderProvidableCompositionLocal] that [AsyncImage] reads its [coil.ImageLoader] from. */
val defaultLoader = ImageLoaderProvidableCompositionLocal()
