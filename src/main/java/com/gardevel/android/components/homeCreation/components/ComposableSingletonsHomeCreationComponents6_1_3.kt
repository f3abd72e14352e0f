package com.gardevel.android.components.homeCreation.components

/** No-op tap callback for the location input preview **/
internal object ComposableSingletonsHomeCreationComponents6_1_3 {
    /**
     * The tap is ignored, so the preview shows no reaction to focus or taps.
     */
    @JvmField
    val lambda: () -> Unit = { }
}
