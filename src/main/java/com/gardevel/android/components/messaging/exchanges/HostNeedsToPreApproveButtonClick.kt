/*
 * Singleton click handler whose invocation has no effect.
 */
package com.gardevel.android.components.messaging.exchanges

import kotlin.jvm.internal.Lambda

internal object HostNeedsToPreApproveButtonClick : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        return
    }
}
