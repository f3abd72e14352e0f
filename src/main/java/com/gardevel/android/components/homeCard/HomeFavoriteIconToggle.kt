/*
 * Click handler that flips a boolean state at once, then, in a coroutine on the given scope, plays
 * a short scale animation and passes the state's value to onFavoriteUpdate when the animation
 * finishes.
 */
package com.gardevel.android.components.homeCard

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HomeFavoriteIconToggle(
    private val scope: CoroutineScope,
    private val favoriteScale: Animatable<Float, AnimationVector1D>,
    private val onFavoriteUpdate: (Boolean) -> Unit,
    private val isFavoriteState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Bounce the icon, then report the already toggled state.
        scope.launch {
            favoriteScale.animateTo(
                1.0f,
                keyframes { durationMillis = 300; 1.5f at 150 }
            )
            onFavoriteUpdate(isFavoriteState.value)
        }
        // animateTo suspends until the animation ends, so the state is read only after this flip:
        // false turns into true, and true is what gets reported.
        isFavoriteState.value = !isFavoriteState.value
    }
}
