/*
 * Holds composable lambdas as vals: a circle showing the fixed number 50 and a sample counter at
 * value 1 whose label uses a plural resource.
 */
package com.gardevel.android.components.common

import androidx.compose.runtime.Composable
import com.gardevel.android.R

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
public object ComposableSingletonsInputComponentsKt {
    internal val numberFiftyInCircle: @Composable () -> Unit = {
        NumberInCircle(50)
    }

    // Sample counter starting at one.
    internal val roomCounter: @Composable () -> Unit = {
        IncreaseDecreaseComponents(
            value = 1,
            textId = R.plurals.total_number_of_room,
        ) {}
    }
}
