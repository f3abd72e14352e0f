package com.gardevel.android.components.homeCreation.components

/** No-op value change callback for the surface input preview **/
internal object ComposableSingletonsHomeCreationComponents4_2 {
    /**
     * Drops the typed value, so the field stays at the 0 passed in by the preview.
     */
    @JvmField
    val lambda: (Int) -> Unit = { }
}
