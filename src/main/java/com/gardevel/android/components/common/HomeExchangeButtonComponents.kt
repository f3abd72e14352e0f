/*
 * Maps a ButtonType value to the PrimaryButton or SecondaryButton composable and forwards the same
 * modifier, title (as text) and click handler to whichever one is chosen. PrimaryButton is used
 * when no type is given.
 */
package com.gardevel.android.components.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The kinds of [HomeExchangeButton].
 */
enum class ButtonType {
    PrimaryButton,
    SecondaryButton,
}

/**
 * A [PrimaryButton] or a [SecondaryButton], as [buttonType] selects.
 */
@Composable
fun HomeExchangeButton(
    modifier: Modifier = Modifier,
    title: String,
    buttonType: ButtonType = ButtonType.PrimaryButton,
    onClick: () -> Unit,
) {
    when (buttonType) {
        ButtonType.PrimaryButton -> PrimaryButton(modifier = modifier, text = title, onClick = onClick)
        ButtonType.SecondaryButton -> SecondaryButton(modifier = modifier, text = title, onClick = onClick)
    }
}
