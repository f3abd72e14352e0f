/*
 * Wraps onNoClicked as a no-argument function that forwards each call to it.
 */
package com.gardevel.android.components.messaging.messages

import kotlin.jvm.functions.Function0

private class NoClickedLambda(
    val onNoClicked: () -> Unit
): Function0<Unit> {
    override fun invoke() {
        onNoClicked()
    }
}
