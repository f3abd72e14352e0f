/*
 * Draws a vertical wheel of integers that the user drags or flings to change a value, with the
 * current number between faded neighbours. A drag only moves an animated pixel offset. Each half
 * column height of offset is one step, so the shown value is the stored value minus whole steps,
 * and the leftover fraction slides the labels. When the drag stops, the fling is steered onto a
 * step boundary, those steps are folded into the stored value, the listener is told, and the
 * offset returns to zero. An optional range bounds the offset.
 */
package com.gardevel.android.components.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Shows one picker entry in the theme's onSurface color and body1 style; callers set its position
 * and fade through the modifier.
 */
@Composable
private fun Label(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        color = MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.body1,
        text = text,
    )
}

@Composable
fun NumberPicker(
    modifier: Modifier = Modifier,
    range: IntRange? = null,
    initialValue: Int = 1,
    textStyle: TextStyle = LocalTextStyle.current,
    onValueChanged: (Int) -> Unit = {},
) {
    val state = remember {
        // The picker keeps its own value and starts at initialValue. Callers do not seed it after
        // that; they only hear of changes through onValueChanged.
        mutableIntStateOf(initialValue)
    }

    val scope = rememberCoroutineScope()
    // One value step is 18dp, half of a 36dp column; every offset below is measured in steps of
    // this size.
    val halvedNumbersColumnHeight = 36.dp / 2
    val halvedNumbersColumnHeightPx = with(LocalDensity.current) {
        halvedNumbersColumnHeight.toPx()
    }
    // Pixel drag offset from the stored value; a positive offset (dragging down) lowers the shown
    // value.
    val animatedOffset = remember { Animatable(0f) }

    // Truncates toward zero, so a number changes only after a full step: with an 18px step, offset
    // 40 shows state minus 2, and -40 shows state plus 2.
    fun animatedStateValue(offset: Float): Int {
        return state.intValue - (offset / halvedNumbersColumnHeightPx).toInt()
    }
    // Bounds are offsets, not values: with range 0..10, state 3 and an 18px step they are -126 and
    // 54, which map to values 10 down to 0. They are keyed on state, so they move with the value
    // after each fling.
    if (range != null) {
        val lowerBound = remember(state.intValue, range) {
            -(range.last - state.intValue) * halvedNumbersColumnHeightPx
        }
        val upperBound = remember(state.intValue, range) {
            -(range.first - state.intValue) * halvedNumbersColumnHeightPx
        }
        animatedOffset.updateBounds(lowerBound = lowerBound, upperBound = upperBound)
    }

    // The remainder keeps the offset's sign: 40 gives 4 and -40 gives -4. It only slides the
    // labels within one step.
    val coercedAnimatedOffset = animatedOffset.value % halvedNumbersColumnHeightPx
    val animatedStateValue = animatedStateValue(animatedOffset.value)

    // Each drag delta launches a snap, so the offset follows the finger without animation and
    // stays inside any bounds set above.
    val dragState = rememberDraggableState { delta ->
        scope.launch { animatedOffset.snapTo(animatedOffset.value + delta) }
    }

    Column(
        modifier = modifier.draggable(
            state = dragState,
            orientation = Orientation.Vertical,
            onDragStopped = { velocity ->
                scope.launch {
                    val result = animatedOffset.fling(
                        velocity,
                        exponentialDecay(frictionMultiplier = 20f),
                        endValue = { value ->
                            val valueMod = value % halvedNumbersColumnHeightPx

                            val anchors = listOf(
                                -halvedNumbersColumnHeightPx,
                                0f,
                                halvedNumbersColumnHeightPx,
                            )

                            val anchor = anchors.minByOrNull { anchor ->
                                abs(anchor - valueMod)
                            }!!

                            anchor + halvedNumbersColumnHeightPx * (value / halvedNumbersColumnHeightPx).toInt()
                        },
                    )
                    // Folds the whole steps travelled into the stored value; for example, 54px at
                    // an 18px step lowers it by 3.
                    state.intValue = animatedStateValue(result.endState.value)
                    onValueChanged(state.intValue)
                    // The offset must return to zero once the state has absorbed it, or the shown
                    // value would count the same steps twice.
                    animatedOffset.snapTo(0f)
                }
            },
        ),
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .offset {
                    // Only the fractional part moves the box; whole steps show up as changed label
                    // text instead.
                    IntOffset(0, coercedAnimatedOffset.roundToInt())
                },
        ) {
            val baseLabelModifier = Modifier.align(Alignment.Center)
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ProvideTextStyle(textStyle) {
                    // The entry above is hidden when the current value is 0, and a 0 entry in
                    // either of these slots shows the no-minimum text instead of a digit.
                    if (animatedStateValue - 1 != -1) {
                        Label(
                            text = if (animatedStateValue - 1 == 0) {
                                stringResource(R.string.calendar_no_minimum_number_of_nights)
                            } else {
                                (animatedStateValue - 1).toString()
                            },
                            modifier = baseLabelModifier.offset(y = -halvedNumbersColumnHeight).alpha(0.2f),
                        )
                    }

                    Label(
                        text = if (animatedStateValue == 0) {
                            stringResource(R.string.calendar_no_minimum_number_of_nights)
                        } else {
                            animatedStateValue.toString()
                        },
                        modifier = baseLabelModifier.alpha(1 - abs(coercedAnimatedOffset) / halvedNumbersColumnHeightPx),
                    )

                    // The entry below always shows a plain number, even when it is 0.
                    Label(
                        text = (animatedStateValue + 1).toString(),
                        modifier = baseLabelModifier.offset(y = halvedNumbersColumnHeight).alpha(0.2f),
                    )
                }
            }
        }
    }
}

/**
 * Preview centering a picker with range 0..10 that starts at the default value 1.
 */
@Preview
@Composable
fun PreviewNumberPicker() {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        NumberPicker(modifier = Modifier.align(Alignment.Center), range = 0..10)
    }
}

/**
 * A fling that can steer where it lands. The decay's predicted rest value goes through endValue,
 * and when that lambda is given, the animatable animates to its result starting at the fling
 * velocity. onAnimationEnd is passed as the animation block, which runs on every frame. The
 * returned result's end state holds the landing value.
 */
private suspend fun Animatable<Float, AnimationVector1D>.fling(
    initialVelocity: Float,
    animationSpec: DecayAnimationSpec<Float>,
    endValue: ((Float) -> Float)?,
    onAnimationEnd: (Animatable<Float, AnimationVector1D>.() -> Unit)? = null,
): AnimationResult<Float, AnimationVector1D> {
    // calculate the animation's end state (i.e. distance will travel)
    val targetValue = animationSpec.calculateTargetValue(value, initialVelocity)

    val endValueFinal = endValue?.invoke(targetValue)
    return if (endValueFinal != null) {
        // if we have calculated new end state, run the Animatable.animateTo with our preferred initialVelocity for the fling
        animateTo(
            targetValue = endValueFinal,
            initialVelocity = initialVelocity,
            block = onAnimationEnd,
        )
    } else {
        // otherwise just run a decay
        animateDecay(
            initialVelocity = initialVelocity,
            animationSpec = animationSpec,
            block = onAnimationEnd,
        )
    }
}
