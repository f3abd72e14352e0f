package com.gardevel.android.components.homeCreation.components

import app.location.Location

/** No-op location select callback for the location input preview **/
internal object ComposableSingletonsHomeCreationComponents6_1_2 {
    /**
     * A picked suggestion is dropped. With no suggestions supplied there is nothing to pick
     * anyway.
     */
    @JvmField
    val lambda: (Location) -> Unit = { }
}
