package com.gardevel.android.components.homeCreation

import androidx.compose.runtime.State
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// The back button is shown from step 2 up to, but not including, step 10.
internal class ShouldDisplayBackButtonPredicate(
    private val currentStepDelegate: State<Int>
) : Lambda<Boolean>(0), Function0<Boolean> {

    /**
     * Steps 2 through 9 show the back button; step 1 and steps 10 and above hide it.
     */
    override fun invoke(): Boolean {
        val currentStep = HomeCreationLambdas.readCurrentStep(currentStepDelegate)
        return 2 <= currentStep && currentStep < 10
    }
}
