/*
 * Packs an inversion of a boolean Compose state, the bottom-sheet flag, into a no-argument
 * callback with no return value.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ShowReportAbuseLambda(private val shouldShowBottomSheetDelegate: MutableState<Boolean>) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The negated flag is computed first and then passed back together with the same state
        // object, so each call inverts the value that helper reports.
        `invoke$lambda$14`(
            shouldShowBottomSheetDelegate,
            `invoke$lambda$13`(shouldShowBottomSheetDelegate).not()
        )
    }
}
