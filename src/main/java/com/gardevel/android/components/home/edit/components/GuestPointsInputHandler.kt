/*
 * Text-field callback that stores digit-only input as the guest points value. Input containing any
 * other character is ignored.
 */
package com.gardevel.android.components.home.edit.components

import android.text.TextUtils
import androidx.compose.runtime.MutableIntState
import kotlin.jvm.functions.Function1

internal class GuestPointsInputHandler(
    private val guestPointsSelection: MutableIntState,
) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        if (TextUtils.isDigitsOnly(newValue)) {
            // An empty field, or digits too large for an Int such as "99999999999", give null here
            // and store -1.
            guestPointsSelection.intValue = newValue.toIntOrNull() ?: -1
        }
    }
}
