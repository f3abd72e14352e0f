package com.gardevel.android.components.homeCreation.components

/** No-op text change callback for the location input preview **/
internal object ComposableSingletonsHomeCreationComponents6_1_1 {
    /**
     * Both the text and the flag are ignored, so typing in the preview never changes the location.
     */
    @JvmField
    val lambda: (String, Boolean) -> Unit = { _, _ -> }
}
