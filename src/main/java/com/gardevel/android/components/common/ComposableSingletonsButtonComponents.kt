/*
 * Holds ready-made composable lambdas that draw fixed button states with placeholder values. These
 * are a disabled primary validate button, an enabled error-styled validate button, and cancel
 * secondary buttons with either an empty or a tinted switch trailing icon. Each lambda is a val
 * created once with the object, so every caller shares the same instance, and every click handler
 * is empty, so taps do nothing.
 */
package com.gardevel.android.components.common

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import com.gardevel.android.R

object ComposableSingletonsButtonComponents {

    internal val emptyContent: @Composable () -> Unit = {
    }

    internal val disabledValidateButton: @Composable () -> Unit = {
        PrimaryButton(
            text = stringResource(R.string.common_validate),
            enabled = false,
            onClick = {}
        )
    }

    internal val validateErrorButton: @Composable () -> Unit = {
        PrimaryErrorButton(
            text = stringResource(R.string.common_validate),
            enabled = true,
            onClick = {}
        )
    }

    /**
     * Declared above the cancel button that reads it, since object properties are initialized from
     * top to bottom.
     */
    internal val emptyTrailingIcon: @Composable () -> Unit = {
    }

    /**
     * The icon is emptyTrailingIcon, which emits nothing. Only cancelButtonWithSwitchIcon passes a visible icon.
     */
    internal val cancelButtonWithEmptyIcon: @Composable () -> Unit = {
        SecondaryButton(
            text = stringResource(R.string.common_cancel),
            onClick = {},
            trailingIcon = emptyTrailingIcon
        )
    }

    /**
     * The tint reads MaterialTheme.colors.onSurface when the lambda runs, so the icon follows
     * whatever theme encloses it.
     */
    internal val switchIcon: @Composable () -> Unit = {
        ImageWithPainterResource(
            resId = R.drawable.ic_switch,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface)
        )
    }

    internal val cancelButtonWithSwitchIcon: @Composable () -> Unit = {
        SecondaryButton(
            text = stringResource(R.string.common_cancel),
            onClick = {},
            trailingIcon = switchIcon
        )
    }
}
