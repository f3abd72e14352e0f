package com.gardevel.android.components.homeCreation.components

/** No-op auto location callback for the location input preview **/
internal object ComposableSingletonsHomeCreationComponents6_1_4 {
    /**
     * Nothing happens on the auto location button in the preview.
     */
    @JvmField
    val lambda: () -> Unit = { }
}
