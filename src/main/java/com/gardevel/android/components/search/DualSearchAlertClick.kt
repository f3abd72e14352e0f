/*
 * Click handler that toggles a shared Boolean state and then passes the new value to a callback.
 */
package com.gardevel.android.components.search

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class DualSearchAlertClick(
    @JvmField val onCreateOrRemoveAlertClick: Function1<Boolean, Unit>,
    @JvmField val willAlertBeCreated: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val delegate: MutableState<Boolean> = willAlertBeCreated
        delegate.value = !delegate.value
        // The value is read after the flip, so a state of false before the click reports true to
        // the callback.
        onCreateOrRemoveAlertClick.invoke(willAlertBeCreated.value)
    }
}
