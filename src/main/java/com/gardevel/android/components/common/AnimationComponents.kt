/*
 * Supplies shared Compose animations: one enter and one exit transition, both on a 500 ms
 * FastOutSlowIn tween, an endlessly pulsing scale value, and two Float specs that callers pass to
 * their own animations.
 */
package com.gardevel.android.components.common

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing as EaseLinear
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.slideOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.IntOffset

@Composable
fun enterAnimationExpandVertically(): EnterTransition {
    // The clip starts 50 px tall, whatever the content's full height, and grows to full height.
    return expandVertically(
        animationSpec = tween(
            durationMillis = 500,
            easing = FastOutSlowInEasing,
        ),
        initialHeight = { 50 }
    )
}

@Composable
fun exitSlideAnimation(): ExitTransition {
    // The content moves 500 px to the right, a fixed distance that does not depend on its width.
    return slideOut(
        animationSpec = tween(
            durationMillis = 500,
            easing = FastOutSlowInEasing,
        ),
        targetOffset = { _ -> IntOffset(x = 500, y = 0) }
    )
}

// Endlessly pulses a scale factor between 1.0 and 1.4
@Composable
fun heartBeatAnimation(): Float {
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // The tween uses its default easing, and Reverse mode makes one full beat from 1.0 to 1.4 and
    // back last 1600 ms.
    val scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.4f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )
    // The value is read in the caller's composition, so the caller recomposes on every animation
    // frame.
    return scale
}

fun tweenAnimation(): AnimationSpec<Float> {
    // With linear easing the value moves evenly, so a 0 to 1 animation is at 0.25 after 250 ms.
    return tween(
        durationMillis = 1000,
        easing = EaseLinear
    )
}

fun springAnimation(): AnimationSpec<Float> {
    // Medium bouncy damping overshoots the target before settling, and the low stiffness slows it,
    // so the spec has no fixed duration.
    return spring(
        dampingRatio = Spring.DampingRatioMediumBouncy,
        stiffness = 100f
    )
}
