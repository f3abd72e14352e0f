/*
 * Builds the remark input for the cancel-when-finished sheet. It reads the current remark from the
 * shared state, builds a modifier with t_2.h and a colour set from OutlinedTextFieldDefaults.a.d
 * fed with values from MaterialTheme, gets or creates a length-limiting change handler through the
 * composer, and passes all of these with the counter lambda to M0_2.a. The limit and the remark
 * state are shared by the change handler and the counter, so the stored text and the displayed
 * count use the same maxLength.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.OutlinedTextFieldDefaults
import Z.M0_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.t_2
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import c0.p_2
import androidx.compose.runtime.MutableState
import k0.c_2
import kotlin.jvm.internal.Lambda

internal class CancelWhenFinishedRemarkField(
    private val remarkState: MutableState<String>,
    private val maxLength: Int
) : Lambda<Unit>(3),
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * There is no skip path here, so every invocation rebuilds the modifier, the colours and the
     * field call.
     */
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        if (p_2.I()) {
            p_2.U(
                -1043054497,
                changed,
                -1,
                "com.gardevel.android.components.messaging.exchanges.CancelWhenFinishedBottomSheet.<anonymous>.<anonymous>.<anonymous> (ExchangeDetailsBottomSheet.kt:256)",
            )
        }
        val modifier = t_2.h(Modifier.a_5, 0.0f, 1, null)
        // borderColor is N() of the current theme value and goes into the twelfth colour argument;
        // P() of that same theme value fills the fifth and sixth.
        val borderColor = MaterialTheme.a.a(composer, MaterialTheme.b).N()
        val textFieldColors =
            OutlinedTextFieldDefaults.a.d(
                0L,
                0L,
                0L,
                0L,
                MaterialTheme.a.a(composer, MaterialTheme.b).P(),
                MaterialTheme.a.a(composer, MaterialTheme.b).P(),
                0L,
                0L,
                0L,
                0L,
                null,
                borderColor,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                composer,
                0,
                0,
                0,
                0,
                3072,
                2147481551,
                4095,
            )
        val remark =
            cancelWhenFinishedBottomSheetRemark(remarkState)
        // Remembered change handler that limits the remark to maxLength
        composer.e(2125078995)
        var rememberedValue = composer.f()
        // A new CancelWhenFinishedRemarkChange is built only when composer.f() returns the
        // Composer.a.a() marker and is then handed to composer.G; otherwise whatever composer.f()
        // returned is cast and used as the handler.
        if (rememberedValue == Composer.a.a()) {
            rememberedValue =
                CancelWhenFinishedRemarkChange(
                    maxLength,
                    remarkState,
                )
            composer.G(rememberedValue)
        }
        val onRemarkChange = rememberedValue as (String) -> Unit
        composer.L()
        // Input longer than maxLength never reaches remarkState through onRemarkChange, and the
        // counter wrapped by c_2.b under key -258026490 shows the stored length next to that
        // limit.
        M0_2.a(
            remark,
            onRemarkChange,
            modifier,
            false,
            false,
            null,
            null,
            `ComposableSingletons$ExchangeDetailsBottomSheetKt`.INSTANCE.`getLambda_1$app_prodRelease`(),
            null,
            null,
            null,
            null,
            c_2.b(composer, -258026490, true, CancelWhenFinishedRemarkCounter(maxLength, remarkState)),
            false,
            null,
            null,
            null,
            false,
            5,
            0,
            null,
            null,
            textFieldColors,
            composer,
            12583344,
            100663680,
            0,
            3927928,
        )
        if (p_2.I()) {
            p_2.T()
        }
    }
}
