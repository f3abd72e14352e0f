package com.gardevel.android.components.homeCreation.components

import com.gardevel.android.components.homeCreation.BedType

/** No-op bed change callback for the bed selection preview **/
internal object ComposableSingletonsHomeCreationComponents3_1 {
    /**
     * Held in an object field so every preview gets the same instance. Both arguments are ignored,
     * so toggling a bed in the preview changes nothing.
     */
    @JvmField
    val lambda: (Boolean, BedType) -> Unit = { _, _ -> }
}
