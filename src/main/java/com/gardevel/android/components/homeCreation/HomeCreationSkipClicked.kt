/*
 * Skip-click callback that passes each invocation to updateNextStep on the fragment's viewModel
 * and keeps no state of its own.
 */
package com.gardevel.android.components.homeCreation

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class HomeCreationSkipClicked(private val fragment: HomeCreationFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.updateNextStep()
    }
}
