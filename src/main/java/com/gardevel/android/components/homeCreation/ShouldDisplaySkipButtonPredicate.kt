package com.gardevel.android.components.homeCreation

import androidx.compose.runtime.State
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// The skip button is shown from step 6 up to, but not including, step 10.
internal class ShouldDisplaySkipButtonPredicate(
    private val currentStepDelegate: State<Int>
) : Lambda<Boolean>(0), Function0<Boolean> {

    /**
     * Steps 6 through 9 show the skip button, so it appears only on a subset of the back-button
     * steps.
     */
    override fun invoke(): Boolean {
        val currentStep = HomeCreationLambdas.readCurrentStep(currentStepDelegate)
        return 6 <= currentStep && currentStep < 10
    }
}
