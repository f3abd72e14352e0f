package com.gardevel.android.components.legalRegistration

import Z.o1_2
import Z.t1_2
import Z.y0_2
import androidx.compose.runtime.Composable
import u0.w0_2

// Renders a single snackbar entry of the host.
@Composable
internal fun LegalRegistrationFragmentLambda1(innerValue: o1_2) {
    // Both colours are set here, so every snackbar entry this host shows uses the same container
    // and action colours.
    t1_2.d(
        innerValue,
        containerColor = y0_2.a.a().s(),
        actionColor = w0_2.b.h(),
    )
}
