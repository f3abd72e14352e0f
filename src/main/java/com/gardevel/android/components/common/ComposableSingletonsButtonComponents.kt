package com.gardevel.android.components.common

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import com.gardevel.android.R

/**
 * Each val is built once when the object is first used, so every caller shares the same lambda
 * instance.
 */
object ComposableSingletonsButtonComponents {

    internal val lambda1: @Composable () -> Unit = {
    }

    internal val lambda2: @Composable () -> Unit = {
        PrimaryButton(
            text = stringResource(R.string.common_validate),
            enabled = false,
            onClick = {}
        )
    }

    internal val lambda3: @Composable () -> Unit = {
        PrimaryErrorButton(
            text = stringResource(R.string.common_validate),
            enabled = true,
            onClick = {}
        )
    }

    internal val lambda4: @Composable () -> Unit = {
    }

    /**
     * The icon is lambda4, which emits nothing. Only lambda7 passes a visible icon.
     */
    internal val lambda5: @Composable () -> Unit = {
        SecondaryButton(
            text = stringResource(R.string.common_cancel),
            onClick = {},
            trailingIcon = lambda4
        )
    }

    /**
     * The tint reads MaterialTheme.colors.onSurface during composition, so the icon follows the
     * theme it is placed in.
     */
    internal val lambda6: @Composable () -> Unit = {
        ImageWithPainterResource(
            resId = R.drawable.ic_switch,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface)
        )
    }

    internal val lambda7: @Composable () -> Unit = {
        SecondaryButton(
            text = stringResource(R.string.common_cancel),
            onClick = {},
            trailingIcon = lambda6
        )
    }
}
