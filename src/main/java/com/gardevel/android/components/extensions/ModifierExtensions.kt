/*
 * Provides reusable Compose modifiers: a click without ripple, focus clearing tied to the soft
 * keyboard, and an animated shimmer placeholder. Each is built with composed, so it can remember
 * state for each element it is applied to.
 */
package com.gardevel.android.components.extensions

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager

/**
 * A click without the ripple indication.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // The interaction source is remembered per element so it survives recomposition; with
    // indication null no press feedback is drawn.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}

/**
 * Clears the focus of the element once the keyboard that appeared while it was focused is closed.
 */
@OptIn(ExperimentalLayoutApi::class)
fun Modifier.clearFocusOnKeyboardDismiss(): Modifier = composed {
    // Both flags are kept per element across recompositions.
    var isFocused by remember { mutableStateOf(false) }
    // This flag stops a field focused before the keyboard opens from being cleared by the
    // keyboard's initial hidden state.
    var keyboardAppearedSinceLastFocused by remember { mutableStateOf(false) }
    // The keyboard is watched only while the element is focused, so closing it at other times has
    // no effect here.
    if (isFocused) {
        val imeIsVisible = WindowInsets.isImeVisible
        val focusManager = LocalFocusManager.current
        // Reruns on every change in keyboard visibility. For example, focus, then keyboard shown,
        // then keyboard hidden ends in clearFocus, while a focus where the keyboard is never shown
        // does not.
        LaunchedEffect(imeIsVisible) {
            if (imeIsVisible) {
                keyboardAppearedSinceLastFocused = true
            } else if (keyboardAppearedSinceLastFocused) {
                focusManager.clearFocus()
            }
        }
    }
    onFocusEvent {
        // Acts only when the focus value actually changes, because focus events can report the
        // same value again.
        if (isFocused != it.isFocused) {
            isFocused = it.isFocused
            if (isFocused) {
                // A new focus resets the flag, so a keyboard opened during an earlier focus does
                // not count.
                keyboardAppearedSinceLastFocused = false
            }
        }
    }
}

/**
 * While [showShimmer] is true, paints a moving light-gray gradient as the loading placeholder.
 */
fun Modifier.shimmerEffect(showShimmer: Boolean): Modifier = composed {
    // When off, the modifier is returned unchanged and no animation starts.
    if (!showShimmer) return@composed this
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Moves linearly from 0 to 1000 in one second, then jumps back to 0 and repeats.
    val translate by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmer",
    )
    // The gradient runs diagonally across a band 500 units wide on each axis, ending at
    // (translate, translate). At translate 700 it spans (200, 200) to (700, 700), more opaque at
    // both ends and fainter in the middle.
    background(
        Brush.linearGradient(
            colors = listOf(Color.LightGray.copy(alpha = 0.6f), Color.LightGray.copy(alpha = 0.2f), Color.LightGray.copy(alpha = 0.6f)),
            start = Offset(translate - 500f, translate - 500f),
            end = Offset(translate, translate),
        )
    )
}
